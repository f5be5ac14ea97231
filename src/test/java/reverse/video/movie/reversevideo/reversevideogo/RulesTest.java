/*
 * Checks small rules of the app directly: how Glob.getDuration formats a duration, the unit
 * thresholds of MyCreationAdapter.getFileSize, and how the top-grid tile sizes itself.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.DeviceRunner;

@RunWith(DeviceRunner.class)
public class RulesTest {

    @Test
    public void durationsUnderASecondShowZero() {
        // 999 ms is below one whole second, so it is expected to show as zero.
        assertEquals("00:00", Glob.getDuration(999));
    }

    @Test
    public void fileSizesInBytesKilobytesMegabytesOrUnknown() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getFilesDir();
        assertEquals("512.0B", MyCreationAdapter.getFileSize(AppHelper.file(folder, "b", 512)));
        // 1536 / 1024 = 1.5 gives KB and 1572864 / 1048576 = 1.5 gives MB, while 512 stays in
        // bytes. A file that does not exist gives Unknown.
        assertEquals("1.5KB", MyCreationAdapter.getFileSize(AppHelper.file(folder, "k", 1536)));
        assertEquals("1.5MB", MyCreationAdapter.getFileSize(AppHelper.file(folder, "m", 1572864)));
        assertEquals("Unknown", MyCreationAdapter.getFileSize(new File(folder, "missing")));
    }

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void theTopGridTileTakesItsHeightFromItsWidth() {
        View tile = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.custom_list_item_top6, null);
        // A fixed height (the tile's 240dp) over width × 1.25 gives way to width × 1.25.
        tile.measure(exactly(300), exactly(1000));
        assertEquals(375, tile.getMeasuredHeight());
        // A smaller one stays, and the width follows it.
        tile.measure(exactly(300), exactly(200));
        // The width shrinks to 200 / 1.25 = 160 to keep the same ratio.
        assertEquals(160, tile.getMeasuredWidth());
        assertEquals(200, tile.getMeasuredHeight());
    }
}
