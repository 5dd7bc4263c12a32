package unnamed;

/**
 * Declares no members; it is a distinct type that behaves exactly like rl4.
 */
public final class DefaultPlaceholder extends rl4 {
}
