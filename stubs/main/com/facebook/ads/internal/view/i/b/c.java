// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): a reset event of a video view.
package com.facebook.ads.internal.view.i.b;

public class c extends com.facebook.ads.internal.o.d {
}
