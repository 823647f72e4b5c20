/*
 * Parses timestamps with one shared formatter, either to compare one with the current time or to
 * turn it into a relative phrase through PrettyTime.
 */
package mw.co.tnm.tnmdealerapp.utils;

import java.text.ParseException;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public final class DateChecks {
    public static final DateChecks INSTANCE = new DateChecks();
    private DateChecks() {
    }
    /**
     * In SimpleDateFormat parsing, three y letters read the year literally, so a four-digit year
     * parses as written.
     */
    private static final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyy-MM-dd HH:mm:ss", Locale.getDefault());

    public final boolean isExpired(String date) {
        try {
            java.util.Date currentDate = new java.util.Date();

            java.util.Date dateToCheck = dateFormat.parse(date);
            if(currentDate.after(dateToCheck)){
                return false;
            }else{
                return true;
            }
        } catch (ParseException e) {
            // An unparseable string is logged and ends at the true return below.
            e.printStackTrace();
         }
         return true;
    }

     public final String getRelativeTime(String dateString) {
        try {
            java.util.Date date = dateFormat.parse(dateString);
            PrettyTime prettyTime = new PrettyTime();
            return prettyTime.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Callers get null rather than an exception when the string does not parse.
            return null;
        }

    }
}
