// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): the base type of an event on a video view's event bus.
package com.facebook.ads.internal.o;

public abstract class d {
}
