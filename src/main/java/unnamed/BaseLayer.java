package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer: its transform, and the animations that move with its progress.
 */
public abstract class BaseLayer implements BaseKeyframeAnimation.AnimationListener, KeyPathElement {
  /** The matrix of the last computeBounds: the given matrix with this layer's transform. */
  public final Matrix boundsMatrix = new Matrix();
  public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
  public final LottieDrawable lottieDrawable;
  public final Layer layerModel;
  public final TransformKeyframeAnimation transform;

  public BaseLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    this.lottieDrawable = lottieDrawable;
    this.layerModel = layerModel;
    AnimatableTransform transformModel = layerModel.transform;
    transform = (transformModel != null ? transformModel : new AnimatableTransform(null, null, null, null, null)).createAnimation();
    transform.addAnimationsToLayer(this);
    transform.addListener(this);
  }

  /** Adds an animation that moves with this layer's progress. */
  public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
    if (animation != null) {
      animations.add(animation);
    }
  }

  public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
    animations.remove(animation);
  }

  /** Moves every animation of this layer to progress 0..1. */
  public void setProgress(float progress) {
    for (int i = 0; i < animations.size(); i++) {
      animations.get(i).setProgress(progress);
    }
  }

  /** Empties rect and sets boundsMatrix; subclasses then add their bounds. */
  public void computeBounds(RectF rect, Matrix matrix, boolean applyParents) {
    rect.set(0, 0, 0, 0);
    boundsMatrix.set(matrix);
    boundsMatrix.preConcat(transform.getMatrix());
  }

  public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

  /** The layer adds no key of its own: the search goes on in its contents. */
  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    resolveChildKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }

  public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
  }

  @Override
  public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    transform.applyValueCallback(property, callback);
  }

  @Override
  public void invalidate() {
    lottieDrawable.invalidateSelf();
  }
}
