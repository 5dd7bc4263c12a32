/*
 * Single-method hook called when the implementer is released.
 */
package unnamed;

public interface Releasable {
    void onRelease();
}
