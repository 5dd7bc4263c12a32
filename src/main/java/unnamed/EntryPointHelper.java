package unnamed;

/**
 * Entry point lookup and the state check of the fragment context flag; see EntryPointResolver.
 */
public final class EntryPointHelper {
    private EntryPointHelper() {
    }

    public static <T> T get(Class<T> entryPoint, Object owner) {
        return EntryPointResolver.resolve(entryPoint, owner);
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void checkState(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }
}
