/*
 * Creates the video-list presenter from the OfflineVideoRepository and a CompositeDisposable
 * supplied by the enclosing graph, keeping one presenter per VideoListComponent through
 * @VideoListScope.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.videolist;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;

import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoRepository;
import reverse.video.movie.reversevideo.reversevideogo.ui.videolist.VideoContract;
import reverse.video.movie.reversevideo.reversevideogo.ui.videolist.VideoPresenter;

@Module
public class VideoListModule {

    /**
     * Takes no view, only the repository and the disposable.
     */
    @Provides
    @VideoListScope
    VideoContract.Presenter videoPresenter(OfflineVideoRepository videosRepository, CompositeDisposable compositeDisposable){
        return new VideoPresenter(videosRepository, compositeDisposable);
    }

}
