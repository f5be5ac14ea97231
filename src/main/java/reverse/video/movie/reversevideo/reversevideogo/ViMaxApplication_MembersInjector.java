/*
 * Sets the application's package-private ffmpeg field directly, which is why that field has no
 * private modifier.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;

public final class ViMaxApplication_MembersInjector {
  public static void injectFfmpeg(ViMaxApplication instance, FFmpeg ffmpeg) {
    instance.ffmpeg = ffmpeg;
  }
}
