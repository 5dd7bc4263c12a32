/*
 * Increments the shared invalidation counter in Setting on every content change notification, with
 * no handler given.
 */
package unnamed;

import android.database.ContentObserver;

public final class CounterObserver extends ContentObserver {
    public CounterObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        Setting.invalidationCounter.incrementAndGet();
    }
}
