/*
 * Wraps ApplicationModule.layoutManager as a Dagger Factory whose Context comes from a separate
 * provider.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_LayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private ApplicationModule module;

  private Provider<Context> contextProvider;

  public ApplicationModule_LayoutManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LinearLayoutManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    // The Context is fetched on each call and a new LinearLayoutManager is returned, since a
    // layout manager can be attached to only one RecyclerView at a time.
    return proxyLayoutManager(module, contextProvider.get());
  }

  public static LinearLayoutManager proxyLayoutManager(
      ApplicationModule instance, Context context) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.layoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
