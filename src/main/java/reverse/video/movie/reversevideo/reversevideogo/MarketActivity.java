/*
 * Shows app entries fetched as JSON from Glob.Serviceurl, with a small native app-install ad above
 * them. onCreate picks between the scroll content and an error image by connectivity. init then
 * finds the views, requests the ad and starts the Volley request. The response's data array is
 * split between a three-column grid and a vertical list, and either a parse error or a network
 * error hides the content and shows the error image. onDestroy releases the ad and stops the
 * request queue.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketActivity extends AppCompatActivity implements View.OnClickListener {
    ServiceAdapter adapter;
    Context context;
    ImageView img_ad;
    private NestedScrollView nested;
    private ImageView oops;
    RecyclerView recycler_top6;
    RecyclerView recyclerview_all;
    RelativeLayout relative_banner_ad_small;
    private NativeAppInstallAd nativeAd;
    private RequestQueue requestQueue;
    ServiceTop6Adapter top6Adapter;
    /**
     * Holds the first six entries of the response, shown in the grid; dataAppLists1 holds the rest
     * for the vertical list. Both lists are only appended to.
     */
    public ArrayList<DataAppList> dataAppLists = new ArrayList<>();
    public ArrayList<DataAppList> dataAppLists1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        oops = findViewById(R.id.oops);
        nested = findViewById(R.id.nested);
        // Only picks which view is visible; init, and with it the request, still runs when
        // offline.
        if (Glob.isOnline(getApplicationContext())) {
            oops.setVisibility(View.GONE);
            nested.setVisibility(View.VISIBLE);
        } else {
            nested.setVisibility(View.GONE);
            oops.setVisibility(View.VISIBLE);
        }

        init();
    }

    /**
     * Loads one native app-install ad for the Glob.Native unit. On load the previous ad is
     * destroyed before the new one is kept, and the small container's children are replaced by the
     * filled ad view. A failed load leaves the container as it was.
     */
    public void AppInstallAdSmall() {
        AdLoader.Builder builder = new AdLoader.Builder(this, Glob.Native);
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                if (MarketActivity.this.nativeAd != null) {
                    MarketActivity.this.nativeAd.destroy();
                }
                MarketActivity.this.nativeAd = nativeAppInstallAd;
                NativeAppInstallAdView nativeAppInstallAdView = (NativeAppInstallAdView) MarketActivity.this.getLayoutInflater().inflate(R.layout.appinstallad_small, null);
                MarketActivity.this.populateAppInstallAdView(nativeAppInstallAd, nativeAppInstallAdView);
                MarketActivity.this.relative_banner_ad_small.removeAllViews();
                MarketActivity.this.relative_banner_ad_small.addView(nativeAppInstallAdView);
            }
        });
        builder.withAdListener(new AdListener() {
            public void onAdFailedToLoad(int i) {
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view with the ad view, fills in the headline, body, button text and
     * icon, and sets the first image only when the ad has one. setNativeAd comes last, after every
     * asset view is registered.
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView nativeAppInstallAdView) {
        nativeAppInstallAdView.setHeadlineView(nativeAppInstallAdView.findViewById(R.id.appinstall_headline));
        nativeAppInstallAdView.setImageView(nativeAppInstallAdView.findViewById(R.id.appinstall_image));
        nativeAppInstallAdView.setBodyView(nativeAppInstallAdView.findViewById(R.id.appinstall_body));
        nativeAppInstallAdView.setCallToActionView(nativeAppInstallAdView.findViewById(R.id.appinstall_call_to_action));
        nativeAppInstallAdView.setIconView(nativeAppInstallAdView.findViewById(R.id.appinstall_app_icon));
        ((TextView) nativeAppInstallAdView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) nativeAppInstallAdView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) nativeAppInstallAdView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) nativeAppInstallAdView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        List<NativeAd.Image> images = nativeAppInstallAd.getImages();
        if (images.size() > 0) {
            ((ImageView) nativeAppInstallAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        nativeAppInstallAdView.setNativeAd(nativeAppInstallAd);
    }

    private void init() {
        // context is kept as a field because the Volley callbacks need it for the layout managers
        // and adapters.
        this.context = this;
        this.recyclerview_all = findViewById(R.id.recyclerview_all);
        this.img_ad = findViewById(R.id.img_ad);
        this.recycler_top6 = findViewById(R.id.recycler_top6);
        this.relative_banner_ad_small = findViewById(R.id.relative_banner_ad_small);
        this.img_ad.setOnClickListener(this);
        try {
            AppInstallAdSmall();
            LoadAppList();
        } catch (Exception e) {
        }
    }

    private void LoadAppList() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Glob.Serviceurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // Expects an object with a data array whose items each carry app_name,
                    // app_link and app_icon; a missing key throws JSONException and shows the
                    // error view.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                        DataAppList dataAppList = new DataAppList();
                        dataAppList.setApp_Name(jsonObject1.getString("app_name"));
                        dataAppList.setApp_Link(jsonObject1.getString("app_link"));
                        dataAppList.setApp_icon(jsonObject1.getString("app_icon"));
                        // The first six apps go to the top grid, the rest to the full list
                        if (j <= 5) {
                            dataAppLists.add(dataAppList);
                        } else {
                            dataAppLists1.add(dataAppList);
                        }

                    }

                    // Example: ten entries put indexes 0 to 5 in the three-column grid as two
                    // rows, and the other 4 in the list.
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                    recycler_top6.setLayoutManager(layoutManager);
                    top6Adapter = new ServiceTop6Adapter(context, dataAppLists);
                    recycler_top6.setAdapter(top6Adapter);
                    LinearLayoutManager llm = new LinearLayoutManager(context);
                    recyclerview_all.setLayoutManager(llm);
                    adapter = new ServiceAdapter(context, dataAppLists1);
                    recyclerview_all.setAdapter(adapter);

                } catch (JSONException e) {
                    nested.setVisibility(View.GONE);
                    oops.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley error leads to the same error view as a parse failure.
                nested.setVisibility(View.GONE);
                oops.setVisibility(View.VISIBLE);

            }
        });
        // A new queue is made on each call and kept so that onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.img_ad) {
            // The img_ad view acts as a back button.
            super.onBackPressed();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onDestroy() {
        // Releases the last loaded ad and stops the request queue's dispatchers before the
        // activity is destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
