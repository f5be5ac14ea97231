/*
 * Checks the screen that plays a finished video. The path in EXTRA_TEXT goes to the video view,
 * and playback starts at once with a pause icon. The icon toggles play and pause, and share sends
 * the file through a chooser.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.Device;
import standin.DeviceRunner;

@RunWith(DeviceRunner.class)
public class VideoShareTest {

    /** The chooser that share started carries a SEND of the scanned file's media-store uri. */
    static void assertSharedFromMediaStore(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A uri under MediaStore.Video.Media.EXTERNAL_CONTENT_URI followed by "/" points to a
        // media-store entry, not a raw file path.
        assertTrue(uri.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/"));
    }

    @Test
    public void playsThePathWithAPlayPauseControlAndSharesIt() throws Exception {
        Device.start();
        // No file is created at this path; the test checks only what the view is given and how the
        // controls respond.
        VideoShareActivity activity = Robolectric.buildActivity(VideoShareActivity.class,
                new Intent().putExtra(Intent.EXTRA_TEXT, "/sdcard/Video Reverse/r.mp4")).setup().get();
        MyVideoView video = activity.findViewById(R.id.videoView);
        ImageView control = activity.findViewById(R.id.playPause);
        assertEquals("/sdcard/Video Reverse/r.mp4", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.ic_pause, shadowOf(control.getDrawable()).getCreatedFromResId());

        control.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(control.getDrawable()).getCreatedFromResId());
        control.performClick();
        assertTrue(video.isPlaying());

        activity.findViewById(R.id.share).performClick();
        assertSharedFromMediaStore(AppHelper.nextStarted());
    }
}
