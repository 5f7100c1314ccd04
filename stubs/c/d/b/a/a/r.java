/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.a;

/** Video options; the builder's a asks for the video to start muted. */
public final class r {

    public r(a_2 builder, Object unused) {
    }

    public static final class a_2 {
        public boolean a;
    }
}
