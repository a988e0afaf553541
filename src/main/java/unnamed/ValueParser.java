package unnamed;

import static unnamed.DocumentData.a.CENTER;
import static unnamed.DocumentData.a.LEFT_ALIGN;
import static unnamed.DocumentData.a.RIGHT_ALIGN;

import java.io.EOFException;

/**
 * Reads one value of a property; lengths are multiplied by scale.
 */
public interface ValueParser<V> {
  /**
   * A text document object: t text, f font name, s size, j justification (0 left, 1 right,
   * 2 center), tr tracking, lh line height, ls baseline shift, fc and sc fill and stroke colours
   * ([r, g, b] in 0..1), sw stroke width, of stroke over fill. Sizes are not scaled.
   */
  ValueParser<DocumentData> a = (reader, scale) -> {
    DocumentData document = new DocumentData();
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "t":
          document.a = reader.nextString();
          break;
        case "f":
          document.b = reader.nextString();
          break;
        case "s":
          document.c = reader.nextDouble();
          break;
        case "j":
          int justification = reader.nextInt();
          document.d = justification == 1 ? RIGHT_ALIGN : justification == 2 ? CENTER : LEFT_ALIGN;
          break;
        case "tr":
          document.e = reader.nextInt();
          break;
        case "lh":
          document.f = reader.nextDouble();
          break;
        case "ls":
          document.g = (float) reader.nextDouble();
          break;
        case "fc":
          document.h = AnimatableValueParser.COLOR.parse(reader, 1f);
          break;
        case "sc":
          document.i = AnimatableValueParser.COLOR.parse(reader, 1f);
          break;
        case "sw":
          document.j = reader.nextDouble();
          break;
        case "of":
          document.k = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    return document;
  };

  V parse(JsonReader reader, float scale) throws EOFException, JsonParseException;
}
