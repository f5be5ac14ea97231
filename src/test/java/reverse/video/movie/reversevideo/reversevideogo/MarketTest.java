/*
 * Checks the more-apps screen against a catalogue served over local HTTP. open writes the JSON to
 * a temporary file, serves it with AppListServer on a free port and points Glob.Serviceurl at it
 * before MarketActivity is built. Of eight apps, the first six are expected in the three-column
 * top grid and the rest in the lower list. Going offline, or a reply that is not JSON, is expected
 * to show the oops view and hide the nested content.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AppListServer;
import standin.Device;
import standin.DeviceRunner;

@RunWith(DeviceRunner.class)
public class MarketTest {
    /**
     * Created by open and stopped by stopServer after each test, so each test gets its own server
     * on its own port.
     */
    private AppListServer server;

    private MarketActivity open(String catalogue) throws Exception {
        Device.start();
        Path file = Files.createTempFile("apps", ".json");
        Files.writeString(file, catalogue);
        server = new AppListServer(file, 0);
        // Set before buildActivity, so the activity created below can only see this server's url.
        Glob.Serviceurl = server.url();
        return Robolectric.buildActivity(MarketActivity.class).setup().get();
    }

    private MarketActivity openWithEightApps() throws Exception {
        StringBuilder apps = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            apps.append(i > 1 ? "," : "").append("{\"app_name\":\"App ").append(i).append("\",\"app_link\":\"market://details?id=app")
                    .append(i).append("\",\"app_icon\":\"http://127.0.0.1:1/").append(i).append(".png\"}");
        }
        MarketActivity activity = open("{\"data\":[" + apps + "]}");
        // Two rows in the lower list (8 apps minus the 6 in the grid) show that the catalogue has
        // been fetched and split.
        AppHelper.idleUntil(() -> all(activity).getChildCount() == 2);
        return activity;
    }

    private static RecyclerView all(MarketActivity activity) {
        return activity.findViewById(R.id.recyclerview_all);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheFirstSixInTheGridAndTheRestBelow() throws Exception {
        MarketActivity activity = openWithEightApps();
        RecyclerView top6 = activity.findViewById(R.id.recycler_top6);
        // Three spans put the six top apps in two rows of three.
        assertEquals(3, ((GridLayoutManager) top6.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("App 1", "App 2", "App 3", "App 4", "App 5", "App 6"), AppHelper.texts(top6, R.id.tv_app_name));
        assertEquals(Arrays.asList("App 7", "App 8"), AppHelper.texts(all(activity), R.id.tv_app_name));

        // The lower list's first row is App 7, so its download must open app7's link.
        all(activity).getChildAt(0).findViewById(R.id.tv_download).performClick();
        Intent view = AppHelper.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=app7", view.getDataString());

        activity.findViewById(R.id.img_ad).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineDownloadOpensNothingAndAtOpenOopsShows() throws Exception {
        MarketActivity activity = openWithEightApps();
        // With no active network info the device reports no connection, both for the click below
        // and for the second activity.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        all(activity).getChildAt(0).findViewById(R.id.tv_download).performClick();
        assertEquals("Please Connect Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(AppHelper.nextStarted());

        // Built while offline and checked without waiting, so the oops view must already be up
        // once setup returns.
        MarketActivity offline = Robolectric.buildActivity(MarketActivity.class).setup().get();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.oops).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.nested).getVisibility());
    }

    @Test
    public void aCatalogueThatIsNotJsonShowsOopsAndNoApps() throws Exception {
        MarketActivity activity = open("<html>not json</html>");
        AppHelper.idleUntil(() -> activity.findViewById(R.id.oops).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.nested).getVisibility());
        assertNull(all(activity).getAdapter());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_top6)).getChildCount());
    }
}
