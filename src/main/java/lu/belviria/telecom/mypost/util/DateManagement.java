/*
 * Static date helpers on the default-time-zone Calendar that parse "HH:mm" strings, shift dates
 * and count the days, weeks, months and years between them. Day-based checks first reduce both
 * dates to local midnight through startOfDayForDate. getElapsedUnitSince picks a unit by asking
 * the year, month and week counters in turn.
 */
package lu.belviria.telecom.mypost.util;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import lu.belviria.telecom.mypost.R;

public class DateManagement {
    /**
     * Captured once when the class loads and never refreshed; isToday and isTomorrow compare
     * against this instant, not the current clock.
     */
    private static final Date today = new Date();

    /**
     * Splits on ":" and sets the hour and minute on today's date with seconds zeroed; "09:15" with
     * reverse gives 08:45 today. Input without a colon throws.
     */
    public static Calendar stringHourToDate(String stringHour, boolean reverse) {
        Calendar date = Calendar.getInstance();
        String [] periodesString = stringHour.split(":");
        date.set(Calendar.HOUR_OF_DAY, Integer.valueOf(periodesString[0]));
        date.set(Calendar.MINUTE, Integer.valueOf(periodesString[1]));
        date.set(Calendar.SECOND, 0);

        if (reverse) {
            date.add(Calendar.MINUTE, -30);
        }

        return date;
    }

    public static Calendar stringHourToDate(String stringHour) {
        return stringHourToDate(stringHour, false);
    }

    public static Date dateAtTime(Date date, int hour, int minute, int second){
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, 0);

