// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): a request carries nothing.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Answers "no fill" to the listener that is set when the answer arrives, on the main looper,
     * never from inside loadAd.
     */
    static void answerNoFill(final ListenerHolder holder) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (holder.listener != null) {
                    holder.listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    static class ListenerHolder {
        AdListener listener;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
