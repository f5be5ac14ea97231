/*
 * Orders videos by name, with null or empty names first and two unnamed videos treated as equal.
 */
package reverse.video.movie.reversevideo.reversevideogo.data.model;

import android.text.TextUtils;

import java.util.Comparator;

public class VideoComparator implements Comparator<Video> {
    @Override
    public int compare(Video video, Video video2) {
        if (TextUtils.isEmpty(video.getName())) {
            return TextUtils.isEmpty(video2.getName()) ? 0 : -1;
        }

        if (TextUtils.isEmpty(video2.getName())) {
            return TextUtils.isEmpty(video.getName()) ? 0 : 1;
        }
        // Case-sensitive comparison by character code, so "B" sorts before "a".
        return video.getName().compareTo(video2.getName());
    }
}
