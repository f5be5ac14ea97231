/*
 * Lets the user play a picked video and reverse it. A per-activity component supplies the
 * presenter and the FFmpeg instance, and the Reverse button asks the presenter, which calls back
 * runReverse with a ready command and output path. runReverse runs FFmpeg behind a blocking
 * progress dialog and opens the share screen on success. On failure it deletes the partial file.
 * onDestroy detaches the presenter.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.videoedit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;

import java.io.File;

import reverse.video.movie.reversevideo.reversevideogo.R;
import reverse.video.movie.reversevideo.reversevideogo.ViMaxApplication;
import reverse.video.movie.reversevideo.reversevideogo.VideoShareActivity;
import reverse.video.movie.reversevideo.reversevideogo.di.videoedit.VideoEditModule;

/**
 * Plays the video from EXTRA_TEXT; Reverse writes it backwards into "Video Reverse" and shows the
 * result.
 */
public class VideoEditActivity extends AppCompatActivity implements VideoEditContract.View {
    VideoEditContract.Presenter presenter;
    FFmpeg ffmpeg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        ((ViMaxApplication) getApplication()).getComponent().plus(new VideoEditModule(this)).inject(this);
        final String path = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        // Reuses the share screen's player wiring for this screen's videoView and playPause pair.
        VideoShareActivity.play(findViewById(R.id.videoView), findViewById(R.id.playPause), path);
        findViewById(R.id.reverse).setOnClickListener(v -> presenter.reverseVideo(path));
    }

    @Override
    public void runReverse(String[] command, final String outputPath) {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.reversing));
        // Not cancelable, so the user cannot dismiss it while FFmpeg writes the file; onFinish
        // hides it.
        progress.setCancelable(false);
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    progress.show();
                }

                @Override
                public void onProgress(String message) {
                    progress.setMessage(getString(R.string.reversing) + "\n" + message);
                }

                @Override
                public void onSuccess(String message) {
                    // The reversed file's path travels as EXTRA_TEXT, the key VideoShareActivity
                    // reads.
                    startActivity(new Intent(VideoEditActivity.this, VideoShareActivity.class).putExtra(Intent.EXTRA_TEXT, outputPath));
                }

                @Override
                public void onFailure(String message) {
                    // Removes the incomplete output, so a failed run leaves no broken file in the
                    // folder.
                    new File(outputPath).delete();
                    Toast.makeText(VideoEditActivity.this, R.string.reverse_failed, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFinish() {
                    // Runs after either outcome, so the dialog closes on success and on failure.
                    progress.dismiss();
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // A second tap while a command is still running lands here and shows the same failure
            // message.
            Toast.makeText(this, R.string.reverse_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching disposes a pending output-path step, so runReverse is not called on a
        // destroyed activity.
        presenter.detachView();
        super.onDestroy();
    }
}
