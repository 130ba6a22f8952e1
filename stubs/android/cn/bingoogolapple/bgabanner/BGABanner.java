/*
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner), which no registry here serves: a
 * RelativeLayout, inflatable from XML, that shows the given image resources one after another
 * in an Android ViewFlipper, turning every 3 s.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

public class BGABanner extends RelativeLayout {
    private static final int FLIP_INTERVAL = 3000;

    private final ViewFlipper flipper;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipper = new ViewFlipper(context);
        flipper.setFlipInterval(FLIP_INTERVAL);
        addView(flipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, int... drawableResIds) {
        flipper.stopFlipping();
        flipper.removeAllViews();
        for (int resId : drawableResIds) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(scaleType);
            imageView.setImageResource(resId);
            flipper.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (drawableResIds.length > 1) {
            flipper.startFlipping();
        }
    }
}
