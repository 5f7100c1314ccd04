/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.a;

/** An ad's listener: K when loaded, a when the load failed, H when closed. */
public abstract class c_2 {

    public void H() {
    }

    public void a(l error) {
    }

    public void K() {
    }
}
