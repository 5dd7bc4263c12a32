package unnamed;

/**
 * Outlined pieces of generated toString and hashCode methods: the last field and the closing
 * text, and one hash step of a float field.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** Appends value and then end, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendFlag(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** One hash step: (value's hash + result) * factor. */
    public static int h(float value, int result, int factor) {
        return (Float.hashCode(value) + result) * factor;
    }
}
