package unnamed;

/**
 * Resolves classes to their type descriptors.
 */
public interface TypeResolver {

    /**
     * Returns the descriptor for the given type.
     *
     * @param type the type to resolve.
     * @return the descriptor of the type.
     */
    TypeDescriptor getDescriptor(Class<?> type);

    /**
     * Returns whether this resolver supports the given type.
     *
     * @param type the type to check
     * @return whether the type is supported.
     */
    boolean isSupported(Class<?> type);

}
