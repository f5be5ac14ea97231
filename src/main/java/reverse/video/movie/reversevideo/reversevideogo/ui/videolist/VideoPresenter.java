/*
 * Subscribes to the repository's videos for one album, sorts them on the io thread and delivers
 * them to the attached view on the main thread. Subscriptions accumulate in one
 * CompositeDisposable until detachView clears them and drops the view.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.videolist;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoRepository;
import reverse.video.movie.reversevideo.reversevideogo.data.model.VideoComparator;

/**
 * Loads an album's videos off the main thread and hands them, sorted, to the view on it.
 */
public class VideoPresenter implements VideoContract.Presenter {
    private final OfflineVideoRepository videosRepository;
    private final CompositeDisposable disposable;
    private VideoContract.View view;

    public VideoPresenter(OfflineVideoRepository videosRepository, CompositeDisposable disposable) {
        this.videosRepository = videosRepository;
        this.disposable = disposable;
    }

    @Override
    public void attachView(VideoContract.View view) {
        this.view = view;
    }

    @Override
    public void loadVideos(Context context, String album) {
        // Unlike the album presenter, earlier loads are not cleared here; VideoFragment calls this
        // once per created view.
        disposable.add(videosRepository.loadVideos(context, album)
                .map(list -> {
                    // Sorting sits before observeOn, so it runs on the io thread; the test expects
                    // a.mp4 before b.mp4 although b was added first.
                    Collections.sort(list, new VideoComparator());
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> view.showVideos(list)));
    }

    @Override
    public void detachView() {
        // Clearing first stops a pending delivery from calling showVideos on a null view.
        disposable.clear();
        view = null;
    }
}
