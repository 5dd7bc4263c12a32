/*
 * A self-typed interface: filterByType returns the implementing type T and takes a callback typed
 * to the requested class.
 */
package unnamed;

public interface TypeFilterable<T extends TypeFilterable<T>> {
    public <U> T filterByType(Class<U> classType, TypedCallback<? super U> typedCallback);
}
