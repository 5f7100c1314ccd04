/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.e.a;

import c.d.b.a.a.t.d_2;

/** Hands native ad options to a loader builder. */
public final class n2 {

    public n2(d_2 options) {
    }
}
