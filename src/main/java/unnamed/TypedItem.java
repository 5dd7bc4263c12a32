/*
 * Subtype of ValueSpec that adds no members of its own.
 */
package unnamed;

public interface TypedItem<T> extends ValueSpec<T> {}
