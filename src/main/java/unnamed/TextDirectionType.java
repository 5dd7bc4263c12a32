/*
 * Wraps an int code for text direction with equals and hashCode based on that value; toString
 * delegates to toName.
 */
package unnamed;

/**
 * Text direction held as an int, with a readable name.
 */
public final class TextDirectionType {

  public final int value;

  public TextDirectionType(int value) {
    this.value = value;
  }

  public static String toName(int direction) {
    // Codes 1 through 5 and Integer.MIN_VALUE have names; any other code, such as 0 or 6, gives
    // "Invalid". For example, toName(4) returns "ContentOrLtr".
    return (direction == 1 ? 1 : 0) != 0 ? "Ltr"
      : (direction == 2 ? 1 : 0) != 0 ? "Rtl"
      : (direction == 3 ? 1 : 0) != 0 ? "Content"
      : (direction == 4 ? 1 : 0) != 0 ? "ContentOrLtr"
      : (direction == 5 ? 1 : 0) != 0 ? "ContentOrRtl"
      : (direction == Integer.MIN_VALUE ? 1 : 0) != 0 ? "Unspecified"
      : "Invalid";
  }

  @Override public final boolean equals(Object other) {
    return other instanceof TextDirectionType && value == ((TextDirectionType) other).value;
  }

  @Override public final int hashCode() {
    return Integer.hashCode(value);
  }

  @Override public final String toString() {
    return toName(value);
  }
}
