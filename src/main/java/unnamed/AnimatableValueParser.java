/*
 * Reads animatable properties from JSON for a LottieComposition. keyframes unwraps the {a, k}
 * object and hands each value to a ValueParser: NUMBER, INTEGER, POINT, COLOR, SHAPE or the
 * gradient lambda. It then links each keyframe to the next, so that every keyframe has an end
 * frame and an end value. The parse methods choose the parser and the scale: points and shapes are
 * multiplied by Utils.dpScale(), while integers and gradients use 1. Each parser consumes exactly
 * one value and leaves the reader just past it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads animatable properties: {"a": 0, "k": value} or {"a": 1, "k": [keyframe, ...]}.
 */
public final class AnimatableValueParser {
  /** A number, or the first number of an array. */
  static final ValueParser<Float> NUMBER = (reader, scale) -> {
    // A bare number is scaled directly. For an array such as [3, 4] with scale 2, only the 3 is
    // used, giving 6; the other entries are skipped so the reader ends past the closing bracket.
    if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
      return (float) reader.nextDouble() * scale;
    }
    reader.beginArray();
    float value = (float) reader.nextDouble() * scale;
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return value;
  };
  /**
   * Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
   */
  static final ValueParser<Integer> INTEGER = (reader, scale) -> Math.round(NUMBER.parse(reader, scale));
  static final ValueParser<PointF> POINT = (reader, scale) -> {
    // The numbers are read unscaled and only the first two are used; an array with fewer than two
    // entries throws IndexOutOfBoundsException.
    List<Float> values = numbers(reader);
    return new PointF(values.get(0) * scale, values.get(1) * scale);
  };
  /** [r, g, b] or [r, g, b, a], in 0..1 (or 0..255 when a channel is above 1). */
  static final ValueParser<Integer> COLOR = (reader, scale) -> {
    List<Float> values = numbers(reader);
    // If any entry, alpha included, is above 1, the whole colour is read as 0..255. So [1, 0.5, 0]
    // becomes 255, 128, 0, while [255, 128, 0] stays as it is.
    float factor = 255f;
    for (float value : values) {
      if (value > 1f) {
        factor = 1f;
      }
    }
    // Without a fourth entry, the colour is opaque.
    int alpha = values.size() > 3 ? Math.round(values.get(3) * factor) : 255;
    return Color.argb(alpha, Math.round(values.get(0) * factor), Math.round(values.get(1) * factor),
        Math.round(values.get(2) * factor));
  };
  /**
   * A shape, or a one-shape array: {"c": closed, "v": vertices, "i": in-tangents, "o":
   * out-tangents}, the tangents relative to their vertex.
   */
  static final ValueParser<ShapeData> SHAPE = (reader, scale) -> {
    // A shape may arrive wrapped in an array. The flag lets the end of the parser skip any further
    // elements and close that array.
    boolean inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (inArray) {
      reader.beginArray();
    }
    boolean closed = false;
    List<PointF> vertices = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "c":
          closed = reader.nextBoolean();
          break;
        case "v":
          vertices = points(reader, scale);
          break;
        case "i":
          inTangents = points(reader, scale);
          break;
        case "o":
          outTangents = points(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    if (inArray) {
      while (reader.hasNext()) {
        reader.skipValue();
      }
      reader.endArray();
    }
    ShapeData shape = new ShapeData();
    shape.closed = closed;
    // A shape with no vertices comes back empty, holding only its closed flag, and the tangent
    // lists are never read.
    if (vertices == null || vertices.isEmpty()) {
      return shape;
    }
    shape.initialPoint.set(vertices.get(0));
    int count = vertices.size();
    // Curve i runs from vertex i-1 to vertex i. A closed shape adds one more curve, which goes
    // from the last vertex back to vertex 0 through i % count. Three vertices give two curves when
    // open and three when closed.
    for (int i = 1; i <= (closed ? count : count - 1); i++) {
      PointF from = vertices.get(i - 1);
      PointF to = vertices.get(i % count);
      // Both tangent lists must be present and as long as the vertex list; a missing "i" or "o"
      // leaves its list null, and this line throws.
      PointF out = outTangents.get(i - 1);
      PointF in = inTangents.get(i % count);
      // Each curve is six floats: the first control point (previous vertex plus its out-tangent),
      // the second control point (vertex plus its in-tangent), then the vertex. From (0,0) with
      // out (10,0) to (20,20) with in (0,-10), the curve is {10, 0, 20, 10, 20, 20}.
      shape.curves.add(new float[] {from.x + out.x, from.y + out.y, to.x + in.x, to.y + in.y, to.x, to.y});
    }
    return shape;
  };

  private AnimatableValueParser() {
  }

  /**
   * No scale is applied here; each caller scales the numbers itself.
   */
  static List<Float> numbers(JsonReader reader) throws EOFException, JsonParseException {
    List<Float> values = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      values.add((float) reader.nextDouble());
    }
    reader.endArray();
    return values;
  }

  static List<PointF> points(JsonReader reader, float scale) throws EOFException, JsonParseException {
    List<PointF> points = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      points.add(POINT.parse(reader, scale));
    }
    reader.endArray();
    return points;
  }

  /**
   * Reads a property's keyframes. Each keyframe ends where the next starts and, without an "e"
   * value, ends at the next one's start value; a last keyframe without a value is dropped.
   */
  static <T> List<Keyframe<T>> keyframes(JsonReader reader, LottieComposition composition, float scale,
      ValueParser<T> valueParser) throws EOFException, JsonParseException {
    List<Keyframe<T>> keyframes = new ArrayList<>();
    boolean animated = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "a":
          // "a" must come before "k". If "k" comes first, animated is still false and the value is
          // read as one static keyframe.
          animated = reader.nextInt() == 1;
          break;
        case "k":
          if (!animated) {
            keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false));
            break;
          }
          reader.beginArray();
          while (reader.hasNext()) {
            keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, true));
          }
          reader.endArray();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    // Each keyframe except the last ends at the next one's start frame, replacing any end frame it
    // already had. Without an end value, it takes the next one's start value. The last keyframe
    // keeps its own end frame or, if it has none, gets the composition's end. For example,
    // keyframes at 0 (value 5) and 30 (value 9) give the first one end frame 30 and end value 9.
    for (int i = 0; i < keyframes.size(); i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      if (i + 1 < keyframes.size()) {
        keyframe.endFrame = keyframes.get(i + 1).startFrame;
        if (keyframe.endValue == null) {
          keyframe.endValue = keyframes.get(i + 1).startValue;
        }
      } else if (keyframe.endFrame == null) {
        keyframe.endFrame = composition.endFrame;
      }
      // Any keyframe still without an end value holds its start value.
      if (keyframe.endValue == null) {
        keyframe.endValue = keyframe.startValue;
      }
    }
    // A trailing keyframe with no start value has already given its start frame to the previous
    // keyframe, so it is removed; a lone keyframe is kept.
    if (keyframes.size() > 1 && keyframes.get(keyframes.size() - 1).startValue == null) {
      keyframes.remove(keyframes.size() - 1);
    }
    return keyframes;
  }

  public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition)
      throws EOFException, JsonParseException {
    return new AnimatableIntegerValue(keyframes(reader, composition, 1f, INTEGER));
  }

  public static AnimatableShapeValue parseShapeData(JsonReader reader, LottieComposition composition)
      throws EOFException, JsonParseException {
    // POINT applies Utils.dpScale() to every vertex and tangent coordinate.
    return new AnimatableShapeValue(keyframes(reader, composition, Utils.dpScale(), SHAPE));
  }

  public static AnimatablePointValue parsePoint(JsonReader reader, LottieComposition composition)
      throws EOFException, JsonParseException {
    return new AnimatablePointValue(keyframes(reader, composition, Utils.dpScale(), POINT));
  }

  /**
   * A gradient is a flat list: colorPoints stops of (position, r, g, b) in 0..1; numbers after
   * them are ignored. A negative colorPoints reads every group of four as a stop.
   */
  public static AnimatableGradientColorValue parseGradientColor(JsonReader reader, LottieComposition composition,
      int colorPoints) throws EOFException, JsonParseException {
    return new AnimatableGradientColorValue(keyframes(reader, composition, 1f, (r, scale) -> {
      List<Float> values = numbers(r);
      // With 2 colorPoints, [0, 1, 0, 0, 1, 0, 0, 1, 0.2, 0.8] gives a red stop at 0 and a blue
      // stop at 1, and the trailing 0.2 and 0.8 are ignored. A negative count uses size / 4, so
      // the same 10 numbers also give 2 stops. A positive count larger than the data throws
      // IndexOutOfBoundsException.
      int stops = colorPoints < 0 ? values.size() / 4 : colorPoints;
      float[] positions = new float[stops];
      int[] colors = new int[stops];
      for (int i = 0; i < stops; i++) {
        positions[i] = values.get(i * 4);
        // Channels are always read as 0..1 and multiplied by 255, with no 0..255 detection as in
        // COLOR, and every stop is opaque.
        colors[i] = Color.argb(255, Math.round(values.get(i * 4 + 1) * 255),
            Math.round(values.get(i * 4 + 2) * 255), Math.round(values.get(i * 4 + 3) * 255));
      }
      return new GradientColor(positions, colors);
    }));
  }
}
