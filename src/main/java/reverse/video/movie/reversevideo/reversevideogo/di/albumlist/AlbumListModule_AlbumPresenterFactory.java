/*
 * Adapts AlbumListModule.albumPresenter to Dagger's Factory interface. get pulls one instance from
 * each of the three providers, passes them to the module method and returns the result. The static
 * methods let a generated component skip the factory object and call the module directly with
 * values it already holds, as the album subcomponent does.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.albumlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoAlbumRepository;
import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoRepository;
import reverse.video.movie.reversevideo.reversevideogo.ui.albumlist.AlbumContract;

public final class AlbumListModule_AlbumPresenterFactory
    implements Factory<AlbumContract.Presenter> {
  private AlbumListModule module;

  private Provider<OfflineVideoAlbumRepository> offlineVideoAlbumRepositoryProvider;

  private Provider<OfflineVideoRepository> offlineVideoRepositoryProvider;

  private Provider<CompositeDisposable> disposableProvider;

  public AlbumListModule_AlbumPresenterFactory(
      AlbumListModule module,
      Provider<OfflineVideoAlbumRepository> offlineVideoAlbumRepositoryProvider,
      Provider<OfflineVideoRepository> offlineVideoRepositoryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.offlineVideoAlbumRepositoryProvider = offlineVideoAlbumRepositoryProvider;
    this.offlineVideoRepositoryProvider = offlineVideoRepositoryProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Each call asks every provider anew, so whether the repositories are shared depends on the
   * providers passed in, and a fresh presenter results each time.
   */
  @Override
  public AlbumContract.Presenter get() {
      return provideInstance(
        module,
        offlineVideoAlbumRepositoryProvider,
        offlineVideoRepositoryProvider,
        disposableProvider);
  }

  public static AlbumContract.Presenter provideInstance(
      AlbumListModule module,
      Provider<OfflineVideoAlbumRepository> offlineVideoAlbumRepositoryProvider,
      Provider<OfflineVideoRepository> offlineVideoRepositoryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Providers are read in parameter order: album repository, then video repository, then
    // disposable.
    return proxyAlbumPresenter(
        module,
        offlineVideoAlbumRepositoryProvider.get(),
        offlineVideoRepositoryProvider.get(),
        disposableProvider.get());
  }

  public static AlbumContract.Presenter proxyAlbumPresenter(
      AlbumListModule instance,
      OfflineVideoAlbumRepository albumRepository,
      OfflineVideoRepository videoRepository,
      CompositeDisposable disposable) {
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNull(
        instance.albumPresenter(albumRepository, videoRepository, disposable),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
