package app.base;

import android.app.Activity;
import android.os.Handler;

/**
 * Work for an activity that is done later: onReady runs on the activity's UI thread after the
 * task is made.
 */
public abstract class ActivityTask {

    public ActivityTask(Activity activity) {
        new Handler(activity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onReady();
            }
        });
    }

    public abstract void onReady();
}
