/*
 * Keeps floats unboxed in a growable array, with size marking how many leading slots are in use;
 * slots from size to the array's end hold leftover values that reads within the list ignore. Every
 * mutating method calls ensureMutable first, and the boxed List methods unbox on the way in and
 * box on the way out. Bulk adds and equality take a fast array path when the other side is also a
 * FloatArrayList and otherwise defer to the parent class.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractMutableList implements RandomAccess, FloatList
{
    public float[] elements;
    public int size;
    
    static {
        new FloatArrayList(0, new float[0]).isMutable = false;
    }
    
    /**
     * Starts empty with room for ten floats, so the first ten adds need no reallocation.
     */
    public FloatArrayList() {
        this(0, new float[10]);
    }
    
    public FloatArrayList(final int size, final float[] elements) {
        this.elements = elements;
        this.size = size;
    }
    
    @Override
    public final boolean add(final Object o) {
        // The cast unboxes, so a null element throws a NullPointerException instead of being
        // stored.
        this.addFloat((Float)o);
        return true;
    }
    
    @Override
    public final void add(final int n, final Object o) {
        final float floatValue = (Float)o;
        this.ensureMutable();
        // Inserting at n == size appends; any index outside 0..size falls through to the exception
        // below.
        if (n >= 0) {
            final int size = this.size;
            if (n <= size) {
                final float[] elements = this.elements;
                if (size < elements.length) {
                    // Room is left, so the tail shifts one slot right in place; e.g. size 3, n 1
                    // moves slots 1..2 to 2..3.
                    System.arraycopy(elements, n, elements, n + 1, size - n);
                }
                else {
                    final float[] elements2 = new float[OutlineUtil.growCapacity(size, 3, 2, 1)];
                    // The two copies leave slot n open in the new array, so the tail is moved only
                    // once.
                    System.arraycopy(this.elements, 0, elements2, 0, n);
                    System.arraycopy(this.elements, n, elements2, n + 1, this.size - n);
                    this.elements = elements2;
                }
                this.elements[n] = floatValue;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        throw new IndexOutOfBoundsException(new StringBuilder("Index:").append(n).append(", Size:").append(this.size).toString());
    }
    
    public final void addFloat(final float value) {
        this.ensureMutable();
        final int size = this.size;
        final float[] elements = this.elements;
        // Grows only when every slot is in use.
        if (size == elements.length) {
            final float[] elements2 = new float[OutlineUtil.growCapacity(size, 3, 2, 1)];
            System.arraycopy(elements, 0, elements2, 0, size);
            this.elements = elements2;
        }
        this.elements[this.size++] = value;
    }
    
    @Override
    public final boolean addAll(final Collection collection) {
        this.ensureMutable();
        // Forces a NullPointerException on a null collection before the list changes.
        collection.getClass();
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        final FloatArrayList list = (FloatArrayList)collection;
        final int size = list.size;
        // Adding an empty list reports no change and leaves modCount alone.
        if (size == 0) {
            return false;
        }
        final int size2 = this.size;
        // Written as a subtraction so the check cannot itself overflow: with size2 near
        // Integer.MAX_VALUE, size2 + size would wrap negative.
        if (Integer.MAX_VALUE - size2 < size) {
            throw new OutOfMemoryError();
        }
        final int n = size2 + size;
        final float[] elements = this.elements;
        if (n > elements.length) {
            // Grows to exactly the combined size, with no spare room.
            this.elements = Arrays.copyOf(elements, n);
        }
        System.arraycopy(list.elements, 0, this.elements, this.size, size);
        this.size = n;
        ++this.modCount;
        return true;
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }
    
    @Override
    public final Internals.MutableList copyWithCapacity(final int n) {
        // The new capacity must hold every current element; the copy gets its own array, so later
        // changes to it do not reach this list.
        if (n >= this.size) {
            return new FloatArrayList(this.size, Arrays.copyOf(this.elements, n));
        }
        throw new IllegalArgumentException();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        final FloatArrayList list = (FloatArrayList)o;
        if (this.size != list.size) {
            return false;
        }
        final float[] elements = list.elements;
        for (int i = 0; i < this.size; ++i) {
            // Compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f, in step with
            // hashCode.
            if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(elements[i])) {
                return false;
            }
        }
        return true;
    }
    
    public final void checkIndex(final int n) {
        if (n < 0 || n >= this.size) {
            throw new IndexOutOfBoundsException(new StringBuilder("Index:").append(n).append(", Size:").append(this.size).toString());
        }
    }
    
    @Override
    public final Object get(final int n) {
        this.checkIndex(n);
        return this.elements[n];
    }
    
    @Override
    public final int hashCode() {
        int i = 0;
        int n = 1;
        while (i < this.size) {
            // Same 31-multiplier scheme as List.hashCode, applied to the float bits; e.g. [1.0f]
            // gives 31 + 0x3F800000.
            n = n * 31 + Float.floatToIntBits(this.elements[i]);
            ++i;
        }
        return n;
    }
    
    @Override
    public final int indexOf(final Object o) {
        if (!(o instanceof Float)) {
            return -1;
        }
        final float float1 = (float)o;
        for (int size = this.size, i = 0; i < size; ++i) {
            // Uses ==, unlike equals: NaN is never found and -0.0f matches 0.0f.
            if (this.elements[i] == float1) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final Object remove(final int n) {
        this.ensureMutable();
        this.checkIndex(n);
        final float[] elements = this.elements;
        final float n2 = elements[n];
        final int size = this.size;
        // Removing the last element needs no shift; the freed slot keeps its stale value.
        if (n < size - 1) {
            System.arraycopy(elements, n + 1, elements, n, size - n - 1);
        }
        --this.size;
        ++this.modCount;
        return n2;
    }
    
    @Override
    public final void removeRange(final int n, final int n2) {
        this.ensureMutable();
        // Only the order of the bounds is checked here; e.g. size 5, removeRange(1, 3) moves slots
        // 3..4 to 1..2 and leaves size 3.
        if (n2 >= n) {
            final float[] elements = this.elements;
            System.arraycopy(elements, n2, elements, n, this.size - n2);
            this.size -= n2 - n;
            ++this.modCount;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    
    @Override
    public final Object set(final int n, final Object o) {
        final float floatValue = (Float)o;
        // Replacing a value is not a structural change, so modCount stays as it is.
        this.ensureMutable();
        this.checkIndex(n);
        final float[] elements = this.elements;
        final float n2 = elements[n];
        elements[n] = floatValue;
        return n2;
    }
    
    @Override
    public final int size() {
        return this.size;
    }
}
