/*
 * Set backed by two arrays: d holds the h elements in order for copying, iteration and list views,
 * and f is a hash table that contains searches by linear probing, with g as the index mask. The
 * hash code is stored in e, and j is a shared empty instance whose arrays are both empty.
 */
package unnamed;

import java.util.Iterator;

public final class eq3<E> extends tu1<E> {

    public static final Object[] i = new Object[0];
    public static final eq3<Object> j = new eq3<>(0, 0, 0, eq3.i, eq3.i);
    public final transient Object[] d;
    public final transient int e;
    public final transient Object[] f;
    public final transient int g;
    public final transient int h;

    public eq3(int e, int g, int h, Object[] d, Object[] f) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public final int c(Object[] destination) {
        // Copies the first h elements of d into destination from index 0 and returns h, the next
        // free position; destination must have at least h slots.
        System.arraycopy(this.d, 0, destination, 0, this.h);
        return 0 + this.h;
    }

    @Override
    public final boolean contains(Object object) {
        Object[] table = this.f;
        // A null object or an empty table, as in j, returns false without computing a hash.
        if (object == null || table.length == 0) {
            return false;
        }
        // linear probing through the hash table until an empty slot is hit
        int index = oo5.N(object);
        // The loop stops only at a match or at a null slot, so the table has to keep at least one
        // null slot.
        while (true) {
            index &= this.g;
            Object candidate = table[index];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(object)) {
                return true;
            }
            index++;
        }
    }

    @Override
    public final Object[] e() {
        return this.d;
    }

    @Override
    public final int f() {
        return this.h;
    }

    @Override
    public final int g() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.e;
    }

    @Override
    public final Iterator iterator() {
        return j_3();
    }

    @Override
    public final wz4<E> j_3() {
        return m().listIterator(0);
    }

    @Override
    public final ru1<E> p() {
        return ru1.m(this.h, this.d);
    }

    @Override
    public final int size() {
        return this.h;
    }
}
