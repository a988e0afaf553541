/*
 * Feeds small JSON snippets to the animation parsers and checks the objects they build. It covers
 * mask mode, inversion and opacity; a gradient fill's type, fill rule and colours; keyframed
 * integer values with easing; and the exceptions raised on cut-off or mistyped input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import java.io.EOFException;
import java.io.StringReader;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parsers read animation JSON. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {
  /** JSON written with ' for ". */
  static JsonReader json(String text) {
    // Every single quote is replaced, so a snippet cannot hold a literal apostrophe inside a
    // string value.
    return new JsonReader(new StringReader(text.replace('\'', '"')));
  }

  @Test
  public void maskModes() throws Exception {
    LottieComposition composition = new LottieComposition();
    Mask mask = MaskParser.parse(json("{'mode':'i','inv':true,'o':{'a':0,'k':[40]},'x':[1]}"), composition);
    assertEquals(Mask.MaskMode.MASK_MODE_INTERSECT, mask.maskMode);
    // This mask input records exactly one composition warning. The next case, with only an
    // unrecognised mode, records none.
    assertEquals(1, composition.warnings.size());
    assertEquals(40, (int) mask.opacity.createAnimation().getValue());
    assertTrue(mask.inverted);

    LottieComposition other = new LottieComposition();
    // An unrecognised mode value falls back to MASK_MODE_ADD and adds no warning.
    assertEquals(Mask.MaskMode.MASK_MODE_ADD, MaskParser.parse(json("{'mode':'q'}"), other).maskMode);
    assertEquals(Collections.emptySet(), other.warnings);
  }

  @Test
  public void gradientFillIsLinearForTypeOneAndSkipsUnknownKeys() throws Exception {
    JsonReader reader = json("{'nm':'G','zz':{'k':[1,2]},'t':1,'r':2,"
        + "'g':{'p':2,'q':0,'k':{'a':0,'k':[0,1,0,0,1,0,0,1]}},'o':{'a':0,'k':100}}");
    // The test opens and closes the outer object itself, so the parser reads the members of an
    // object that is already open. The unknown 'zz' key has to be skipped together with its nested
    // value.
    reader.beginObject();
    GradientFill fill = ShapeFillParser.parse(reader, new LottieComposition());
    reader.endObject();
    assertEquals("G", fill.name);
    assertEquals(GradientType.LINEAR, fill.gradientType);
    assertEquals(Path.FillType.EVEN_ODD, fill.fillType);
    GradientColor colors = fill.gradientColor.createAnimation().getValue();
    // With 'p':2 the first eight numbers form two stops of position, red, green, blue. Stop 0 is
    // (1,0,0), giving opaque red, and stop 1 is (0,0,1), giving opaque blue.
    assertEquals(0xFFFF0000, colors.colors[0]);
    assertEquals(0xFF0000FF, colors.colors[1]);
  }

  @Test
  public void animatedKeyframesEaseBetweenTheirFrames() throws Exception {
    LottieComposition composition = KeyframeAnimatorsTest.frames(0, 20);
    BaseKeyframeAnimation<Integer, Integer> opacity = AnimatableValueParser.parseInteger(json("{'a':1,'k':["
        + "{'t':0,'s':[0],'o':{'x':[0.9],'y':[0]},'i':{'x':[1],'y':[0.1]}},{'t':10,'s':[100]},{'t':20}]}"),
        composition).createAnimation();
    // The first segment's easing (out x 0.9, y 0; in x 1, y 0.1) keeps the value near 0 for most
    // of the segment, so at progress 0.25 it is still below 10. At 0.9 it reads the 100 of the
    // second keyframe.
    opacity.setProgress(0.25f);
    assertTrue(opacity.getValue() < 10);
    opacity.setProgress(0.9f);
    assertEquals(100, (int) opacity.getValue());
  }

  @Test
  public void badInputThrowsTheParsersExceptions() {
    // A snippet cut off after a key ends in EOFException. A string where the boolean 'inv' is
    // expected raises JsonParseException.
    assertThrows(EOFException.class, () -> MaskParser.parse(json("{'mode':"), new LottieComposition()));
    assertThrows(JsonParseException.class, () -> MaskParser.parse(json("{'inv':'yes'}"), new LottieComposition()));
  }
}
