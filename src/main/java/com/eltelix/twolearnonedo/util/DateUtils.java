/*
 * Chooses a label by the age of the date, testing in order: under a minute, under an hour, the
 * same day, the day before, the same year, or older. Each test uses the device's current time and
 * time zone.
 */
package com.eltelix.twolearnonedo.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of feed posts as people read them: "刚刚", "5分钟前", "3小时前", "昨天 08:30", or the date.
 */
public class DateUtils {

    public static String formatDateTime(Date date) {
        long diff = System.currentTimeMillis() - date.getTime();
        // A date in the future (negative diff) skips both relative labels.
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        // This runs before the day tests, so a post from 23:50 read at 00:30 gives "40分钟前", not
        // the yesterday label.
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            // Counts whole minutes, rounded down: 90 seconds gives "1分钟前".
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(then, today)) {
            // A same-day future time shows its clock time; a past one shows whole hours, so 2.5
            // hours gives "2小时前".
            return diff >= 0 ? diff / (60 * 60 * 1000L) + "小时前" : new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls over the year, so on January 1 yesterday is December 31 of the year
        // before.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, yesterday)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
