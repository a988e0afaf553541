/*
 * Reads a gradient fill object from a Lottie composition JSON stream into a GradientFill. It loops
 * over the keys of the current object, matches each against NAMES by position and skips any key it
 * does not know. The nested "g" object supplies the color-point count that parseGradientColor
 * needs, so its "p" key must come before "k". Fields missing from the JSON keep their defaults:
 * null values, WINDING fill and not hidden.
 */
package unnamed;

import android.graphics.Path;

import java.io.EOFException;

public class ShapeFillParser {
  /**
   * Each key's index here is its case number in parse: nm 0, g 1, o 2, t 3, s 4, e 5, r 6, hd 7.
   */
  public static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
  /**
   * "p" is case 0, the color point count, and "k" is case 1, the keyframed colors.
   */
  public static final JsonReader.Options GRADIENT_PROPERTIES_NAMES = JsonReader.Options.of("p", "k");

  public static GradientFill parse(JsonReader jsonReader, LottieComposition composition)
      throws EOFException, JsonParseException {
    Path.FillType fillType = Path.FillType.WINDING;
    String name = null;
    AnimatableIntegerValue color = null;
    GradientType gradientType = null;
    AnimatableGradientColorValue gradientColor = null;
    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;
    boolean hidden = false;

    // The caller must already have opened the outer object; parse reads until hasNext is false and
    // leaves closing that object to the caller.
    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(NAMES)) {
        case 0:
          name = jsonReader.nextString();
          break;
        case 1: // "g"
          // Stays -1 if "k" comes before "p", and parseGradientColor then receives -1.
          int colorPoints = -1;
          jsonReader.beginObject();
          while (jsonReader.hasNext()) {
            int i = jsonReader.selectName(GRADIENT_PROPERTIES_NAMES);
            switch (i) {
              case 0:
                colorPoints = jsonReader.nextInt();
                break;
              case 1:
                gradientColor = AnimatableValueParser.parseGradientColor(jsonReader, composition, colorPoints);
                break;
              default:
                jsonReader.skipName();
                jsonReader.skipValue();
            }
          }
          jsonReader.endObject();
          break;
        case 2: // "o"
          color = AnimatableValueParser.parseInteger(jsonReader, composition);
          break;
        case 3:
          // Type 1 means linear; any other number, such as 0 or 2, means radial.
          gradientType = jsonReader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4: // "s"
          startPoint = AnimatableValueParser.parsePoint(jsonReader, composition);
          break;
        case 5: // "e"
          endPoint = AnimatableValueParser.parsePoint(jsonReader, composition);
          break;
        case 6:
          // A value of 1 gives WINDING and any other value gives EVEN_ODD; WINDING is also the
          // default when "r" is missing.
          fillType = jsonReader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = jsonReader.nextBoolean();
          break;
        default:
          jsonReader.skipName();
          jsonReader.skipValue();
      }
    }
    // The two null arguments are never read from the JSON by this parser.
    return new GradientFill(name, gradientType, fillType, gradientColor, color, startPoint, endPoint, null, null, hidden);
  }
}
