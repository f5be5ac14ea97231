/*
 * Builds the output path off the main thread, creating the folder if needed, then on the main
 * thread hands the view an FFmpeg command together with that path. detachView disposes any pending
 * step and drops the view.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.videoedit;

import android.os.Environment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Prepares a new file in the "Video Reverse" folder and the FFmpeg command that reverses the
 * picture and the sound of the whole video into it.
 */
public class VideoEditPresenter implements VideoEditContract.Presenter {
    private final CompositeDisposable disposable;
    private VideoEditContract.View view;

    public VideoEditPresenter(VideoEditContract.View view, CompositeDisposable disposable) {
        this.view = view;
        this.disposable = disposable;
    }

    @Override
    public void reverseVideo(String inputPath) {
        // In the command, -y lets FFmpeg overwrite the output, -vf reverse reverses the frames and
        // -af areverse reverses the audio.
        disposable.add(Observable.fromCallable(() -> {
                    File folder = new File(Environment.getExternalStorageDirectory().toString() + "/Video Reverse");
                    // mkdirs returns false when the folder already exists; the result is ignored
                    // either way.
                    folder.mkdirs();
                    // The millisecond timestamp gives each run its own name, of the form
                    // reverse_<milliseconds>.mp4.
                    return new File(folder, "reverse_" + System.currentTimeMillis() + ".mp4").getPath();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(outputPath -> view.runReverse(
                        new String[]{"-y", "-i", inputPath, "-vf", "reverse", "-af", "areverse", outputPath}, outputPath)));
    }

    @Override
    public void detachView() {
        // Clearing disposes a path step still in flight, so view.runReverse is not reached after
        // detaching.
        disposable.clear();
        view = null;
    }
}
