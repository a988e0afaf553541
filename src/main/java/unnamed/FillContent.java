/*
 * Fills the merged outline of its sibling path contents with an animated color and opacity.
 * addContents keeps the PathContent items that follow this fill. computeBounds and draw each
 * rebuild the shared path from those items under the matrix they are given, so path holds only the
 * geometry of the latest call. The color, opacity and optional color-filter animations are
 * registered on the layer with this object as update listener, so a value change calls
 * invalidate(), which invalidates the LottieDrawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements RenderableContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
	public final Path path = new Path();
	public final Paint fillPaint = new AntiAliasPaint(1);
	/**
	 * The outlines to be filled, in the order addContents found them; computeBounds and draw merge
	 * them into path.
	 */
	public final List<PathContent> contents = new ArrayList<>();
	public final BaseLayer layer;
	public final String name;
	public final boolean hidden;
	public final LottieDrawable lottieDrawable;
	public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
	public final BaseKeyframeAnimation<Integer, Integer> alphaAnimation;
	/**
	 * Stays null until a COLOR_FILTER callback is set; it is cleared again when that callback is
	 * null.
	 */
	public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
	
	public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeFill fill) {
		this.layer = layer;
		this.name = fill.getName();
		this.hidden = fill.isHidden();
		this.lottieDrawable = lottieDrawable;
		// The color and opacity animations are created only when both values are present, and only
		// then is the fill type copied to path; otherwise both fields stay null.
		if (fill.getColor() != null && fill.getOpacity() != null) {
			this.path.setFillType(fill.getFillType());
			this.colorAnimation = fill.getColor().createAnimation();
			this.colorAnimation.addUpdateListener(this);
			layer.addAnimation(this.colorAnimation);
			this.alphaAnimation = fill.getOpacity().createAnimation();
			this.alphaAnimation.addUpdateListener(this);
			layer.addAnimation(this.alphaAnimation);
		} else {
			this.colorAnimation = null;
			this.alphaAnimation = null;
		}
	}
	
	@Override
	public void invalidate() {
		this.lottieDrawable.invalidateSelf();
	}
	
	@Override
	public void addContents(List<Content> contentsBefore, List<Content> contentsAfter) {
		// Only contentsAfter is scanned, and anything that is not a PathContent is skipped, so
		// only later path shapes get filled.
		for (int i = 0; i < contentsAfter.size(); i++) {
			Content content = contentsAfter.get(i);
			if (content instanceof PathContent) {
				this.contents.add((PathContent) content);
			}
		}
		
	}
	
	@Override
	public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
		MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
	}
	
	@Override
	public void computeBounds(RectF outBounds, Matrix parentTransform, boolean applyParents) {
		// The path is reset first so that outlines from earlier calls do not pile up in the shared
		// path.
		this.path.reset();
		
		for (int i = 0; i < this.contents.size(); i++) {
			this.path.addPath(this.contents.get(i).getPath(), parentTransform);
		}
		
		this.path.computeBounds(outBounds, false);
		// The bounds grow by one unit on each side; for example 0,0,10,10 becomes -1,-1,11,11.
		outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
	}
	
	@Override
	public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
		if (!this.hidden) {
			L.beginSection("FillContent#draw");
			// The cast requires colorAnimation to be an IntegerKeyframeAnimation; any other type
			// throws ClassCastException here.
			this.fillPaint.setColor(((IntegerKeyframeAnimation) this.colorAnimation).getIntValue());
			// Alpha example: parentAlpha 255 and opacity 50 give 1.0*50/100*255 = 127.5, truncated
			// to 127. The clamp keeps the result within 0 to 255, for example when opacity is
			// above 100.
			int alpha = (int) ((float) parentAlpha / 255.0F * this.alphaAnimation.getValue().intValue() / 100.0F * 255.0F);
			this.fillPaint.setAlpha(MiscUtils.clamp(alpha, 0, 255));
			BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation = this.colorFilterAnimation;
			// The color filter is applied only while a color-filter animation exists.
			if (colorFilterAnimation != null) {
				this.fillPaint.setColorFilter(colorFilterAnimation.getValue());
			}
			
			// Draw rebuilds the path with parentMatrix rather than reusing the geometry from
			// computeBounds, because the two calls can use different matrices.
			this.path.reset();
			
			for (int i = 0; i < this.contents.size(); i++) {
				this.path.addPath(this.contents.get(i).getPath(), parentMatrix);
			}
			
			canvas.drawPath(this.path, this.fillPaint);
			L.endSection("FillContent#draw");
		}
	}
	
	@Override
	public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
		// Properties are matched by identity against the LottieProperty constants; any other
		// property changes nothing.
		if (property == LottieProperty.COLOR) {
			this.colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
		} else if (property == LottieProperty.OPACITY) {
			this.alphaAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
		} else if (property == LottieProperty.COLOR_FILTER) {
			// A null callback drops the color-filter animation. A non-null callback is wrapped,
			// listened to and added to the layer, so changes to it trigger invalidate().
			if (callback == null) {
				this.colorFilterAnimation = null;
			} else {
				this.colorFilterAnimation = new SimpleLottieValueCallback<>(callback);
				this.colorFilterAnimation.addUpdateListener(this);
				this.layer.addAnimation(this.colorFilterAnimation);
			}
		}
		
	}
	
	@Override
	public String getName() {
		return this.name;
	}
}
