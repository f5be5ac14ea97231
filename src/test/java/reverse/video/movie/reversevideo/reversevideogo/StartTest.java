/*
 * Checks start-up from the manifest and the back-button rating flow of MainActivity. The launcher
 * intent must resolve to MainActivity, which shows an AlbumFragment and opens the creation and
 * market screens from its menu. Back presses must keep showing a rating dialog instead of
 * finishing until a rating of 3 or more stars has opened the app's market page and stored "true"
 * under "ratedialog".
 */
package reverse.video.movie.reversevideo.reversevideogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import reverse.video.movie.reversevideo.reversevideogo.ui.albumlist.AlbumFragment;
import standin.Device;
import standin.DeviceRunner;

@RunWith(DeviceRunner.class)
public class StartTest {

    @Test
    public void startsFromTheManifestWithTheAlbumListAndItsMenu() throws Exception {
        android.app.Application application = Device.start();
        assertTrue(application instanceof ViMaxApplication);
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        AppHelper.idle();
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // The album list must be in content_frame right after setup, with no user action.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AlbumFragment);

        shadowOf(activity).clickMenuItem(R.id.my_creation);
        assertEquals(MyCreationActivity.class.getName(), AppHelper.nextStarted().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.more_apps);
        assertEquals(MarketActivity.class.getName(), AppHelper.nextStarted().getComponent().getClassName());
    }

    @Test
    public void backAsksForARatingUntilTheUserHasRated() throws Exception {
        MainActivity activity = AppHelper.start();
        // Used only to read the stored "ratedialog" value, which must stay empty until a rating of
        // 3 or more.
        SFun sfun = new SFun(activity);

        // Later closes.
        Dialog dialog = rateDialog(activity);
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());

        // Fewer than 3 stars only closes.
        dialog = rateDialog(activity);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        dialog.findViewById(R.id.rate).performClick();
        assertFalse(dialog.isShowing());
        assertNull(AppHelper.nextStarted());
        // A low rating leaves the stored value untouched, so the dialog comes back on the next
        // back press.
        assertEquals("", sfun.getVar("ratedialog"));

        // 3 stars or more opens the market page and stores the rating.
        dialog = rateDialog(activity);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        dialog.findViewById(R.id.rate).performClick();
        Intent market = AppHelper.nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        assertEquals("true", sfun.getVar("ratedialog"));

        // With the rating stored, back no longer shows the dialog and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Each call must bring up a new dialog rather than the previous one, and must leave the
     * activity running.
     */
    private static Dialog rateDialog(MainActivity activity) {
        Dialog before = ShadowDialog.getLatestDialog();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != before && dialog.isShowing());
        assertFalse(activity.isFinishing());
        return dialog;
    }
}
