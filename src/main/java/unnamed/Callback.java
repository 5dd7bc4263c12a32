/*
 * Single-method hook that a caller invokes to report that some work has finished.
 */
package unnamed;

public interface Callback {
    void onComplete();
}
