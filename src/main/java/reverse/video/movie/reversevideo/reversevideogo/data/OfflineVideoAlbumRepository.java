/*
 * Queries the device's video media store for album names with their video counts, either for all
 * albums or for albums whose name contains a search term. Each result comes as a one-shot RxJava
 * Observable. The content query runs only when the Observable is subscribed, so the work happens
 * on whatever thread the subscriber chooses.
 */
package reverse.video.movie.reversevideo.reversevideogo.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import reverse.video.movie.reversevideo.reversevideogo.data.model.Album;

public class OfflineVideoAlbumRepository {

    /**
     * Emits one list and then completes. If the resolver returns a null cursor, the emitted list
     * is empty rather than an error.
     */
    public Observable<List<Album>> loadAll(Context context) {
        return Observable.create(emitter -> {
            ArrayList<Album> albums = new ArrayList<Album>();
            // The selection closes the WHERE parenthesis early to append a GROUP BY clause.
            Cursor query = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"album", "COUNT(*)"}, "0 == 0) GROUP BY (album", null, null);
            if (query != null) {
                while (query.moveToNext()) {
                    Album album = new Album(query.getString(0), Integer.parseInt(query.getString(1)));
                    if (album.getNumVideos() > 0) {
                        albums.add(album);
                    }
                }
                query.close();
            }
            emitter.onNext(albums);
            emitter.onComplete();
        });
    }


    public Observable<List<Album>> searchAlbum(Context context, String query) {

        // A null or empty term falls back to the full album list instead of running a LIKE query.
        if (TextUtils.isEmpty(query)) {
            return loadAll(context);
        }

        return Observable.create(emitter -> {
            ArrayList<Album> albums = new ArrayList<Album>();
            // The term is bound as a selection argument with % on both sides, so "cam" becomes
            // "%cam%" and matches any album name containing it.
            Cursor queryCursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"album", "COUNT(*)"}, "album LIKE ?) GROUP BY (album", new String[]{"%" + query + "%"}, null);
            if (queryCursor != null) {
                while (queryCursor.moveToNext()) {
                    Album album = new Album(queryCursor.getString(0), Integer.parseInt(queryCursor.getString(1)));
                    if (album.getNumVideos() > 0) {
                        albums.add(album);
                    }
                }
                queryCursor.close();
            }
            emitter.onNext(albums);
            emitter.onComplete();
        });
    }
}
