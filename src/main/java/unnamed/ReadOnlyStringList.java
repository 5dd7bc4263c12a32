/*
 * Presents a ve2 as a read-only list. Reads such as get, size, k, h and both iterators go to the
 * delegate on every call, while g0 and the mutating iterator methods throw
 * UnsupportedOperationException. add, set and remove on the list itself come from AbstractList,
 * whose defaults already throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An implementation of {@link ve2} that wraps another {@link ve2}  such that
 * it cannot be modified via the wrapper.
 */
public final class ReadOnlyStringList extends AbstractList implements ve2, RandomAccess {
    /**
     * Held by reference; size and reads follow whatever the delegate holds at call time.
     */
    public final ve2 delegate;

    public ReadOnlyStringList(ve2 list) {
        this.delegate = list;
    }

    @Override
    public final void g0(mv byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // Because of the cast, a non-String element at i throws ClassCastException; k returns
        // elements without this cast.
        return (String) this.delegate.get(i);
    }

    @Override
    public final List<?> h() {
        // The delegate's result is passed on as is, not wrapped.
        return this.delegate.h();
    }

    @Override
    public final ve2 i() {
        // Returns this wrapper, so callers of i keep getting the throwing mutators.
        return this;
    }

    @Override
    public final Iterator<String> iterator() {
        // Wraps the delegate's iterator, taken when iterator() is called, and passes only hasNext
        // and next through.
        return new Iterator<String>() {
            public Iterator<String> iter;

            {
                iter = ReadOnlyStringList.this.delegate.iterator();
            }

            @Override
            public final boolean hasNext() {
                return this.iter.hasNext();
            }

            @Override
            public final String next() {
                return this.iter.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final Object k(int i) {
        return this.delegate.k(i);
    }

    @Override
    public final ListIterator<String> listIterator(int idx) {
        // AbstractList's no-argument listIterator calls this with 0; idx goes to the delegate
        // unchecked, so handling an out-of-range index is left to the delegate.
        return new ListIterator<String>() {
            public ListIterator<String> iter;

            {
                iter = ReadOnlyStringList.this.delegate.listIterator(idx);
            }

            @Override
            public final void add(String str) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final boolean hasNext() {
                return this.iter.hasNext();
            }

            @Override
            public final boolean hasPrevious() {
                return this.iter.hasPrevious();
            }

            @Override
            public final String next() {
                return this.iter.next();
            }

            @Override
            public final int nextIndex() {
                return this.iter.nextIndex();
            }

            @Override
            public final String previous() {
                return this.iter.previous();
            }

            @Override
            public final int previousIndex() {
                return this.iter.previousIndex();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void set(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
