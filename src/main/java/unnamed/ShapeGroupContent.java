/*
 * Renders a group of shape contents as one unit. The group's optional transform is applied on top
 * of the parent matrix, and children are bounded, drawn and merged into a path from the end of the
 * list to the start. The constructor registers this object as a listener on the transform, so
 * every change calls invalidate, and lets each merge-path child absorb contents. The matrix and
 * path fields are scratch objects reused by computeBounds, draw, getPath and getTransformMatrix,
 * so values returned by those getters are overwritten by later calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroupContent implements RenderableContent, PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    /**
     * Scratch matrix: it holds parent times transform after computeBounds or draw, and only the
     * transform after getPath.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF tempBounds = new RectF();
    public final String name;
    public final LottieDrawable lottieDrawable;
    public final boolean hidden;
    public final List<Content> contents;
    public TransformKeyframeAnimation transform;
    /**
     * Null until getPathContents fills it; it is never rebuilt afterwards.
     */
    public List<PathContent> pathContents;
    public Paint fillPaint = new AntiAliasPaint();
    public RectF contentBounds = new RectF();

    public ShapeGroupContent(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden, List<Content> contents, AnimatableTransform transformKeyframeAnimation) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;

        // Without a transform the group draws with the parent matrix and alpha unchanged.
        if (transformKeyframeAnimation != null) {
            transform = transformKeyframeAnimation.createAnimation();
            transform.addAnimationsToLayer(layer);
            transform.addListener(this);
        }

        List<MergePathsContent> mergePaths = new ArrayList<>();
        // Scanning backward collects merge paths last first, so [A, M1, B, M2] gives [M2, M1].
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof MergePathsContent) {
                mergePaths.add((MergePathsContent) content);
            }
        }
        // Walking that list backward makes absorption run in list order, M1 then M2, each with an
        // iterator positioned after the last content.
        for (int i = mergePaths.size() - 1; i >= 0; i--) {
            mergePaths.get(i).absorbContent(contents.listIterator(contents.size()));
        }
    }

    public ShapeGroupContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup shapeGroup) {
        this(lottieDrawable, layer, shapeGroup.getName(), shapeGroup.isHidden(), createContents(lottieDrawable, layer, shapeGroup.getItems()), findTransformContent(shapeGroup.getItems()));
    }

    /**
     * Keeps item order and skips items whose transform returns null.
     */
    public static List<Content> createContents(LottieDrawable drawable, BaseLayer layer, List<Transformer> list) {
        List<Content> contents = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            Transformer conts = list.get(i);
            Content content = conts.transform(drawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    /**
     * Only the first AnimatableTransform counts; null means the group has no transform.
     */
    public static AnimatableTransform findTransformContent(List<Transformer> list) {
        for (int i = 0; i < list.size(); i++) {
            Transformer conts = list.get(i);
            if (conts instanceof AnimatableTransform) {
                return (AnimatableTransform) conts;
            }
        }
        return null;
    }

    @Override
    public void invalidate() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void addContents(List<Content> bounds, List<Content> mergingPaths) {
        List<Content> myContentsBefore =
                new ArrayList<>(bounds.size() + contents.size());
        myContentsBefore.addAll(bounds);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content myContentsAfter = contents.get(i);
            myContentsAfter.addContents(myContentsBefore, contents.subList(0, i));
            myContentsBefore.add(myContentsAfter);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // A "__container" group adds no key to the partial key path and never resolves to itself,
        // but its children are still searched.
        if (keyPath.matches(getName(), depth)) {
            if (!"__container".equals(getName())) {
                currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

                if (keyPath.fullyResolvesTo(getName(), depth)) {
                    accumulator.add(currentPartialKeyPath.resolve(this));
                }
            }
            if (keyPath.propagateToChildren(getName(), depth)) {
                int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
                for (int i = 0; i < contents.size(); i++) {
                    Content content = contents.get(i);
                    if (content instanceof KeyPathElement) {
                        ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean b) {
        // outBounds is only grown by union and never cleared here, so callers clear it first;
        // hidden does not affect bounds.
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        tempBounds.set(0, 0, 0, 0);

        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof RenderableContent) {
                RenderableContent renderableContent = (RenderableContent) content;

                renderableContent.computeBounds(tempBounds, matrix, b);
                outBounds.union(tempBounds);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Opacity is a percentage scaled onto parentAlpha, and a missing opacity counts as
            // 100. Opacity 50 with parentAlpha 200 gives about 100, and the int cast truncates.
            parentAlpha = (int)((transform.getOpacity() == null ? 100 : ((Integer) transform.getOpacity().getValue()).intValue())
                    / 100f * parentAlpha / 255f * 255);
        }

        // With several shapes and partial alpha, draw them into one layer so the alpha is applied once
        boolean isSharding = lottieDrawable.isApplyingOpacityToLayersEnabled() && hasMultipleShapeContents() &&
                parentAlpha != 255;
        // isSaved records whether saveLayer ran, so the matching restore happens after drawing.
        boolean isSaved = isSharding;
        if (isSharding) {
            contentBounds.set(0, 0, 0, 0);
            // computeBounds rebuilds matrix from the same parentMatrix and transform, so the
            // matrix used for drawing is unchanged.
            computeBounds(contentBounds, parentMatrix, true);
            fillPaint.setAlpha(parentAlpha);
            Utils.saveLayerCompat(canvas, contentBounds, fillPaint);
        }

        if (isSharding) {
            // Children draw at full alpha into the layer; the paint alpha is applied when restore
            // composites it.
            parentAlpha = 255;
        }

        // Drawing from the end paints the last content first, so the first content ends up on top.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof RenderableContent) {
                RenderableContent renderableContent = (RenderableContent) content;
                renderableContent.draw(canvas, matrix, parentAlpha);
            }
        }

        if (isSaved) {
            canvas.restore();
        }
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Only the transform accepts value callbacks; without one the call does nothing.
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    public List<PathContent> getPathContents() {
        if (pathContents == null) {
            pathContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content instanceof PathContent) {
                    pathContents.add((PathContent) content);
                }
            }
        }
        return pathContents;
    }

    public Matrix getTransformMatrix() {
        // Returns the transform's own matrix object, or the shared scratch matrix reset to
        // identity.
        if (transform != null) {
            return transform.getMatrix();
        }
        matrix.reset();
        return matrix;
    }

    public final boolean hasMultipleShapeContents() {
        int shapeCount = 0;
        // Stops counting at the second renderable child.
        for (int i = 0; i < this.contents.size(); i++) {
            if (this.contents.get(i) instanceof RenderableContent) {
                shapeCount++;
                if (shapeCount >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Path getPath() {
        // The path is in group space: only this group's transform is applied, never a parent
        // matrix.
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        path.reset();
        // A hidden group yields the reset, empty path; the returned Path is the reused field.
        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), matrix);
            }
        }
        return path;
    }
}
