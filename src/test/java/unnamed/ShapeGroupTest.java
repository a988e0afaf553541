/*
 * Builds shapes from parsed JSON squares and solid fills and draws them into real bitmaps using
 * native graphics. It checks how ShapeGroupContent applies its group transform and opacity, the
 * paths of a hidden group and a merge-paths group, and how key paths resolve through a
 * ContainerLayer and accept a value callback. Every test uses the shared composition, drawable and
 * transparent layer as owners of the contents.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** ShapeGroupContent draws with its transform and opacity; its path, key paths and merge paths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeGroupTest {
  final LottieComposition composition = KeyframeAnimatorsTest.frames(0, 10);
  final LottieDrawable drawable = new LottieDrawable(composition);
  final BaseLayer layer = new TransparentLayer(drawable, layer(composition));

  /**
   * Wraps a constant in a one-keyframe list, the form the animatable value classes take.
   */
  static <T> List<Keyframe<T>> value(T value) {
    return Collections.singletonList(new Keyframe<>(value));
  }

  /**
   * Builds a closed square with corners from (x, y) to (x + size, y + size). All tangents are
   * zero, so the edges are straight; square(10, 0, 20) spans x 10 to 30.
   */
  static ShapePath square(int x, int y, int size) throws Exception {
    String zeros = "[[0,0],[0,0],[0,0],[0,0]]";
    return new ShapePath("square", 0, AnimatableValueParser.parseShapeData(ParsersTest.json(
        "{'a':0,'k':{'c':true,'v':[[" + x + "," + y + "],[" + (x + size) + "," + y + "],[" + (x + size) + ","
        + (y + size) + "],[" + x + "," + (y + size) + "]],'i':" + zeros + ",'o':" + zeros + "}}"), null), false);
  }

  static ShapeFill fill(String name, int color) {
    return new ShapeFill(name, false, new AnimatableColorValue(value(color)),
        new AnimatableIntegerValue(value(100)), Path.FillType.WINDING);
  }

  static Layer layer(LottieComposition composition, Transformer... shapes) {
    return new Layer(composition, Arrays.asList(shapes), null, null, null);
  }

  @Test
  public void halfOpacityGroupDrawsOnceThroughOneSavedLayer() throws Exception {
    // With opacity applied to layers, a partly transparent group is composited once through a
    // saved layer rather than fading each fill on its own.
    drawable.applyingOpacityToLayers = true;
    AnimatablePointValue right10 = AnimatableValueParser.parsePoint(ParsersTest.json("{'a':0,'k':[10,0]}"), composition);
    AnimatableTransform half = new AnimatableTransform(null, right10, null, null, new AnimatableIntegerValue(value(50)));
    Content group = new ShapeGroup("G", Arrays.asList(
        square(0, 0, 20), fill("A", Color.RED), square(10, 0, 20), fill("AB", Color.RED), half), false)
        .transform(drawable, layer);
    group.addContents(Collections.emptyList(), Collections.emptyList());
    Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    int[] savedLayers = {0};
    // Counting saveLayer calls shows how many offscreen layers the draw opens.
    Canvas canvas = new Canvas(bitmap) {
      @Override
      public int saveLayer(RectF bounds, Paint paint) {
        savedLayers[0]++;
        return super.saveLayer(bounds, paint);
      }
    };
    ((ShapeGroupContent) group).draw(canvas, new Matrix(), 255);
    // The transform shifts the squares 10 px right, to x 10..30 and 20..40, and halves their
    // opacity. (5,5) stays clear, and both (15,5) and (35,5) end near alpha 127, because the
    // overlap is drawn inside one layer.
    assertEquals(1, savedLayers[0]);
    assertEquals(0, bitmap.getPixel(5, 5));
    assertEquals(127, Color.alpha(bitmap.getPixel(15, 5)), 1);
    assertEquals(127, Color.alpha(bitmap.getPixel(35, 5)), 1);
  }

  @Test
  public void hiddenGroupHasAnEmptyPathAndMergePathsCombine() throws Exception {
    // A hidden group reports an empty path even though it holds a square.
    assertTrue(((ShapeGroupContent) new ShapeGroup("H", Arrays.asList(square(0, 0, 20)), true)
        .transform(drawable, layer)).getPath().isEmpty());

    // The list must be mutable, because building the group shrinks it to a single entry, as the
    // size check shows.
    List<Content> contents = new ArrayList<>(Arrays.asList(square(0, 0, 20).transform(drawable, layer),
        square(10, 0, 20).transform(drawable, layer), new MergePathsContent("M", Path.Op.DIFFERENCE)));
    ShapeGroupContent group = new ShapeGroupContent(drawable, layer, "G", false, contents, null);
    assertEquals(1, contents.size());
    RectF bounds = new RectF();
    // DIFFERENCE removes the second square (x 10..30) from the first (x 0..20), leaving bounds x
    // 0..10 by y 0..20.
    group.getPath().computeBounds(bounds, true);
    assertEquals(new RectF(0, 0, 10, 20), bounds);
  }

  @Test
  public void keyPathsResolveThroughTheContainer() throws Exception {
    ContainerLayer container = new ContainerLayer(drawable, layer(composition,
        new ShapeGroup("Group", Arrays.asList(square(0, 0, 20), fill("Fill", Color.RED)), false)));
    List<KeyPath> found = new ArrayList<>();
    // The exact path and the ** wildcard both find the fill, while the Stroke path matches
    // nothing, giving two results.
    container.resolveKeyPath(new KeyPath("Group", "Fill"), 0, found, new KeyPath());
    container.resolveKeyPath(new KeyPath("**", "Fill"), 0, found, new KeyPath());
    container.resolveKeyPath(new KeyPath("Group", "Stroke"), 0, found, new KeyPath());
    assertEquals(2, found.size());
    assertEquals(Arrays.asList("Group", "Fill"), found.get(1).keys);

    // The first match's element takes a callback that overrides its colour. Drawing the container
    // then paints blue inside the square at (5,5) and leaves (25,5), outside it, clear.
    found.get(0).resolvedElement.addValueCallback(LottieProperty.COLOR, new LottieValueCallback<>(Color.BLUE));
    Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    container.drawLayer(new Canvas(bitmap), new Matrix(), 255);
    assertEquals(Color.BLUE, bitmap.getPixel(5, 5));
    assertEquals(0, bitmap.getPixel(25, 5));
  }
}
