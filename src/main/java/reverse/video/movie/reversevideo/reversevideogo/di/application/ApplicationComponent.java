/*
 * Root of the dependency graph: it injects the application object, hands out disposable containers
 * and creates the three screen subcomponents, each from the module that configures it.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import io.reactivex.disposables.CompositeDisposable;

import reverse.video.movie.reversevideo.reversevideogo.ViMaxApplication;
import reverse.video.movie.reversevideo.reversevideogo.di.albumlist.AlbumListComponent;
import reverse.video.movie.reversevideo.reversevideogo.di.albumlist.AlbumListModule;
import reverse.video.movie.reversevideo.reversevideogo.di.videoedit.VideoEditComponent;
import reverse.video.movie.reversevideo.reversevideogo.di.videoedit.VideoEditModule;
import reverse.video.movie.reversevideo.reversevideogo.di.videolist.VideoListComponent;
import reverse.video.movie.reversevideo.reversevideogo.di.videolist.VideoListModule;

public interface ApplicationComponent {

    void inject(ViMaxApplication application);

    CompositeDisposable getCompositeDisposable();

    /**
     * Each plus call returns a new subcomponent that shares this component's cached objects.
     */
    VideoListComponent plus(VideoListModule videoListModule);

    AlbumListComponent plus(AlbumListModule albumListModule);

    VideoEditComponent plus(VideoEditModule videoEditModule);
}
