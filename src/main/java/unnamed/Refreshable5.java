/*
 * Declares a single no-argument callback that implementers run when asked to refresh.
 */
package unnamed;

public interface Refreshable5 {
    void refresh();
}
