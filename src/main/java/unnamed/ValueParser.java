package unnamed;

import static unnamed.DocumentData.Justification.CENTER;
import static unnamed.DocumentData.Justification.LEFT_ALIGN;
import static unnamed.DocumentData.Justification.RIGHT_ALIGN;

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
  ValueParser<DocumentData> DOCUMENT_DATA = (reader, scale) -> {
    DocumentData document = new DocumentData();
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "t":
          document.text = reader.nextString();
          break;
        case "f":
          document.fontName = reader.nextString();
          break;
        case "s":
          document.size = reader.nextDouble();
          break;
        case "j":
          int justification = reader.nextInt();
          document.justification = justification == 1 ? RIGHT_ALIGN : justification == 2 ? CENTER : LEFT_ALIGN;
          break;
        case "tr":
          document.tracking = reader.nextInt();
          break;
        case "lh":
          document.lineHeight = reader.nextDouble();
          break;
        case "ls":
          document.baselineShift = (float) reader.nextDouble();
          break;
        case "fc":
          document.color = AnimatableValueParser.COLOR.parse(reader, 1f);
          break;
        case "sc":
          document.strokeColor = AnimatableValueParser.COLOR.parse(reader, 1f);
          break;
        case "sw":
          document.strokeWidth = reader.nextDouble();
          break;
        case "of":
          document.strokeOverFill = reader.nextBoolean();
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
