/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.e.a;

/** An interstitial request. */
public final class on2 {

    public on2(rn2 builder) {
    }
}
