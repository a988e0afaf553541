package unnamed;

import java.util.List;

/**
 * A layer's model: its shapes, its transform, and for text layers the document and its
 * animated properties.
 */
public class Layer {
  public final LottieComposition composition;
  public final List<Transformer> shapes;
  /** Null: no transform. */
  public final AnimatableTransform transform;
  public final AnimatableTextValue text;
  public final AnimatableTextProperties textProperties;

  public Layer(LottieComposition composition, List<Transformer> shapes, AnimatableTransform transform,
      AnimatableTextValue text, AnimatableTextProperties textProperties) {
    this.composition = composition;
    this.shapes = shapes;
    this.transform = transform;
    this.text = text;
    this.textProperties = textProperties;
  }

  public List<Transformer> getShapes() {
    return shapes;
  }

  public LottieComposition getComposition() {
    return composition;
  }

  public AnimatableTextValue getText() {
    return text;
  }

  /** Null when the text has no animated properties. */
  public AnimatableTextProperties getTextProperties() {
    return textProperties;
  }
}
