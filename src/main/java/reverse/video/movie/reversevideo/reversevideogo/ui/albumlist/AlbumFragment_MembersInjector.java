/*
 * Assigns an AlbumFragment's presenter and layout manager by writing its fields directly, so those
 * fields must stay non-private and within this package.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.albumlist;

import android.support.v7.widget.LinearLayoutManager;

public final class AlbumFragment_MembersInjector {
  public static void injectPresenter(AlbumFragment instance, AlbumContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLayoutManager(AlbumFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
