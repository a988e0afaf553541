/*
 * Turns shape keyframes into a Path by interpolating each keyframe's start and end shape data.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
  public final ShapeData tempShapeData = new ShapeData();
  public final Path path = new Path();

  public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  /**
   * tempShapeData and path are reused, so each call returns the same Path object, overwritten by
   * the next call; a caller that keeps a result must copy it.
   */
  @Override public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
    ShapeData shapeData1 = keyframe.startValue;
    ShapeData shapeData2 = keyframe.endValue;
    tempShapeData.interpolateBetween(shapeData1, shapeData2, keyframeProgress);
    MiscUtils.getPathFromData(tempShapeData, path);
    return path;
  }
}
