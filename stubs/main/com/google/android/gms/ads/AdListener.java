// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the listener that the app
// extends. Every ad in this stand-in fails to load with ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }
}
