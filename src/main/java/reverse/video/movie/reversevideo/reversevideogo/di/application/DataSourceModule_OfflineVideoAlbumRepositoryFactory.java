/*
 * Adapts DataSourceModule.offlineVideoAlbumRepository() to Dagger's Factory interface. create() or
 * the constructor binds a module, and get() forwards through provideInstance to the proxy method,
 * which calls the module and rejects a null result.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoAlbumRepository;

public final class DataSourceModule_OfflineVideoAlbumRepositoryFactory implements Factory<OfflineVideoAlbumRepository> {
  private final DataSourceModule module;

  public DataSourceModule_OfflineVideoAlbumRepositoryFactory(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public OfflineVideoAlbumRepository get() {
    return provideInstance(module);
  }

  public static OfflineVideoAlbumRepository provideInstance(DataSourceModule module) {
    return proxyOfflineVideoAlbumRepository(module);
  }

  public static DataSourceModule_OfflineVideoAlbumRepositoryFactory create(DataSourceModule module) {
    return new DataSourceModule_OfflineVideoAlbumRepositoryFactory(module);
  }

  public static OfflineVideoAlbumRepository proxyOfflineVideoAlbumRepository(DataSourceModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null. Nothing here caches, so each get() builds a new repository.
    return Preconditions.checkNotNull(instance.offlineVideoAlbumRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
