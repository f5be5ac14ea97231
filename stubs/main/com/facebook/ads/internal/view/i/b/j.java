// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): a subscriber to the event i.
package com.facebook.ads.internal.view.i.b;

public abstract class j extends com.facebook.ads.internal.o.f<i> {
    @Override
    public Class<i> a() {
        return i.class;
    }
}
