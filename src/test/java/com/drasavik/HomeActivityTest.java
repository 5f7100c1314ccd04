/*
 * Robolectric tests of HomeActivity driven from outside. Static helpers launch it as the launcher
 * would, tap views, type into the search bar and fire its Go action. Each helper idles the main
 * looper so that posted work and fragment transactions have run before the assertions. State is
 * read from the activity's fields, the main fragment's window list, the fragment manager's tagged
 * sections, and shadows of WebViews, dialogs and started activities. The tests cover startup,
 * search, deep links, the site grid, the home button, back handling, section switching, the rating
 * dialog and history.
 */
package com.drasavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hardikchauhan.videodownloader.R;
import com.hsalf.smileyrating.SmileyRating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.home.browser.BrowserWindow;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The app as its launcher starts it: the manifest's launcher entry. */
    static ActivityController<HomeActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Asserting the component makes every test that starts here fail if another activity holds
        // the launcher entry.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launch);
    }

    static HomeActivity start() {
        // setup runs create, start, postCreate, resume and visible. idle then runs whatever those
        // steps posted to the main looper.
        HomeActivity activity = launch().setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task queued on the main looper, including fragment transactions, which
        // FragmentTransaction.commit only schedules.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void go(HomeActivity activity, String text) {
        activity.searchBar.setText(text);
        // onEditorAction with IME_ACTION_GO calls the search bar's editor action listener as the
        // keyboard's Go key would.
        activity.searchBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
    }

    static WebView topWindow(HomeActivity activity) {
        // The last window in the list is the top one, the same window BrowserFragment.handleBack
        // acts on.
        BrowserWindow window = activity.getMainFragment().windows.get(activity.getMainFragment().windows.size() - 1);
        return window.webView;
    }

    static View grid(HomeActivity activity) {
        return activity.findViewById(R.id.rvVideoSitesList);
    }

    static String storeUrl() {
        // The store link the rating dialog is expected to open for this package.
        return "http://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName();
    }

    @Test
    public void startShowsHomeAndCancelsLoaderWhenInterstitialFails() {
        // Only create runs at first, so the loader dialog can be checked before start and resume.
        ActivityController<HomeActivity> controller = launch().create();
        assertTrue(VDApp.loaderDialog.isShowing());
        HomeActivity activity = controller.start().resume().visible().get();
        idle();
        // The test name ties this to a failed interstitial: once the looper idles, the loader must
        // be gone.
        assertFalse(VDApp.loaderDialog.isShowing());
        RecyclerView grid = (RecyclerView) grid(activity);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, grid.getVisibility());
        // More than three children means the WhatsApp tile plus site tiles, laid out in the three
        // columns checked above.
        assertTrue(grid.getChildCount() > 3);
        assertEquals(View.VISIBLE, activity.searchBar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_search_cancel).getVisibility());
        assertEquals(4, HomeActivity.navView.getMenu().size());
    }

    @Test
    public void cancelButtonShowsForNonBlankTextAndClearsIt() {
        HomeActivity activity = start();
        // Whitespace alone keeps the cancel button hidden. Any other character shows it, even
        // after a leading space.
        activity.searchBar.setText("  ");
        assertEquals(View.GONE, activity.cancelSearchButton.getVisibility());
        activity.searchBar.setText(" cats");
        assertEquals(View.VISIBLE, activity.cancelSearchButton.getVisibility());
        tap(activity, R.id.btn_search_cancel);
        assertEquals("", activity.searchBar.getText().toString());
        assertEquals(View.GONE, activity.cancelSearchButton.getVisibility());
    }

    @Test
    public void goLoadsUrlOrSearchInAWindow() {
        HomeActivity activity = start();
        go(activity, "example.org");
        assertEquals("http://example.org", shadowOf(topWindow(activity)).getLastLoadedUrl());
        assertEquals(View.GONE, grid(activity).getVisibility());
        go(activity, "cats");
        assertEquals("https://google.com/search?q=cats", shadowOf(topWindow(activity)).getLastLoadedUrl());
        // Each Go opens a new window instead of reusing the top one, so two entries leave two
        // windows.
        assertEquals(2, activity.getMainFragment().windows.size());
    }

    @Test
    public void linkLoadsOnceAndNotAgainOnRestart() {
        // An ACTION_VIEW intent with a link opens that link in a window during startup.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org")));
        HomeActivity activity = controller.setup().get();
        idle();
        assertEquals(1, activity.getMainFragment().windows.size());
        go(activity, "example.com");
        // The restart cycle keeps the same intent. The count staying at 2 shows that the link was
        // not loaded a second time.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(2, activity.getMainFragment().windows.size());
        assertEquals("http://example.com", shadowOf(topWindow(activity)).getLastLoadedUrl());
    }

    @Test
    public void siteTileLoadsItsUrlAndWhatsappTileOpensTheSection() {
        HomeActivity activity = start();
        ViewGroup grid = (ViewGroup) grid(activity);
        // Child 1 is the first site, because adapter position 0 is the WhatsApp tile.
        grid.getChildAt(1).performClick();
        idle();
        String first = activity.getResources().getStringArray(R.array.video_site_urls)[0];
        assertEquals(first, shadowOf(topWindow(activity)).getLastLoadedUrl());
        // Home brings the grid back before the WhatsApp tile is tapped.
        tap(activity, R.id.btn_home);
        grid.getChildAt(0).performClick();
        idle();
        // The WhatsApp section is looked up by its fragment tag.
        assertNotNull(activity.fragmentManager.findFragmentByTag("WhatsappActivity"));
    }

    @Test
    public void homeButtonClearsTextAndClosesEveryWindow() {
        HomeActivity activity = start();
        go(activity, "example.org");
        go(activity, "example.com");
        tap(activity, R.id.btn_home);
        assertEquals("", activity.searchBar.getText().toString());
        assertTrue(activity.getMainFragment().windows.isEmpty());
        assertNull(VDApp.instance.getNavigationCallback());
        // Once the windows are gone, one fragment remains and the grid is visible again.
        assertEquals(1, activity.fragmentManager.getFragments().size());
        assertEquals(View.VISIBLE, grid(activity).getVisibility());

        tap(activity, R.id.navigation_downloads);
        // Home also closes an open section and reselects the home menu item.
        tap(activity, R.id.btn_home);
        assertEquals(1, activity.fragmentManager.getFragments().size());
        assertEquals(R.id.navigation_home, HomeActivity.navView.getSelectedItemId());
        // Back on the bare home screen shows an AlertDialog.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void backGoesBackInTheWindowThenClosesItThenShowsRating() {
        HomeActivity activity = start();
        go(activity, "example.org");
        WebView webView = topWindow(activity);
        // Two history entries make canGoBack true, so the first back press goes back in the page
        // instead of closing the window.
        shadowOf(webView).pushEntryToHistory("http://example.org");
        shadowOf(webView).pushEntryToHistory("http://example.org/next");
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(1, activity.getMainFragment().windows.size());
        // With no page left to go back to, the second press closes the window, and idle lets its
        // removal commit.
        activity.onBackPressed();
        idle();
        assertTrue(activity.getMainFragment().windows.isEmpty());
        assertEquals(View.VISIBLE, grid(activity).getVisibility());
        // Closing the last window must not open the dialog; the next back press does.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sectionsOpenOneAtATimeAndHomeClosesThem() {
        HomeActivity activity = start();
        tap(activity, R.id.navigation_downloads);
        tap(activity, R.id.navigation_history);
        tap(activity, R.id.navigation_setting);
        // Tapping settings twice must not stack a second copy. Each section replaces the previous
        // one, leaving settings and one other fragment.
        tap(activity, R.id.navigation_setting);
        assertNull(activity.fragmentManager.findFragmentByTag("DownloadsActivity"));
        assertNull(activity.fragmentManager.findFragmentByTag("HistoryActivity"));
        assertEquals(2, activity.fragmentManager.getFragments().size());
        assertNotNull(activity.fragmentManager.findFragmentByTag("SettingsActivity"));
        // Home removes the section and shows the grid.
        tap(activity, R.id.navigation_home);
        assertEquals(1, activity.fragmentManager.getFragments().size());
        assertEquals(View.VISIBLE, grid(activity).getVisibility());
    }

    @Test
    public void backFromASectionReturnsHome() {
        HomeActivity activity = start();
        // Downloads and history each return home on back, with the home item selected again.
        for (int item : new int[]{R.id.navigation_downloads, R.id.navigation_history}) {
            tap(activity, item);
            activity.onBackPressed();
            idle();
            assertEquals(1, activity.fragmentManager.getFragments().size());
            assertEquals(R.id.navigation_home, HomeActivity.navView.getSelectedItemId());
            assertEquals(View.VISIBLE, grid(activity).getVisibility());
        }
        go(activity, "example.org");
        // Settings is opened while a window is still open. Backing out of it must leave no window
        // and show the grid.
        tap(activity, R.id.navigation_setting);
        activity.onBackPressed();
        idle();
        assertNull(activity.fragmentManager.findFragmentByTag("SettingsActivity"));
        assertTrue(activity.getMainFragment().windows.isEmpty());
        assertEquals(View.VISIBLE, grid(activity).getVisibility());
        // Once home, back shows the dialog.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void ratingDialogLevelsAndButtons() {
        HomeActivity activity = start();
        activity.showRatingDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup levels = dialog.findViewById(R.id.smile_rating);
        // A low level starts nothing, while a top level opens the store link and leaves the dialog
        // showing.
        levels.getChildAt(SmileyRating.h.BAD.ordinal()).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        levels.getChildAt(SmileyRating.h.GREAT.ordinal()).performClick();
        assertEquals(storeUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(dialog.isShowing());
        // The dialog stays up after a back press.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvOk).performClick();
        assertFalse(dialog.isShowing());
        // OK dismisses the dialog, opens the store link again and keeps the activity running.
        assertEquals(storeUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        activity.showRatingDialog();
        Dialog later = ShadowDialog.getLatestDialog();
        // Later dismisses the dialog and finishes the activity.
        later.findViewById(R.id.tvLater).performClick();
        assertFalse(later.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyListsLoadedPagesNewestFirstAndATapLoadsOne() {
        HomeActivity activity = start();
        go(activity, "example.org");
        WebView webView = topWindow(activity);
        // From here on, the shadow WebView calls the client's page callbacks on each load. So only
        // the two later loads reach onPageFinished and the history file, which gives the count of
        // 2.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl("http://example.org/first");
        webView.loadUrl("http://example.org/second");
        idle();
        tap(activity, R.id.navigation_history);
        RecyclerView list = (RecyclerView) activity.fragmentManager.findFragmentByTag("HistoryActivity").getView();
        assertEquals(2, list.getChildCount());
        // The newest entry comes first because HistoryFragment.refresh reverses the file's lines.
        assertEquals("http://example.org/second", ((TextView) list.getChildAt(0)).getText().toString());
        // Child 1 is the older page, example.org/first.
        list.getChildAt(1).performClick();
        idle();
        assertNull(activity.fragmentManager.findFragmentByTag("HistoryActivity"));
        // Only one window is left: going home closed the earlier window, and the tap opened a new
        // one on the chosen page.
        assertEquals(1, activity.getMainFragment().windows.size());
        assertEquals("http://example.org/first", shadowOf(topWindow(activity)).getLastLoadedUrl());
        // loadUrl made the main fragment the navigation callback again, replacing the closed
        // section.
        assertSame(activity.getMainFragment(), VDApp.instance.getNavigationCallback());
    }
}
