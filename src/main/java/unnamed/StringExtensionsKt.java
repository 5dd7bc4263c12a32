package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string extensions as static calls (StringsKt). */
public final class StringExtensionsKt {
    private StringExtensionsKt() {
    }

    /** text contains other, case-sensitively. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean containsFlag(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean matchesKeyword(CharSequence text, CharSequence keyword) {
        return StringsKt.contains(text, keyword, false);
    }

    /** The part after the last '.', or missingValue when there is no '.' (a file's extension). */
    public static String extensionOrDefault(String name, String missingValue) {
        return StringsKt.substringAfterLast(name, '.', missingValue);
    }
}
