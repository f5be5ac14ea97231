package reverse.video.movie.reversevideo.reversevideogo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Plays the video named by EXTRA_TEXT and shares it.
 */
public class VideoShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_share);
        final String path = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        play(findViewById(R.id.videoView), findViewById(R.id.playPause), path);
        findViewById(R.id.share).setOnClickListener(v ->
                new MyCreationAdapter(this, Glob.VideoList, this).shareVideo("Share Video", path));
    }

    /**
     * Plays the file and keeps the play/pause control in step with the video: it shows pause while
     * the video plays and play while it is paused, and tapping it switches.
     */
    public static void play(final MyVideoView videoView, final ImageView playPause, String path) {
        videoView.setOnPlayPauseListner(new MyVideoView.PlayPauseListner() {
            public void onVideoPause() {
                playPause.setImageResource(R.drawable.ic_play);
            }

            public void onVideoPlay() {
                playPause.setImageResource(R.drawable.ic_pause);
            }
        });
        playPause.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        videoView.setVideoPath(path);
        videoView.start();
    }
}
