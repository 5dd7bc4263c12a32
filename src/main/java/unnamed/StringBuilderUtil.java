package unnamed;

/** Outlined StringBuilder creation: a builder started with prefix. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}
