package unnamed;

/**
 * String helpers merged into one holder.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text with its first character in title case; an empty text is returned as it is. */
    public static String capitalizeFirstLetter(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return Character.toTitleCase(text.charAt(0)) + text.substring(1);
    }
}
