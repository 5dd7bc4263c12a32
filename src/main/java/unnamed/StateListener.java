/*
 * Callback pair that is told when a state is added or removed.
 */
package unnamed;

public interface StateListener<S> {
    void onAdded(S state);
    void onRemoved(S state);
}