        return c.getTime();
    }

    /**
     * Adds fixed 24-hour blocks rather than calendar days, so across a daylight-saving change the
     * local time of day shifts by an hour.
     */
    public static Date dateByAddingDays(Date date, int days) {
        return new Date(date.getTime() + (days * DateUtils.DAY_IN_MILLIS));
    }

    public static Date dateByAddingTimeInterval(Date date, long time) {
        return new Date(date.getTime() + time);
    }

    /**
     * Returns -1 if either date is null, otherwise a non-negative day count: the dates are put in
     * order, cut to midnight, and the gap is rounded so a 23- or 25-hour day still counts as 1;
     * 23:00 one day to 01:00 the next gives 1.
     */
    public static int daysBetweenDate(Date dateA, Date dateB) {
        if (dateA == null || dateB == null) {
            return -1;
        }
        else {
            if (!dateA.before(dateB)) {
                Date d = dateA;
                dateA = dateB;
                dateB = d;
            }
            dateA = startOfDayForDate(dateA);
            dateB = startOfDayForDate(dateB);

            long diff = dateB.getTime() - dateA.getTime();

            return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
        }
    }

    public enum ElapsedUnit {YEAR, MONTH, WEEK, DAY}

    /**
     * Determines which unit of time elapsed since a given date, is of the most significance.
     * The reference point is one day after the current time.
     *
     * @param date the date to compare with
     * @return a DateManagement.ElapsedUnit object which contains this information.
     */
    public static ElapsedUnit getElapsedUnitSince(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date now = calendar.getTime();
        // The coarsest unit is checked first, so the first positive count wins: a date 40 days
        // before the reference has no full year but crosses a month boundary, giving MONTH.
        // weeksBetweenDate keeps the sign, so it is positive only for dates after the reference.
        if (yearsBetweenDate(now, date) > 0) {
            return ElapsedUnit.YEAR;
        } else if (monthsBetweenDate(now, date) > 0){
            return ElapsedUnit.MONTH;
        } else if (weeksBetweenDate(now, date) > 0 ) {
            return ElapsedUnit.WEEK;
        } else {
            return ElapsedUnit.DAY;
        }
    }

    /**
     * Takes a 1-based month (1 is January), unlike Calendar.MONTH; the long is cast to int first,
     * and any value outside 1 to 12 yields an empty string.
     */
    @NonNull
    public static String getNameOfMonth(long month, Context context) {
        switch ((int) month) {
            case 1:
                return context.getString(R.string.update_item_month_1);
            case 2:
                return context.getString(R.string.update_item_month_2);
            case 3:
                return context.getString(R.string.update_item_month_3);
            case 4:
                return context.getString(R.string.update_item_month_4);
            case 5:
                return context.getString(R.string.update_item_month_5);
            case 6:
                return context.getString(R.string.update_item_month_6);
            case 7:
                return context.getString(R.string.update_item_month_7);
            case 8:
                return context.getString(R.string.update_item_month_8);
            case 9:
                return context.getString(R.string.update_item_month_9);
            case 10:
                return context.getString(R.string.update_item_month_10);
            case 11:
                return context.getString(R.string.update_item_month_11);
            case 12:
                return context.getString(R.string.update_item_month_12);
            default:
                return "";
        }
    }

    public static boolean isInFuture(Date date) {
        return date.after(Calendar.getInstance().getTime());
    }

    public static boolean isInPast(Date date){
        return date.before(Calendar.getInstance().getTime());
    }

    public static boolean isSameDay(Date dateA, Date dateB) {
        return dateA != null && dateB != null && daysBetweenDate(dateA, dateB) == 0;
    }

    /**
     * The same calendar day is required first, so 10:15 today and 10:40 yesterday do not match
     * even though their hour fields do.
     */
    public static boolean isSameHour(Date dateA, Date dateB) {
        if(dateA == null || dateB == null) return false;
        if(!isSameDay(dateA, dateB)) return false;

        Calendar calendarA = Calendar.getInstance();
        calendarA.setTime(dateA);

        Calendar calendarB = Calendar.getInstance();
        calendarB.setTime(dateB);

        return calendarA.get(Calendar.HOUR_OF_DAY) == calendarB.get(Calendar.HOUR_OF_DAY);
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }

        return daysBetweenDate(date, DateManagement.today) == 0;
    }

    public static boolean isTomorrow (Date date) {
        if (date == null) {
            return false;
        }

        return daysBetweenDate(date, DateManagement.today) == 1;
    }

    /**
     * Counts crossed month boundaries and ignores the day of month: the last day of one month to
     * the first of the next gives 1, and the 1st to the 31st of one month gives 0; the swap keeps
     * the result non-negative.
     */
    public static int monthsBetweenDate(Date dateA, Date dateB) {
        if (!dateA.before(dateB)) {
            Date d = dateA;
            dateA = dateB;
            dateB = d;
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(dateA);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(dateB);

        int numberOfMonth = (cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR)) * 12;
        return numberOfMonth + cal2.get(Calendar.MONTH) - cal1.get(Calendar.MONTH);
    }

    public static Date startOfDayForDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        return c.getTime();
    }

    /**
     * Signed: reversed arguments negate the result. Steps one week at a time from A's midnight
     * until it reaches B's, so partial weeks round up: 8 days apart gives 2, and the same day
     * gives 0.
     */
    public static int weeksBetweenDate(Date dateA, Date dateB) {
        if (dateB.before(dateA)) {
            return -weeksBetweenDate(dateB, dateA);
        }

        dateA = startOfDayForDate(dateA);
        dateB = startOfDayForDate(dateB);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateA);
        int weeks = 0;

        while (cal.getTime().before(dateB)) {
            // increment 7 days at a time
            cal.add(Calendar.WEEK_OF_YEAR, 1);
            weeks++;
        }

        return weeks;
    }

    public static int yearsBetweenDate(Date dateA, Date dateB) {
        if (!dateA.before(dateB)) {
            Date d = dateA;
            dateA = dateB;
            dateB = d;
        }

        Calendar a = Calendar.getInstance();
        a.setTime(dateA);
        Calendar b = Calendar.getInstance();
        b.setTime(dateB);

        int yearsDiff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        // Drops one year when B's month and day fall before A's anniversary: 15 June to 10 June
        // three years later gives 3 minus 1, so 2.
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) || (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            yearsDiff--;
        }

        return yearsDiff;
    }
}
