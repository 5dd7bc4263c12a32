/*
 * Builds an EdgePadding from the shared layout dimensions: horizontal padding in the first and
 * third slots, top padding second, and 0 last.
 */
package unnamed;

public final class ViewportBounds {
   public static EdgePadding createDefaultBounds() {
      float horizontal = LayoutDimensions.horizontalPadding;
      float top = LayoutDimensions.topPadding;
      return new EdgePadding(horizontal, top, horizontal, 0);
   }
}
