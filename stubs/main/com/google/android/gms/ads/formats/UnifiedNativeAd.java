// Stand-in for Google Mobile Ads (an ad service, not rebuilt here). No ad is ever delivered.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public interface UnifiedNativeAd extends NativeAd {
    VideoController getVideoController();

    String getPrice();

    String getStore();

    interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
