// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): the display density.
package com.facebook.ads.internal.w.b;

import android.content.res.Resources;

public class x {
    public static final float b = Resources.getSystem().getDisplayMetrics().density;
}
