// Stand-in for the device that the app runs on under Robolectric, for runs and tests that run with
// DeviceRunner: it registers the media-store stand-in, and once FFmpegAndroid has loaded its binary
// it puts the ffmpeg stand-in (stubs/ffmpeg, which runs Debian's ffmpeg) in its place. Robolectric's
// MediaPlayer reads a file's length from the file itself with Debian's ffprobe, as a device's player
// does; a file that ffprobe cannot read is no media, so MediaPlayer.create gives null for it.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.util.ReflectionHelpers;

public final class Device {
    private Device() {
    }

    public static Application start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // FFmpegAndroid's Util.isDebug clears the application's flags (it uses &=). On a device that is
        // the app's own copy; Robolectric's package manager shares it and would no longer list the
        // package, so the flag that it reads is put back.
        application.getApplicationInfo().flags |= ApplicationInfo.FLAG_INSTALLED;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowMediaPlayer.setMediaInfoProvider(source -> mediaInfo(ReflectionHelpers.getField(source, "dataSource")));
        File binary = new File(application.getFilesDir(), "ffmpeg");
        for (int i = 0; i < 1500 && !binary.canExecute(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!binary.canExecute()) {
            throw new IllegalStateException("FFmpeg binary was not loaded");
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        Files.copy(Paths.get("stubs/ffmpeg"), binary.toPath(), StandardCopyOption.REPLACE_EXISTING);
        binary.setExecutable(true);
        return application;
    }

    private static MediaInfo mediaInfo(String path) {
        try {
            Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", path).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String duration = new String(ffprobe.getInputStream().readAllBytes()).trim();
            return ffprobe.waitFor() == 0 ? new MediaInfo((int) Math.round(Double.parseDouble(duration) * 1000), 0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
