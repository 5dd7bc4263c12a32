package unnamed;

/**
 * Hands out the application-level component, building it on first use.
 */
public interface ComponentProvider<T> {
    T getComponent();
}
