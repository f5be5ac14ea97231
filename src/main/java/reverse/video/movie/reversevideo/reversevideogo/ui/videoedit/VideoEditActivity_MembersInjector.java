package reverse.video.movie.reversevideo.reversevideogo.ui.videoedit;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;

/**
 * Writes straight into the activity's fields, so presenter and ffmpeg must not be private.
 */
public final class VideoEditActivity_MembersInjector {
  public static void injectPresenter(VideoEditActivity instance, VideoEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFfmpeg(VideoEditActivity instance, FFmpeg ffmpeg) {
    instance.ffmpeg = ffmpeg;
  }
}
