/*
 * Turns an album Observable from the repository into a sorted list delivered to the attached view.
 * The full load and the search both pass through show, which clears earlier subscriptions before
 * adding the new one. detachView clears them as well and drops the view.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.albumlist;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoAlbumRepository;
import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoRepository;
import reverse.video.movie.reversevideo.reversevideogo.data.model.Album;
import reverse.video.movie.reversevideo.reversevideogo.data.model.AlbumComparator;

/**
 * Loads albums off the main thread and hands them, sorted, to the view on it. A newer load
 * replaces one still running.
 */
public class AlbumPresenter implements AlbumContract.Presenter {
    private final OfflineVideoAlbumRepository albumRepository;
    private final CompositeDisposable disposable;
    private AlbumContract.View view;

    public AlbumPresenter(OfflineVideoAlbumRepository albumRepository, OfflineVideoRepository videoRepository, CompositeDisposable disposable) {
        this.albumRepository = albumRepository;
        this.disposable = disposable;
    }

    @Override
    public void attachView(AlbumContract.View view) {
        this.view = view;
    }

    @Override
    public void loadAlbums(Context context) {
        show(albumRepository.loadAll(context));
    }

    @Override
    public void searchAlbum(Context context, String query) {
        show(albumRepository.searchAlbum(context, query));
    }

    private void show(Observable<List<Album>> albums) {
        // Disposing the earlier subscription means a slow query from an older keystroke cannot
        // overwrite a newer result; typing "c" then "ca" leaves only the "ca" search alive.
        disposable.clear();
        disposable.add(albums
                .map(list -> {
                    // Sorting sits in map, upstream of observeOn, so it runs on the io thread
                    // along with the query.
                    Collections.sort(list, new AlbumComparator());
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> view.showAlbums(list)));
    }

    @Override
    public void detachView() {
        // Clearing before nulling the view stops a pending delivery that would otherwise call
        // showAlbums on null.
        disposable.clear();
        view = null;
    }
}
