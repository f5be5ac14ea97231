// Stand-in for Google Mobile Ads (an ad service, not rebuilt here). No ad is ever delivered.
package com.google.android.gms.ads.formats;

public interface NativeAppInstallAd extends NativeAd {
    interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
