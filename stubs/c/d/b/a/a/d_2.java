/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.e.a.sl2;

/** A native ad loader: a(request) loads, and fails, reporting to the builder's ad listener. */
public final class d_2 {

    private final sl2 builder;

    public d_2(Context context, sl2 builder) {
        this.builder = builder;
    }

    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.adListener != null) {
                    builder.adListener.listener.a(new l("No fill"));
                }
            }
        });
    }
}
