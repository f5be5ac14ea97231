// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the video controller of a
// native ad, which this stand-in never delivers.
package com.google.android.gms.ads;

public interface VideoController {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    boolean hasVideoContent();

    abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
