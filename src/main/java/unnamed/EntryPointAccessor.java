package unnamed;

/**
 * Entry point lookup used by the retained component's view model; see EntryPointResolver.
 */
public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static <T> T get(Class<T> entryPoint, Object owner) {
        return EntryPointResolver.resolve(entryPoint, owner);
    }
}
