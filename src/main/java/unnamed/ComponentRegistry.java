/*
 * Lookup of adapters by class, with a separate presence check.
 */
package unnamed;

public interface ComponentRegistry {
    boolean hasAdapter(Class<?> cls);
    Adapter getAdapter(Class<?> cls);
}
