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

    private static final int a = (int) (x.b * 6.0F);
    private ProgressBar d;
    private ObjectAnimator b;
    private a_2 e;

    private com.facebook.ads.internal.o.f f =
            new p() {
                @Override
                public void a(com.facebook.ads.internal.view.i.b.o event) {
                    if (o.this.e == null) {
                        return;
                    }

                    o.this.b();
                    int duration = o.this.e.getDuration();
                    int progress = o.this.e.getCurrentPositionInMillis();
                    if (o.this.c.get() >= progress || duration <= progress) {
                        return;
                    }

                    // Progress is expressed in ten-thousandths of the duration
                    int start = (int) (progress * 10000L / duration);
                    int end = (int) (Math.min(progress + 250, duration) * 10000L / duration);

                    o.this.b = ObjectAnimator.ofInt(o.this.d, "progress", start, end);
                    o.this.b.setDuration(Math.min(250, duration - progress));
                    o.this.b.setInterpolator(new LinearInterpolator());
                    o.this.b.start();
                    o.this.c.set(progress);
                }
            };

    private com.facebook.ads.internal.o.f g =
            new com.facebook.ads.internal.view.i.b.j() {
                @Override
                public void a(com.facebook.ads.internal.view.i.b.i event) {
                    o.this.b();
                }
            };

    private com.facebook.ads.internal.o.f h =
            new com.facebook.ads.internal.view.i.b.l() {
                @Override
                public void a(com.facebook.ads.internal.view.i.b.k event) {
                    if (o.this.e == null) {
                        return;
                    }

                    o.this.b();
                    int duration = o.this.e.getDuration();
                    int progress = o.this.e.getCurrentPositionInMillis();
                    if (o.this.c.get() >= progress || duration <= progress) {
                        return;
                    }

                    int start = (int) (progress * 10000L / duration);
                    int end = (int) (Math.min(progress + 250, duration) * 10000L / duration);

                    o.this.b = ObjectAnimator.ofInt(o.this.d, "progress", start, end);
                    o.this.b.setDuration(Math.min(250, duration - progress));
                    o.this.b.setInterpolator(new LinearInterpolator());
                    o.this.b.start();
                    o.this.c.set(progress);
                }
            };

    private com.facebook.ads.internal.o.f i =
            new com.facebook.ads.internal.view.i.b.d() {
                @Override
                public void a(com.facebook.ads.internal.view.i.b.c event) {
                    if (o.this.e == null) {
                        return;
                    }

                    o.this.b();
                    o.this.b = ObjectAnimator.ofInt(o.this.d, "progress", 0, 0);
                    o.this.b.setDuration(0);
                    o.this.b.setInterpolator(new LinearInterpolator());
                    o.this.b.start();
                    o.this.c.set(0);
                }
            };

    private AtomicInteger c = new AtomicInteger(-1);

    public o(Context context) {
        this(context, a, 0xFF4080FF);
    }

    public o(Context context, int height, int color) {
        super(context);
        d = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, height);
        d.setLayoutParams(layoutParams);
        setProgressBarColor(color);
        d.setMax(10000);
        addView(d);
    }

    private void b() {
        if (b != null) {
            b.cancel();
            b.setTarget(null);
            b = null;
            d.clearAnimation();
        }
    }

    public void a() {
        b();
        d = null;
        e = null;
    }

    @Override
    public void a(a_2 videoView) {
        e = videoView;
        videoView.getEventBus().a(g, h, f, i);
    }

    @Override
    public void b(a_2 videoView) {
        videoView.getEventBus().b(f, h, g, i);
        e = null;
    }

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

        d.setProgressDrawable(backgroundLayerDrawable);
    }
}
