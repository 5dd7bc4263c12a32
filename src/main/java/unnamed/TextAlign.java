/*
 * Wraps an int alignment code as a value type whose equality, hash and text all come from that
 * int.
 */
package unnamed;

public final class TextAlign {

    public final int value;

    public TextAlign(int i) {
        value = i;
    }

    /**
     * Maps 1 to Left, 2 to Right, 3 to Center, 4 to Justify, 5 to Start, 6 to End and
     * Integer.MIN_VALUE to Unspecified; every other int, 0 included, yields Invalid. Each flag
     * returns as soon as it turns true, so reusing equals from 4 onward never carries a match into
     * a later check.
     */
    public static String describe(int i) {

        boolean equals = false;
        boolean equals2 = false;
        boolean equals3 = false;
        boolean equals4 = false;

        if (i == 1) {
            equals4 = true;
        }
        if (equals4) {
            return "Left";
        }
        if (i == 2) {
            equals3 = true;
        }
        if (equals3) {
            return "Right";
        }
        if (i == 3) {
            equals2 = true;
        }
        if (equals2) {
            return "Center";
        }
        if (i == 4) {
            equals = true;
        }
        if (equals) {
            return "Justify";
        }
        if (i == 5) {
            equals = true;
        }
        if (equals) {
            return "Start";
        }
        if (i == 6) {
            equals = true;
        }
        if (equals) {
            return "End";
        }
        if (i == Integer.MIN_VALUE) {
            equals = true;
        }
        if (equals) {
            return "Unspecified";
        } else {
            return "Invalid";
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;


        int f = value;
        // Only another TextAlign with the same value is equal; null and other types give false.
        if (obj instanceof TextAlign) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return (f == ((TextAlign) obj).value);
        } else {
            return false;
        }


    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        int f = value;
        return describe(f);
    }
}
