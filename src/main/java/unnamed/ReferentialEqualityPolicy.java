package unnamed;

/**
 * Two values count as equal only when they are the same reference.
 */
public final class ReferentialEqualityPolicy implements pd4<Object> {
    public static final ReferentialEqualityPolicy instance = new ReferentialEqualityPolicy();

    @Override
    public final boolean a(Object obj, Object obj2) {
        return obj == obj2;
    }

    public final String toString() {
        return "ReferentialEqualityPolicy";
    }
}
