/*
 * A VideoView that reports start and pause calls to an optional PlayPauseListner, so a caller can
 * update its controls whenever playback is started or paused through these methods.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {
    PlayPauseListner listener;

    public interface PlayPauseListner {
        void onVideoPause();

        void onVideoPlay();
    }

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The listener is told after the superclass call, and only if one has been set.
     */
    public void start() {
        super.start();
        if (this.listener != null) {
            this.listener.onVideoPlay();
        }
    }

    public void pause() {
        super.pause();
        if (this.listener != null) {
            this.listener.onVideoPause();
        }
    }

    public void setOnPlayPauseListner(PlayPauseListner listener) {
        this.listener = listener;
    }
}
