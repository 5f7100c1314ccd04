/*
 * Builds a fragment whose whole view is a WebView, created in onCreateView and opened on the URL
 * stored in the fragment's arguments. Its client appends each finished page to the history file
 * through HistoryFragment.record. Its download listener starts the service named by VDApp's
 * download intent, with the link as data.
 */
package app.home.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.home.history.HistoryFragment;

import com.drasavik.VDApp;

/**
 * A browser window: a WebView on the "url" argument. Each page it loads is recorded in the
 * history, and download links go to the download service.
 */
public class BrowserWindow extends Fragment {

    /**
     * This is null until onCreateView runs. BrowserFragment.handleBack reads it for canGoBack and
     * goBack.
     */
    public WebView webView;

    /**
     * The URL travels in the arguments bundle, which the fragment system restores when it
     * re-creates the fragment, so the URL is not lost then.
     */
    public static BrowserWindow newInstance(String url) {
        BrowserWindow window = new BrowserWindow();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        window.setArguments(arguments);
        return window;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                HistoryFragment.record(view.getContext(), url);
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimeType, long contentLength) {
                // Copies the app's download intent and sets the link as its data, which
                // DownloadManager reads back with getDataString.
                Intent download = new Intent(VDApp.instance.getDownloadIntent()).setData(Uri.parse(url));
                getActivity().startService(download);
            }
        });
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }
}
