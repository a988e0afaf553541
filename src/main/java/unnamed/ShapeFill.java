/*
 * Holds a fill's name, hidden flag, animatable colour and opacity, and Android fill rule.
 * transform turns this model into a FillContent bound to a drawable and a layer.
 */
package unnamed;

import android.graphics.Path;

/**
 * A solid fill: colour and opacity (0–100), for the paths after it in its group.
 */
public class ShapeFill implements Transformer {
  public final String name;
  public final boolean hidden;
  public final AnimatableColorValue color;
  public final AnimatableIntegerValue opacity;
  /**
   * This is the Android fill rule, such as winding or even-odd, that decides which areas of
   * overlapping paths count as inside.
   */
  public final Path.FillType fillType;

  public ShapeFill(String name, boolean hidden, AnimatableColorValue color, AnimatableIntegerValue opacity,
      Path.FillType fillType) {
    this.name = name;
    this.hidden = hidden;
    this.color = color;
    this.opacity = opacity;
    this.fillType = fillType;
  }

  public AnimatableColorValue getColor() {
    return color;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public String getName() {
    return name;
  }

  public AnimatableIntegerValue getOpacity() {
    return opacity;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content transform(LottieDrawable drawable, BaseLayer layer) {
    // Each call builds a new FillContent from this same model.
    return new FillContent(drawable, layer, this);
  }
}
