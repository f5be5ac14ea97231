// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): a subscriber to the event k.
package com.facebook.ads.internal.view.i.b;

public abstract class l extends com.facebook.ads.internal.o.f<k> {
    @Override
    public Class<k> a() {
        return k.class;
    }
}
