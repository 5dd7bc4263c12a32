/*
 * Date shortcuts relative to the current clock: tomorrow at the same time, yesterday as a
 * yyyy-MM-dd string, and whether a date has passed. They live on a Companion object, with static
 * forwarders on the outer class.
 */
package lu.belviria.telecom.mypost.util;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class DateUtil {

    public static final Companion Companion = new Companion();

    private static final String FORMAT_SHORT_ENGLISH_DAY_MONTH_YEAR = "yyyy-MM-dd";
    /**
     * ISO day number, 1 for Monday to 7 for Sunday, read once at class initialisation; hourNow
     * below is frozen the same way.
     */
    public final static int todayNumberOfWeek = LocalDate.now().getDayOfWeek().getValue();
    public final static int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

    /** Companion.getTomorrowDate, callable on the class (the companion's @JvmStatic). */
    public static Date getTomorrowDate() {
        return Companion.getTomorrowDate();
    }

    /** Companion.isPass24hours, callable on the class (the companion's @JvmStatic). */
    public static boolean isPass24hours(Date date) {
        return Companion.isPass24hours(date);
    }

    public final static class Companion {

        private Companion() {
        }

        /**
         * Calendar.add moves to the next calendar day at the same wall-clock time, rolling over
         * month and year ends.
         */
        public final Date getTomorrowDate() {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            Date tomorrow = calendar.getTime();
            return tomorrow;
        }
        public final String getYesterdayDate() {
            SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_SHORT_ENGLISH_DAY_MONTH_YEAR);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            String yesterday = dateFormat.format(calendar.getTime());
            return yesterday;
        }

        /**
         * Returns whether the given date is already in the past.
         */
        public final boolean isPass24hours(@NotNull Date date) {
            // Strictly after, so a date equal to the current instant counts as not passed.
            Date time = Calendar.getInstance().getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return time.after(calendar.getTime());
        }

    }

}
