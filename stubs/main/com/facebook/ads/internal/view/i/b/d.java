// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): a subscriber to the event c.
package com.facebook.ads.internal.view.i.b;

public abstract class d extends com.facebook.ads.internal.o.f<c> {
    @Override
    public Class<c> a() {
        return c.class;
    }
}
