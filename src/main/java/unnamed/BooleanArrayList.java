/*
 * Growable list of primitive booleans backed by an array and exposed through the boxed List
 * methods of u0, so values are unboxed on the way in and boxed on the way out. Only
 * values[0..size) holds elements; the rest of the array is spare capacity. When an insert finds
 * the array full, it grows the array through SharedOutlines.scaleCapacity. Every mutating method
 * calls the inherited c() before it changes any state. equals and hashCode look only at the live
 * range.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList extends u0 implements RandomAccess, xg3 {
    /**
     * Count of live elements. Slots from size up to values.length - 1 are unused capacity.
     */
    public int size;
    /**
     * Backing storage; its length is the current capacity.
     */
    public boolean[] values;

    static {
        // Builds an empty instance with a zero-length array and sets its inherited a field to
        // false.
        new BooleanArrayList(new boolean[0], 0).a = false;
    }

    /**
     * Starts with room for 10 elements and none stored.
     */
    public BooleanArrayList() {
        this(new boolean[10], 0);
    }

    /**
     * Enforces 0 <= i < size, as reads, replacements and removals by index require. Otherwise it
     * throws IndexOutOfBoundsException naming the index and the size.
     */
    public void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder sbI = TextOutlines.indexMessage("Index:", i, ", Size:");
            sbI.append(this.size);
            throw new IndexOutOfBoundsException(sbI.toString());
        }
    }

    /**
     * Inserts at index i and shifts later elements right. A null obj throws NullPointerException
     * on unboxing.
     */
    @Override
    public void add(int i, Object obj) {
        boolean booleanValue = (Boolean) obj;
        c();
        int i2 = this.size;
        // Unlike ensureIndexInRange, i == size is allowed here, which makes the call an append.
        if (i < 0 || i > i2) {
            StringBuilder sbI = TextOutlines.indexMessage("Index:", i, ", Size:");
            sbI.append(this.size);
            throw new IndexOutOfBoundsException(sbI.toString());
        }
        boolean[] zArr = this.values;
        // There is spare room, so the tail is shifted one slot right inside the same array.
        if (i2 < zArr.length) {
            System.arraycopy(zArr, i, zArr, i + 1, i2 - i);
        } else {
            // The array is full, so a larger one is allocated and the head and tail are copied
            // around a gap left at i.
            boolean[] zArr2 = new boolean[SharedOutlines.scaleCapacity(i2, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            System.arraycopy(this.values, i, zArr2, i + 1, this.size - i);
            this.values = zArr2;
        }
        this.values[i] = booleanValue;
        this.size++;
        modCount++;
    }

    /**
     * Appends without boxing and grows the array only when size has reached its length.
     */
    public void addBoolean(boolean z) {
        c();
        int i = this.size;
        boolean[] zArr = this.values;
        if (i == zArr.length) {
            boolean[] zArr2 = new boolean[SharedOutlines.scaleCapacity(i, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            this.values = zArr2;
        }
        boolean[] zArr3 = this.values;
        int i2 = this.size;
        // size is read, then bumped, so the value lands in the slot at the old size.
        this.size = i2 + 1;
        zArr3[i2] = z;
    }

    /**
     * Returns a copy whose capacity is i and which holds the same size elements; Arrays.copyOf
     * pads the extra slots with false. An i below size throws IllegalArgumentException. Example:
     * size 3, d(10) gives a 10-slot array with 3 live entries.
     */
    @Override
    public gy1.c d(int i) {
        if (i >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.values, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Two BooleanArrayLists are compared element by element over their live ranges; any other
     * object goes to the inherited equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) obj;
        if (this.size != booleanArrayList.size) {
            return false;
        }
        boolean[] zArr = booleanArrayList.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != zArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int i) {
        ensureIndexInRange(i);
        return this.values[i];
    }

    @Override
    public int hashCode() {
        int iHashBoolean = 1;
        for (int i = 0; i < this.size; i++) {
            boolean z = this.values[i];
            Charset charset = gy1.a_4;
            iHashBoolean = (iHashBoolean * 31) + (z ? 1231 : 1237);
        }
        return iHashBoolean;
    }

    /**
     * Removes only the first element equal to obj and shifts the rest left. A null obj throws
     * NullPointerException once size > 0; an empty list returns false.
     */
    @Override
    public boolean remove(Object obj) {
        c();
        for (int i = 0; i < this.size; i++) {
            if (obj.equals(this.values[i])) {
                boolean[] zArr = this.values;
                System.arraycopy(zArr, i + 1, zArr, i, this.size - i - 1);
                this.size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the removed value boxed. The shift is skipped when the last element is removed.
     */
    @Override
    public Object remove(int i) {
        c();
        ensureIndexInRange(i);
        boolean[] zArr = this.values;
        boolean z = zArr[i];
        int i2 = this.size;
        if (i < i2 - 1) {
            System.arraycopy(zArr, i + 1, zArr, i, i2 - i - 1);
        }
        this.size--;
        modCount++;
        return Boolean.valueOf(z);
    }

    /**
     * Removes the range [i, i2) by sliding the elements from i2 down to i. Example: size 5,
     * removeRange(1, 3) moves slots 3..4 into 1..2, leaving size 3.
     */
    @Override
    public void removeRange(int i, int i2) {
        c();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] zArr = this.values;
        System.arraycopy(zArr, i2, zArr, i, this.size - i2);
        this.size -= i2 - i;
        modCount++;
    }

    /**
     * Replaces element i and returns the old value. The size is unchanged, so modCount is not
     * touched.
     */
    @Override
    public Object set(int i, Object obj) {
        boolean booleanValue = (Boolean) obj;
        c();
        ensureIndexInRange(i);
        boolean[] zArr = this.values;
        boolean z = zArr[i];
        zArr[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public int size() {
        return this.size;
    }

    /**
     * Uses the given array directly as storage, with its first i entries taken as the contents.
     */
    public BooleanArrayList(boolean[] zArr, int i) {
        this.values = zArr;
        this.size = i;
    }

    @Override
    public boolean add(Object obj) {
        addBoolean((Boolean) obj);
        return true;
    }

    /**
     * Another BooleanArrayList is appended in one bulk copy; any other collection goes through the
     * inherited addAll. A null collection throws NullPointerException.
     */
    @Override
    public boolean addAll(Collection collection) {
        c();
        Charset charset = gy1.a_4;
        Objects.requireNonNull(collection);
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) collection;
        int i = booleanArrayList.size;
        // Appending an empty list changes nothing and reports false.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Throws OutOfMemoryError when the combined size would pass Integer.MAX_VALUE.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        boolean[] zArr = this.values;
        // Grows to exactly the needed length with no headroom. Example: size 8 with capacity 10,
        // adding 5, gives length 13.
        if (i3 > zArr.length) {
            this.values = Arrays.copyOf(zArr, i3);
        }
        System.arraycopy(booleanArrayList.values, 0, this.values, this.size, booleanArrayList.size);
        this.size = i3;
        modCount++;
        return true;
    }
}
