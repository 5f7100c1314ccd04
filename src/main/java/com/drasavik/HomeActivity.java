/*
 * Hosts the browser screen and switches between it and the downloads, history, WhatsApp and
 * settings sections, each added as a fragment into R.id.main_content under a fixed tag. The bottom
 * navigation listener, the home button and the back key all drive the same show and hide helpers.
 * Each show helper first removes the other tagged section fragments, then adds the requested one
 * only when its tag is not found. The browser fragment tagged "BM" is created in onCreate when the
 * fragment manager has none. onStart loads any launch URI into it. Back handling defers to the
 * navigation callback held on VDApp.instance.
 */
package com.drasavik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.HomeAdListener;
import app.home.ui.HomeNativeAdListener;
import app.home.ui.SearchTextWatcher;
import app.home.ui.SettingsFragment;
import app.home.VideoSitesAdapter;
import app.helpers.AdManager;
import app.helpers.InterstitialListener;
import app.home.browser.BrowserFragment;
import app.home.browser.BrowserWindow;
import app.home.history.HistoryFragment;
import app.home.library.downloads.DownloadsFragment;
import app.home.whatsapp.WhatsappFragment;

import c.d.b.a.a.t.d_2;
import c.d.b.a.e.a.ak2;
import c.d.b.a.e.a.b5;
import c.d.b.a.e.a.el2;
import c.d.b.a.e.a.j5;
import c.d.b.a.e.a.n2;
import c.d.b.a.e.a.on2;
import c.d.b.a.e.a.rn2;
import c.d.b.a.e.a.sl2;
import c.d.b.a.e.a.va;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hardikchauhan.videodownloader.R;
import com.hsalf.smileyrating.SmileyRating;

