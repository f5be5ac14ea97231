/*
 * Pairs the video list screen with its presenter: the presenter loads one album's videos and
 * pushes the list to the attached view until it is detached.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.videolist;

import android.content.Context;

import java.util.List;

import reverse.video.movie.reversevideo.reversevideogo.data.model.Video;

public interface VideoContract {

    interface View {
        void showVideos(List<Video> videos);
    }

    interface Presenter {
        void attachView(View view);

        void loadVideos(Context context, String album);

        void detachView();
    }
}
