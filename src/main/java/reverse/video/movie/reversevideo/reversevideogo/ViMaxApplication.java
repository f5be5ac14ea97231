/*
 * Creates the application-wide component before any screen runs, because screens reach it through
 * getComponent. It then injects the application itself and asks the injected FFmpeg instance to
 * load its binary.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.app.Application;
import android.util.Log;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import reverse.video.movie.reversevideo.reversevideogo.di.application.ApplicationComponent;
import reverse.video.movie.reversevideo.reversevideogo.di.application.ApplicationModule;
import reverse.video.movie.reversevideo.reversevideogo.di.application.DaggerApplicationComponent;

/**
 * Builds the application's component, which the screens inject themselves from, and loads the
 * FFmpeg binary once at start.
 */
public class ViMaxApplication extends Application {
    FFmpeg ffmpeg;
    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this)).build();
        // inject must run before loadBinary, because it is what fills the ffmpeg field; swapped,
        // the call would hit a null field.
        component.inject(this);
        try {
            // The plain handler adds no reaction of its own to the load's result.
            ffmpeg.loadBinary(new LoadBinaryResponseHandler());
        } catch (FFmpegNotSupportedException e) {
            // An unsupported device is only logged, and startup continues.
            Log.e("ViMaxApplication", "FFmpeg is not supported on this device", e);
        }
    }

    public ApplicationComponent getComponent() {
        return component;
    }
}
