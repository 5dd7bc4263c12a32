package unnamed;

/**
 * A single hook for reloading content on demand.
 */
public interface Refreshable {
    void refresh();
}
