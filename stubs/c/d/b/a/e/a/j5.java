/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.e.a;

import c.d.b.a.a.t.k;

/** Hands a native ad listener to a loader builder. */
public final class j5 {

    public j5(k.a_2 listener) {
    }
}
