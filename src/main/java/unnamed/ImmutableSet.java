/*
 * Builds immutable hash sets from an element array and defines set equality and hashing for them.
 * construct removes duplicates with an open-addressing table sized by tableSizeFor and compacts
 * the unique elements to the front of the input array. It then returns an empty, singleton or
 * table-backed set. equals compares against any Set by size and containment, with a hash-code
 * shortcut between two table-backed sets, and asList builds its list once and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    public static final int CLASS_INIT = 0;
    /**
     * Built on the first asList call; transient, so default serialization skips it.
     */
    public transient ImmutableList<E> cachedAsList;

    // Smallest power of two keeping the load factor at or below 0.7.
    public static int tableSizeFor(int setSize) {
        // Sizes below 2 are treated as 2.
        int max = Math.max(setSize, 2);
        boolean withinLimit = true;
        // For example setSize 10: highestOneBit(9)=8, so tableSize is 16, and 16*0.7=11.2 is not
        // below 10, so 16 is returned.
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            int tableSize = highestOneBit << 1;
            while (((double) tableSize) * 0.7d < ((double) max)) {
                tableSize = highestOneBit << 1;
                highestOneBit = tableSize;
            }
            return tableSize;
        } else if (max >= 1073741824) {
            withinLimit = false;
        }
        if (withinLimit) {
            return 1073741824;
        }
        throw new IllegalArgumentException("collection too large");
    }

    public static <E> ImmutableSet<E> construct(int count, Object... elements) {
        // A count of 0 returns the shared empty set.
        if (count != 0) {
            int trim = 1;
            if (count != 1) {
                int tableSize = tableSizeFor(count);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCodeSum = 0;
                int uniqueCount = 0;
                // Linear probing: when a slot holds an unequal element, the smeared hash is bumped
                // by one and masked back into the table.
                for (int index = 0; index < count; index++) {
                    Object element = elements[index];
                    if (element != null) {
                        int hashCode = element.hashCode();
                        int smear = AbstractDialogFragment.smear(hashCode);
                        while (true) {
                            int slot = smear & mask;
                            Object existing = table[slot];
                            if (existing == null) {
                                // Unique elements move to the front of the caller's array in
                                // first-seen order.
                                elements[uniqueCount] = element;
                                table[slot] = element;
                                uniqueCount++;
                                hashCodeSum += hashCode;
                                break;
                            } else if (existing.equals(element)) {
                                break;
                            } else {
                                smear++;
                            }
                        }
                    } else {
                        // A null element throws, naming its index.
                        throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
                    }
                }
                // Clears the now-unused tail of the array.
                Arrays.fill(elements, uniqueCount, count, (Object) null);
                if (uniqueCount == 1) {
                    Object single = elements[0];
                    Objects.requireNonNull(single);
                    return new SingletonImmutableSet(single);
                } else if (tableSizeFor(uniqueCount) < tableSize / 2) {
                    return construct(uniqueCount, elements);
                } else {
                    // The array is trimmed only when unique elements fill less than three quarters
                    // of it; for length 8, unique 5 is below 4+2=6, so it is copied down to 5.
                    if (uniqueCount >= (elements.length >> 1) + (elements.length >> 2)) {
                        trim = 0;
                    }
                    if (trim != 0) {
                        elements = Arrays.copyOf(elements, uniqueCount);
                    }
                    // hashCodeSum is the sum of the element hashes.
                    return new RegularImmutableSet(hashCodeSum, mask, uniqueCount, elements, table);
                }
            } else {
                Object single = elements[0];
                Objects.requireNonNull(single);
                return new SingletonImmutableSet(single);
            }
        } else {
            return (ImmutableSet<E>) RegularImmutableSet.EMPTY_SET;
        }
    }

    public boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        // Two table-backed sets with different hash codes cannot be equal, so the containment
        // check is skipped.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet) && (obj instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
            return false;
        }
        if (this == obj) {
            equal = true;
        } else {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                // If the other set's contains throws on null or a foreign element type, the result
                // is unequal and the exception does not escape.
                try {
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            equal = false;
        }
        if (equal) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Preconditions.hashCodeImpl(this);
    }

    public ImmutableList<E> asList() {
        ImmutableList<E> list = this.cachedAsList;
        // Not synchronized; two threads may each build a list on first use.
        if (list == null) {
            list = createAsList();
            this.cachedAsList = list;
        }
        return list;
    }

    public ImmutableList<E> createAsList() {
        Object[] elements = toArray();
        ImmutableList.Holder holder = ImmutableList.HOLDER;
        return ImmutableList.asImmutableList(elements.length, elements);
    }
}
