/*
 * Application subclass that stores itself in the static instance field when created and holds
 * app-wide state. That state is the intent aimed at DownloadManager, the NavigationCallback that
 * HomeActivity's back handling consults, and the shared loader dialog. instance is assigned only
 * in onCreate.
 */
package com.drasavik;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.hardikchauhan.videodownloader.R;
import com.drasavik.download_feature.DownloadManager;

public class VDApp extends Application {

    public Intent downloadIntent = null;
    /**
     * Set in onCreate; HomeActivity reaches the navigation callback through it.
     */
    public static VDApp instance;

	public HomeActivity.NavigationCallback
            navigationCallback;
    public static Dialog loaderDialog;

    public Intent getDownloadIntent() {
        return downloadIntent;
    }

    public void setNavigationCallback(HomeActivity.NavigationCallback callback) {
        this.navigationCallback = callback;
    }

    public HomeActivity.NavigationCallback getNavigationCallback() {
        return navigationCallback;
    }

    /**
     * Each call replaces loaderDialog with a new dialog. Back always closes it because
     * setCancelable is true, while isCancelable controls only outside taps.
     */
    public static void showLoader(Activity context, boolean isCancelable){
        loaderDialog = new Dialog(context);
        loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loaderDialog.setContentView(R.layout.dialog_loader);
        loaderDialog.setCanceledOnTouchOutside(isCancelable);
        loaderDialog.setCancelable(true);
        loaderDialog.show();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.downloadIntent = new Intent(this.getApplicationContext(), DownloadManager.class);
    }


    public interface RatingListener {
        void onDialogShown(AlertDialog dialog);
    }

}
