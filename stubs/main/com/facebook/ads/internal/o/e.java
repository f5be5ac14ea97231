// Stand-in for the Facebook Audience Network internals that o.java names (an ad service, not
// rebuilt here): the event bus of a video view. It delivers each event to the subscribers that are
// registered for the event's type.
package com.facebook.ads.internal.o;

import java.util.ArrayList;
import java.util.List;

public class e {
    private final List<f<?>> subscribers = new ArrayList<>();

    /** Registers the subscribers. */
    public void a(f<?>... added) {
        for (f<?> subscriber : added) {
            subscribers.add(subscriber);
        }
    }

    /** Unregisters the subscribers. */
    public void b(f<?>... removed) {
        for (f<?> subscriber : removed) {
            subscribers.remove(subscriber);
        }
    }

    /** Delivers the event to every subscriber registered for its type. */
    @SuppressWarnings("unchecked")
    public <T extends d> void c(T event) {
        for (f<?> subscriber : new ArrayList<>(subscribers)) {
            if (subscriber.a() == event.getClass()) {
                ((f<T>) subscriber).a(event);
            }
        }
    }
}
