/*
 * Wires the application's object graph. The builder gathers three modules, initialize turns them
 * into factories, and three inner subcomponents inject the video list, album list and edit screens
 * from the parent's state. FFmpeg and both offline repositories are wrapped in DoubleCheck, so
 * each is built on first request and reused for this component's lifetime. Every presenter,
 * CompositeDisposable and LinearLayoutManager, by contrast, is created anew on each request.
 * Screens obtain their subcomponent through plus and then call inject on it.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import android.support.v7.widget.LinearLayoutManager;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import reverse.video.movie.reversevideo.reversevideogo.ViMaxApplication;
import reverse.video.movie.reversevideo.reversevideogo.ViMaxApplication_MembersInjector;
import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoAlbumRepository;
import reverse.video.movie.reversevideo.reversevideogo.data.OfflineVideoRepository;
import reverse.video.movie.reversevideo.reversevideogo.di.albumlist.AlbumListComponent;
import reverse.video.movie.reversevideo.reversevideogo.di.albumlist.AlbumListModule;
import reverse.video.movie.reversevideo.reversevideogo.di.albumlist.AlbumListModule_AlbumPresenterFactory;
import reverse.video.movie.reversevideo.reversevideogo.di.videoedit.VideoEditComponent;
import reverse.video.movie.reversevideo.reversevideogo.di.videoedit.VideoEditModule;
import reverse.video.movie.reversevideo.reversevideogo.di.videoedit.VideoEditModule_VideoEditPresenterFactory;
import reverse.video.movie.reversevideo.reversevideogo.di.videolist.VideoListComponent;
import reverse.video.movie.reversevideo.reversevideogo.di.videolist.VideoListModule;
import reverse.video.movie.reversevideo.reversevideogo.di.videolist.VideoListModule_VideoPresenterFactory;
import reverse.video.movie.reversevideo.reversevideogo.ui.albumlist.AlbumContract;
import reverse.video.movie.reversevideo.reversevideogo.ui.albumlist.AlbumFragment;
import reverse.video.movie.reversevideo.reversevideogo.ui.albumlist.AlbumFragment_MembersInjector;
import reverse.video.movie.reversevideo.reversevideogo.ui.videoedit.VideoEditActivity;
import reverse.video.movie.reversevideo.reversevideogo.ui.videoedit.VideoEditActivity_MembersInjector;
import reverse.video.movie.reversevideo.reversevideogo.ui.videoedit.VideoEditContract;
import reverse.video.movie.reversevideo.reversevideogo.ui.videolist.VideoContract;
import reverse.video.movie.reversevideo.reversevideogo.ui.videolist.VideoFragment;
import reverse.video.movie.reversevideo.reversevideogo.ui.videolist.VideoFragment_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept so unscoped values such as disposables, layout managers and the Context can be built
   * straight from the module without a provider object.
   */
  private ApplicationModule applicationModule;

  private ApplicationModule_ApplicationContextFactory applicationContextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the FFmpeg instance and every later get, from
   * the application or the edit screen, returns that same one.
   */
  private Provider<FFmpeg> fFmpegProvider;

  /**
   * Cached the same way, and shared by the video list and album list presenters.
   */
  private Provider<OfflineVideoRepository> offlineVideoRepositoryProvider;

  private Provider<OfflineVideoAlbumRepository> offlineVideoAlbumRepositoryProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per fragment injection, building a new LinearLayoutManager from the module's
   * Context each time. It depends on applicationModule, which is set during initialize.
   */
  private LinearLayoutManager getLinearLayoutManager() {
    return ApplicationModule_LayoutManagerFactory.proxyLayoutManager(
  applicationModule, ApplicationModule_ApplicationContextFactory.proxyApplicationContext(applicationModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The context factory must exist before the FFmpeg provider is built, because it is passed in
    // as that provider's input.
    this.applicationContextProvider =
        ApplicationModule_ApplicationContextFactory.create(builder.applicationModule);
    this.fFmpegProvider =
        DoubleCheck.provider(
            FfmpegModule_FFmpegFactory.create(builder.ffmpegModule, applicationContextProvider));
    this.applicationModule = builder.applicationModule;
    // Both repositories come from the same DataSourceModule. DoubleCheck delays creation until
    // first use and then keeps the instance for the life of this component.
    this.offlineVideoRepositoryProvider =
        DoubleCheck.provider(
            DataSourceModule_OfflineVideoRepositoryFactory.create(builder.dataSourceModule));
	this.offlineVideoAlbumRepositoryProvider =
		DoubleCheck.provider(
			DataSourceModule_OfflineVideoAlbumRepositoryFactory.create(builder.dataSourceModule));
  }

  @Override
  public void inject(ViMaxApplication application) {
    injectViMaxApplication(application);
  }

  /**
   * Not cached: every call yields a new, empty CompositeDisposable.
   */
  @Override
  public CompositeDisposable getCompositeDisposable() {
    return ApplicationModule_CompositeDisposableFactory.proxyCompositeDisposable(applicationModule);
  }

  /**
   * The subcomponent is an inner class, so it reads this component's providers and module
   * directly.
   */
  @Override
  public VideoListComponent plus(VideoListModule videoListModule) {
    return new VideoListComponentImpl(videoListModule);
  }

  @Override
  public AlbumListComponent plus(AlbumListModule albumListModule) {
    return new AlbumListComponentImpl(albumListModule);
  }

  @Override
  public VideoEditComponent plus(VideoEditModule videoEditModule) {
    return new VideoEditComponentImpl(videoEditModule);
  }

  /**
   * Sets the application's FFmpeg member from the cached provider and returns the same instance
   * for chaining.
   */
  private ViMaxApplication injectViMaxApplication(ViMaxApplication instance) {
    ViMaxApplication_MembersInjector.injectFfmpeg(instance, fFmpegProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction, and only applicationModule is mandatory.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private FfmpegModule ffmpegModule;

    private DataSourceModule dataSourceModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when applicationModule was never set, and creates the
     * FFmpeg and data source modules with default constructors when absent. Example:
     * builder().applicationModule(m).build() yields a component with a default FfmpegModule and
     * DataSourceModule.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (ffmpegModule == null) {
        this.ffmpegModule = new FfmpegModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Passing null throws a NullPointerException at once rather than at build time.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder ffmpegModule(FfmpegModule ffmpegModule) {
      this.ffmpegModule = Preconditions.checkNotNull(ffmpegModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }
  }

  /**
   * Injects a VideoFragment with a presenter and a layout manager, with one instance per plus
   * call.
   */
  private final class VideoListComponentImpl implements VideoListComponent {
    private VideoListModule videoListModule;

    private VideoListComponentImpl(VideoListModule videoListModule) {
      initialize(videoListModule);
    }

    /**
     * Builds a new presenter per call from the cached video repository and a fresh
     * CompositeDisposable.
     */
    private VideoContract.Presenter getPresenter() {
      return VideoListModule_VideoPresenterFactory.proxyVideoPresenter(
          videoListModule,
          offlineVideoRepositoryProvider.get(),
          ApplicationModule_CompositeDisposableFactory.proxyCompositeDisposable(applicationModule));
    }

    private void initialize(final VideoListModule videoListModule) {
      // A null module is rejected with a NullPointerException when the subcomponent is created.
      this.videoListModule = Preconditions.checkNotNull(videoListModule);
    }

    @Override
    public void inject(VideoFragment fragment) {
      injectVideoFragment(fragment);
    }

    /**
     * The presenter is injected before the layout manager. Both are new objects, so injecting the
     * same fragment twice replaces them with different instances.
     */
    private VideoFragment injectVideoFragment(VideoFragment instance) {
      VideoFragment_MembersInjector.injectPresenter(instance, getPresenter());
      VideoFragment_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }
  }

	private final class AlbumListComponentImpl implements AlbumListComponent {
		private AlbumListModule albumListModule;

		private AlbumListComponentImpl(AlbumListModule albumListModule) {
			initialize(albumListModule);
		}

		/**
		 * Gets the two cached repositories and a new CompositeDisposable, then passes them through
		 * the album presenter factory's static helper, skipping its Provider-based path.
		 */
		private AlbumContract.Presenter getPresenter() {
			return AlbumListModule_AlbumPresenterFactory.proxyAlbumPresenter(
				albumListModule,
				offlineVideoAlbumRepositoryProvider.get(),
				offlineVideoRepositoryProvider.get(),
				ApplicationModule_CompositeDisposableFactory.proxyCompositeDisposable(applicationModule));
		}

		private void initialize(final AlbumListModule albumListModule) {
			this.albumListModule = Preconditions.checkNotNull(albumListModule);
		}

		@Override
		public void inject(AlbumFragment fragment) {
			injectAlbumFragment(fragment);
		}

		/**
		 * Same pattern as the video list: a new presenter and a new layout manager for each
		 * injected fragment.
		 */
		private AlbumFragment injectAlbumFragment(AlbumFragment instance) {
			AlbumFragment_MembersInjector.injectPresenter(instance, getPresenter());
			AlbumFragment_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
			return instance;
		}
	}
  private final class VideoEditComponentImpl implements VideoEditComponent {
    private VideoEditModule videoEditModule;

    private VideoEditComponentImpl(VideoEditModule videoEditModule) {
      initialize(videoEditModule);
    }

    /**
     * Besides its module, the edit presenter needs only a fresh CompositeDisposable.
     */
    private VideoEditContract.Presenter getPresenter() {
      return VideoEditModule_VideoEditPresenterFactory.proxyVideoEditPresenter(
          videoEditModule,
          ApplicationModule_CompositeDisposableFactory.proxyCompositeDisposable(applicationModule));
    }

    private void initialize(final VideoEditModule videoEditModule) {
      this.videoEditModule = Preconditions.checkNotNull(videoEditModule);
    }

    @Override
    public void inject(VideoEditActivity activity) {
      injectVideoEditActivity(activity);
    }

    /**
     * Unlike the list screens, the activity also gets FFmpeg, the same cached instance injected
     * into the application.
     */
    private VideoEditActivity injectVideoEditActivity(VideoEditActivity instance) {
      VideoEditActivity_MembersInjector.injectPresenter(instance, getPresenter());
      VideoEditActivity_MembersInjector.injectFfmpeg(instance, fFmpegProvider.get());
      return instance;
    }
  }
}
