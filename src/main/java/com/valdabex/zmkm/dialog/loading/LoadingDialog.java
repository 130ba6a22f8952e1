/*
 * Dialog with a transparent background and no title, showing a 48 dp spinner. The spinner is a
 * white 270-degree arc that turns and pulses its alpha. The animation runs only while the view is
 * attached to a window.
 */
package com.valdabex.zmkm.dialog.loading;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valdabex.zmkm.dialog.loading.animation.FloatProperty;
import com.valdabex.zmkm.dialog.loading.animation.IntProperty;
import com.valdabex.zmkm.dialog.loading.animation.interpolator.Ease;
import com.valdabex.zmkm.dialog.loading.animation.interpolator.KeyFrameInterpolator;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the window refuses it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Converts 48 dp to pixels; at a density of 2.0 this gives 96 px for both sides.
        int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
        setContentView(new SpinnerView(getContext()), new ViewGroup.LayoutParams(size, size));
        // Touches outside the spinner do not close the dialog; only dismiss() or other cancel
        // paths do.
        setCanceledOnTouchOutside(false);
    }

    private static class SpinnerView extends View {

        /**
         * Custom property that lets ObjectAnimator drive the arc's start angle; every set triggers
         * a redraw.
         */
        private static final FloatProperty<SpinnerView> ROTATION_DEGREES = new FloatProperty<SpinnerView>("rotationDegrees") {
            @Override
            public void setValue(SpinnerView view, float value) {
                view.degrees = value;
                view.invalidate();
            }

            @Override
            public Float get(SpinnerView view) {
                return view.degrees;
            }
        };

        /**
         * The alpha is stored in the Paint itself, so the animated value and the drawn value
         * cannot drift apart.
         */
        private static final IntProperty<SpinnerView> ARC_ALPHA = new IntProperty<SpinnerView>("arcAlpha") {
            @Override
            public void setValue(SpinnerView view, int value) {
                view.paint.setAlpha(value);
                view.invalidate();
            }

            @Override
            public Integer get(SpinnerView view) {
                return view.paint.getAlpha();
            }
        };

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private float degrees;
        private Animator animator;

        SpinnerView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.WHITE);
            // The stroke is 4 dp wide, which is 8 px at a density of 2.0.
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // One turn per cycle, passing through 180 degrees; the key-frame fractions 0, 0.5 and
            // 1 go to KeyFrameInterpolator.easeInOut.
            ObjectAnimator rotate = ObjectAnimator.ofFloat(this, ROTATION_DEGREES, 0f, 180f, 360f);
            rotate.setInterpolator(KeyFrameInterpolator.easeInOut(0f, 0.5f, 1f));
            rotate.setRepeatCount(ValueAnimator.INFINITE);
            // Alpha dips from fully opaque to 120 and back within each cycle.
            ObjectAnimator fade = ObjectAnimator.ofInt(this, ARC_ALPHA, 255, 120, 255);
            fade.setInterpolator(Ease.inOut());
            fade.setRepeatCount(ValueAnimator.INFINITE);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(rotate, fade);
            // The set's duration applies to both children, so the rotation and the fade both last
            // 1200 ms per cycle and repeat endlessly.
            set.setDuration(1200);
            animator = set;
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            // Cancelling on detach stops the endless animators once the dialog window goes away;
            // the next attach builds a new set.
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A stroke is centred on its path, so insetting by the full stroke width keeps it
            // inside the view. With 8 px on a 96 px view, the oval spans 8 to 88.
            float inset = paint.getStrokeWidth();
            oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            // Sweeps 270 degrees from the animated start angle and leaves a 90-degree gap that
            // makes the rotation visible.
            canvas.drawArc(oval, degrees, 270f, false, paint);
        }
    }
}
