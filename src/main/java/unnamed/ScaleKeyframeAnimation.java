/*
 * Interpolates a horizontal and vertical scale pair between a keyframe's start and end values. A
 * value callback, when set, may replace the result.
 */
package unnamed;

import java.util.List;

public class ScaleKeyframeAnimation extends KeyframeAnimation<ScaleXY> {
    /**
     * This one object is reused for every interpolated result, so a caller that keeps the returned
     * value sees it change on the next call.
     */
    public final ScaleXY shapeData = new ScaleXY();

    public ScaleKeyframeAnimation(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public ScaleXY getValue(Keyframe<ScaleXY> keyframe, float keyframeProgress) {
        // Both ends are required; a keyframe without them throws.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        ScaleXY startShapeData = keyframe.startValue;
        ScaleXY endShapeData = keyframe.endValue;
        // The callback gets the keyframe's frame range, both end values and three progress
        // readings: keyframe, linear keyframe and overall.
        LottieValueCallback<ScaleXY> pathValue = this.valueCallback;
        if (pathValue != null) {
            ScaleXY value = pathValue.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                startShapeData, endShapeData, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            // A callback that returns null falls through to the plain blend below.
            if (value != null) {
                return value;
            }
        }

        // Each axis is blended on its own with MiscUtils.lerp at keyframeProgress.
        shapeData.set(
            MiscUtils.lerp(
                startShapeData.getScaleX(), endShapeData.getScaleX(), keyframeProgress),
            MiscUtils.lerp(
                startShapeData.getScaleY(), endShapeData.getScaleY(), keyframeProgress)
        );
        return shapeData;
    }
}
