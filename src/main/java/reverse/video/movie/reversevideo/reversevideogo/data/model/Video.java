/*
 * Immutable record of one video: the display name, the file path used for playback and thumbnails,
 * and its duration.
 */
package reverse.video.movie.reversevideo.reversevideogo.data.model;

public class Video {
    private final String name;
    /**
     * Full file path; it becomes the EXTRA_TEXT of the edit screen.
     */
    private final String path;
    private final long duration;

    public Video(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * In milliseconds.
     */
    public long getDuration() {
        return duration;
    }
}
