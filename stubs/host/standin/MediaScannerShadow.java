// Stand-in for the device's media scanner under Robolectric, whose own MediaScannerConnection never
// calls back: a scanned file is added to the media-store stand-in and the callback gets its content
// uri. robolectric.properties puts it in place for every run.
package standin;

import android.content.Context;
import android.media.MediaScannerConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaScannerConnection.class)
public class MediaScannerShadow {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            android.net.Uri uri = MediaStoreProvider.add(context.getContentResolver(), path, null, 0);
            if (callback != null) {
                callback.onScanCompleted(path, uri);
            }
        }
    }
}
