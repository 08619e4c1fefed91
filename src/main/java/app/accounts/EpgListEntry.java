/*
 * Base type of the guide list entries, which are either day headers or programme entries, and
 * builder of that list. byDay walks the programmes in the given order and inserts a header each
 * time the local calendar day changes.
 */
package app.accounts;

import app.data.EpgProgram;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract sealed class EpgListEntry permits EpgHeaderEntry, TimedEntry {
    EpgListEntry() {
    }

    /**
     * Input is expected in start order; unsorted input repeats headers for the same day. An empty
     * input gives an empty list.
     */
    public static List<EpgListEntry> byDay(List<? extends EpgProgram> programs) {
        List<EpgListEntry> out = new ArrayList<>();
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE d MMMM", Locale.FRANCE);
        long today = dayStart(System.currentTimeMillis());
        // No real day start equals MIN_VALUE, so the first programme always opens a header.
        long lastDay = Long.MIN_VALUE;
        for (EpgProgram p : programs) {
            long day = dayStart(p.startMillis);
            if (day != lastDay) {
                lastDay = day;
                // Rounding absorbs 23- or 25-hour days at daylight-saving changes; a 23-hour gap
                // still gives 1.
                long diff = Math.round((day - today) / 86400000.0);
                // The nearest days get relative names, and all other days use the French weekday
                // and date.
                String title = diff == 0 ? "Aujourd'hui" : diff == 1 ? "Demain" : diff == -1 ? "Hier"
                        : dayFormat.format(new Date(day));
                out.add(new EpgHeaderEntry(title));
            }
            out.add(new TimedEntry(p));
        }
        return out;
    }

    /**
     * Returns local midnight of the given time in the default time zone.
     */
    private static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
