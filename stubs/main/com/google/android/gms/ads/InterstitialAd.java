// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): an interstitial that never
// loads; the listener set when the answer arrives hears onAdFailedToLoad on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final AdRequest.ListenerHolder holder = new AdRequest.ListenerHolder();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        holder.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answerNoFill(holder);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
