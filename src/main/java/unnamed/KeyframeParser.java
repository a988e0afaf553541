/*
 * Turns keyframe JSON into Keyframe objects and hands each value to the given ValueParser. An
 * animated keyframe's fields may come in any order, and unknown ones are skipped. Once the object
 * has been read, the hold flag or the two control points read by controlPoint decide the easing.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.io.EOFException;

public final class KeyframeParser {
  private KeyframeParser() {
  }

  /**
   * With animated, reads one keyframe object: t start frame, s start value, e end value, o and i
   * the easing curve's control points ({"x": .., "y": ..}), h 1 to hold the start value.
   * Otherwise the value itself becomes a static keyframe.
   */
  public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition composition, float scale,
      ValueParser<T> valueParser, boolean animated) throws EOFException, JsonParseException {
    if (!animated) {
      return new Keyframe<>(valueParser.parse(reader, scale));
    }
    // These defaults cover absent fields: frame 0, no easing, and a missing s or e stays null.
    float startFrame = 0f;
    T startValue = null;
    T endValue = null;
    PointF out = null;
    PointF in = null;
    boolean hold = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "t":
          startFrame = (float) reader.nextDouble();
          break;
        case "s":
          startValue = valueParser.parse(reader, scale);
          break;
        case "e":
          endValue = valueParser.parse(reader, scale);
          break;
        case "o":
          out = controlPoint(reader);
          break;
        case "i":
          in = controlPoint(reader);
          break;
        case "h":
          hold = reader.nextInt() == 1;
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    Interpolator interpolator = null;
    // Hold overrides any easing: the end value is set to the start value and no interpolator is
    // built, so the value stays fixed across the keyframe.
    if (hold) {
      endValue = startValue;
    } else if (out != null && in != null) {
      interpolator = new PathInterpolator(out.x, out.y, in.x, in.y);
    }
    // The end frame is left null here, so getEndProgress returns 1 until something assigns
    // endFrame.
    return new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
  }

  static PointF controlPoint(JsonReader reader) throws EOFException, JsonParseException {
    PointF point = new PointF();
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "x":
          // Parsed with scale 1, so the curve coordinates are not scaled the way values read with
          // the scale argument are.
          point.x = AnimatableValueParser.NUMBER.parse(reader, 1f);
          break;
        case "y":
          point.y = AnimatableValueParser.NUMBER.parse(reader, 1f);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    return point;
  }
}
