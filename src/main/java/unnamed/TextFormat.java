package unnamed;

/** Outlined StringBuilder creation: a builder started with prefix. */
public final class TextFormat {
    private TextFormat() {
    }

    public static StringBuilder begin(String prefix) {
        return new StringBuilder(prefix);
    }
}
