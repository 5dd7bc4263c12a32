package unnamed;

/** Outlined string concatenation. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
