/*
 * Growable array of slots whose current AtomicReferenceArray sits in a volatile field and is read
 * without locks. get returns null past the end, and put copies into a bigger array and swaps the
 * field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class ConcurrentSlotList<T> {
    private volatile AtomicReferenceArray<T> array;

    public ConcurrentSlotList(int initialSize) {
        this.array = new AtomicReferenceArray<>(initialSize);
    }

    public final int size() {
        return this.array.length();
    }

    public final T get(int index) {
        AtomicReferenceArray<T> list = this.array;
        return index < list.length() ? list.get(index) : null;
    }

    public final void put(int key, CoroutineScheduler.Worker slot) {
        AtomicReferenceArray<T> list = this.array;
        int length = list.length();
        if (key < length) {
            list.set(key, (T) slot);
            return;
        }

        // grow to at least twice the old length
        int newSize = length * 2;
        // Example: length 4 and key 9 give 8 and 10, so 10 slots; key 5 gives 8; an empty array
        // grows to key + 1.
        int v = key + 1;
        AtomicReferenceArray<T> newList = new AtomicReferenceArray<>(v < newSize ? newSize : v);

        for (int i = 0; i < length; ++i) {
            newList.set(i, list.get(i));
        }

        newList.set(key, (T) slot);
        this.array = newList;
    }
}
