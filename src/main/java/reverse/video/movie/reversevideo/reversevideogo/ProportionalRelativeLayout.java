/*
 * A RelativeLayout that sets one side from the other using a proportion attribute, height over
 * width, which defaults to 1.0 and is read once in the constructor.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ProportionalRelativeLayout extends RelativeLayout {
    private float mProportion;

    @SuppressLint({"Recycle"})
    public ProportionalRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ProportionalRelativeLayout);
        this.mProportion = attributes.getFloat(R.styleable.ProportionalRelativeLayout_proportion, 1.0f);
        attributes.recycle();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Height from width: width 400 and proportion 0.5 give ceil(200) = 200, keeping the
        // parent's height mode.
        int proportionalHeightSpec = MeasureSpec.makeMeasureSpec((int) Math.ceil(width * this.mProportion), MeasureSpec.getMode(heightMeasureSpec));
        // With a zero available height, measuring falls through to the width-based height below.
        if (height != 0) {
            int proportionalWidthSpec = MeasureSpec.makeMeasureSpec((int) Math.ceil(height / this.mProportion), MeasureSpec.getMode(heightMeasureSpec));
            // Both specs carry the same mode bits, so this compares sizes. With 300 available
            // against 200, the height is cut to 200; otherwise the width becomes ceil(height /
            // proportion) in the height's mode.
            if (heightMeasureSpec > proportionalHeightSpec) {
                super.onMeasure(widthMeasureSpec, proportionalHeightSpec);
                return;
            } else {
                super.onMeasure(proportionalWidthSpec, heightMeasureSpec);
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, proportionalHeightSpec);
    }
}
