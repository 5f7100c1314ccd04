/*
 * Holds the fragment, activity and container given at construction. When a receives a native ad,
 * it passes all four to SettingsFragment.forwardNativeAd, which fills that container.
 */
package app.home.ui;

import android.app.Activity;
import android.widget.LinearLayout;

import c.d.b.a.a.t.k;

public class SettingsNativeAdListener implements k.a_2 {
    public final Activity activity;
    public final LinearLayout layout;
    public final SettingsFragment settingsFragment;

    public SettingsNativeAdListener(SettingsFragment settingsFragment, Activity activity, LinearLayout linearLayout) {
        this.settingsFragment = settingsFragment;
        this.activity = activity;
        this.layout = linearLayout;
    }

    @Override
    public void a(k nativeAd) {
        SettingsFragment.forwardNativeAd(this.settingsFragment, this.activity, nativeAd, this.layout);
    }
}
