package app.home.browser;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.home.ui.HomeActivityFragment;

import com.drasavik.HomeActivity;
import com.hardikchauhan.videodownloader.R;

/**
 * Opens browser windows over the home content, the grid of video sites. While a window is open it
 * is the navigation callback: back goes back in the top window's history, else closes that window.
 */
public class BrowserFragment extends HomeActivityFragment implements HomeActivity.NavigationCallback {

    public final List<BrowserWindow> windows = new ArrayList<>();
    public final ContentUpdater contentUpdater = new ContentUpdater();

    public void loadUrl(String url) {
        BrowserWindow window = BrowserWindow.newInstance(url);
        windows.add(window);
        getFragmentManager().beginTransaction().add(R.id.main_content, window).commit();
        hideHomeContent();
        getHomeActivity().setNavigationCallback(this);
    }

    public void showHomeContent() {
        getActivity().findViewById(R.id.rvVideoSitesList).setVisibility(View.VISIBLE);
    }

    public void hideHomeContent() {
        getActivity().findViewById(R.id.rvVideoSitesList).setVisibility(View.GONE);
    }

    public void hideBrowserWindows() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (BrowserWindow window : windows) {
            transaction.hide(window);
        }
        transaction.commit();
    }

    /** Closes every window and lets go of the navigation callback. */
    public void resetWindows() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (BrowserWindow window : windows) {
            transaction.remove(window);
        }
        transaction.commit();
        windows.clear();
        getHomeActivity().setNavigationCallback(null);
    }

    /** The home shows next, so no window stays open behind it. */
    public void onSettingsClosed() {
        resetWindows();
    }

    @Override
    public void handleBack() {
        BrowserWindow window = windows.get(windows.size() - 1);
        if (window.webView.canGoBack()) {
            window.webView.goBack();
            return;
        }
        windows.remove(window);
        getFragmentManager().beginTransaction().remove(window).commit();
        if (windows.isEmpty()) {
            showHomeContent();
            getHomeActivity().setNavigationCallback(null);
        }
    }

    /** Shows the home content when no window is open, and hides it when one is. */
    public class ContentUpdater {
        public void update(Activity activity) {
            activity.findViewById(R.id.rvVideoSitesList)
                    .setVisibility(windows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
