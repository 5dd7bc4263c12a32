package unnamed;

public final class ListenerKey<L> {

    // Keys are equal only when they are the same instance.
    @Override
    public final boolean equals(Object obj) {
        // Only this check returns true.
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListenerKey) {
            ((ListenerKey) obj).getClass();
            return false;
        }
        return false;
    }


    // Identity-based, consistent with equals.
    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        return System.identityHashCode(this);
    }
}
