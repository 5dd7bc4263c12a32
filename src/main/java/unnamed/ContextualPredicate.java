package unnamed;

public interface ContextualPredicate<R> {
    id0 getContext();

    /**
     * Tests two untyped values together. R appears in neither method.
     */
    boolean accepts(Object first, Object second);
}
