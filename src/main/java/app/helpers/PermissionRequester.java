/*
 * Base class for a single-permission request flow. checkPermissions either reports success at once
 * or hands off to showRationale or a system request. The system's answer comes back through
 * onRequestPermissionsResult, which the HomeActivity forwards after the constructor registers this
 * object. Both paths share the permissions, requestCode and permissionGranted fields.
 */
package app.helpers;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.drasavik.HomeActivity;

public abstract class PermissionRequester implements ActivityCompat.OnRequestPermissionsResultCallback {
    public Activity activity;
    public String[] permissions;
    public int requestCode;
    public boolean permissionGranted;

    /**
     * The activity must be a HomeActivity, or the cast throws ClassCastException.
     */
    public PermissionRequester(Activity activity) {
        this.activity = activity;
        ((HomeActivity) activity).setPermissionListener(this);
    }

    public void checkPermissions(String permission, int requestCode) {
        permissions = new String[]{permission};
        this.requestCode = requestCode;
        // The array always holds one entry, so this loop decides a single permission and breaks at
        // the first one not yet granted.
        for (String requestedPermission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, requestedPermission) == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
                continue;
            }
            permissionGranted = false;
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, requestedPermission))
                showRationale();
            else requestSystemPermissions();
            break;
        }
        // On the rationale or request path the flag is false, so success is reported later by the
        // result callback instead.
        if (permissionGranted)
            allPermissionsGranted();
    }

    public abstract void showRationale();

    public abstract void allPermissionsGranted();

    public abstract void permissionGranted();

    public void requestSystemPermissions() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            } else {
                permissionGranted = false;
                // When no rationale should be shown after a denial, the request counts as denied.
                // Otherwise the permissionGranted() hook runs.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    permissionDenied();
                } else {
                    permissionGranted();
                }
                break;
            }
        }
        if (permissionGranted)
            allPermissionsGranted();
    }

    public abstract void permissionDenied();
}
