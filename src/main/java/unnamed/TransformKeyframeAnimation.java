/*
 * Builds one keyframe animation for each transform part that is set (anchor point, position,
 * scale, rotation, opacity) and keeps the non-null ones in a list. That list is registered with a
 * layer and with update listeners. getMatrix folds the current values into one reused matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The animations of a transform, and the matrix they make at the current progress.
 */
public class TransformKeyframeAnimation {
  /**
   * Every getMatrix call reuses this matrix, so a returned matrix changes on the next call.
   */
  public final Matrix matrix = new Matrix();
  public final BaseKeyframeAnimation<PointF, PointF> anchorPoint;
  public final BaseKeyframeAnimation<PointF, PointF> position;
  public final BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
  public final BaseKeyframeAnimation<Float, Float> rotation;
  public final BaseKeyframeAnimation<Integer, Integer> opacity;
  /**
   * Holds only the parts that are present, in anchor, position, scale, rotation, opacity order.
   * This list is what the layer and the listeners receive.
   */
  public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

  public TransformKeyframeAnimation(AnimatableTransform transform) {
    anchorPoint = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
    position = transform.position == null ? null : transform.position.createAnimation();
    // Scale is built directly from its keyframes as a ScaleKeyframeAnimation instead of through
    // createAnimation.
    scale = transform.scale == null ? null : new ScaleKeyframeAnimation(transform.scale);
    rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
    opacity = transform.opacity == null ? null : transform.opacity.createAnimation();
    BaseKeyframeAnimation<?, ?>[] all = {anchorPoint, position, scale, rotation, opacity};
    for (BaseKeyframeAnimation<?, ?> animation : all) {
      if (animation != null) {
        animations.add(animation);
      }
    }
  }

  /** The layer moves these animations with its progress. */
  public void addAnimationsToLayer(BaseLayer layer) {
    for (int i = 0; i < animations.size(); i++) {
      layer.addAnimation(animations.get(i));
    }
  }

  public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
    for (int i = 0; i < animations.size(); i++) {
      animations.get(i).addUpdateListener(listener);
    }
  }

  /** Moves to the position, rotates, scales, then moves the anchor point to the origin. */
  public Matrix getMatrix() {
    // Because each step is pre-concatenated, the last step acts first on a point. Example: anchor
    // (10, 0), scale 2, position (100, 0) takes the point (20, 0) to (10, 0), then to (20, 0),
    // then to (120, 0).
    matrix.reset();
    if (position != null) {
      PointF point = position.getValue();
      matrix.preTranslate(point.x, point.y);
    }
    if (rotation != null) {
      // The rotation value is in degrees, as Android's preRotate expects.
      matrix.preRotate(rotation.getValue());
    }
    if (scale != null) {
      ScaleXY scaleXY = scale.getValue();
      matrix.preScale(scaleXY.getScaleX(), scaleXY.getScaleY());
    }
    if (anchorPoint != null) {
      PointF point = anchorPoint.getValue();
      matrix.preTranslate(-point.x, -point.y);
    }
    return matrix;
  }

  /** Opacity 0–100; null when the transform has none. */
  public BaseKeyframeAnimation<?, Integer> getOpacity() {
    return opacity;
  }

  /** Only opacity (LottieProperty.OPACITY) takes a value callback here. */
  @SuppressWarnings("unchecked")
  public <T> void applyValueCallback(T property, LottieValueCallback<T> callback) {
    // The check compares references, so other properties are ignored. It also does nothing when
    // the transform has no opacity part.
    if (property == LottieProperty.OPACITY && opacity != null) {
      opacity.setValueCallback((LottieValueCallback<Integer>) callback);
    }
  }
}
