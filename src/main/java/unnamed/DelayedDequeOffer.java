/*
 * A DelayedQueue built with 500L whose offerItem appends each KeyPool.Entry to the ArrayDeque that
 * entry carries, holding that deque's lock while it does so.
 */
package unnamed;

import java.util.ArrayDeque;

public final class DelayedDequeOffer extends DelayedQueue {
    public DelayedDequeOffer() {
        super(500L);
    }

    @Override
    public final void offerItem(Object element, Object value) {
        KeyPool.Entry item = (KeyPool.Entry) element;
        ArrayDeque deque = item.queue;
        synchronized (deque) {
            deque.offer(item);
        }
    }
}
