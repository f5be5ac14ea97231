/*
 * Shows a rating dialog whose stars sweep from 0 to 5 until touched, and sends a rating of three
 * or more to this package's page in the market app. All state sits in static fields, so each call
 * replaces the rating bar, animator and helper of the one before. Pressing rate sets the
 * don't-show preference; pressing later only dismisses the dialog and sets rated.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class AppRaterNew {
    private static String APP_PACKAGE_NAME = "";
    private static long DAY_TIME = 0;
    private static String DONT_SHOW_PREF = "ratingnotshow";
    private static String FIRST_LAUNCH_PREF = "first_launch_pref";
    private static String LAST_LAUNCH_PREF = "last_launch_pref";
    private static ObjectAnimator anim1;
    public static Boolean rated;
    public static Float rating;
    private static RatingBar ratingbar;
    private static SFun sfun;


    /**
     * Writes the flag to the preferences file named after the package; commit() writes
     * synchronously.
     */
    public static void setDontShowPref(Context context, boolean b) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(DONT_SHOW_PREF, b).commit();
    }

    public static void showRateDialog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.rate_dialog_new);
        sfun = new SFun(context);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the two buttons or the back key close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        final RelativeLayout rate = dialog.findViewById(R.id.rate);
        final RelativeLayout later = dialog.findViewById(R.id.later);
        ratingbar = dialog.findViewById(R.id.ratingBar);
        rating = ratingbar.getRating();


        // Sweeps the stars from 0 to 5 over 1.5 s; a repeat count of 15 means 16 runs, about 24 s,
        // unless a touch cancels the sweep first.
        anim1 = ObjectAnimator.ofFloat(ratingbar, "rating", 0.0f, 5.0f);
        anim1.setDuration(1500);
        anim1.setRepeatCount(15);
        anim1.start();

        ratingbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                anim1.cancel();
                // Returning false lets the rating bar still handle the touch, so the user can set
                // the stars.
                return false;
            }
        });

        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
                // Keeps the latest value the bar reports, whatever the fromUser flag says.
                rating = newRating;
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppRaterNew.setDontShowPref(context, true);
                // Below 3 the dialog just closes: 2.5 closes it, while 3.0 opens the market page.
                if (rating < 3.0f) {
                    dialog.dismiss();
                } else {
                    try {
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            context.startActivity(intent);
                            // The dialog is dismissed only once the market activity starts; if no
                            // app handles the URI, a toast shows and the dialog stays open.
                            dialog.dismiss();
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "Unable to find market app", Toast.LENGTH_SHORT).show();
                        }
                        // Set even when no market app was found.
                        rated = true;
                        sfun.setVar("ratedialog", "true");
                    } catch (Exception e) {
                    }
                }
            }
        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closes without touching the don't-show preference.
                rated = true;
            }
        });
        dialog.show();
    }
}
