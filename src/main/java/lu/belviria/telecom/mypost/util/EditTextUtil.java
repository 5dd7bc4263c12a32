/*
 * Input filter that drops spaces and any non-letter, non-digit characters and inserts a space
 * before the fifth, tenth and later positions, grouping the text in blocks of four: typing
 * ABCDEFGH into an empty field gives "ABCD EFGH".
 */
package lu.belviria.telecom.mypost.util;

import android.text.InputFilter;
import android.text.Spanned;

public class EditTextUtil {

    public static class AlphaNumericInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
            String stringSrc = src.toString().replace(" ", "");
            // Shrinks end by the number of spaces removed so the loop stays inside the stripped
            // string; "AB CD" gives end 4.
            end -= src.length() - stringSrc.length();

            StringBuilder result = new StringBuilder();

            for (int i = start; i < end; ++i) {
                char c = stringSrc.charAt(i);
                // Position in the final text, counting existing content and the characters and
                // spaces already kept in this batch.
                int atIndex = start + dest.length() + result.length();

                if (Character.isLetterOrDigit(c)) {
                    if (atIndex == 4 || atIndex == 9 || atIndex == 14 || atIndex == 19 || atIndex == 24 || atIndex == 29) {
                        result.append(" ").append(c);
                    } else
                        result.append(c);
                }
            }

            return result.toString();
        }
    }
}
