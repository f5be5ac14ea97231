/*
 * Checks the saved-videos screen, which lists the "Video Reverse" folder on external storage. open
 * clears Glob.VideoList, writes b.mp4 and a.mp4 of 2048 bytes, tiny.mp4 of 100 bytes and
 * notes.txt, optionally grants READ_EXTERNAL_STORAGE, then builds MyCreationActivity and lets the
 * main looper run. Only the two 2048-byte .mp4 files are expected as rows, b before a. The tests
 * then drive each row's delete, share and open controls, scrolling, and the permission request
 * path.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Device;
import standin.DeviceRunner;

@RunWith(DeviceRunner.class)
public class MyCreationTest {
    /**
     * The same folder that ReverseTest expects reversed videos to be written to.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Video Reverse");

    private MyCreationActivity open(boolean granted) throws Exception {
        Device.start();
        Glob.VideoList.clear(); // as in a new process

        AppHelper.file(folder, "b.mp4", 2048);
        AppHelper.file(folder, "a.mp4", 2048);
        // tiny.mp4 (under 1 KB) and notes.txt (not .mp4) are both expected to be left out of the
        // list.
        AppHelper.file(folder, "tiny.mp4", 100);
        AppHelper.file(folder, "notes.txt", 2048);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        AppHelper.idle();
        return activity;
    }

    private static RecyclerView list(MyCreationActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static View row(MyCreationActivity activity, int position, int id) {
        return list(activity).getChildAt(position).findViewById(id);
    }

    @Test
    public void listsTheVideosOver1KbInDescendingOrder() throws Exception {
        folder.mkdirs();
        // The only real video, a 2-second 64×64 clip. Its row alone gets a duration, shown as "0:2
        // ", while the 2048-byte files, which hold no media, get an empty one.
        AppHelper.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=blue:s=64x64:r=25:d=2", "-c:v", "mpeg4",
                new File(folder, "c.mp4").getPath());
        MyCreationActivity activity = open(true);
        assertEquals(Arrays.asList("Title : c.mp4", "Title : b.mp4", "Title : a.mp4"), AppHelper.texts(list(activity), R.id.title));
        assertEquals(Arrays.asList("Duration : 0:2 ", "", ""), AppHelper.texts(list(activity), R.id.duration));
        // Only rows 1 and 2 (b and a) are checked because c.mp4's encoded size is not fixed; 2048
        // bytes / 1024 gives 2.0KB.
        assertEquals(Arrays.asList("Size : 2.0KB", "Size : 2.0KB"), AppHelper.texts(list(activity), R.id.size).subList(1, 3));
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoVideo).getVisibility());

        View first = list(activity).getChildAt(0);
        // Each control must be shown and lie wholly within the first row's bounds, so neither is
        // pushed off or clipped.
        for (int id : new int[]{R.id.share, R.id.delete}) {
            View control = first.findViewById(id);
            assertTrue(control.isShown() && control.getLeft() >= 0 && control.getTop() >= 0
                    && control.getRight() <= first.getWidth() && control.getBottom() <= first.getHeight());
        }
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndRow() throws Exception {
        MyCreationActivity activity = open(true);
        // Row 1 is a.mp4. The negative button must leave the file and both rows in place.
        row(activity, 1, R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHelper.idle();
        assertEquals(2, list(activity).getChildCount());

        row(activity, 1, R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHelper.idle();
        assertFalse(new File(folder, "a.mp4").exists());
        assertEquals(Arrays.asList("Title : b.mp4"), AppHelper.texts(list(activity), R.id.title));

        // Deleting the last row is expected to empty the list and show the no-video toast.
        row(activity, 0, R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHelper.idle();
        assertEquals(0, list(activity).getChildCount());
        assertEquals("No Video Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheScannedUri() throws Exception {
        MyCreationActivity activity = open(true);
        row(activity, 0, R.id.share).performClick();
        VideoShareTest.assertSharedFromMediaStore(AppHelper.nextStarted());
    }

    @Test
    public void tappingARowShowsTheLoadingDialogThenTheVideo() throws Exception {
        MyCreationActivity activity = open(true);
        // Row 0 is b.mp4 here. The video screen must start only after the loading dialog has
        // closed, with the file's path in EXTRA_TEXT.
        row(activity, 0, R.id.rlmain).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppHelper.idleUntil(() -> !loading.isShowing());
        Intent intent = AppHelper.nextStarted();
        assertEquals(VideoShareActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(new File(folder, "b.mp4").getPath(), intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutPermissionItAsksAndListsOnceGranted() throws Exception {
        MyCreationActivity activity = open(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoVideo).getVisibility());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Request code 5 with grant result 0, which is PackageManager.PERMISSION_GRANTED, must
        // make the screen load the list.
        activity.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        AppHelper.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoVideo).getVisibility());
        assertEquals(2, list(activity).getChildCount());
    }

    @Test
    public void afterScrollingEachRowOpensItsOwnVideo() throws Exception {
        // Ten more files, c to l, give twelve rows, more than fit on screen.
        for (char name = 'c'; name <= 'l'; name++) {
            AppHelper.file(folder, name + ".mp4", 2048);
        }
        MyCreationActivity activity = open(true);
        // Scrolling 20 × 100 px makes row views be reused for other positions. Each row still on
        // screen must then open the file whose name its own title shows.
        for (int step = 0; step < 20; step++) {
            list(activity).scrollBy(0, 100);
        }
        AppHelper.idle();
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            row(activity, i, R.id.rlmain).performClick();
            AppHelper.idleUntil(() -> AppHelper.nextStartedPeek() != null);
            assertEquals(AppHelper.texts(list(activity), R.id.title).get(i),
                    "Title : " + new File(AppHelper.nextStarted().getStringExtra(Intent.EXTRA_TEXT)).getName());
        }
    }

    @Test
    public void aDenialAsksAgainOnlyWhileTheSystemMayAsk() throws Exception {
        MyCreationActivity activity = open(false);
        Object asked = shadowOf(activity).getLastRequestedPermission();
        // Empty arrays, as Android passes when a request is interrupted, and a denial (-1) while
        // no rationale is due must not ask again, so the last request stays the same object.
        activity.onRequestPermissionsResult(5, new String[0], new int[0]);
        activity.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());

        // Once the system says a rationale should be shown, a denial must lead to a new request,
        // and the no-video text stays up meanwhile.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoVideo).getVisibility());
    }

    @Test
    public void anEmptyFolderShowsNoVideo() throws Exception {
        // No files are written here; with permission granted, the list is expected hidden and the
        // no-video text shown.
        Device.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoVideo).getVisibility());
        assertEquals(View.GONE, list(activity).getVisibility());
    }
}
