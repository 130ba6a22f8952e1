package com.valdabex.zmkm.dialog.loading.animation.interpolator;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Applies one easing curve separately inside each segment between consecutive fractions, so every
 * fraction boundary is passed through unchanged.
 */
public class KeyFrameInterpolator implements Interpolator {

  private TimeInterpolator interpolator;
  private float[] fractions;

  /**
   * The fractions array is kept as passed, not copied.
   */
  public static KeyFrameInterpolator easeInOut(float... fractions) {
    KeyFrameInterpolator keyFrameInterpolator = new KeyFrameInterpolator(Ease.inOut());
    keyFrameInterpolator.setFractions(fractions);
    return keyFrameInterpolator;
  }

  public static KeyFrameInterpolator pathInterpolator(float controlX1, float controlY1,
      float controlX2, float controlY2, float... fractions) {
    KeyFrameInterpolator keyFrameInterpolator =
        new KeyFrameInterpolator(PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2));
    keyFrameInterpolator.setFractions(fractions);
    return keyFrameInterpolator;
  }

  /**
   * @param interpolator real interpolator for non-keyframe segments.
   * @param fractions fractions composed by ascending order from 0 to 1. Define keyframe segments
   * between two numbers in this array. Non-keyframe segment will be considered if length equals 1
   */
  public KeyFrameInterpolator(TimeInterpolator interpolator, float... fractions) {
    this.interpolator = interpolator;
    this.fractions = fractions;
  }

  public void setFractions(float... fractions) {
    this.fractions = fractions;
  }

  @Override
  public float getInterpolation(float input) {
    // With zero or one fraction there are no segments and the whole input is eased at once.
    if (fractions.length > 1) {
      for (int i = 0; i < fractions.length - 1; i++) {
        float start = fractions[i];
        float end = fractions[i + 1];
        float duration = end - start;

        // validate if we're in the right fraction
        if (input >= start && input <= end){
          // Rescales the input into the segment, eases it, and maps it back. With fractions {0,
          // 0.5, 1} and input 0.75: (0.75 - 0.5) / 0.5 = 0.5, eased by inOut to 0.5, giving 0.5 +
          // 0.5 * 0.5 = 0.75. A value on a shared boundary uses the earlier segment.
          return start + interpolator.getInterpolation((input - start) / duration) * duration;
        }
      }
    }
    // Reached when the input lies outside every segment or there are too few fractions.
    return interpolator.getInterpolation(input);
  }
}
