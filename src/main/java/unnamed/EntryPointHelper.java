package unnamed;

/**
 * Entry point lookup of the fragment context flag; see EntryPointResolver.
 */
public final class EntryPointHelper {
    private EntryPointHelper() {
    }

    public static <T> T get(Class<T> entryPoint, Object owner) {
        return EntryPointResolver.resolve(entryPoint, owner);
    }
}
