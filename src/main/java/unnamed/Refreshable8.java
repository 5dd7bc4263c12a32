/*
 * A single-method callback that asks an implementer to refresh; it takes and returns nothing.
 */
package unnamed;

public interface Refreshable8 {
  void refresh();
}
