/*
 * Comparator with three orderings chosen by kind. Kind 0 orders report entries by key ascending,
 * kind 1 orders files by name descending, and any other kind compares strings from index 4 on.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ReportData.KeyedEntry first = (ReportData.KeyedEntry) obj;
                ReportData.KeyedEntry second = (ReportData.KeyedEntry) obj2;
                return first.getKey().compareTo(second.getKey());
            case 1:
                File file = (File) obj;
                File file2 = (File) obj2;
                Charset charset = ReportPersistence.CHARSET;
                // The arguments are swapped, so names sort in descending order.
                return file2.getName().compareTo(file.getName());
            default:
                // Compares the strings from index 4 on, then by length.
                final String str = (String) obj;
                final String str2 = (String) obj2;
                final OrderComparator orderComparator = EventFileComparators.SUFFIX_ORDER;
                final int min = Math.min(str.length(), str2.length());
                int i = 4;
                int i2 = 0;
                while (true) {
                    // Strings of length 4 or less have no characters to compare and go straight to
                    // the length test.
                    if (i >= min) {
                        int length = str.length();
                        int length2 = str2.length();
                        // Example: "abcdXY" and "efghXY" match from index 4 on and have equal
                        // length, so they compare as 0; "abcdX" sorts before "abcdXY".
                        return length != length2 ? length < length2 ? -1 : 1 : 0;
                    }
                    i2 = str.charAt(i) - str2.charAt(i);
                    if (i2 != 0) {
                        break;
                    }
                    i++;
                }
                // Only the sign of the character difference is kept, so a mismatch always yields
                // -1 or 1.
                return i2 < 0 ? -1 : 1;
        }
    }
}
