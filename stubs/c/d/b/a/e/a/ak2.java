/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.e.a;

import c.d.b.a.a.c_2;

/** Hands an ad listener to a loader builder. */
public final class ak2 {

    public final c_2 listener;

    public ak2(c_2 listener) {
        this.listener = listener;
    }
}
