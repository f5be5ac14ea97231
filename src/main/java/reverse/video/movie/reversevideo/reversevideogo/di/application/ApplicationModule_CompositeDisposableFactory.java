/*
 * Wraps ApplicationModule.compositeDisposable as a Dagger Factory, turning a null result into a
 * NullPointerException.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ApplicationModule_CompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private ApplicationModule module;

  public ApplicationModule_CompositeDisposableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Unscoped: each get builds a separate CompositeDisposable, so disposing one presenter's
    // subscriptions leaves the others untouched.
    return provideInstance(module);
  }

  public static CompositeDisposable provideInstance(ApplicationModule module) {
    return proxyCompositeDisposable(module);
  }

  /**
   * The generated component calls this directly for every presenter it builds.
   */
  public static CompositeDisposable proxyCompositeDisposable(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.compositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
