package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains as a static call. */
public final class TextSearch {
    private TextSearch() {
    }

    /** text contains other, case-sensitively. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
