/*
 * Pairs the album screen with its presenter: the view only receives finished lists, while the
 * presenter loads and searches and must be detached when the view goes away.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.albumlist;

import android.content.Context;

import java.util.List;

import reverse.video.movie.reversevideo.reversevideogo.data.model.Album;

public interface AlbumContract {

    interface View {
        void showAlbums(List<Album> albums);
    }

    interface Presenter {
        void attachView(View view);

        void loadAlbums(Context context);

        void searchAlbum(Context context, String query);

        void detachView();
    }
}
