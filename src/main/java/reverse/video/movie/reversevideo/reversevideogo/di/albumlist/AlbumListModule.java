/*
 * Supplies the album list screen's presenter, built from both offline repositories and a
 * disposable container handed in by the component.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.albumlist;

import io.reactivex.disposables.CompositeDisposable;

import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoAlbumRepository;
import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoRepository;
import reverse.video.movie.reversevideo.reversevideogo.ui.albumlist.AlbumContract;
import reverse.video.movie.reversevideo.reversevideogo.ui.albumlist.AlbumPresenter;

public class AlbumListModule {

    /**
     * Creates a new presenter on every call, and the generated factory rejects a null return.
     */
    AlbumContract.Presenter albumPresenter(OfflineVideoAlbumRepository albumRepository, OfflineVideoRepository videoRepository, CompositeDisposable disposable) {
        return new AlbumPresenter(albumRepository, videoRepository, disposable);
    }
}
