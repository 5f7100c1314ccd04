/*
 * Builds the settings screen for the home activity: the layout is inflated once and cached, three
 * switches mirror boolean preferences in the private "settings" file, and the rate, more and share
 * rows launch store or share intents. The first inflation also registers the fragment as the
 * activity's navigation callback and starts a native ad request. That request's listener calls
 * back through forwardNativeAd into populateNativeAd, which fills the llNative container.
 * handleBack tells the main fragment that settings closed and then removes this fragment.
 */
package app.home.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import c.d.b.a.a.t.k;
import c.d.b.a.b.j.j;
import c.d.b.a.e.a.ak2;
import c.d.b.a.e.a.b5;
import c.d.b.a.e.a.el2;
import c.d.b.a.e.a.j5;
import c.d.b.a.e.a.n2;
import c.d.b.a.e.a.sl2;
import c.d.b.a.e.a.va;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.hardikchauhan.videodownloader.R;
import com.drasavik.HomeActivity;

public class SettingsFragment extends HomeActivityFragment implements HomeActivity.NavigationCallback,
    View.OnClickListener {

  /**
   * Cached root view; once it is set, onCreateView skips all setup, so the preference listeners,
   * the navigation callback and the ad request are created at most once per fragment instance.
   */
  public View settingsView;

  public SettingsFragment() {
  }

  /**
   * Notifies the main fragment before scheduling removal; commit queues the transaction, so the
   * fragment is removed asynchronously.
   */
  @Override public void handleBack() {
    getHomeActivity().getMainFragment().onSettingsClosed();
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    transaction.remove(this);
    transaction.commit();
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    // Later calls return the same cached view without rebuilding it.
    if (settingsView == null) {
      settingsView = inflater.inflate(R.layout.settings, parent, false);
      getHomeActivity().setNavigationCallback(this);
      // Each switch below defaults to on when no value is stored.
      final SharedPreferences prefs = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
      final Switch vSwitch = settingsView.findViewById(R.id.vibrateSwitch);
      vSwitch.setChecked(prefs.getBoolean(getString(R.string.vibrateON), true));
      vSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton compoundButton,
            boolean isChecked) {
          // commit writes synchronously and returns only after the value is stored, so each toggle
          // is persisted at once.
          prefs.edit().putBoolean(getString(R.string.vibrateON), isChecked).commit();
        }
      });
      final Switch soundSwitch = settingsView.findViewById(R.id.soundSwitch);
      soundSwitch.setChecked(prefs.getBoolean(getString(R.string.soundON), true));
      soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
          prefs.edit().putBoolean(getString(R.string.soundON), isChecked).commit();
        }
      });
      final Switch adBlockerSwitch = settingsView.findViewById(R.id.adBlockerSwitch);
      adBlockerSwitch.setChecked(prefs.getBoolean(getString(R.string.adBlockON), true));
      adBlockerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
          prefs.edit().putBoolean(getString(R.string.adBlockON), isChecked).commit();
        }
      });
      // All three rows share this fragment's onClick, which dispatches on the view id.
      settingsView.findViewById(R.id.rateApp).setOnClickListener(this);
      settingsView.findViewById(R.id.shareApp).setOnClickListener(this);
      settingsView.findViewById(R.id.moreApp).setOnClickListener(this);
      Activity activity = getActivity();
      LinearLayout linearLayout = settingsView.findViewById(R.id.llNative);
      // The ad unit id comes from a string resource and is passed to the loader builder below.
      String adUnitId = getString(R.string.googleNative);

      // Build the native ad loader for the llNative container
      j.a(activity, "context cannot be null");
      sl2 loaderBuilder = el2.j.b.a(activity, adUnitId, new va());
      SettingsNativeAdListener nativeAdListener =
          new SettingsNativeAdListener(this, activity, linearLayout);
      // Each configuration step is in its own try block: a RemoteException is logged and the
      // remaining steps still run.
      try {
        loaderBuilder.a(new j5(nativeAdListener));
      } catch (RemoteException e) {
        j.c("Failed to add google native ad listener", e);
      }
      c.d.b.a.a.t.d_2.a_2 nativeOptionsBuilder = new c.d.b.a.a.t.d_2.a_2();
      c.d.b.a.a.r.a_2 videoOptionsBuilder = new c.d.b.a.a.r.a_2();
      videoOptionsBuilder.a = true;
      // The video options, built with videoOptionsBuilder's a flag set to true, are attached
      // before the native options are built.
      nativeOptionsBuilder.e = new c.d.b.a.a.r(videoOptionsBuilder, null);
      c.d.b.a.a.t.d_2 nativeOptions = nativeOptionsBuilder.a();
      try {
        loaderBuilder.a(new n2(nativeOptions));
      } catch (RemoteException e) {
        j.c("Failed to specify native ad options", e);
      }
      SettingsAdListener adListener = new SettingsAdListener(this);
      try {
        loaderBuilder.a(new ak2(adListener));
      } catch (RemoteException e) {
        j.c("Failed to set AdListener.", e);
      }
      // Stays null when building fails, and the check below then skips the request.
      c.d.b.a.a.d_2 adLoader;
      try {
        adLoader = new c.d.b.a.a.d_2(activity, loaderBuilder.b1());
      } catch (RemoteException e) {
        j.b("Failed to build AdLoader.", e);
        adLoader = null;
      }
      // The request builder is used with none of its fields changed.
      c.d.b.a.a.e.a_2 requestBuilder = new c.d.b.a.a.e.a_2();
      if (adLoader != null) {
        adLoader.a(new c.d.b.a.a.e(requestBuilder));
      }
    }
    return settingsView;
  }

  /**
   * Static entry point used by SettingsNativeAdListener; it only delegates to populateNativeAd on
   * the given fragment.
   */
  public static void forwardNativeAd(SettingsFragment settingsFragment,
      Activity activity, k nativeAd, LinearLayout linearLayout) {
    settingsFragment.populateNativeAd(activity, nativeAd, linearLayout);
  }

  public final Intent buildStoreIntent(String storeUrl) {
    Intent intent =
        new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", storeUrl, getActivity().getPackageName())));
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    return intent;
  }

  public void onClick(View view) {
    switch (view.getId()) {
      // Both rows open this app's store page. The market scheme is tried first; if no installed
      // app handles it, ActivityNotFoundException triggers the https fallback.
      case R.id.moreApp:
      case R.id.rateApp:
        try {
          startActivity(buildStoreIntent("market://details"));
          return;
        } catch (ActivityNotFoundException e) {
          startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
          return;
        }
      case R.id.shareApp:
        // Shares one plain-text body: the share_msg string, a newline, then the https store link
        // for this package.
        String message = getString(R.string.share_msg);
        String uri = "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message + "\n" + uri);
        intent.setType("text/plain");
        startActivity(intent);
        return;
      // Any other view id is ignored.
      default:
        return;
    }
  }

  /**
   * Shows the container, inflates ad_unified without a parent and appends it, then fills each
   * asset view from nativeAd.
   */
  public final void populateNativeAd(Activity context, k nativeAd,
      LinearLayout linearLayout) {
    linearLayout.setVisibility(View.VISIBLE);
    UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(
        R.layout.ad_unified, null);
    linearLayout.addView(adView);
    // Registers each child view by id so the ad view knows which view holds which asset.
    adView.setMediaView(adView.findViewById(R.id.ad_media));
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    adView.setPriceView(adView.findViewById(R.id.ad_price));
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    adView.setStoreView(adView.findViewById(R.id.ad_store));
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
    // For each optional value below, null hides its view; otherwise the view is shown and given
    // the value.
    if (nativeAd.b() == null) {
      // INVISIBLE keeps the slot's space so the layout does not shift.
      adView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      adView.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) adView.getBodyView()).setText(nativeAd.b());
    }
    if (nativeAd.c() == null) {
      adView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      adView.getCallToActionView().setVisibility(View.VISIBLE);
      ((Button) adView.getCallToActionView()).setText(
          nativeAd.c());
    }
    // The icon is read from field c_4 after a cast to b5, so every nativeAd passed here must be a
    // b5; the drawable comes from that field's b.
    if (((b5) nativeAd).c_4 == null) {
      // GONE: a missing icon gives up its space, unlike the other assets.
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(
          ((b5) nativeAd).c_4.b);
      adView.getIconView().setVisibility(View.VISIBLE);
    }
    // e() gives a boxed number, which is converted to float; e.g. 4.5 becomes a rating of 4.5f on
    // the RatingBar.
    if (nativeAd.e() == null) {
      adView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) adView.getStarRatingView()).setRating(
          nativeAd.e().floatValue());
      adView.getStarRatingView().setVisibility(View.VISIBLE);
    }
    if (nativeAd.a() == null) {
      adView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView) adView.getAdvertiserView()).setText(
          nativeAd.a());
      adView.getAdvertiserView().setVisibility(View.VISIBLE);
    }
    // The ad is attached to the view only after every asset view is registered and filled, and f()
    // is called on it afterwards.
    adView.setNativeAd(nativeAd);
    nativeAd.f();
  }
}
