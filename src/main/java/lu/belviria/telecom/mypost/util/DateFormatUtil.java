package lu.belviria.telecom.mypost.util;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lu.belviria.telecom.mypost.R;
import unnamed.StringUtil;

public class DateFormatUtil {
    private static DateFormatUtil instance;
    /**
     * These fields may use the format constants declared below them because compile-time constant
     * strings are inlined, so declaration order does not matter.
     */
    private final DateFormat dateTimeFormatTZD = new SimpleDateFormat(FORMAT_TZD, Locale.getDefault());
    private final DateFormat dateFormatShort = new SimpleDateFormat(FORMAT_SHORT_DAY_MONTH_YEAR, Locale.getDefault());
    private final DateFormat dateFormatShortEnglish = new SimpleDateFormat(FORMAT_SHORT_ENGLISH_DAY_MONTH_YEAR, Locale.getDefault());
    private final DateFormat dateTimeFormatNetwork= new SimpleDateFormat(FORMAT_NETWORK, Locale.getDefault());
    private final DateFormat dateTimeFormatWidget= new SimpleDateFormat(FORMAT_WIDGET, Locale.getDefault());
    private final DateFormat timeFormatShort= new SimpleDateFormat(FORMAT_SHORT_TIME, Locale.getDefault());
    private final DateFormat dateFormatFullMonth = new SimpleDateFormat(FORMAT_FULL_MONTH, Locale.getDefault());
    private static final String FORMAT_FULL_MONTH = "MMMM yyyy";
    private static final String FORMAT_TZD = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String FORMAT_SHORT_DAY_MONTH_YEAR = "dd/MM/yyyy";
    private static final String FORMAT_SHORT_ENGLISH_DAY_MONTH_YEAR = "yyyy-MM-dd";
    private static final String FORMAT_NETWORK= "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_WIDGET= "yyyy-MM-dd HH:mm";
    private static final String FORMAT_SHORT_TIME= "HH:mm";
    public static final String FORMAT_TIMESTAMP_MILLI = "S";

    public static DateFormatUtil getInstance() {
        if (instance == null) {
            instance = new DateFormatUtil();
        }

        return instance;
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" in the default time zone. Returns null instead of throwing
     * when the text does not parse.
     */
    public Date dateForNetworkFormat(String date){
        try {
            return dateTimeFormatNetwork.parse(date);
        } catch (ParseException ex){
            return null;
        }
    }

    /**
     * Parses "yyyy-MM-ddTHH:mm:ss" with no zone suffix, so the default time zone applies. Returns
     * null on a parse failure.
     */
    public Date dateForTZDFormat(String date) {
        try {
            return dateTimeFormatTZD.parse(date);
        } catch (ParseException ex) {
            return null;
        }
    }

    /**
     * Returns null on a parse failure. The time of the result is midnight in the default zone.
     */
    public Date dateForYearMonthDayFormat(String date) {
        try {
            return dateFormatShortEnglish.parse(date);
        } catch (ParseException ex) {
            return null;
        }
    }

    public int getDaysInMonth(Date date){
        Calendar mycal = Calendar.getInstance();
        mycal.setTime(date);

        mycal.set(Calendar.DAY_OF_MONTH, 1);

        int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);

        return daysInMonth;
    }

    // Converts a yyyy-MM-dd date to dd/MM/yyyy, unless the default locale is English
    public String stringForBlacknutFrenchEnglishDate(String date) {
        // Only a locale equal to plain "en" with no country matches. For example, "en_US" still
        // gets converted to dd/MM/yyyy.
        if(Locale.getDefault().equals(Locale.ENGLISH)) return date;

        try {
            // "2024-03-05" becomes "05/03/2024". Unparseable input yields null rather than the
            // original text.
            Date yearMonthDayDate = dateFormatShortEnglish.parse(date);

            return dateFormatShort.format(yearMonthDayDate);
        } catch (ParseException ex) {
            return null;
        }
    }

    public String stringForFullMonthFormat(Date date) {
        return dateFormatFullMonth.format(date);
    }

    public String stringForHourFormat(Date date) { return timeFormatShort.format(date); }

    /**
     * Uses the app language locale from LanguageUtil rather than the default locale the shared
     * formatters use. A new formatter is built on every call.
     */
    public String stringForLongMonthFormat(Date date) {
        return StringUtil.capitalizeFirstLetter(new SimpleDateFormat("MMMM", LanguageUtil
          .getLocale()).format(date));
    }

    /**
     * Abbreviated month name in the app language, with its first letter upper-cased.
     */
    public String stringForMonthFormat(Date date) {
        return StringUtil.capitalizeFirstLetter(new SimpleDateFormat("MMM", LanguageUtil
          .getLocale()).format(date));
    }

    /**
     * Produces the waiting-payment label, a space, then the date as dd/MM/yyyy.
     */
    public String stringForPaymentFormat(Date date, Context context) {
        String dateString = dateFormatShort.format(date);

        return String.format("%s %s", context.getResources().getString(R.string.auto_payment_waiting), dateString);
    }

    public String stringForShortFormat(Date date) {
        return dateFormatShort.format(date);
    }

    public String stringForTZDFormat(Date date) {
        return dateTimeFormatTZD.format(date);
    }

    public String stringForYearMonthDayFormat(Date date) {
        return dateFormatShortEnglish.format(date);
    }

    public String stringWidgetFormat(Date date){
        return dateTimeFormatWidget.format(date);
    }

    /* Note:
        d	Day in month	integer	10
        D	Day in year	integer	189
        F	Day of week in month	integer	2 (second Wed. in July)
        w	Week in year	integer	27
        W	Week in month	integer	2
        a	Am/pm marker	text	PM
        k	Hour in day (1-24)	integer	24
        K	Hour in am/pm (0-11)	integer	0
        h	Hour in am/pm (1-12)	integer	12
        H	Hour in day (0-23)	integer	0
        m	Minute in hour	integer	30
        s	Second in minute	integer	55
        S	Millisecond	number	978
        z	Time zone	general time zone	Pacific Standard Time; PST; GMT-08:00
        Z	Time zone	RFC 822 time zone	-0800
        X	Time zone	ISO 8601 time zone	-08; -0800;  -08:00
     */
}
