/*
 * Wraps DataSourceModule.offlineVideoRepository() as a Factory. The constructor or create() stores
 * the module, and get() calls provideInstance, which calls the proxy, which invokes the module
 * method and null-checks the result.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoRepository;

public final class DataSourceModule_OfflineVideoRepositoryFactory implements Factory<OfflineVideoRepository> {
  private final DataSourceModule module;

  public DataSourceModule_OfflineVideoRepositoryFactory(DataSourceModule module) {
    this.module = module;
  }

  /**
   * This class keeps no instance of its own, so every invocation calls the module again and
   * returns a fresh OfflineVideoRepository.
   */
  @Override
  public OfflineVideoRepository get() {
    return provideInstance(module);
  }

  public static OfflineVideoRepository provideInstance(DataSourceModule module) {
    return proxyOfflineVideoRepository(module);
  }

  public static DataSourceModule_OfflineVideoRepositoryFactory create(DataSourceModule module) {
    return new DataSourceModule_OfflineVideoRepositoryFactory(module);
  }

  public static OfflineVideoRepository proxyOfflineVideoRepository(DataSourceModule instance) {
    return Preconditions.checkNotNull(instance.offlineVideoRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
