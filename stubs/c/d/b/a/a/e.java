/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.a;

/** An ad request, built by its builder a_2. */
public final class e {

    public e(a_2 builder) {
    }

    public static final class a_2 {
    }
}
