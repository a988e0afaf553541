/*
 * Holds a group's name, child models and hidden flag. transform turns the group into a
 * ShapeGroupContent, which in turn transforms each child.
 */
package unnamed;

import java.util.List;

/**
 * A named group of shapes; it may hold groups itself.
 */
public class ShapeGroup implements Transformer {
  public final String name;
  public final List<Transformer> items;
  public final boolean hidden;

  public ShapeGroup(String name, List<Transformer> items, boolean hidden) {
    this.name = name;
    // The list is stored as given rather than copied, so later changes to it show through
    // getItems.
    this.items = items;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  public List<Transformer> getItems() {
    return items;
  }

  @Override
  public Content transform(LottieDrawable drawable, BaseLayer layer) {
    return new ShapeGroupContent(drawable, layer, this);
  }
}
