package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.startsWith and an outlined StringBuilder creation. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** A builder holding the one character. */
    public static StringBuilder builderStartingWith(char first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }
}
