// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): a native ad loader that never
// fills; its AdListener hears onAdFailedToLoad on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final AdRequest.ListenerHolder holder = new AdRequest.ListenerHolder();

    public void loadAd(AdRequest request) {
        AdRequest.answerNoFill(holder);
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            return this;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.holder.listener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
