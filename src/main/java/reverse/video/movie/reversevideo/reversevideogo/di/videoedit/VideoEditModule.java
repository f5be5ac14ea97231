/*
 * Builds the video-edit presenter from a view handed to the module's constructor plus a
 * CompositeDisposable taken from the graph.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.videoedit;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;

import reverse.video.movie.reversevideo.reversevideogo.ui.videoedit.VideoEditContract;
import reverse.video.movie.reversevideo.reversevideogo.ui.videoedit.VideoEditPresenter;

@Module
public class VideoEditModule {

     VideoEditContract.View view;

     public VideoEditModule(VideoEditContract.View view){
         this.view = view;
     }

     @Provides
     @VideoEditScope
     VideoEditContract.Presenter videoEditPresenter(CompositeDisposable compositeDisposable){
         return new VideoEditPresenter(view,compositeDisposable);
     }


}
