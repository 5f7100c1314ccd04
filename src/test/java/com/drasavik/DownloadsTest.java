/*
 * Robolectric tests of downloading, listing, playing and renaming, driven through
 * HomeActivityTest's helpers. download fires a browser window's download listener directly, then
 * runs the started DownloadManager by hand and waits for its worker thread. A local HttpServer
 * provides one real file and one 404. The Downloads section is reached by tapping its menu item
 * and read through the RecyclerView that ListSectionFragment returns as the fragment's view.
 */
package com.drasavik;

import static com.drasavik.HomeActivityTest.go;
import static com.drasavik.HomeActivityTest.idle;
import static com.drasavik.HomeActivityTest.start;
import static com.drasavik.HomeActivityTest.tap;
import static com.drasavik.HomeActivityTest.topWindow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavik.custom_video_view.CustomVideoView;
import com.drasavik.download_feature.DownloadManager;
import com.hardikchauhan.videodownloader.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /** Hands the link to a browser window's download listener and runs the service it starts. */
    static void download(HomeActivity activity, String link) throws Exception {
        // The shadow exposes the listener BrowserWindow installed, so this call runs its
        // onDownloadStart just as a page download would.
        shadowOf(topWindow(activity)).getDownloadListener().onDownloadStart(link, "agent", null, "video/mp4", 0);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadManager.class.getName(), started.getComponent().getClassName());
        ServiceController<DownloadManager> service = Robolectric.buildService(DownloadManager.class, started);
        // Start id 7 marks this command. IntentService calls stopSelf with that id after
        // onHandleIntent returns on its worker thread.
        service.create().startCommand(0, 7);
        // Polls up to 200 times at 50 ms each, about 10 seconds in all, for the worker to finish.
        for (int i = 0; i < 200 && shadowOf(service.get()).getStopSelfId() != 7; i++) {
            Thread.sleep(50);
        }
        assertEquals(7, shadowOf(service.get()).getStopSelfId());
    }

    @Test
    public void downloadLinkFetchesTheFileAndA404LeavesNone() throws Exception {
        byte[] clip = "not really a video".getBytes(StandardCharsets.UTF_8);
        // Port 0 picks a free port, which is read back to build the links. Paths without a
        // context, such as /missing.mp4, get a 404 from the server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", exchange -> {
            exchange.sendResponseHeaders(200, clip.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(clip);
            }
        });
        server.start();
        try {
            HomeActivity activity = start();
            // A window must be open so that topWindow has a WebView whose listener can be called.
            go(activity, "example.org");
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            download(activity, base + "/clip.mp4");
            download(activity, base + "/missing.mp4");
            File folder = DownloadManager.folder(activity);
            assertArrayEquals(clip, Files.readAllBytes(new File(folder, "clip.mp4").toPath()));
            // The 404 stops the service before any file is opened.
            assertFalse(new File(folder, "missing.mp4").exists());
        } finally {
            server.stop(0);
        }
    }

    static RecyclerView openDownloads(HomeActivity activity) {
        tap(activity, R.id.navigation_downloads);
        // The section fragment's view is the RecyclerView that ListSectionFragment.onCreateView
        // returns.
        return (RecyclerView) activity.fragmentManager.findFragmentByTag("DownloadsActivity").getView();
    }

    static String row(RecyclerView list, int position) {
        // Each row is a TextView built by LabelAdapter.
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    @Test
    public void downloadsListsFilesAndATapPlaysOne() throws Exception {
        HomeActivity activity = start();
        File folder = DownloadManager.folder(activity);
        Files.write(new File(folder, "a.mp4").toPath(), new byte[]{1});
        Files.write(new File(folder, "b.mp4").toPath(), new byte[]{2});
        RecyclerView list = openDownloads(activity);
        assertEquals(2, list.getChildCount());
        // Rows are sorted by name, so child 1 is b.mp4.
        list.getChildAt(1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(new File(folder, "b.mp4").getPath(), play.getStringExtra("url"));
        assertEquals("b.mp4", play.getStringExtra("name"));

        // setup runs the player through create, start, resume and visible, so its views exist
        // before they are looked up.
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        CustomVideoView video = player.findViewById(R.id.videoFoundView);
        assertEquals(new File(folder, "b.mp4").getPath(), shadowOf(video).getVideoURIString());
        assertEquals("b.mp4", ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        player.findViewById(R.id.ivBack).performClick();
        assertTrue(player.isFinishing());
    }

    static void rename(RecyclerView list, int button) {
        list.getChildAt(0).performLongClick();
        // The dialog's custom view is the EditText that receives the new name.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("renamed.mp4");
        dialog.getButton(button).performClick();
        // Idles so that the work posted by the click has run before the caller checks the rows.
        idle();
    }

    @Test
    public void longPressRenamesTheFileOnOkOnly() throws Exception {
        HomeActivity activity = start();
        File folder = DownloadManager.folder(activity);
        Files.write(new File(folder, "a.mp4").toPath(), new byte[]{1});
        RecyclerView list = openDownloads(activity);
        // Cancel comes first: the file and its row must keep the old name, and only the OK case is
        // expected to rename the file and refresh the list.
        rename(list, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("a.mp4", row(list, 0));
        rename(list, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(folder, "a.mp4").exists());
        assertTrue(new File(folder, "renamed.mp4").exists());
        assertEquals("renamed.mp4", row(list, 0));
    }
}
