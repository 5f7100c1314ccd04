/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.a;

/** A failed load; b is its message. */
public final class l {

    public final String b;

    public l(String message) {
        this.b = message;
    }
}
