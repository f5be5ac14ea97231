/*
 * Exposes ApplicationModule.applicationContext as a Dagger Factory, and get and the static helpers
 * all return the module's Context, never null.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ApplicationModule module) {
    return proxyApplicationContext(module);
  }

  public static ApplicationModule_ApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ApplicationContextFactory(module);
  }

  /**
   * Returns whatever the module's context field holds. If it is null, checkNotNull throws a
   * NullPointerException with this message.
   */
  public static Context proxyApplicationContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.applicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