import java.util.Iterator;
import java.util.regex.Matcher;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Static and reassigned on every onCreate, so it refers to the nav view of the most recently
     * created activity.
     */
    public static BottomNavigationView navView;
    public ImageView cancelSearchButton;
    /**
     * Container that inflateNativeAd makes visible and fills; it is handed to HomeNativeAdListener
     * in onCreate.
     */
    public LinearLayout nativeAdLayout;

    /**
     * Back-press hook stored on VDApp rather than here; onBackPressed calls handleBack on it, and
     * the home button clears it by passing null.
     */
    public interface NavigationCallback {
        void handleBack();
    }

    /**
     * Returns true for the four known menu ids so the tapped item shows as selected; any other id
     * returns false and the selection is left unchanged.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {

                @Override
                public boolean onNavigationItemSelected(MenuItem item) {

                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            // Home resets the browser windows and removes all four section
                            // fragments, since any one of them may be on top.
                            resetHome();
                            mainFragment.showHomeContent();
                            hideDownloads();
                            hideHistory();
                            hideWhatsapp();
                            hideSettings();
                            return true;
                        case R.id.navigation_downloads:
                            showDownloads(HomeActivity.this);
                            return true;
                        case R.id.navigation_history:
                            showHistory(HomeActivity.this);
                            return true;
                        case R.id.navigation_setting:
                            showSettings(HomeActivity.this);
                            return true;
                    }

                    return false;
                }
            };

    /**
     * Removes the other three sections, then adds SettingsFragment only when no fragment is tagged
     * SettingsActivity, hiding home content and browser windows first so only settings show in
     * main_content. A repeat call while settings are shown only repeats the removals.
     */
    public static void showSettings(HomeActivity HomeActivity) {

        HomeActivity.hideDownloads();
        HomeActivity.hideHistory();
        HomeActivity.hideWhatsapp();

        if (HomeActivity.fragmentManager.findFragmentByTag("SettingsActivity") == null) {
            HomeActivity.getMainFragment().hideHomeContent();
            HomeActivity.getMainFragment().hideBrowserWindows();
            FragmentTransaction transaction = HomeActivity.fragmentManager.beginTransaction();
            transaction.add(R.id.main_content, new SettingsFragment(), "SettingsActivity");
            transaction.commit();
        }
    }

    /**
     * Same pattern as showSettings with the tag HistoryActivity; that string must match the one
     * hideHistory and onBackPressed look up, or the section would never be removed.
     */
    public static void showHistory(HomeActivity HomeActivity) {

        HomeActivity.hideDownloads();
        HomeActivity.hideWhatsapp();
        HomeActivity.hideSettings();

        if (HomeActivity.fragmentManager.findFragmentByTag("HistoryActivity") == null) {
            HomeActivity.getMainFragment().hideHomeContent();
            HomeActivity.getMainFragment().hideBrowserWindows();
            FragmentTransaction transaction = HomeActivity.fragmentManager.beginTransaction();
            transaction.add(R.id.main_content, new HistoryFragment(), "HistoryActivity");
            transaction.commit();
        }

    }

    /**
     * Same pattern with the tag DownloadsActivity, which hideDownloads and onBackPressed also rely
     * on.
     */
    public static void showDownloads(HomeActivity HomeActivity) {

        HomeActivity.hideHistory();
        HomeActivity.hideWhatsapp();
        HomeActivity.hideSettings();

        if (HomeActivity.fragmentManager.findFragmentByTag("DownloadsActivity") == null) {
            HomeActivity.getMainFragment().hideHomeContent();
            HomeActivity.getMainFragment().hideBrowserWindows();
            FragmentTransaction transaction = HomeActivity.fragmentManager.beginTransaction();
            transaction.add(R.id.main_content, new DownloadsFragment(), "DownloadsActivity");
            transaction.commit();
        }
    }

    /**
     * Builds a non-cancelable dialog from dailog_login_alert and shows it, then runs the listener
     * that wires its views, so the lookups happen after show() has put the layout in place.
     */
    public void showRatingDialog() {
        // we show a dialog telling user to take action.
        VDApp.RatingListener ratingListener = new VDApp.RatingListener() {
            @Override
            public void onDialogShown(final AlertDialog dialog) {
                SmileyRating smileyRating = dialog.findViewById(R.id.smile_rating);
                TextView no = dialog.findViewById(R.id.tvLater);
                TextView yes = dialog.findViewById(R.id.tvOk);

                // Only the GREAT and GOOD levels open this package's store page; any other level
                // does nothing and the dialog stays open.
                smileyRating.setSmileySelectedListener(new SmileyRating.f() {
                    @Override
                    public void a(SmileyRating.h level) {

                        if (SmileyRating.h.GREAT == level || SmileyRating.h.GOOD == level) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }
                });

                // Later closes the dialog and also finishes this activity, so the back press that
                // led here ends the screen.
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        finish();
                    }
                });
                // OK closes the dialog and opens the same store page, but this activity keeps
                // running.
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                });
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.dailog_login_alert, null));
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
        // Only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Back and outside taps do nothing, so the dialog closes only through Later or OK.
        dialog.setCancelable(false);
        dialog.show();
        ratingListener.onDialogShown(dialog);
    }

    /**
     * Instance variant of the section pattern with the tag WhatsappActivity; navListener has no
     * item that reaches it.
     */
    public void showWhatsapp() {
        hideDownloads();
        hideHistory();
        hideSettings();

        if (fragmentManager.findFragmentByTag("WhatsappActivity") == null) {
            getMainFragment().hideHomeContent();
            getMainFragment().hideBrowserWindows();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.main_content, new WhatsappFragment(), "WhatsappActivity");
            transaction.commit();
        }
    }

    /**
     * Three cases follow. Settings open alone runs the callback, restores home content and makes
     * navView visible. No section open defers to the callback, or shows the rating dialog when
     * none is set. Downloads, history or WhatsApp open runs the callback, restores home content
     * and selects Home.
     */
    @Override
    public void onBackPressed() {

        //If no other section is shown, pass the back press to the callback or show the rating dialog.
        if (fragmentManager.findFragmentByTag("DownloadsActivity") == null &&
                fragmentManager.findFragmentByTag("HistoryActivity") == null &&
                fragmentManager.findFragmentByTag("WhatsappActivity") == null) {

            if (fragmentManager.findFragmentByTag("SettingsActivity") != null) {
                VDApp.instance.getNavigationCallback().handleBack();
                mainFragment.showHomeContent();
                navView.setVisibility(View.VISIBLE);
                return;
            }

            if (VDApp.instance.getNavigationCallback() == null) {
                showRatingDialog();
            } else {
                VDApp.instance.getNavigationCallback().handleBack();
            }
        } else {        //Go back to the Home screen and make the corresponding changes in the NavigationMenu.
            VDApp.instance.getNavigationCallback().handleBack();
            mainFragment.showHomeContent();
            // Selecting Home fires navListener's navigation_home case, which resets windows and
            // removes the open section fragment.
            navView.setSelectedItemId(R.id.navigation_home);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_home:
                searchBar.getText().clear();
                BrowserFragment browserFragment = getMainFragment();
                // close every open browser window
                if (browserFragment.windows.size() > 0) {
                    // The iterator's own remove lets the windows list shrink while it is walked,
                    // which a plain for-each loop would reject with
                    // ConcurrentModificationException; each window is removed in its own
                    // transaction.
                    Iterator<BrowserWindow> iterator = browserFragment.windows.iterator();
                    while (iterator.hasNext()) {
                        BrowserWindow window = iterator.next();
                        FragmentTransaction transaction = browserFragment.getFragmentManager().beginTransaction();
                        transaction.remove(window);
                        transaction.commit();
                        iterator.remove();
                    }
                }
                // With the callback cleared, the next back press on the bare home screen shows the
                // rating dialog.
                browserFragment.getHomeActivity().setNavigationCallback(null);
                // The home screen shows as at start: the grid, no section open, Home selected.
                showHome();
                break;
            // Cancel only empties the search bar; the loaded page is left as it is.
            case R.id.btn_search_cancel:
                searchBar.getText().clear();
        }
    }

    public EditText searchBar;
    /**
     * Data URI of the launching intent; onStart loads it once and then sets it to null.
     */
    public Uri launchUri;
    /**
     * Browser fragment tagged BM; after recreation it is taken back from the fragment manager
     * instead of adding a second one.
     */
    public BrowserFragment mainFragment;
    public FragmentManager fragmentManager;
    /**
     * Receives every permission result forwarded by onRequestPermissionsResult; set through
     * setPermissionListener.
     */
    public ActivityCompat.OnRequestPermissionsResultCallback permissionListener;

    /**
     * requestWindowFeature has to run before setContentView. fragmentManager and mainFragment are
     * set before the nav listener, search bar and home button are wired, because those handlers
     * call the helpers that use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // hide the title bar
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setContentView(R.layout.activity_main);

        this.launchUri = this.getIntent().getData();

        this.fragmentManager = this.getSupportFragmentManager();

        // After a configuration change the fragment manager restores the BM fragment, so it is
        // looked up first and a new one is added only when absent.
        this.mainFragment = (BrowserFragment) this.getSupportFragmentManager().findFragmentByTag("BM");

        if (this.mainFragment == null) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            this.mainFragment = new BrowserFragment();
            // Container id 0 adds the fragment without placing its view in any layout container.
            transaction.add(0, this.mainFragment, "BM");
            transaction.commit();
        }

        navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(navListener);
        // A null tint list keeps each icon's own colors instead of the default selection tint.
        navView.setItemIconTintList(null);

        nativeAdLayout = findViewById(R.id.llNative);
        new AdManager().loadInterstitial(this);
        AdManager adManager = new AdManager();
        // false stops outside touches from closing the loader, but showLoader's
        // setCancelable(true) still lets back close it.
        VDApp.showLoader(this, false);

        //Load the interstitial ad
        AdManager.interstitialAd = new c.d.b.a.a.k(this);
        AdManager.interstitialAd.a(getString(R.string.googleInter));
        rn2 requestConfig = new rn2();
        requestConfig.d.add("YOUR_TEST_DEVICE_ID");
        on2 adRequest = new on2(requestConfig);
        AdManager.interstitialAd.a.a(adRequest);
        // InterstitialListener gets the adManager created above, not the instance used for
        // loadInterstitial.
        AdManager.interstitialAd.a(new InterstitialListener(adManager));

        //Build the native ad loader
        String adId = getString(R.string.googleNative);
        c.d.b.a.b.j.j.a(this, "context cannot be null");
        sl2 adLoaderBuilder = el2.j.b.a(this, adId, new va());
        HomeNativeAdListener nativeAdListener = new HomeNativeAdListener(this, this, nativeAdLayout);
        // Each builder call has its own try, so a RemoteException is logged and the remaining
        // setup still runs.
        try {
            adLoaderBuilder.a(new j5(nativeAdListener));
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.c("Failed to add google native ad listener", e);
        }
        d_2.a_2 optionsBuilder = new d_2.a_2();
        c.d.b.a.a.r.a_2 videoOptionsBuilder = new c.d.b.a.a.r.a_2();
        videoOptionsBuilder.a = true;
        optionsBuilder.e = new c.d.b.a.a.r(videoOptionsBuilder, null);
        d_2 nativeAdOptions = optionsBuilder.a();

        try {
            adLoaderBuilder.a(new n2(nativeAdOptions));
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.c("Failed to specify native ad options", e);
        }

        HomeAdListener homeAdListener = new HomeAdListener(this);
        try {
            adLoaderBuilder.a(new ak2(homeAdListener));
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.c("Failed to set AdListener.", e);
        }
        c.d.b.a.a.d_2 adLoader;
        try {
            // If building throws, adLoader stays null and the request below is skipped, so no
            // native ad is requested.
            adLoader = new c.d.b.a.a.d_2(this, adLoaderBuilder.b1());
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        c.d.b.a.a.e.a_2 requestBuilder = new c.d.b.a.a.e.a_2();
        if (adLoader != null) {
            adLoader.a(new c.d.b.a.a.e(requestBuilder));
        }

        //Instantiate the search bar
        //Setup the cancel button Listener
        cancelSearchButton = this.findViewById(R.id.btn_search_cancel);
        cancelSearchButton.setOnClickListener(this);
        this.searchBar = findViewById(R.id.et_search_bar);

        //Setup the search bar Listeners
        SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this);
        this.searchBar.addTextChangedListener(searchTextWatcher);
        this.searchBar.setOnEditorActionListener(this);

        //Setup the home Button Listener
        ImageView homeButton = this.findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        /* ********************** RecyclerView ********************** */

        //Smart Video Sites list
        RecyclerView smartVideoSitesListRV = findViewById(R.id.rvVideoSitesList);
        // Three items per row in the sites list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        smartVideoSitesListRV.setLayoutManager(mLayoutManager);

        VideoSitesAdapter mAdapter = new VideoSitesAdapter(this);
        smartVideoSitesListRV.setAdapter(mAdapter);
    }

    /**
     * Drops the static reference to the interstitial that was built with this activity as its
     * context.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AdManager.interstitialAd != null) {
            AdManager.interstitialAd = null;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {

            String streamUrl = this.searchBar.getText().toString();
            Matcher urlMatcher = Patterns.WEB_URL.matcher(streamUrl);
            if (urlMatcher.matches()) {
                if (!streamUrl.startsWith("http")) {
                    streamUrl = "http://" + streamUrl;
                }
            } else {
                streamUrl = "https://google.com/search?q=" + Uri.encode(streamUrl);
            }
            this.getMainFragment().loadUrl(streamUrl);
        }
        return false;
    }

    /**
     * Runs on every start. The content updater is refreshed each time, while launchUri is consumed
     * on the first start only.
     */
    @Override
    public void onStart() {
        super.onStart();
        // in the case that it started with a launchUri

        if (this.launchUri != null) {
            this.mainFragment.loadUrl(this.launchUri.toString());
            // Loaded once: a later start keeps the page the user is on.
            this.launchUri = null;
        }

        this.mainFragment.contentUpdater.update(this.mainFragment.getActivity());

    }

    /**
     * Makes the container visible and adds a freshly inflated ad_unified view to it. Every asset
     * view is registered with the UnifiedNativeAdView and filled before setNativeAd is called at
     * the end. Missing body, call to action, rating or advertiser become INVISIBLE and keep their
     * space.
     */
    public final void inflateNativeAd(final Activity activity,
                                final c.d.b.a.a.t.k nativeAd, LinearLayout adLayout) {
        adLayout.setVisibility(View.VISIBLE);
        // Inflate a layout and add it to the parent ViewGroup.
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity)
                .inflate(R.layout.ad_unified, null);
        adLayout.addView(adView);
        // Register the asset views with the UnifiedNativeAdView.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        // Optional assets are hidden when the ad doesn't provide them.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // A missing icon uses GONE rather than INVISIBLE, so its space collapses in the layout.
        if (((b5) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((b5) nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Populate the native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        nativeAd.f();
    }

    /**
     * Stored on the application object, so the callback outlives this activity instance.
     */
    public void setNavigationCallback(HomeActivity.NavigationCallback navigationCallback) {
        VDApp.instance.setNavigationCallback(navigationCallback);
    }

    /**
     * Static entry that forwards to the given activity's inflateNativeAd with the same ad and
     * container.
     */
    public static void bindNativeAd(HomeActivity mainActivity, Activity
            activity,
                                    c.d.b.a.a.t.k nativeAd,
                                    LinearLayout adLayoutLL

    ) {
        mainActivity.inflateNativeAd(activity, nativeAd, adLayoutLL);
    }

    /**
     * Used by the Home nav item before the section fragments are removed.
     */
    public void resetHome() {
        this.getMainFragment().resetWindows();
    }

    /**
     * Does nothing when the tag is absent, so callers can run every hide helper unconditionally.
     */
    public final void hideDownloads() {
        Fragment downloadsFragment = this.fragmentManager.findFragmentByTag("DownloadsActivity");
        if (downloadsFragment != null) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.remove(downloadsFragment);
            transaction.commit();
        }
    }

    /**
     * Same removal for the HistoryActivity tag.
     */
    public final void hideHistory() {
        Fragment historyFragment = this.fragmentManager.findFragmentByTag("HistoryActivity");
        if (historyFragment != null) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.remove(historyFragment);
            transaction.commit();
        }
    }

    /**
     * Same removal for the SettingsActivity tag.
     */
    public final void hideSettings() {
        Fragment settingsFragment = this.fragmentManager.findFragmentByTag("SettingsActivity");
        if (settingsFragment != null) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.remove(settingsFragment);
            transaction.commit();
        }
    }

    /**
     * Same removal for the WhatsappActivity tag.
     */
    public final void hideWhatsapp() {
        Fragment whatsappFragment = this.fragmentManager.findFragmentByTag("WhatsappActivity");
        if (whatsappFragment != null) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.remove(whatsappFragment);
            transaction.commit();
        }
    }

    public BrowserFragment getMainFragment() {
        return mainFragment;
    }

    public void showInterstitial() {
        new AdManager().showInterstitial(this);
    }

    public void setPermissionListener(ActivityCompat.OnRequestPermissionsResultCallback onRequestPermissionsResultListener) {
        this.permissionListener = onRequestPermissionsResultListener;
    }
    /**
     * Passes each result to the registered permissionListener after the default handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * Selecting Home also fires navListener's home case, so this resets windows and removes any
     * open section too.
     */
    public void showHome() {
        mainFragment.showHomeContent();
        navView.setSelectedItemId(R.id.navigation_home);
    }

}
