/*
 * Adapts VideoListModule.videoPresenter into a Factory that stores the module with two providers.
 * Each get() resolves a repository and a CompositeDisposable, passes both to the module via
 * proxyVideoPresenter, and null-checks the presenter it returns.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.videolist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoRepository;
import reverse.video.movie.reversevideo.reversevideogo.ui.videolist.VideoContract;

public final class VideoListModule_VideoPresenterFactory implements Factory<VideoContract.Presenter> {
  private VideoListModule module;

  private Provider<OfflineVideoRepository> offlineVideoRepositoryProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The constructor only stores references; no provider is touched until get().
   */
  public VideoListModule_VideoPresenterFactory(VideoListModule module, Provider<OfflineVideoRepository> offlineVideoRepositoryProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.offlineVideoRepositoryProvider = offlineVideoRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public VideoContract.Presenter get() {
    return provideInstance(module, offlineVideoRepositoryProvider, compositeDisposableProvider);
  }

  public static VideoContract.Presenter provideInstance(VideoListModule module, Provider<OfflineVideoRepository> offlineVideoRepositoryProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    // Arguments are evaluated left to right, so the repository provider is queried before the
    // disposable provider on every call, and nothing is cached between calls.
    return proxyVideoPresenter(module, offlineVideoRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static VideoContract.Presenter proxyVideoPresenter(VideoListModule instance, OfflineVideoRepository videosRepository, CompositeDisposable compositeDisposable) {
    // A null return from the module method raises NullPointerException carrying this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.videoPresenter(videosRepository, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
