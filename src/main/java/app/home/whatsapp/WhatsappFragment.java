/*
 * Adds a storage permission step to the status list, run each time the view is built. The list
 * view comes from StatusFragment first, and then a PermissionRequester checks
 * READ_EXTERNAL_STORAGE. A rationale dialog's OK repeats the system request, a full grant hands
 * this fragment to a StatusTabTask, and a denial shows a long toast.
 */
package app.home.whatsapp;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.helpers.PermissionRequester;
import app.status.StatusFragment;
import app.status.StatusTabTask;

import com.hardikchauhan.videodownloader.R;

/**
 * The WhatsApp-status section: asks to read the storage, then lists the statuses.
 */
public class WhatsappFragment extends StatusFragment {

    /**
     * Passed with the permission to checkPermissions as its request code.
     */
    public static final int STORAGE_REQUEST = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The list and its adapter exist before any permission callback can fire.
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        new PermissionRequester(getActivity()) {
            @Override
            public void showRationale() {
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.status_rationale)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestSystemPermissions();
                            }
                        })
                        .show();
            }

            @Override
            public void allPermissionsGranted() {
                // Made with this fragment and its activity once every requested permission is
                // granted.
                new StatusTabTask(WhatsappFragment.this, activity);
            }

            /** Called on a denial that may still be asked again. */
            @Override
            public void permissionGranted() {
                permissionDenied();
            }

            @Override
            public void permissionDenied() {
                Toast.makeText(activity, R.string.status_denied, Toast.LENGTH_LONG).show();
            }
        }.checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, STORAGE_REQUEST);
        return view;
    }
}
