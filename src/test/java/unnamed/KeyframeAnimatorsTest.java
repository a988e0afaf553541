/*
 * Builds animations from hand-made keyframes and checks the values they produce, including when a
 * value callback is set. frames makes a bare LottieComposition with only its start and end frames
 * set. The keyframes use those frames to turn their own frame numbers into progress.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyframe animators. */
@RunWith(RobolectricTestRunner.class)
public class KeyframeAnimatorsTest {
  static LottieComposition frames(float start, float end) {
    LottieComposition composition = new LottieComposition();
    composition.startFrame = start;
    composition.endFrame = end;
    return composition;
  }

  @Test
  public void gradientColoursBlendAtHalfProgress() {
    // At progress 0.5, each channel goes halfway from red to blue: 255 times 0.5 is 127.5, which
    // becomes 0x7F, giving 0xFF7F007F for both stops. The positions 1 and 0.5 average to 0.75.
    GradientColor red = new GradientColor(new float[] {0f, 1f}, new int[] {0xFFFF0000, 0xFFFF0000});
    GradientColor blue = new GradientColor(new float[] {0f, 0.5f}, new int[] {0xFF0000FF, 0xFF0000FF});
    BaseKeyframeAnimation<GradientColor, GradientColor> animation = new AnimatableGradientColorValue(
        Collections.singletonList(new Keyframe<>(frames(0, 10), red, blue, null, 0f, 10f))).createAnimation();
    animation.setProgress(0.5f);
    GradientColor value = animation.getValue();
    assertArrayEquals(new int[] {0xFF7F007F, 0xFF7F007F}, value.colors);
    assertArrayEquals(new float[] {0f, 0.75f}, value.positions, 0f);
  }

  @Test
  public void scaleKeyframeWithoutEndValueThrows() {
    ScaleXY scale = new ScaleXY();
    // The keyframe has no end value, so getValue throws IllegalStateException.
    ScaleKeyframeAnimation animator = new ScaleKeyframeAnimation(
        Collections.singletonList(new Keyframe<>(frames(0, 10), scale, null, null, 0f, 10f)));
    assertThrows(IllegalStateException.class, animator::getValue);
  }

  @Test
  public void progressPicksTheKeyframeAndCallbacksOverrideIt() {
    // The composition spans frames 10 to 30, so progress 0.75 is frame 25. That is halfway through
    // the second keyframe (frames 20 to 30, value 100 to 0), giving 50. A callback with the fixed
    // value 7 then replaces the interpolated value.
    LottieComposition composition = frames(10, 30);
    BaseKeyframeAnimation<Integer, Integer> animation = new AnimatableIntegerValue(Arrays.asList(
        new Keyframe<>(composition, 0, 100, null, 10f, 20f),
        new Keyframe<>(composition, 100, 0, null, 20f, 30f))).createAnimation();
    animation.setProgress(0.75f);
    assertEquals(50, (int) animation.getValue());
    animation.setValueCallback(new LottieValueCallback<>(7));
    assertEquals(7, (int) animation.getValue());
  }
}
