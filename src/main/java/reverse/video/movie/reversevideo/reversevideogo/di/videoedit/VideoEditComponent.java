/*
 * Subcomponent scoped to @VideoEditScope whose only job is filling a VideoEditActivity's injected
 * members from VideoEditModule.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.videoedit;

import dagger.Subcomponent;
import reverse.video.movie.reversevideo.reversevideogo.ui.videoedit.VideoEditActivity;

@VideoEditScope
@Subcomponent(modules = VideoEditModule.class)
public interface VideoEditComponent {

    void inject(VideoEditActivity videoEditActivity);
}
