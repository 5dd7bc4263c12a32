/*
 * Wraps a list iterator over the list held by a LazyStringList. Every read and position call
 * passes straight through, so the list can be traversed in both directions but not changed through
 * this iterator.
 */
package unnamed;

import java.util.ListIterator;

/** Read-only iterator; every mutating call throws. */
public final class ImmutableStringListIterator implements ListIterator {
    public ListIterator<String> delegate;

    public ImmutableStringListIterator(LazyStringList lazyStringList, int i) {
        // Starts at index i; as with any List.listIterator, it throws IndexOutOfBoundsException
        // when i is below 0 or above the list size.
        this.delegate = lazyStringList.list.listIterator(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
