package reverse.video.movie.reversevideo.reversevideogo.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import reverse.video.movie.reversevideo.reversevideogo.data.model.Video;

/**
 * Videos on external storage. Each Observable runs its query when subscribed, emits one list and
 * then completes.
 */
public class OfflineVideoRepository {

    /**
     * The videos of one album; a null album is the videos that have no album.
     */
    public Observable<List<Video>> loadVideos(Context context, String album) {
        return Observable.create(emitter -> {
            ArrayList<Video> videos = new ArrayList<Video>();
            Cursor query = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                    album == null ? "album IS NULL" : "album = ?", album == null ? null : new String[]{album}, null);
            if (query != null) {
                while (query.moveToNext()) {
                    videos.add(new Video(query.getString(0), query.getString(1), query.getLong(2)));
                }
                query.close();
            }
            emitter.onNext(videos);
            emitter.onComplete();
        });
    }
}
