/*
 * Binds each video path to a card that shows the name, duration, size and a thumbnail, with share,
 * delete and open actions. Share first scans the file with MediaScannerConnection to get a content
 * Uri for a send chooser. Delete asks for confirmation, then removes the file and its list entry.
 * Tapping the card shows a loading dialog while an interstitial ad loads; VideoShareActivity opens
 * with the path once the ad closes or fails to load. The fields currentPath, selpos and clickrel
 * are shared by all rows and hold only the last bound or tapped values.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.ViewHolder> {

    Activity act;
    private Context mContext;
    /**
     * Holds the path being worked on; every bind and click overwrites it, so the handlers read
     * videoList again instead of relying on it.
     */
    private String currentPath;
    /**
     * Replaced with a new instance on each card tap by AdLoad.
     */
    private InterstitialAd mInterstitialAd;
    private List<String> videoList;
    /**
     * Position and view of the latest card tap, read when the ad callback fires.
     */
    private int selpos;
    private int durationtime;
    private RelativeLayout clickrel;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView delete;
        public TextView duration;
        public ImageView overflow;
        public ImageView playpause;
        public ImageView share;
        public TextView size;
        public TextView title;
        public ImageView thumbnail;

        public ViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.title);
            this.size = view.findViewById(R.id.size);
            this.duration = view.findViewById(R.id.duration);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.overflow = view.findViewById(R.id.overflow);
            this.playpause = view.findViewById(R.id.playPause);
            this.share = view.findViewById(R.id.share);
            this.delete = view.findViewById(R.id.delete);
        }
    }

    /**
     * Keeps the given list itself, so removals made here change the caller's list.
     */
    public MyCreationAdapter(Context mContext, ArrayList<String> videoList, Activity act) {
        this.mContext = mContext;
        this.videoList = videoList;
        this.act = act;
    }

    public int getItemCount() {
        return this.videoList.size();
    }

    /**
     * pos is fixed when the row is bound; after a delete, notifyDataSetChanged binds the rows
     * again so their positions match the shorter list.
     */
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        this.currentPath = this.videoList.get(pos);
        String nameoffile = new File(this.currentPath).getName();
        holder.title.setText("Title : " + nameoffile);
        // MediaPlayer.create returns null when the file can't be opened. The resulting
        // NullPointerException is caught and the duration text is cleared.
        MediaPlayer mp = MediaPlayer.create(this.mContext, Uri.parse(this.currentPath));
        try {
            this.durationtime = mp.getDuration();
            // Released right after its duration is read, so no player stays open for a row.
            mp.release();
            // For 65,000 ms: minutes = 1 and seconds = 65 − 60 = 5, shown as "1:5 " with no zero
            // padding.
            holder.duration.setText("Duration : " + String.format("%d:%d ", TimeUnit.MILLISECONDS.toMinutes(this.durationtime), TimeUnit.MILLISECONDS.toSeconds(this.durationtime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this.durationtime))));
        } catch (NullPointerException e1) {
            holder.duration.setText("");
        }
        File file = new File(this.currentPath);
        holder.size.setText("Size : " + getFileSize(file));
        // Glide loads the thumbnail straight from the file path.
        Glide.with(this.mContext).load(this.currentPath).into(holder.thumbnail);

        holder.share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyCreationAdapter.this.currentPath = MyCreationAdapter.this.videoList.get(pos);
                MyCreationAdapter.this.shareVideo("Share Video", MyCreationAdapter.this.currentPath);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MyCreationAdapter.this.mContext);
                alertDialogBuilder.setMessage("Are you sure to delete ?");
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Reads the path again by the captured position, because currentPath may
                        // belong to another row by now.
                        MyCreationAdapter.this.currentPath = MyCreationAdapter.this.videoList.get(pos);
                        File file = new File(MyCreationAdapter.this.currentPath);
                        // If the file is already gone, the entry stays in the list and only the
                        // view refresh runs.
                        if (file.exists()) {
                            file.delete();
                            // remove(Object) drops the first entry equal to this path.
                            MyCreationAdapter.this.videoList.remove(MyCreationAdapter.this.currentPath);
                        }
                        MyCreationAdapter.this.notifyDataSetChanged();
                        // Checks Glob.VideoList, which is this adapter's own list when
                        // MyCreationActivity built it.
                        if (Glob.VideoList.size() == 0) {
                            Toast.makeText(MyCreationAdapter.this.mContext, "No Video Found..", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                alertDialogBuilder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                alertDialogBuilder.create().show();
            }
        });

        holder.itemView.findViewById(R.id.rlmain).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Storing the tapped view lets AdLoad's callbacks tell whether this tap is still
                // the latest one.
                clickrel = (RelativeLayout) v;
                selpos = pos;
                AdLoad(clickrel);
            }
        });
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_creation_card, parent, false));
    }

    /**
     * The file is scanned into the media store so the callback gets a content Uri to send; the
     * chooser opens only from that callback.
     */
    public void shareVideo(String extraText, String path) {
        MediaScannerConnection.OnScanCompletedListener scanCompletedListener = new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                MyCreationAdapter.this.mContext.startActivity(Intent.createChooser(intent, "share"));
            }
        };
        String[] allPaths = new String[]{path};
        MediaScannerConnection.scanFile(this.mContext, allPaths, null, scanCompletedListener);
    }

    /**
     * Rounds to two decimals: 1,536 bytes gives round(153600 / 1024) / 100 = 1.5, shown as
     * "1.5KB"; below 1024 the double prints like "500.0B"; anything that isn't a regular file
     * gives "Unknown".
     */
    public static String getFileSize(File file) {
        String size;
        if (file.isFile()) {
            double fileSize = file.length();
            if (fileSize < 1024.0d) {
                size = String.valueOf(fileSize).concat("B");
            } else if (fileSize >= 1048576.0d) {
                size = String.valueOf(Math.round((100.0d * fileSize) / 1048576.0d) / 100.0d).concat("MB");
            } else {
                size = String.valueOf(Math.round((100.0d * fileSize) / 1024.0d) / 100.0d).concat("KB");
            }
        } else {
            size = "Unknown";
        }
        return size;
    }

    public void AdLoad(final View clickedView) {
        // A dialog that can't be cancelled, with an animated image, stays up until an ad callback
        // dismisses it.
        final Dialog adLoadDialog = new Dialog(this.mContext, R.style.DialogTransparent);
        adLoadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adLoadDialog.setCancelable(false);
        adLoadDialog.setContentView(R.layout.dialog_com);
        ((AnimationDrawable) ((ImageView) adLoadDialog.findViewById(R.id.sw)).getDrawable()).start();
        adLoadDialog.show();
        // A new interstitial is created and loaded on every tap.
        this.mInterstitialAd = new InterstitialAd(this.mContext);
        this.mInterstitialAd.setAdUnitId(Glob.Interstitial);
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        this.mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Shows the ad and removes the dialog; the share screen opens later, in
                // onAdClosed.
                if (MyCreationAdapter.this.mInterstitialAd != null && MyCreationAdapter.this.mInterstitialAd.isLoaded()) {
                    MyCreationAdapter.this.mInterstitialAd.show();
                    adLoadDialog.dismiss();
                }
            }

            public void onAdFailedToLoad(int errorCode) {
                adLoadDialog.dismiss();
                // Only the latest tapped view opens the screen; a callback from an earlier request
                // whose view differs does nothing. The path comes from selpos as it is when the
                // callback runs.
                if (clickedView == MyCreationAdapter.this.clickrel) {
                    Intent intent = new Intent(MyCreationAdapter.this.mContext, VideoShareActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(Intent.EXTRA_TEXT, MyCreationAdapter.this.videoList.get(MyCreationAdapter.this.selpos));
                    MyCreationAdapter.this.mContext.startActivity(intent);
                }
            }

            public void onAdClosed() {
                // Same rule and same screen as the failure case, once the user closes the ad.
                if (clickedView == MyCreationAdapter.this.clickrel) {
                    Intent intent = new Intent(MyCreationAdapter.this.mContext, VideoShareActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(Intent.EXTRA_TEXT, MyCreationAdapter.this.videoList.get(MyCreationAdapter.this.selpos));
                    MyCreationAdapter.this.mContext.startActivity(intent);
                }
            }

            public void onAdLeftApplication() {
            }

            public void onAdOpened() {
            }
        });
    }
}
