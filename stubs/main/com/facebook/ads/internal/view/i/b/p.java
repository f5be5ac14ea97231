// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): a subscriber to the event o.
package com.facebook.ads.internal.view.i.b;

public abstract class p extends com.facebook.ads.internal.o.f<o> {
    @Override
    public Class<o> a() {
        return o.class;
    }
}
