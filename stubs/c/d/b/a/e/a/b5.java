/*
 * Stand-in for the ad service (not served): no ad is ever loaded; every load reports a failure to
 * its listener later, on the main thread.
 */
package c.d.b.a.e.a;

import android.graphics.drawable.Drawable;

import c.d.b.a.a.t.k;

/** A native ad with its assets, any of which may be null; c_4 is its icon. The service serves none. */
public class b5 extends k {

    public final String headline;
    public final String body;
    public final String callToAction;
    public final Double starRating;
    public final String advertiser;
    public final Icon c_4;

    public b5(String headline, String body, String callToAction, Double starRating,
              String advertiser, Icon icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.advertiser = advertiser;
        this.c_4 = icon;
    }

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public Double e() {
        return starRating;
    }

    @Override
    public void f() {
    }

    /** An image asset: b is its drawable. */
    public static final class Icon {
        public final Drawable b;

        public Icon(Drawable drawable) {
            this.b = drawable;
        }
    }
}
