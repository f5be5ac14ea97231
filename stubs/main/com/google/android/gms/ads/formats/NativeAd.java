// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the parts of a native ad that
// the app reads. No ad is ever delivered.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface NativeAd {
    CharSequence getHeadline();

    CharSequence getBody();

    CharSequence getCallToAction();

    Image getIcon();

    List<Image> getImages();

    void destroy();

    interface Image {
        Drawable getDrawable();
    }
}
