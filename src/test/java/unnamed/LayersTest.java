/*
 * Checks the bounds computed by a fill, a transparent layer and a container layer, using builders
 * from ShapeGroupTest and ParsersTest and a composition spanning frames 0 to 10. Bounds are
 * computed with an identity matrix, so they come out in the layer's own units.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** FillContent, ContainerLayer and TransparentLayer bounds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayersTest {
  final LottieComposition composition = KeyframeAnimatorsTest.frames(0, 10);
  final LottieDrawable drawable = new LottieDrawable(composition);

  @Test
  public void fillBoundsGrowByOneAndTransparentLayerIsEmpty() throws Exception {
    BaseLayer layer = new TransparentLayer(drawable, ShapeGroupTest.layer(composition));
    // The fill is added over a 10-unit square at the origin. Its bounds grow by one on every side,
    // giving -1 to 11.
    FillContent fill = new FillContent(drawable, layer, ShapeGroupTest.fill("F", Color.RED));
    fill.addContents(Collections.emptyList(),
        Collections.singletonList(ShapeGroupTest.square(0, 0, 10).transform(drawable, layer)));
    RectF bounds = new RectF();
    fill.computeBounds(bounds, new Matrix(), false);
    assertEquals(new RectF(-1, -1, 11, 11), bounds);

    // The same RectF is overwritten, and the transparent layer leaves it empty.
    layer.computeBounds(bounds, new Matrix(), false);
    assertEquals(new RectF(), bounds);
  }

  @Test
  public void containerBoundsFollowTheLayerTransformAtItsProgress() throws Exception {
    // 'a' set to 1 marks the position as animated: x goes from 0 at frame 0 to 20 at frame 10, and
    // y stays 0.
    AnimatablePointValue position = AnimatableValueParser.parsePoint(
        ParsersTest.json("{'a':1,'k':[{'t':0,'s':[0,0]},{'t':10,'s':[20,0]}]}"), composition);
    ContainerLayer container = new ContainerLayer(drawable, new Layer(composition, java.util.Arrays.asList(
        ShapeGroupTest.square(0, 0, 20), ShapeGroupTest.fill("F", Color.RED)),
        new AnimatableTransform(null, position, null, null, null), null, null));
    // Progress 0.5 is frame 5, so x is 10. The 20-unit square then spans 10 to 30, and the fill's
    // extra unit on each side gives 9, -1, 31, 21.
    container.setProgress(0.5f);
    RectF bounds = new RectF();
    container.computeBounds(bounds, new Matrix(), false);
    assertEquals(new RectF(9, -1, 31, 21), bounds);
  }
}
