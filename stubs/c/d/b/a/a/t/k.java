/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.a.t;

/**
 * A native ad: a advertiser, b body, c call to action, d headline, e star rating, f marks it
 * shown. Its listener a_2 takes a loaded ad.
 */
public abstract class k {

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract void f();

    public interface a_2 {
        void a(k nativeAd);
    }
}
