/*
 * Ad listener that closes the shared VDApp.loaderDialog on both the error callback and K, and on K
 * also passes on to AdManager.interstitialAd through b() and c().
 */
package app.helpers;

import android.util.Log;

import c.d.b.a.a.l;

import com.drasavik.VDApp;

public class InterstitialListener extends c.d.b.a.a.c_2 {

    /**
     * The AdManager argument is not kept.
     */
    public InterstitialListener(AdManager adManager) {
    }

    @Override
    public void H() {
    }

    @Override
    public void a(l loadAdError) {
        Log.e("inter ", "error  " + loadAdError.b);
        // The null check lets this run when no loader dialog was opened.
        if (VDApp.loaderDialog != null) {
            VDApp.loaderDialog.cancel();
        }
    }

    @Override
    public void K() {
        if (VDApp.loaderDialog != null) {
            VDApp.loaderDialog.cancel();
        }
        // interstitialAd must be non-null here, or this throws NullPointerException.
        if (AdManager.interstitialAd.a.b()) {
            AdManager.interstitialAd.a.c();
        }
    }
}
