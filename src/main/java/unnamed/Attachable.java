/*
 * Lifecycle-aware view contract that also accepts an option listener.
 */
package unnamed;

public interface Attachable extends ViewLifecycle {
    void attach(OptionListener listener);
}
