/*
 * Robolectric tests for the status section and its storage-permission flow. Before each test, two
 * 4×4 PNG-encoded images, an empty mp4 and a .nomedia file are written into a statuses folder on
 * external storage. The tests open the section from the home grid and cover three paths:
 * permission granted, permission denied, and a rationale dialog. They check the listed items, the
 * viewer activity started from a row, and the share chooser.
 */
package com.drasavik;

import static com.drasavik.HomeActivityTest.grid;
import static com.drasavik.HomeActivityTest.idle;
import static com.drasavik.HomeActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.drasavik.whatsapp_feature.WhatsappStatusView;
import com.hardikchauhan.videodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.helpers.PermissionRequester;
import app.home.whatsapp.WhatsappFragment;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {

    static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    File video;
    /**
     * After setup, image is the last file written, two.png, and video is three.mp4.
     */
    File image;

    @Before
    public void placeStatuses() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        folder.mkdirs();
        for (String name : new String[]{"one.jpg", "two.png"}) {
            image = new File(folder, name);
            try (OutputStream out = new FileOutputStream(image)) {
                // Both images get PNG bytes, the .jpg one included, so each is a decodable bitmap.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        video = new File(folder, "three.mp4");
        video.createNewFile();
        // The expected count of 3 shows that this .nomedia file is not listed.
        new File(folder, ".nomedia").createNewFile();
    }

    static WhatsappFragment openSection(HomeActivity activity) {
        ((ViewGroup) grid(activity)).getChildAt(0).performClick();
        // Idling lets the pending fragment work finish before the fragment is looked up by its
        // tag.
        idle();
        return (WhatsappFragment) activity.fragmentManager.findFragmentByTag("WhatsappActivity");
    }

    /**
     * This assumes the row order matches the order of statusItems: the index found in the list
     * picks the child of the fragment's root view. An AssertionError is thrown when the file is
     * absent.
     */
    static ViewGroup row(WhatsappFragment section, File file) {
        for (int i = 0; i < section.statusItems.size(); i++) {
            if (section.statusItems.get(i).path.equals(file.getPath())) {
                return (ViewGroup) ((ViewGroup) section.getView()).getChildAt(i);
            }
        }
        throw new AssertionError(file + " not listed");
    }

    static WhatsappStatusView open(HomeActivity activity, WhatsappFragment section, File file) {
        // Child 0 of a row opens the status and child 1 shares it. The started intent is captured
        // and used to build and set up the viewer activity.
        row(section, file).getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(WhatsappStatusView.class, open).setup().get();
    }

    @Test
    public void grantedListsStatusesThatOpenAndShare() throws Exception {
        // Permission is granted before the activity starts, so opening the section lists files
        // with no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        HomeActivity activity = start();
        WhatsappFragment section = openSection(activity);
        assertEquals(3, section.statusItems.size());
        assertEquals(3, ((ViewGroup) section.getView()).getChildCount());

        WhatsappStatusView player = open(activity, section, video);
        assertEquals("video", player.mediaFormat);
        // The VideoView is the first child of the content frame, and it must hold the file's own
        // path.
        VideoView videoView = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(video.getPath(), shadowOf(videoView).getVideoPath());
        WhatsappStatusView viewer = open(activity, section, image);
        assertNotNull(viewer.thumbnail);
        ImageView imageView = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(imageView.getDrawable());

        row(section, image).getChildAt(1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send Status via:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(image.getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", share.getType());

        // A fourth file is added and the permission is then revoked. The request is sent, but the
        // count staying at 3 shows a denied check does not reload the list.
        new File(video.getParentFile(), "four.mp4").createNewFile();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ);
        ((PermissionRequester) activity.permissionListener).checkPermissions(READ, WhatsappFragment.STORAGE_REQUEST);
        idle();
        assertEquals(READ, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(3, section.statusItems.size());

        activity.onBackPressed();
        idle();
        assertNull(activity.fragmentManager.findFragmentByTag("WhatsappActivity"));
    }

    @Test
    public void deniedTellsTheUserAndListsNothing() {
        HomeActivity activity = start();
        WhatsappFragment section = openSection(activity);
        // No grant was given, so opening the section requests READ. The denial is then fed back
        // under STORAGE_REQUEST.
        assertEquals(READ, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(WhatsappFragment.STORAGE_REQUEST, new String[]{READ},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(activity.getString(R.string.status_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(section.statusItems.isEmpty());
    }

    @Test
    public void rationaleExplainsThenAsksAndAGrantListsStatuses() {
        HomeActivity activity = start();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        WhatsappFragment section = openSection(activity);
        // With the rationale flag set, a dialog is shown instead of a request. Only its positive
        // button, reached through the AppCompat cast, sends the request.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        ((androidx.appcompat.app.AlertDialog) rationale).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(READ, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(WhatsappFragment.STORAGE_REQUEST, new String[]{READ},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(3, section.statusItems.size());
    }
}
