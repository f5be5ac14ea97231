package reverse.video.movie.reversevideo.reversevideogo.ui.videoedit;

public interface VideoEditContract {

    interface View {
        /**
         * Runs FFmpeg on the command, which writes the reversed video to outputPath.
         */
        void runReverse(String[] command, String outputPath);
    }

    interface Presenter {
        void reverseVideo(String inputPath);

        void detachView();
    }
}
