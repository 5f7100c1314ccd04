/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

/** Builds a request: d holds the test devices, a adds one. */
public final class rn2 {

    public final Set<String> d = new HashSet<>();

    public void a(String testDevice) {
        d.add(testDevice);
    }
}
