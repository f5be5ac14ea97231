/*
 * Orders albums by name, placing albums with a null or empty name first.
 */
package reverse.video.movie.reversevideo.reversevideogo.data.model;

import android.text.TextUtils;

import java.util.Comparator;

public class AlbumComparator implements Comparator<Album> {
    @Override
    public int compare(Album o1, Album o2) {
        if (TextUtils.isEmpty(o1.getName())) {
            return TextUtils.isEmpty(o2.getName()) ? 0 : -1;
        }

        if (TextUtils.isEmpty(o2.getName())) {
            return TextUtils.isEmpty(o1.getName()) ? 0 : 1;
        }

        // Plain String.compareTo is case-sensitive, so "Zoo" sorts before "apple".
        return o1.getName().compareTo(o2.getName());
    }
}
