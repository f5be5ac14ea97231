// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): a part of a video view's overlay, attached to and detached from the view.
package com.facebook.ads.internal.view.i.a;

import com.facebook.ads.internal.view.i.a_2;

public interface b {
    void a(a_2 videoView);

    void b(a_2 videoView);
}
