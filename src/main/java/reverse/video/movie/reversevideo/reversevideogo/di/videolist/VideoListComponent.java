/*
 * Subcomponent in @VideoListScope that injects a VideoFragment's members using the presenter
 * binding from VideoListModule.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.videolist;

import dagger.Subcomponent;
import reverse.video.movie.reversevideo.reversevideogo.ui.videolist.VideoFragment;

@VideoListScope
@Subcomponent(modules = VideoListModule.class)
public interface VideoListComponent {

    void inject(VideoFragment videoFragment);

}
