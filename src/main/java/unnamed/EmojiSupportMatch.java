/*
 * Wraps an int code with value-based equality and a readable name: 0 prints as Default, 1 as None,
 * and any other code as Invalid with its number.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        if (value == 0) {
            return "EmojiSupportMatch.Default";
        }
        // For example, describe(5) yields "Invalid(value=5)".
        return value == 1 ? "EmojiSupportMatch.None" : "Invalid(value=" + value + ")";
    }

    public final boolean equals(Object other) {
        int current = this.value;
        // Null or any other type compares unequal.
        return (other instanceof EmojiSupportMatch) && current == ((EmojiSupportMatch) other).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return describe(this.value);
    }
}
