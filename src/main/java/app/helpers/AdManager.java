/*
 * Creates, configures and displays one ad object of type k, held in a static field so that every
 * AdManager instance and every activity shares it. loadInterstitial must run before
 * showInterstitial, because the show path dereferences that field; the separate static
 * interstitialAd is never assigned here and is read by InterstitialListener.
 */
package app.helpers;

import android.app.Activity;
import android.util.Log;

import c.d.b.a.a.k;
import c.d.b.a.a.l;
import c.d.b.a.e.a.on2;
import c.d.b.a.e.a.rn2;

import com.hardikchauhan.videodownloader.R;

public class AdManager {

    public AdManager() {
        c.d.b.a.a.e.a_2 requestBuilder = new c.d.b.a.a.e.a_2();
        adRequest = new c.d.b.a.a.e(requestBuilder);
    }

    public static k interstitial;
    public static k interstitialAd;
    public c.d.b.a.a.e adRequest;

    public void loadInterstitial(Activity activity) {
        // Each call replaces the shared instance, so any object from an earlier load is dropped.
        interstitial = new k(activity);
        interstitial.a(activity.getString(R.string.googleInter));
        rn2 builder = new rn2();
        builder.a("B3EEABB8EE11C2BE770B684D95219ECB");
        interstitial.a.a(new on2(builder));

        // The listener only logs field b of the error; nothing here retries after a failure.
        interstitial.a(new c.d.b.a.a.c_2() {
            @Override
            public void H() {
            }

            @Override
            public void a(l loadAdError) {
                Log.e("inter ", "error  " + loadAdError.b);
            }

            @Override
            public void K() {
            }

        });

    }

    public void showInterstitial(Activity activity) {
        // Throws NullPointerException if loadInterstitial has never run. When b() returns false,
        // it starts a fresh load and returns without calling c().
        if (interstitial.a.b()) {
            interstitial.a.c();
        }
        else {
            loadInterstitial(activity);
        }
    }

}
