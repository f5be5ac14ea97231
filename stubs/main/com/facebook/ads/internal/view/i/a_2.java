// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): an ad's video view that reports its duration and position and carries an event
// bus for its playback events.
package com.facebook.ads.internal.view.i;

import android.content.Context;
import android.view.View;

import com.facebook.ads.internal.o.e;

public class a_2 extends View {
    private final e eventBus = new e();
    private int duration;
    private int position;

    public a_2(Context context) {
        super(context);
    }

    public e getEventBus() {
        return eventBus;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCurrentPositionInMillis() {
        return position;
    }

    public void seekTo(int position) {
        this.position = position;
    }
}
