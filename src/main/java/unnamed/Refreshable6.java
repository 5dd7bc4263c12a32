/*
 * Modifier2.Node that can be asked to refresh itself.
 */
package unnamed;

public interface Refreshable6 extends Modifier2.Node {
    void refresh();
}
