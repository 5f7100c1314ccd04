/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.e.a;

import android.os.RemoteException;

/** A native ad loader's builder: a takes its listeners and options, b1 builds it. */
public final class sl2 {

    public ak2 adListener;

    public void a(j5 nativeAdListener) throws RemoteException {
    }

    public void a(n2 options) throws RemoteException {
    }

    public void a(ak2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public sl2 b1() throws RemoteException {
        return this;
    }
}
