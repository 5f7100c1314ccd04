/*
 * ActivityTask subclass whose onReady callback triggers the host fragment's loadStatuses.
 */
package app.status;

import android.app.Activity;

import app.base.ActivityTask;

public class StatusTabTask extends ActivityTask {


    public final StatusFragment host;

    public StatusTabTask(StatusFragment host, Activity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public void onReady() {
        host.loadStatuses();
    }
}
