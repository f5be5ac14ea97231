/*
 * Shows the videos saved in the "Video Reverse" folder on external storage as a list, and shows a
 * native ad in a placeholder frame. onCreate starts the ad load and then runs bindView. bindView
 * calls getVideo to refill the shared Glob.VideoList, asking for read permission first where the
 * platform needs it. It then switches between the "no video" text and the list, sorts the paths
 * and hands them to MyCreationAdapter. When the permission is granted later,
 * onRequestPermissionsResult runs bindView again. The loaded ad is kept in nativeAd, replaced on
 * each new load and destroyed in onDestroy.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class MyCreationActivity extends AppCompatActivity{

    private Toolbar toolbar;
    private TextView txtNoVideo;
    private RecyclerView recyclerView;
    /**
     * The ad now on screen, kept so it can be destroyed when a newer ad replaces it or when the
     * activity ends.
     */
    private UnifiedNativeAd nativeAd;

    /**
     * Called from onCreate and again after the permission is granted; each run reads the folder
     * again and attaches a new adapter.
     */
    private void bindView() {

        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // The title text is hidden, and the navigation button just finishes the activity.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyCreationActivity.this.finish();
            }
        });

        txtNoVideo = findViewById(R.id.txtNoVideo);
        recyclerView = findViewById(R.id.recyclerView);
        // When permission still has to be asked, getVideo returns at once without clearing the
        // list, so the checks below see whatever Glob.VideoList held before.
        getVideo();
        // Visibility is decided before sorting; an empty list shows only the message.
        if (Glob.VideoList.size() > 0) {
            Log.e("size", Glob.VideoList.size() + "1.0");
            txtNoVideo.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            txtNoVideo.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Sorting by natural string order and then reversing gives descending path order, so
        // ".../b.mp4" comes before ".../a.mp4".
        Collections.sort(Glob.VideoList);
        Collections.reverse(Glob.VideoList);
        // The adapter stores this same list object, so rows it deletes also leave Glob.VideoList.
        MyCreationAdapter adapter = new MyCreationAdapter(MyCreationActivity.this, Glob.VideoList, MyCreationActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

    private void fetchVideo() {
        // Cleared first so entries from an earlier run don't remain next to the freshly listed
        // ones.
        Glob.VideoList.clear();
        File home = new File(Environment.getExternalStorageDirectory().toString() + "/Video Reverse");
        Glob.listAllVideo(home);

    }

    /**
     * Below API 23 the install-time grant is enough. From 23 on, files are read only once
     * READ_EXTERNAL_STORAGE is granted; otherwise it is requested with code 5, which
     * onRequestPermissionsResult matches.
     */
    private void getVideo() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fetchVideo();
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            fetchVideo();
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // The ad request starts before the list is built; its result arrives later through the
        // listener and fills fl_adplaceholder on its own.
        refreshAd();
        bindView();
    }

    private void refreshAd() {

        // Glob.Native supplies the ad unit id.
        AdLoader.Builder builder = new AdLoader.Builder(this, Glob.Native);

        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The previous ad is destroyed before the new one takes its place.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;

                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        // Inflated without a parent, then put in place of whatever the placeholder
                        // held.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified_main, null);

                        populateUnifiedNativeAdView(unifiedNativeAd, adView);


                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            // A failed load does nothing, so the placeholder keeps its earlier content.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImage = adView.findViewById(R.id.ad_image);

        // Video ads use the media view and hide the still image; other ads do the reverse.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImage.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImage);
            mediaView.setVisibility(View.GONE);

            List<NativeAd.Image> images = nativeAd.getImages();
            // An empty image list makes get(0) throw; the exception is caught and the image stays
            // blank.
            try {
                mainImage.setImageDrawable(images.get(0).getDrawable());
            } catch (Exception e) {
            }
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        // If one of these views is missing from the layout, the NullPointerException is caught and
        // the rest of the texts in this block are skipped.
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        } catch (NullPointerException e) {
        }

        // A missing icon uses GONE and frees its space; a missing price or store below uses
        // INVISIBLE, which keeps the space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // Called only after every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd);
    }

    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();

    }

    /**
     * Handles only request code 5; after a grant, bindView repeats the whole setup so getVideo can
     * now read the folder.
     */
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 5:
                // A denial is asked again only while the system still shows the
                // request; an interrupted request, which brings no results, is not repeated.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    bindView();
                    break;
                } else if (grantResults.length > 0 && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                    break;
                }
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }
}
