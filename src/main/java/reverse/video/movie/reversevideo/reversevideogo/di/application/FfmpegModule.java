/*
 * Provides the FFmpeg object as an application singleton, obtained from FFmpeg.getInstance with
 * the Context the graph supplies.
 */
package reverse.video.movie.reversevideo.reversevideogo.di.application;

import android.content.Context;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class FfmpegModule {

    @Provides
    @Singleton
    FFmpeg fFmpeg(Context context){
        return FFmpeg.getInstance(context);
    }

}
