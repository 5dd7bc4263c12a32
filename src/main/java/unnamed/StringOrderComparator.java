/*
 * Compares strings in a mode chosen at construction, with mode 0 special-cased and any other mode
 * using natural String order.
 */
package unnamed;

import java.util.Comparator;

public final class StringOrderComparator implements Comparator {

    public final int mode;

    public StringOrderComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(final Object o1, Object o2) {
        switch (mode) {
            case 0: {
                // Example: Apple and Avocado compare equal because only their first letters are
                // compared, and an empty string makes substring throw.
                String left = (String) o1;
                String right = (String) o2;
                // "OTHER" always sorts last, the rest by first character
                return right.equalsIgnoreCase("OTHER") ? -1
                        : left.equalsIgnoreCase("OTHER") ? 1 : left.substring(0, 1).compareTo(right.substring(0, 1));
            }
            default:
                return ((String) o1).compareTo((String) o2);
        }
    }
}
