/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.a.t;

import c.d.b.a.a.r;

/** Native ad options, built by a_2 with its video options e. */
public final class d_2 {

    public d_2(a_2 builder) {
    }

    public static final class a_2 {
        public r e;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
