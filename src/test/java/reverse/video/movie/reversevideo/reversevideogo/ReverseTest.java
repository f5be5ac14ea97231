/*
 * Checks the reverse button of VideoEditActivity, which is opened with a source path in
 * EXTRA_TEXT, using the host's ffmpeg and ffprobe on real files. A clip that fades in from black
 * must come out starting bright, about as long and with an audio stream. It must be the only file
 * in "Video Reverse" and be handed to VideoShareActivity. A 2048-byte file that is no video must
 * give a toast and no output.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import reverse.video.movie.reversevideo.reversevideogo.ui.videoedit.VideoEditActivity;
import standin.Device;
import standin.DeviceRunner;

@RunWith(DeviceRunner.class)
public class ReverseTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Video Reverse");

    private static VideoEditActivity reverse(String path) throws Exception {
        Device.start();
        VideoEditActivity activity = Robolectric.buildActivity(VideoEditActivity.class,
                new Intent().putExtra(Intent.EXTRA_TEXT, path)).setup().get();
        activity.findViewById(R.id.reverse).performClick();
        return activity;
    }

    /** The mean brightness (0 to 255) of the first frame. */
    private static int firstFrame(String path) throws Exception {
        // Scaling to one gray pixel and writing raw video gives one byte per frame, and -vframes 1
        // keeps only the first frame, so that byte is the frame's mean brightness.
        return AppHelper.run("ffmpeg", "-v", "error", "-i", path, "-vframes", "1", "-vf", "scale=1:1",
                "-f", "rawvideo", "-pix_fmt", "gray", "-").charAt(0);
    }

    @Test
    public void reversesPictureAndSoundIntoVideoReverseAndShowsTheResult() throws Exception {
        File source = new File(Environment.getExternalStorageDirectory(), "fade.mp4");
        // The fade runs from black to white over the whole 2 seconds, so the source starts dark
        // (under 40) and a reversed copy must start near white (over 200).
        AppHelper.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=white:s=64x64:r=25:d=2,fade=t=in:st=0:d=2",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:v", "mpeg4", "-c:a", "aac", "-shortest", source.getPath());
        assertTrue(firstFrame(source.getPath()) < 40);

        reverse(source.getPath());
        // Stops waiting at either a toast or a started activity; the assertions below then tell
        // which one it was.
        AppHelper.idleUntil(() -> ShadowToast.getLatestToast() != null || AppHelper.nextStartedPeek() != null);
        Intent share = AppHelper.nextStarted();
        assertEquals(VideoShareActivity.class.getName(), share.getComponent().getClassName());
        File[] outputs = folder.listFiles();
        assertEquals(1, outputs.length);
        assertEquals(outputs[0].getPath(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(outputs[0].getName().endsWith(".mp4"));

        assertTrue(firstFrame(outputs[0].getPath()) > 200);
        double duration = Double.parseDouble(AppHelper.run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", outputs[0].getPath()).trim());
        assertTrue(Math.abs(duration - 2) < 0.3);
        assertEquals("audio", AppHelper.run("ffprobe", "-v", "error", "-select_streams", "a", "-show_entries",
                "stream=codec_type", "-of", "csv=p=0", outputs[0].getPath()).trim());
    }

    @Test
    public void aFileThatIsNoVideoIsToldAndLeavesNothing() throws Exception {
        File notVideo = AppHelper.file(Environment.getExternalStorageDirectory(), "notes.mp4", 2048);
        reverse(notVideo.getPath());
        AppHelper.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not reverse this video", ShadowToast.getTextOfLatestToast());
        assertEquals(0, folder.list().length);
        assertNull(AppHelper.nextStarted());
    }
}
