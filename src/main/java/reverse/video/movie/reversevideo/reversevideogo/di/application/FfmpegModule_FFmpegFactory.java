/*
 * Turns FfmpegModule.fFmpeg(Context) into a Factory that keeps the module and a Context provider.
 * Each get() asks the provider for a Context, passes it to the module method through proxyFFmpeg
 * and null-checks the answer.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import android.content.Context;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FfmpegModule_FFmpegFactory implements Factory<FFmpeg> {
  private final FfmpegModule module;

  /**
   * This provider is read on every get() rather than once at construction, so each call uses
   * whatever Context it returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public FfmpegModule_FFmpegFactory(FfmpegModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FFmpeg get() {
    return provideInstance(module, contextProvider);
  }

  public static FFmpeg provideInstance(FfmpegModule module, Provider<Context> contextProvider) {
    return proxyFFmpeg(module, contextProvider.get());
  }

  public static FfmpegModule_FFmpegFactory create(FfmpegModule module,
      Provider<Context> contextProvider) {
    return new FfmpegModule_FFmpegFactory(module, contextProvider);
  }

  public static FFmpeg proxyFFmpeg(FfmpegModule instance, Context context) {
    return Preconditions.checkNotNull(instance.fFmpeg(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
