/*
 * Drives an o view and an a_2 video by posting events on the video's event bus. The main looper
 * runs for 300 ms after each event before the bar (the view's first child) is read. The readings
 * are expected to follow the video's position after progressView.a(video), but no longer after
 * progressView.b(video).
 */
package reverse.video.movie.reversevideo.reversevideogo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;

import com.facebook.ads.internal.view.i.a_2;
import com.facebook.ads.internal.view.i.c.o;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.DeviceRunner;

@RunWith(DeviceRunner.class)
public class ProgressBarTest {

    private static int afterEvent(ProgressBar bar, a_2 video, com.facebook.ads.internal.o.d event) {
        video.getEventBus().c(event);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return bar.getProgress();
    }

    @Test
    public void followsTheVideosProgressResetAndDetach() {
        o progressView = new o(RuntimeEnvironment.getApplication());
        ProgressBar bar = (ProgressBar) progressView.getChildAt(0);
        a_2 video = new a_2(RuntimeEnvironment.getApplication());
        video.setDuration(10000);
        video.seekTo(2500);
        progressView.a(video);

        // With a duration of 10000 and position 2500, the reading is expected 250 above the
        // position; the later 5250, after seeking to 5000, keeps the same offset.
        assertEquals(2750, afterEvent(bar, video, new com.facebook.ads.internal.view.i.b.o()));
        // No new position: the bar does not move back.
        assertEquals(2750, afterEvent(bar, video, new com.facebook.ads.internal.view.i.b.k()));
        assertEquals(0, afterEvent(bar, video, new com.facebook.ads.internal.view.i.b.c()));

        video.seekTo(5000);
        assertEquals(5250, afterEvent(bar, video, new com.facebook.ads.internal.view.i.b.k()));

        progressView.b(video);
        video.seekTo(8000);
        assertEquals(5250, afterEvent(bar, video, new com.facebook.ads.internal.view.i.b.o()));
    }
}
