/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.e.a.on2;

/** An interstitial ad: a(unit id), a(listener); its state a loads, tells b (loaded) and shows c. */
public final class k {

    public final State a = new State();
    private c_2 listener;

    public k(Context context) {
    }

    public void a(String adUnitId) {
    }

    /** The listener may be set after the load call: it is read when the failure is reported. */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    public final class State {

        public void a(on2 request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.a(new l("No fill"));
                    }
                }
            });
        }

        public boolean b() {
            return false;
        }

        public void c() {
        }
    }
}
