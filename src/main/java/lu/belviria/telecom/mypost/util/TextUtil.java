/*
 * Static text helpers for the UI: currency formatting, digit and phone-number grouping, span
 * builders that bold, underline, colour or make clickable parts of a string, plus string checks
 * and normalization. The methods are independent, except that sumAllPrices formats through
 * toCurrency and the resource overload of underlineString reads its text through the application
 * instance.
 */
package lu.belviria.telecom.mypost.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lu.belviria.telecom.mypost.MyPostApplication;

public class TextUtil {

    public static final String SEPARATOR = "/";
    /**
     * Whole values print without decimals and other values with two decimals and a comma: 12.0
     * gives "12" and 12.5 gives "12,50". Null gives "0".
     */
    public static String toCurrency(Double l) {
        if (l == null) {
            return "0";
        }
        if (l % 1 == 0) {
            return String.format("%d", l.intValue());
        } else {
            return String.format("%.2f", l).replace(".", ",");
        }
    }
    public static String toCurrency(Float l) {
        // The argument is unboxed here, so unlike the Double overload this one does not accept
        // null.
        if (l % 1 == 0) {
            return String.format("%d", l.intValue());
        } else {
            return String.format("%.2f", l).replace(".", ",");
        }
    }

    public static SpannableString underlineString(String s) {
        SpannableString content = new SpannableString(s);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        return content;
    }
    public static SpannableString underlineString(int s) {
        SpannableString content = new SpannableString(MyPostApplication.getInstance().getString(s));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        return content;
    }
    public static SpannableString underlineString(String string,ClickableSpan clickableSpan) {
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableString text = new SpannableString(string);
        // Despite the method name, the whole string gets a bold style and the clickable span, not
        // an underline.
        text.setSpan(boldSpan, 0, string.length(), 0);
        text.setSpan(clickableSpan, 0, string.length(), 0);
        return text;
    }

    public static SpannableString underlineString(String text, String boldText, ClickableSpan clickableSpan) {
        if (text != null && boldText != null) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            SpannableString content = new SpannableString(text + " " + boldText);
            // Spans start after the joining space: text "Read" and boldText "terms" give "Read
            // terms", with spans covering positions 5 to 10.
            content.setSpan(boldSpan, text.length() + 1, text.length() +boldText.length() + 1, 0);
            content.setSpan(clickableSpan, text.length() + 1, text.length() +boldText.length() + 1, 0);
            return content;
        }
        // If either part is null, the result is an empty string rather than an exception.
        return new SpannableString("");
    }

    public static SpannableString boldString(String text, String boldText) {
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan black = new ForegroundColorSpan(Color.BLACK);
        SpannableString content = new SpannableString(text + " " + boldText);
        // Unlike underlineString, this range starts at text.length(), so the joining space is
        // styled too, up to the end of the content.
        content.setSpan(boldSpan, text.length(), text.length() +boldText.length() + 1, 0);
        content.setSpan(black, text.length(), text.length() +boldText.length() + 1, 0);
        return content;
    }

    public static SpannableString boldString(String text) {
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan black = new ForegroundColorSpan(Color.BLACK);
        SpannableString content = new SpannableString(text);
        content.setSpan(boldSpan, 0, text.length(), 0);
        content.setSpan(black, 0, text.length(), 0);
        return content;
    }

    public static String addSpaceBetweenString(String s, int length) {
        StringBuilder stringBuilder = new StringBuilder(s);

        int i = stringBuilder.length();

        // Counting back from the end groups the characters from the right: "123456789" with length
        // 3 gets inserts at 6 and then 3, giving "123 456 789".
        while ((i -= length) > 0) {
            stringBuilder.insert(i, " ");
        }
        return stringBuilder.toString();
    }

    public static String capitalizeFirstWord(String s) {
        return s == null || s.length() == 0 ? s : s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }

    public static String formattedMsisdn(String msisdn) {
        if (msisdn == null) {
            return "";
        }
        // A leading 352 is dropped before grouping in threes from the left: "352621123456" becomes
        // "621 123 456".
        if (msisdn.startsWith("352")) {
            msisdn = msisdn.substring(3);
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < msisdn.length(); i++) {
            if (i != 0 && i % 3 == 0) {
                builder.append(" ").append(msisdn.charAt(i));
            } else {
                builder.append(msisdn.charAt(i));
            }
        }

        return builder.toString();
    }

    public static boolean isNotEmpty(String s) {
        return (s != null) && !(s.isEmpty());
    }

    public static boolean isValidEmail(String email) {
        // Accepts word characters, hyphens and dots before the @, then one or more dot-terminated
        // labels and a final part of 2 to 6 letters. email must be non-null.
        String emailRegex = "^[\\w-\\.]+@([\\w-]+\\.)+[a-zA-Z]{2,6}$";
        Pattern p = Pattern.compile(emailRegex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    public static String normalizeString(String s) {
        // NFD splits each accented letter into a base letter plus a combining mark, and the mark
        // is then removed as non-ASCII: " Café" gives "cafe".
        return Normalizer.normalize(s.trim().toLowerCase(), Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    public static Double removeAlphabeticalCharacters(String s) {
        // Keeps only digits, dots and commas, drops trailing separators, then reads a comma as the
        // decimal point. "12,50 €" gives 12.5, while "1.234,56" becomes "1.234.56" and yields
        // null, as does input with no digits.
        String l = s.replaceAll("[^\\d.,]","");
        if (!l.isEmpty()) {
            while(!l.isEmpty() && !Character.isDigit(l.charAt(l.length()-1))) {
                l = l.substring(0,l.length() - 1);
            }
        }
        l = l.replace(",",".");
        try {
            return Double.parseDouble(l);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    public static String sumAllPrices(List<Double> prices){
        // An empty list sums to 0.0 and is returned as "0".
        Double sum = 0.0;
        for (Double d: prices
            ) {
            sum+=d;
        }
        return toCurrency(sum);
    }

    public static String transformOpenHourToString(int int24H) {
        // Reads an hhmm integer: 930 gives "09:30" and 1730 gives "17:30".
        return String.format(Locale.getDefault(),"%02d", int24H / 100) + ":" + String.format(Locale.getDefault(),"%02d", int24H % 100);
    }

    public static String withColon(String title) {
        return title + " :";
    }
}
