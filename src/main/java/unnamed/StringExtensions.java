package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string extensions as static calls (StringsKt). */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** Both null, or equal (ignoring case when ignoreCase is set). */
    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** text contains other, case-sensitively. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** Every occurrence of oldValue replaced by newValue, case-sensitively. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
