/*
 * Exposes VideoEditModule.videoEditPresenter as a Factory. The constructor stores the module and a
 * CompositeDisposable provider, and get() pulls a disposable, hands it to the module through
 * proxyVideoEditPresenter and rejects a null presenter.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.videoedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import reverse.video.movie.reversevideo.reversevideogo.ui.videoedit.VideoEditContract;

public final class VideoEditModule_VideoEditPresenterFactory implements Factory<VideoEditContract.Presenter> {
  private VideoEditModule module;

  /**
   * This provider is queried on each get(), so every presenter built here receives whatever
   * CompositeDisposable the provider returns at that call.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  public VideoEditModule_VideoEditPresenterFactory(VideoEditModule module, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public VideoEditContract.Presenter get() {
    return provideInstance(module, compositeDisposableProvider);
  }

  public static VideoEditContract.Presenter provideInstance(VideoEditModule module, Provider<CompositeDisposable> compositeDisposableProvider) {
    return proxyVideoEditPresenter(module, compositeDisposableProvider.get());
  }

  public static VideoEditContract.Presenter proxyVideoEditPresenter(VideoEditModule instance, CompositeDisposable compositeDisposable) {
    // The presenter receives the view stored in the module at construction. A null presenter
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.videoEditPresenter(compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
