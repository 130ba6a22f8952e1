/*
 * Supplies an ease-in-out interpolator built from a cubic Bezier with control points (0.42, 0) and
 * (0.58, 1).
 */
package com.valdabex.zmkm.dialog.loading.animation.interpolator;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public class Ease {

  public static Interpolator inOut(){
    return PathInterpolatorCompat.create(0.42f,0,0.58f,1);
  }
}
