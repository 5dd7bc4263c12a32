/*
 * Iterates over a LazyStringList's backing collection a, passing hasNext and next straight to its
 * iterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator over the strings of a LazyStringList
 */
public final class StringKeyIterator implements Iterator {
    public Iterator<String> iter;

    public StringKeyIterator(LazyStringList list) {
        // The iterator is taken once here, so its behaviour follows the collection's own iterator.
        this.iter = list.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iter.hasNext();
    }

    @Override
    public final Object next() {
        return this.iter.next();
    }

    @Override
    public final void remove() {
        // Removal is rejected, so the list cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
