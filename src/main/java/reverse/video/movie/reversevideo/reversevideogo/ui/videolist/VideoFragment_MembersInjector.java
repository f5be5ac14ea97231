/*
 * Sets a VideoFragment's presenter and layout manager by assigning its fields directly, so both
 * fields must stay visible to this package.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.videolist;

import android.support.v7.widget.LinearLayoutManager;

public final class VideoFragment_MembersInjector {
  public static void injectPresenter(VideoFragment instance, VideoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLayoutManager(VideoFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
