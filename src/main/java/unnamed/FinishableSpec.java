/*
 * Animations built on this report unfinished unless an implementation overrides isFinished.
 */
package unnamed;

public interface FinishableSpec<V extends AnimationVector> extends Animation2<V> {
    @Override // Animation2
    public default boolean isFinished() {
        return false;
    }
}
