package app.home.ui;

import android.app.Activity;
import android.widget.LinearLayout;

import c.d.b.a.a.t.k;

import com.drasavik.HomeActivity;

/**
 * Passes the loaded native ad to HomeActivity.bindNativeAd, along with the activity and
 * container captured at construction.
 */
public class HomeNativeAdListener implements k.a_2 {
    public final Activity activity;
    public final LinearLayout layout;
    public final HomeActivity homeActivity;

    public HomeNativeAdListener(HomeActivity homeActivity, Activity activity, LinearLayout linearLayout) {
        this.homeActivity = homeActivity;
        this.activity = activity;
        this.layout = linearLayout;
    }

    @Override
    public void a(k nativeAd) {
        HomeActivity.bindNativeAd(this.homeActivity, this.activity, nativeAd, this.layout);
    }
}
