/*
 * A named group of child content models with a hidden flag. a() turns the group into a
 * PathGroupItem bound to the drawable and layer, and toString lists the children.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentModel {
  public final String name;
  public final List<ContentModel> shapes;
  public final boolean hidden;

  @Override
  public final String toString() {
    return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
  }

  @Override
  public final Content a(LottieDrawable drawable, BaseLayer layer) {
    return new PathGroupItem(drawable, layer, this);
  }

  /**
   * Keeps a reference to the given list, so later changes to that list show through shapes.
   */
  public ShapeGroup(List shapes, String name, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }
}
