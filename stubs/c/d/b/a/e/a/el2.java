/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.e.a;

import android.content.Context;

/** The ad service's entry: j.b.a(context, unit id, adapters) starts a native ad loader builder. */
public final class el2 {

    public static final el2 j = new el2();

    public final Builders b = new Builders();

    public static final class Builders {
        public sl2 a(Context context, String adUnitId, va adapters) {
            return new sl2();
        }
    }
}
