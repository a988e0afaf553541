/*
 * Reads one mask object from a Lottie JSON stream into a Mask, consuming everything from
 * beginObject to endObject.
 */
package unnamed;

import java.io.EOFException;

public class MaskParser {
  public static Mask parse(JsonReader reader, LottieComposition composition) throws EOFException, JsonParseException {
    Mask.MaskMode maskMode = null;
    AnimatableShapeValue maskPath = null;
    AnimatableIntegerValue opacity = null;
    // Keys that never appear keep these defaults: a null mode, path and opacity, and inverted
    // false.
    boolean inverted = false;

    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Recognized keys are o, pt, inv and mode; any other key is skipped so the reader stays
      // aligned on the next name.
      switch (name) {
        case "o":
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case "pt":
          maskPath = AnimatableValueParser.parseShapeData(reader, composition);
          break;
        case "inv":
          inverted = reader.nextBoolean();
          break;
        case "mode":
          String modeString = reader.nextString();
          switch (modeString) {
            case "a":
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
              break;
            case "s":
              maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
              break;
            case "n":
              maskMode = Mask.MaskMode.MASK_MODE_NONE;
              break;
            // Intersect keeps its own mode but also records a warning on the composition that it
            // will be drawn like add.
            case "i":
              composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
              maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
              break;
            // An unrecognized mode string, such as "x", logs a warning and becomes add.
            default:
              LogUtil.warning("Unknown mask mode " + modeString + ". Defaulting to Add.");
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
          }
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    return new Mask(maskMode, maskPath, opacity, inverted);
  }
}
