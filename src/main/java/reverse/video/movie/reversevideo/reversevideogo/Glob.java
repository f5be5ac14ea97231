/*
 * Shared static settings and helpers: ad unit ids, service URLs, a connectivity check, an MP4
 * scanner that fills a shared video list, and a formatter from milliseconds to clock text.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class Glob {
    public static String Banner = "ca-app-pub-0000000000000000/0000000000";
    public static String Interstitial = "ca-app-pub-0000000000000000/0000000001";
    public static String Native = "ca-app-pub-0000000000000000/0000000002";
    public static String Serviceurl = "https://apps.example/json_data/video.php";
    private static long minutes;
    public static String privacy_policy = "https://policy.example/privacy";
    /**
     * listAllVideo only appends; nothing here clears the list, so a second scan of the same folder
     * adds repeats.
     */
    public static ArrayList<String> VideoList = new ArrayList<>();


    public static boolean isOnline(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Connecting counts as online, and no active network gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static void listAllVideo(File folder) {
        File[] listOfFiles = folder.listFiles();
        // listFiles returns null when the folder isn't a readable directory.
        if (listOfFiles != null) {
            for (int i = listOfFiles.length - 1; i >= 0; i--) {
                String Filename = listOfFiles[i].toString();
                File f =new File(Filename);
                Log.d( 1.0 +""+f.length(), 1.0 +""+f.length());
                // Files of 1024 bytes or less are only logged and skipped. The .mp4 test is
                // case-sensitive and matches anywhere in the full path.
                if (f.length() <= 1024) {
                    Log.i("Invalid Video", "Delete Video");
                } else {
                    if (f.toString().contains(".mp4")) {
                        VideoList.add(Filename);
                    }
                }

                System.out.println(Filename);
            }
        } else {
            System.out.println("Empty Folder");
        }
    }

    @SuppressLint("DefaultLocale")
    public static String getDuration(long milliseconds) {
        if (milliseconds < 1000) {
            return String.format("%02d:%02d", 0, 0);
        }
        // Example: 3725000 ms is 3725 s, which gives 1 hour, 2 minutes and 5 seconds, or
        // "01:02:05"; 61000 ms gives "01:01" because hours is 0.
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        seconds -= 3600 * hours;
        long minutes1 = seconds / 60;
        seconds -= 60 * minutes1;
        if (hours == 0) {
            return String.format("%02d:%02d", minutes1, seconds);
        } else {
            return String.format("%02d:%02d:%02d", hours, minutes1, seconds);
        }
    }
}
