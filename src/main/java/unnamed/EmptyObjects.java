/*
 * Exposes one shared ObjectContainer, created with 0, as EMPTY.
 */
package unnamed;

public final class EmptyObjects {
    public static final ObjectContainer<Object> EMPTY = new ObjectContainer<>(0);
}
