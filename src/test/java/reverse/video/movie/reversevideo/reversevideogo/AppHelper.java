/*
 * Test helpers for launching MainActivity under Robolectric, advancing the paused main looper,
 * reading row texts from a RecyclerView, taking started intents, running host commands and making
 * filler files.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.Device;

/** Starts the app as the device does and idles its main looper. Tests run with DeviceRunner. */
final class AppHelper {
    private AppHelper() {
    }

    /**
     * For tests that need no seeded media; AlbumTest calls Device.start itself to seed first, then
     * launch.
     */
    static MainActivity start() throws Exception {
        Device.start();
        return launch();
    }

    static MainActivity launch() {
        // setup runs create, start and resume, so the first fragment transaction and load begin
        // here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Five passes of 20 ms advance the main looper by 100 ms of scheduled time, running tasks
        // that earlier tasks posted.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Idles the main looper, with short sleeps for work on other threads, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 3000 rounds of idle plus a 10 ms sleep, so roughly 30 s of real time before
        // giving up.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // One more idle runs tasks posted once the condition turned true; the assertion then fails
        // the test if time ran out.
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads only the children laid out now, so rows off screen are left out.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so a second call moves on to the
        // next one; nextStartedPeek leaves it in place.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent nextStartedPeek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Runs Debian's ffmpeg or ffprobe and gives what it printed. */
    static String run(String... command) throws Exception {
        // Stderr is discarded, so only stdout comes back, and a nonzero exit fails the test.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertTrue(process.waitFor() == 0);
        return output;
    }

    static File file(File folder, String name, int bytes) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        // Writes a file of the given size filled with zero bytes, replacing any existing file of
        // that name.
        java.nio.file.Files.write(file.toPath(), new byte[bytes]);
        return file;
    }
}
