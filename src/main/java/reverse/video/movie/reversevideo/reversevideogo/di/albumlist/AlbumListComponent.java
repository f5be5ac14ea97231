/*
 * Declares the album-list subcomponent, whose single job is filling an AlbumFragment's
 * dependencies.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.albumlist;

import reverse.video.movie.reversevideo.reversevideogo.ui.albumlist.AlbumFragment;

public interface AlbumListComponent {
    void inject(AlbumFragment fragment);
}
