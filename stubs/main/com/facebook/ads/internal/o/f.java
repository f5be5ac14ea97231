// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): a subscriber to the events of one type.
package com.facebook.ads.internal.o;

public abstract class f<T extends d> {
    /** The type of event that this subscriber takes. */
    public abstract Class<T> a();

    public abstract void a(T event);
}
