/*
 * Supplies the two offline repositories to the application-level object graph. Each is built with
 * a no-argument constructor and marked @Singleton, so a component shares one instance of each.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoAlbumRepository;
import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoRepository;

@Module
public class DataSourceModule {

    @Provides
    @Singleton
    OfflineVideoRepository offlineVideoRepository(){
        return new OfflineVideoRepository();
    }

    @Provides
    @Singleton
    OfflineVideoAlbumRepository offlineVideoAlbumRepository(){
        return new OfflineVideoAlbumRepository();
    }

}
