package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.view.View;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** TextLayer draws glyph paths or typeface text; TypefaceCache styles (font: test assets). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLayerTest {
  final LottieComposition composition = KeyframeAnimatorsTest.frames(0, 10);
  final LottieDrawable drawable = new LottieDrawable(composition);
  final View view = new View(RuntimeEnvironment.getApplication());
  final Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);

  TextLayer textLayer(String document) throws Exception {
    composition.fonts.put("F", new Font("Clock", "Regular"));
    AnimatableTextValue text = TextAnimationParser.parse(ParsersTest.json("{'t':0,'s':" + document + "}"), composition);
    return new TextLayer(drawable, new Layer(composition, Collections.emptyList(), null, text, null));
  }

  @Test
  public void rightJustifiedGlyphLineMovesLeftByItsWidth() throws Exception {
    composition.characters.put(FontCharacter.hashFor('1', "Clock", "Regular"), new FontCharacter(Collections.singletonList(
        new ShapeGroup("1", Collections.singletonList(ShapeGroupTest.square(0, 0, 10)), false)), 10));
    TextLayer layer = textLayer("{'t':'11','f':'F','s':100,'j':1,'fc':[1,0,0]}");
    layer.addValueCallback(LottieProperty.COLOR, new LottieValueCallback<>(Color.BLUE));
    Matrix matrix = new Matrix();
    matrix.setTranslate(40, 20);
    layer.drawLayer(new Canvas(bitmap), matrix, 255);
    assertEquals(Color.BLUE, bitmap.getPixel(22, 25));
    assertEquals(Color.BLUE, bitmap.getPixel(38, 25));
    assertEquals(0, bitmap.getPixel(45, 25));
  }

  @Test
  public void lineWithTypefaceIsDrawnFromTheAssetsFont() throws Exception {
    drawable.setCallback(view);
    TextLayer layer = textLayer("{'t':'10','f':'F','s':40,'fc':[1,0,0]}");
    Matrix matrix = new Matrix();
    matrix.setTranslate(10, 50);
    layer.drawLayer(new Canvas(bitmap), matrix, 255);
    assertEquals(drawable.getTypeface("Clock", "Regular"), layer.fillPaint.getTypeface());
    assertFalse(bitmap.sameAs(Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));
  }

  @Test
  public void typefaceCacheGivesBoldItalicForBoldItalic() {
    assertEquals(Typeface.BOLD_ITALIC, new TypefaceCache(view, null).getTypeface("Clock", "Bold Italic").getStyle());
  }
}
