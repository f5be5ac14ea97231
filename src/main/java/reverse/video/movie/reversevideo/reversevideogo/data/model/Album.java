/*
 * Immutable name and video count for one album, as the album list shows them.
 */
package reverse.video.movie.reversevideo.reversevideogo.data.model;

public class Album {
    private final String name;
    /**
     * Shown as text in the album row's count view.
     */
    private final int numVideos;

    public Album(String name, int numVideos) {
        this.name = name;
        this.numVideos = numVideos;
    }

    public String getName() {
        return name;
    }

    public int getNumVideos() {
        return numVideos;
    }
}
