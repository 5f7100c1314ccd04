/*
 * Robolectric tests for the settings tab and the ad listeners of the home screen. Each test starts
 * a HomeActivity with the helpers shared from HomeActivityTest and opens the settings fragment by
 * its tag. It then clicks views and checks stored preferences, the intents the activity started,
 * the views filled from a native ad, and log output.
 */
package com.drasavik;

import static com.drasavik.HomeActivityTest.idle;
import static com.drasavik.HomeActivityTest.start;
import static com.drasavik.HomeActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.hardikchauhan.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.helpers.AdManager;
import app.home.ui.HomeNativeAdListener;
import app.home.ui.SettingsFragment;
import app.home.ui.SettingsNativeAdListener;
import c.d.b.a.a.k;
import c.d.b.a.e.a.b5;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAdsTest {

    static SettingsFragment openSettings(HomeActivity activity) {
        tap(activity, R.id.navigation_setting);
        // The cast throws if another fragment type holds the "SettingsActivity" tag, and the
        // method returns null if no fragment was added under that tag.
        return (SettingsFragment) activity.fragmentManager.findFragmentByTag("SettingsActivity");
    }

    @Test
    public void switchesStartOnAndAreSaved() {
        HomeActivity activity = start();
        SettingsFragment settings = openSettings(activity);
        Switch vibrate = settings.getView().findViewById(R.id.vibrateSwitch);
        assertTrue(vibrate.isChecked());
        assertTrue(((Switch) settings.getView().findViewById(R.id.soundSwitch)).isChecked());
        assertTrue(((Switch) settings.getView().findViewById(R.id.adBlockerSwitch)).isChecked());
        vibrate.performClick();
        // The default passed here is true, so this check passes only if the click actually wrote
        // false under "vibrateON"; a key that was never written would fail it.
        assertFalse(activity.getSharedPreferences("settings", 0).getBoolean("vibrateON", true));
        tap(activity, R.id.navigation_home);
        // The fragment is reopened after leaving the tab, so the unchecked switch has to come from
        // the stored value rather than from the click's leftover state.
        settings = openSettings(activity);
        assertFalse(((Switch) settings.getView().findViewById(R.id.vibrateSwitch)).isChecked());
    }

    @Test
    public void rateOpensMarketElseTheWebStorePage() {
        HomeActivity activity = start();
        View rate = openSettings(activity).getView().findViewById(R.id.rateApp);
        rate.performClick();
        String id = "?id=" + activity.getPackageName();
        // No activity check is on yet, so the market intent is recorded even though nothing
        // resolves it.
        assertEquals("market://details" + id, shadowOf(activity).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details" + id;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        // A resolver is registered only for the web page, and checkActivities makes starting an
        // unresolved intent fail, so the second click has to fall back from the market URI to the
        // web URL.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        rate.performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareSendsMessageAndStoreUrl() {
        HomeActivity activity = start();
        openSettings(activity).getView().findViewById(R.id.shareApp).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the share_msg string, a newline, and the store page URL ending in
        // this package's id.
        assertEquals(activity.getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nativeAdShowsInTheScreensContainerHidingMissingAssets() {
        HomeActivity activity = start();
        // The listener's a(...) is called directly with an ad that has only a headline and null
        // for every other asset.
        new HomeNativeAdListener(activity, activity, activity.nativeAdLayout)
                .a(new b5("Headline", null, null, null, null, null));
        assertEquals(View.VISIBLE, activity.nativeAdLayout.getVisibility());
        View home = activity.nativeAdLayout.getChildAt(0);
        assertEquals("Headline", ((TextView) home.findViewById(R.id.ad_headline)).getText().toString());
        // The missing body is made INVISIBLE and the missing icon GONE, so the two null assets are
        // hidden in different ways.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ad_app_icon).getVisibility());

        SettingsFragment settings = openSettings(activity);
        LinearLayout container = settings.getView().findViewById(R.id.llNative);
        // Every asset is supplied here, including a 4.5 rating and an icon, so the stars and the
        // icon must be VISIBLE.
        new SettingsNativeAdListener(settings, activity, container).a(new b5("Other", "Body", "Install", 4.5,
                "Maker", new b5.Icon(new ColorDrawable(0xff00ff00))));
        View ad = container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Body", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_stars).getVisibility());
    }

    @Test
    public void showInterstitialWithoutALoadedAdLoadsOneAndLogsItsFailure() {
        HomeActivity activity = start();
        k before = AdManager.interstitial;
        ShadowLog.clear();
        activity.showInterstitial();
        // The interstitial field must point to a new object, which shows that a fresh load was
        // started.
        assertNotSame(before, AdManager.interstitial);
        // The interstitial's State.a posts its "No fill" failure to the main looper, so the looper
        // must run before the log under the exact tag "inter " (with its trailing space) can
        // exist.
        idle();
        assertTrue(ShadowLog.getLogsForTag("inter ").size() > 0);
    }
}
