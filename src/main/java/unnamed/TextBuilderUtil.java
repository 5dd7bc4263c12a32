package unnamed;

/** Outlined StringBuilder creation. */
public final class TextBuilderUtil {
    private TextBuilderUtil() {
    }

    /** A builder holding the one character. */
    public static StringBuilder startWith(char first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }

    /** A builder holding first, then value, then last. */
    public static StringBuilder concat(String first, int value, String last) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value);
        builder.append(last);
        return builder;
    }
}
