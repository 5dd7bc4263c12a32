package unnamed;

/**
 * A mutable count shared by several callbacks of one batch (e.g. the eligibility answers of the
 * account screen): each answer counts it down, and the one that reaches zero reports the result.
 */
public final class Counter {
    public int count;
}
