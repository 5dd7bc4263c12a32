package unnamed;

public final class ListenerKey<L> {

    // Comparing with another key always ends in a NullPointerException.
    @Override
    public final boolean equals(Object obj) {
        // Only this check and the non-key case below return normally.
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListenerKey) {
            ((ListenerKey) obj).getClass();
            throw null;
        }
        return false;
    }


    // Always ends in a NullPointerException.
    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
