/*
 * Provides application-wide values: the Context given at construction, a new CompositeDisposable
 * per request, and a LinearLayoutManager bound to a supplied Context.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

public class ApplicationModule {

    Context context;

    // Constructor needs one parameter to instantiate.
    public ApplicationModule(Context context) {
        this.context = context;
    }

    Context applicationContext() {
        return context;
    }

    /**
     * Nothing is cached here, so each caller gets its own container to clear independently.
     */
    CompositeDisposable compositeDisposable() {
        return new CompositeDisposable();
    }

    LinearLayoutManager layoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
