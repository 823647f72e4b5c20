/*
 * Converts server timestamps written as yyyy-MM-dd HH:mm:ss into display pieces such as month
 * name, year, day, time of day and relative time, and formats parts of the current date. Each
 * method builds its own SimpleDateFormat, so no formatter is shared between calls. In the
 * fixed-format methods a parse failure escapes as the original ParseException through sneakyThrow,
 * while formatRelativeTime returns null instead.
 */
package mw.co.tnm.tnmdealerapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public final class DateUtils {

    public static final DateUtils INSTANCE = new DateUtils();
    private DateUtils() {
    }

    /**
     * Returns today's day of month as two digits, for example "09" on the ninth, using the
     * device's current time and default locale.
     */
    public final String formatDayOfMonth() {
        SimpleDateFormat dayOfMonth = new SimpleDateFormat("dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        return dayOfMonth.format(calendar.getTime());
    }

    /**
     * Returns the abbreviated month name in the default locale, so the same input gives different
     * text on devices set to different languages.
     */
    public final String formatMonthName(String dateString) {
        try {
            Date date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat format = new SimpleDateFormat("MMM", Locale.getDefault());
            return format.format(date);
        } catch (ParseException e) {
            // Throwing the result lets the compiler see that the method ends here, although
            // sneakyThrow itself always throws the original ParseException.
            throw sneakyThrow(e);
        }
    }

    public final String formatCurrentMonth() {
        SimpleDateFormat currentMonth = new SimpleDateFormat("MMM", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        return currentMonth.format(calendar.getTime());
    }

    public final String formatYear(String dateString) {
        try {
            Date date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.getDefault());
            return format.format(date);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    public final String formatCurrentYear() {
        SimpleDateFormat currentYear = new SimpleDateFormat("yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        return currentYear.format(calendar.getTime());
    }

    public final String formatDayMonthYear(String dateString) {
        try {
            Date date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            return format.format(date);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Adds the 24-hour time to the day-month-year form and drops the seconds; a time part of
     * 14:05:09 yields 14:05 at the end.
     */
    public final String formatDayMonthYearTime(String dateString) {
        try {
            Date date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
            return format.format(date);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Formats the day as two digits and parses them back, so day 07 returns the int 7.
     */
    public final int parseDayOfMonth(String dateString) {
        try {
            Date date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat format = new SimpleDateFormat("dd", Locale.getDefault());
            return Integer.parseInt(format.format(date));
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    public final String formatTime(String dateString) {
        try {
            Date date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return format.format(date);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike the other parsers here, a bad string is logged and gives null, so callers must check
     * for it.
     */
    public final String formatRelativeTime(String dateString) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = format.parse(dateString);
            PrettyTime prettyTime = new PrettyTime();
            return prettyTime.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, and the erased cast does nothing
        // at runtime, so the original exception object propagates unchanged.
        throw (T) thrown;
    }

}
