/*
 * Draws a horizontal bar that follows a video's playback position on a 0 to 10000 scale. a(a_2)
 * registers four subscribers on the video view's event bus. Two of them read the current position
 * and duration and animate the bar toward the point 250 ms ahead, one stops the running animation,
 * and one snaps the bar to zero. They share progressAnimator, which cancelAnimation tears down
 * before any new animation starts, and lastProgress, which keeps the bar from re-animating for a
 * position it has not moved past. b(a_2) unregisters them, and a() releases the bar and the video
 * view.
 */
package com.facebook.ads.internal.view.i.c;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.i.a_2;
import com.facebook.ads.internal.view.i.b.p;
import com.facebook.ads.internal.w.b.x;

import java.util.concurrent.atomic.AtomicInteger;

public class o extends RelativeLayout implements com.facebook.ads.internal.view.i.a.b {

    /**
     * Six times x.b, cut to an int; this is the height the one-argument constructor passes on.
     */
    private static final int DEFAULT_HEIGHT = (int) (x.b * 6.0F);
    private ProgressBar progressBar;
    private ObjectAnimator progressAnimator;
    private a_2 videoView;

    private com.facebook.ads.internal.o.f oProgressSubscriber =
            new p() {
                @Override
                public void a(com.facebook.ads.internal.view.i.b.o event) {
                    if (o.this.videoView == null) {
                        return;
                    }

                    // Runs before the checks, so even an event that is skipped stops the animation
                    // in progress.
                    o.this.cancelAnimation();
                    int duration = o.this.videoView.getDuration();
                    int progress = o.this.videoView.getCurrentPositionInMillis();
                    // lastProgress starts at -1, so a first position of 0 passes. Returning
                    // whenever duration <= progress also keeps a zero duration out of the division
                    // below.
                    if (o.this.lastProgress.get() >= progress || duration <= progress) {
                        return;
                    }

                    // Progress is expressed in ten-thousandths of the duration
                    int start = (int) (progress * 10000L / duration);
                    // Looks 250 ms ahead, clamped to the duration; the long multiply keeps
                    // progress * 10000 from overflowing int past about 214 s. Example: duration
                    // 20000 and position 5000 give 2500 to 2625 over 250 ms, while position 19900
                    // gives 9950 to 10000 over 100 ms.
                    int end = (int) (Math.min(progress + 250, duration) * 10000L / duration);

                    o.this.progressAnimator = ObjectAnimator.ofInt(o.this.progressBar, "progress", start, end);
                    o.this.progressAnimator.setDuration(Math.min(250, duration - progress));
                    o.this.progressAnimator.setInterpolator(new LinearInterpolator());
                    o.this.progressAnimator.start();
                    o.this.lastProgress.set(progress);
                }
            };

    /**
     * Leaves lastProgress as it is, so the next position event still compares against the last
     * animated position.
     */
    private com.facebook.ads.internal.o.f cancelSubscriber =
            new com.facebook.ads.internal.view.i.b.j() {
                @Override
                public void a(com.facebook.ads.internal.view.i.b.i event) {
                    o.this.cancelAnimation();
                }
            };

    /**
     * Same steps as oProgressSubscriber for the other position event type, so a change to the
     * mapping belongs in both.
     */
    private com.facebook.ads.internal.o.f kProgressSubscriber =
            new com.facebook.ads.internal.view.i.b.l() {
                @Override
                public void a(com.facebook.ads.internal.view.i.b.k event) {
                    if (o.this.videoView == null) {
                        return;
                    }

                    o.this.cancelAnimation();
                    int duration = o.this.videoView.getDuration();
                    int progress = o.this.videoView.getCurrentPositionInMillis();
                    if (o.this.lastProgress.get() >= progress || duration <= progress) {
                        return;
                    }

                    int start = (int) (progress * 10000L / duration);
                    int end = (int) (Math.min(progress + 250, duration) * 10000L / duration);

                    o.this.progressAnimator = ObjectAnimator.ofInt(o.this.progressBar, "progress", start, end);
                    o.this.progressAnimator.setDuration(Math.min(250, duration - progress));
                    o.this.progressAnimator.setInterpolator(new LinearInterpolator());
                    o.this.progressAnimator.start();
                    o.this.lastProgress.set(progress);
                }
            };

    private com.facebook.ads.internal.o.f resetSubscriber =
            new com.facebook.ads.internal.view.i.b.d() {
                @Override
                public void a(com.facebook.ads.internal.view.i.b.c event) {
                    if (o.this.videoView == null) {
                        return;
                    }

                    o.this.cancelAnimation();
                    // A zero-length animation to 0 goes through progressAnimator so that a later
                    // cancelAnimation still finds it. Setting lastProgress to 0 means the next
                    // event animates only once the position passes 0.
                    o.this.progressAnimator = ObjectAnimator.ofInt(o.this.progressBar, "progress", 0, 0);
                    o.this.progressAnimator.setDuration(0);
                    o.this.progressAnimator.setInterpolator(new LinearInterpolator());
                    o.this.progressAnimator.start();
                    o.this.lastProgress.set(0);
                }
            };

    private AtomicInteger lastProgress = new AtomicInteger(-1);

    public o(Context context) {
        this(context, DEFAULT_HEIGHT, 0xFF4080FF);
    }

    /**
     * The bar fills the parent's width at the given height; setMax(10000) matches the
     * ten-thousandths the subscribers compute.
     */
    public o(Context context, int height, int color) {
        super(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, height);
        progressBar.setLayoutParams(layoutParams);
        setProgressBarColor(color);
        progressBar.setMax(10000);
        addView(progressBar);
    }

    /**
     * Detaching the target after cancel keeps the dropped animator from holding the bar; the
     * method does nothing when no animation exists.
     */
    private void cancelAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator.setTarget(null);
            progressAnimator = null;
            progressBar.clearAnimation();
        }
    }

    public void a() {
        cancelAnimation();
        progressBar = null;
        // With videoView null, the position and reset subscribers return at their first check.
        videoView = null;
    }

    @Override
    public void a(a_2 videoView) {
        this.videoView = videoView;
        videoView.getEventBus().a(cancelSubscriber, kProgressSubscriber, oProgressSubscriber, resetSubscriber);
    }

    @Override
    public void b(a_2 videoView) {
        videoView.getEventBus().b(oProgressSubscriber, kProgressSubscriber, cancelSubscriber, resetSubscriber);
        this.videoView = null;
    }

    /**
     * The layers carry the ids ProgressBar looks up, and it sets the progress layer's level from
     * progress/max. The ScaleDrawable with Gravity.START and width scale 1 therefore fills from
     * the start edge, while height scale -1 leaves the height unscaled. The background and
     * secondary layers are transparent.
     */
    public void setProgressBarColor(int color) {
        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        ColorDrawable secondary = new ColorDrawable(Color.TRANSPARENT);
        ColorDrawable progressDrawable = new ColorDrawable(color);
        ScaleDrawable progress =
                new ScaleDrawable(progressDrawable, Gravity.START, 1f, -1f);

        Drawable[] backgroundArray = new Drawable[3];
        backgroundArray[0] = background;
        backgroundArray[1] = secondary;
        backgroundArray[2] = progress;
        LayerDrawable backgroundLayerDrawable = new LayerDrawable(backgroundArray);
        backgroundLayerDrawable.setId(0, android.R.id.background);
        backgroundLayerDrawable.setId(1, android.R.id.secondaryProgress);
        backgroundLayerDrawable.setId(2, android.R.id.progress);

        progressBar.setProgressDrawable(backgroundLayerDrawable);
    }
}
