package unnamed;

/**
 * Keeps track of layout nodes that have pending work.
 */
public final class LayoutNodeDirtyTracker {
    public final LayoutNodeSet
            immediateQueue = new LayoutNodeSet();
    public final LayoutNodeSet
            deferredQueue = new LayoutNodeSet();

    /**
     * An immediate request always lands in immediateQueue. A deferred request for a node that is
     * already immediate keeps it in immediateQueue.
     */
    public final void enqueue(androidx.compose.ui.node.d node, boolean immediate) {
        if (immediate) {
            immediateQueue.add(node);
        } else {
            boolean removed = immediateQueue.remove(node);
            if (!removed) {
                deferredQueue.add(node);
            } else {
                immediateQueue.add(node);
            }
        }
    }

    public final boolean hasPending() {
        // Returns true when either queue holds at least one node.
        if (deferredQueue.isEmpty() && immediateQueue.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
}
