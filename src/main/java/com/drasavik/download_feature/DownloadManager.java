/*
 * Runs as an IntentService, so intents are handled one at a time on a worker thread.
 * onHandleIntent names the target file after the link within the app's external Downloads folder
 * and opens the connection. On any status other than 200 it logs and stops; otherwise it streams
 * the body into the file. Copy errors delete the file and are rethrown to the outer catch, which
 * logs them together with connection errors.
 */
package com.drasavik.download_feature;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.helpers.AcceptAllHostnames;
import app.helpers.TrustAllCertsManager;

/**
 * The download service: fetches the link in the intent's data over HTTP(S) into the download
 * folder, under the link's file name. A failed fetch leaves no file behind.
 */
public class DownloadManager extends IntentService {

    public DownloadManager() {
        super("DownloadManager");
    }

    /**
     * getExternalFilesDir can return null when external storage is unavailable.
     */
    public static File folder(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String link = intent.getDataString();
        // A link ending in /clip.mp4 gives clip.mp4, and an existing file with that name is
        // overwritten.
        File file = new File(folder(this), URLUtil.guessFileName(link, null, null));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            if (connection instanceof HttpsURLConnection) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{new TrustAllCertsManager()}, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(new AcceptAllHostnames());
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("download", link + ": HTTP " + connection.getResponseCode());
                // Returning before the output stream opens means no file is created, as with a
                // 404.
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies 8 KB at a time until read returns -1 at the end of the body.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                file.delete();
                throw e;
            }
        } catch (IOException | GeneralSecurityException e) {
            Log.e("download", link + " failed", e);
        }
    }
}
