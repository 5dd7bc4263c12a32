/*
 * Keeps an x46 value and its h06 byte form in volatile fields and fills one from the other on
 * demand, locking on the instance for the one-time writes. Size and equality work from whichever
 * form is present, and equals can install a value into an instance that held only bytes.
 */
package unnamed;

/**
 * Holds a message either as a parsed value, as its serialized form, or both.
 */
public class LazyField {

    public volatile x46 value;
    public volatile h06 serialized;

    static {
        o16 emptyRegistry = o16.b;
    }

    /**
     * Prefers the byte form's length, falls back to the value's d(), and reports 0 when neither is
     * set.
     */
    public final int getSerializedSize() {
        h06 byteString = serialized;
        if (byteString != null) {
            return byteString.o();
        }
        x46 messageLite = value;
        if (messageLite != null) {
            return messageLite.d();
        }
        return 0;
    }

    /**
     * Double-checked: the volatile read skips the lock once value is set, and the second check
     * under the lock stops two threads from both installing. A later caller's argument is ignored
     * and the stored value is returned.
     */
    public final x46 setValueIfAbsent(x46 value) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        // Keeps the catch below reachable for the compiler.
                        if (false) {
                            throw (d36) null;
                        }
                        this.value = value;
                        serialized = h06.b;
                    } catch (d36 ignored) {
                        this.value = value;
                        serialized = h06.b;
                    }
                }
            }
        }
        return this.value;
    }

    /**
     * Same double-checked pattern: with no value the byte form becomes h06.b, otherwise value.f(),
     * and the result is cached for later calls.
     */
    public final h06 getByteString() {
        if (serialized != null) {
            return serialized;
        }
        synchronized (this) {
            if (serialized != null) {
                return serialized;
            }
            if (value == null) {
                serialized = h06.b;
            } else {
                serialized = value.f();
            }
            return serialized;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LazyField)) {
            return false;
        }
        LazyField other = (LazyField) o;
        b56 value1 = value;
        b56 value2 = other.value;
        if (value1 == null && value2 == null) {
            return getByteString().equals(other.getByteString());
        }
        if (value1 != null && value2 != null) {
            return value1.equals(value2);
        }
        if (value1 != null) {
            return value1.equals(other.setValueIfAbsent(value1.b()));
        }
        return setValueIfAbsent(value2.b()).equals(value2);
    }

    @Override
    public int hashCode() {
        // The constant keeps equal instances hashing alike, even when one compares by bytes and
        // the other by value.
        return 1;
    }
}
