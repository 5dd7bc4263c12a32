/*
 * Index-based iterator over an ItemObserver that returns n(0) up to n(size-1). size is taken once
 * from o(), so later changes in the source are not seen. Removal throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValueIterator implements Iterator {
    public final ItemObserver source;
    public int index;
    public final int size;

    public ValueIterator(ItemObserver h) {
        this.source = h;
        this.index = 0;
        this.size = h.o();
    }

    public final Object nextValue() {
        if (index < size) {
            // Post-increment: returns the item at index, then advances.
            Object object = this.source.n(index++);
            return object;
        } else {
            // Once index reaches size, every further call throws.
            throw new NoSuchElementException();
        }
    }

    public final void unsupportedRemove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        unsupportedRemove();
        throw null;
    }
}
