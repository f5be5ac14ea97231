/*
 * Drives the app through its album and video lists against a seeded media store of four videos:
 * two in Camera, one in Movies and one with no album. The tests check the order and counts of
 * albums, search filtering, opening an album and going back, and that tapping a video starts the
 * edit screen with its path. Each step waits with idleUntil, because loading runs on background
 * threads.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import reverse.video.movie.reversevideo.reversevideogo.ui.videoedit.VideoEditActivity;
import standin.Device;
import standin.DeviceRunner;
import standin.MediaStoreProvider;

@RunWith(DeviceRunner.class)
public class AlbumTest {

    /**
     * Seeds the videos before launch, so the first album load sees all four; the durations are 65
     * s, 1 h 2 min 5 s, and 1 s for the last two.
     */
    private MainActivity startWithVideos() throws Exception {
        ContentResolver resolver = Device.start().getContentResolver();
        MediaStoreProvider.add(resolver, "/sdcard/DCIM/b.mp4", "Camera", 65000);
        MediaStoreProvider.add(resolver, "/sdcard/DCIM/a.mp4", "Camera", 3725000);
        MediaStoreProvider.add(resolver, "/sdcard/Movies/c.mp4", "Movies", 1000);
        MediaStoreProvider.add(resolver, "/sdcard/d.mp4", null, 1000);
        return AppHelper.launch();
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.content_frame).findViewById(R.id.recyclerView);
    }

    @Test
    public void listsEveryAlbumWithItsCountInOrder() throws Exception {
        MainActivity activity = startWithVideos();
        AppHelper.idleUntil(() -> list(activity).getChildCount() == 3);
        // The album-less video shows as an album with an empty name, sorted first; the counts are
        // Camera 2 (a.mp4 and b.mp4), Movies 1 and the unnamed album 1.
        assertEquals(Arrays.asList("", "Camera", "Movies"), AppHelper.texts(list(activity), R.id.album_name));
        assertEquals(Arrays.asList("1", "2", "1"), AppHelper.texts(list(activity), R.id.video_count));
    }

    @Test
    public void searchFiltersTheAlbumsAndAnEmptySearchShowsThemAll() throws Exception {
        MainActivity activity = startWithVideos();
        ((EditText) activity.findViewById(R.id.search)).setText("cam");
        // The lowercase "cam" must match "Camera" and nothing else.
        AppHelper.idleUntil(() -> list(activity).getChildCount() == 1);
        assertEquals(Arrays.asList("Camera"), AppHelper.texts(list(activity), R.id.album_name));
        ((EditText) activity.findViewById(R.id.search)).setText("");
        // Clearing the field must bring all three albums back.
        AppHelper.idleUntil(() -> list(activity).getChildCount() == 3);
    }

    @Test
    public void anAlbumShowsItsVideosAndAVideoOpensForReversing() throws Exception {
        MainActivity activity = startWithVideos();
        AppHelper.idleUntil(() -> list(activity).getChildCount() == 3);
        // Child 1 is Camera in the sorted list.
        list(activity).getChildAt(1).performClick();
        // Waiting for album_name to vanish tells the video list apart from an album list that
        // happens to have two rows.
        AppHelper.idleUntil(() -> list(activity).findViewById(R.id.album_name) == null && list(activity).getChildCount() == 2);
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), AppHelper.texts(list(activity), R.id.title));
        // 3725000 ms is 1 h 2 min 5 s, shown as 01:02:05; 65000 ms has no hours and shows as
        // 01:05.
        assertEquals(Arrays.asList("01:02:05", "01:05"), AppHelper.texts(list(activity), R.id.duration));

        // With the video list on the back stack, Back pops to the albums instead of asking for a
        // rating.
        activity.onBackPressed();
        AppHelper.idleUntil(() -> list(activity).getChildCount() == 3);
        assertEquals("Camera", AppHelper.texts(list(activity), R.id.album_name).get(1));

        list(activity).getChildAt(1).performClick();
        AppHelper.idleUntil(() -> list(activity).findViewById(R.id.album_name) == null && list(activity).getChildCount() == 2);
        list(activity).getChildAt(0).performClick();
        // Takes the intent the click started; the fragment passes the file path as EXTRA_TEXT.
        Intent edit = AppHelper.nextStarted();
        assertEquals(VideoEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/a.mp4", edit.getStringExtra(Intent.EXTRA_TEXT));
    }
}
