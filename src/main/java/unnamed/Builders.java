package unnamed;

/** Outlined StringBuilder creation: a builder started with prefix. */
public final class Builders {
    private Builders() {
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }
}
