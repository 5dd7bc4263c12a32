/*
 * A view modifier part that exposes a single stored value.
 */
package unnamed;

public interface ValueModifier extends ViewModifier.Part {
    Object getValue();
}
