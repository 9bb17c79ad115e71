/*
 * Converts between epoch-millisecond timestamps, date text and display strings using static
 * helpers and a set of shared static SimpleDateFormat fields. The String overloads of getData and
 * getDataFromStr parse any text containing a dash with mSDF_yMd_Hms before reformatting it with
 * the caller's format. getGapCount and getHourCount first truncate both instants to local
 * midnight. getOffsetMinutes builds on getOffsetHour, which builds on getOffectDay and
 * daysInYears, and getOffsetHours_Minutes turns the minute total into text. The getSDF* methods
 * build a new formatter on each call, with the pattern chosen by LanguageUtil.isChina().
 */
package com.velriro.ccsk.utils;

import android.text.TextUtils;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    /**
     * 将时间戳或yyyy-MM-dd HH:mm:ss形式的字符串按指定格式转化为String
     **/
    public static String getData(final DateFormat sdf, final String stringValue) {
        // Null, blank or the literal text "null" all yield an empty string.
        if (isEmptys(stringValue)) {
            return "";
        } else
            try {
                // A dash marks "yyyy-MM-dd HH:mm:ss" text, which is parsed with mSDF_yMd_Hms
                // whatever sdf is. Other text is read as milliseconds, so a negative number such
                // as "-5" takes the date branch, fails to parse and is returned unchanged.
                if (stringValue.contains("-")) {
                    long longValue = mSDF_yMd_Hms.parse(stringValue).getTime();
                    // DateFormat.format(Object) accepts a Number and treats it as epoch
                    // milliseconds, so no Date needs to be built.
                    return sdf.format(longValue);
                } else {
                    long longValue = Long.parseLong(stringValue);
                    return sdf.format(longValue);
                }
            } catch (NumberFormatException e1) {
            } catch (ParseException e) {
                e.printStackTrace();
            }
        // Reached after either exception: the input comes back unchanged, with no trace printed
        // for a number that could not be parsed.
        return stringValue;
    }

    /**
     * 将时间戳转换为相应的时间...
     **/
    public static String getData(final DateFormat sdf, final long longValue) {
        // Only negative values give ""; zero is formatted as the epoch instant.
        if (longValue < 0) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(longValue);

        return sdf.format(c.getTime());
    }

    /**
     * 将时间戳或yyyy-MM-dd HH:mm:ss形式的字符串按指定格式转化为String
     **/
    public static String getDataFromStr(final DateFormat sdf, final String strValue) {
        // Follows the same path as getData(DateFormat, String), including the fixed mSDF_yMd_Hms
        // parse for dashed text.
        if (isEmptys(strValue)) {
            return "";
        } else
            try {
                if (strValue.contains("-")) {
                    long longValue = mSDF_yMd_Hms.parse(strValue).getTime();
                    return sdf.format(longValue);
                } else {
                    long longValue = Long.parseLong(strValue);
                    return sdf.format(longValue);
                }
            } catch (NumberFormatException e1) {
            } catch (ParseException e) {
                e.printStackTrace();
            }
        return strValue;
    }

    /*
     * 获取String形式时间对应的时间戳
     */
    public static long getTimeStampByData(final DateFormat sdf, final String stringValue) {
        if (isEmptys(stringValue)) {
            return -1;
        } else
            try {
                // Unlike getData, the text is parsed with the caller's format, so the text must
                // match sdf.
                return sdf.parse(stringValue).getTime();
            } catch (NumberFormatException e1) {
            } catch (ParseException e) {
                e.printStackTrace();
            }
        // -1 marks both empty and unparseable input; an instant 1 ms before the epoch would return
        // the same value.
        return -1;
    }

    /**
     * 判断字符串是否为空
     **/
    public static boolean isEmptys(String string) {
        // Trimming before the comparisons means " NULL " and "   " both count as empty.
        return TextUtils.isEmpty(string) || "".equalsIgnoreCase(string.trim()) || "null".equalsIgnoreCase(string.trim()) || string.trim().length() <= 0;
    }

    /***返回前一天的日期方法**/
    public static String getYesterday() {
        Date dat = new Date();
        GregorianCalendar gcCalendar = new GregorianCalendar();
        gcCalendar.setTime(dat);
        // Subtracting a calendar day in the default zone rolls the month and year, so on the first
        // of a month the result is the last day of the previous month.
        gcCalendar.add(Calendar.DAY_OF_MONTH, -1);
        Date yesterday = gcCalendar.getTime();
        return mSDF_yy_MM_dd.format(yesterday);
    }

    /***返回当前日期的方法**/
    public static String getToday() {
        Date dat = new Date();
        return mSDF_yy_MM_dd.format(dat);
    }

    /*** 返回当前日期的某一天前或后的日期 */
    public static String getThanTodayDate(int day) {
        Calendar c = Calendar.getInstance();
        // A negative day goes back: -7 gives the date one week before today, as yyyy-MM-dd.
        c.add(Calendar.DATE, day);
        return mSDF_yy_MM_dd.format(c.getTime());
    }

    public static String getWeek(Date dat) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dat);
        int weekInt = cal.get(Calendar.DAY_OF_WEEK);
        String weekString = "未知";
        // All seven Calendar day constants are covered, so "未知" is returned only if DAY_OF_WEEK
        // falls outside them.
        switch (weekInt) {
            case Calendar.SUNDAY:
                weekString = "星期日";
                break;
            case Calendar.MONDAY:
                weekString = "星期一";
                break;
            case Calendar.TUESDAY:
                weekString = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekString = "星期三";
                break;
            case Calendar.THURSDAY:
                weekString = "星期四";
                break;
            case Calendar.FRIDAY:
                weekString = "星期五";
                break;
            case Calendar.SATURDAY:
                weekString = "星期六";
                break;
        }
        return weekString;
    }

    /**
     * 判断时间戳 所代表的日期 是否为今天或今天之后
     */
    public static boolean isAfter(String timeStamp) {
        if (timeStamp == null) return false;
        try {
            // Calendar days are compared, not instants: a timestamp from earlier today has a gap
            // of 0 and still returns true. Non-numeric text throws NumberFormatException, which is
            // caught below and gives false.
            return DateUtils.getGapCount(System.currentTimeMillis(), Long.parseLong(timeStamp)) >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断一个时间戳的时间是否在 当前时间之后
     */
    public static boolean isBefore(String timeStamp) {
        if (timeStamp == null) return false;
        Calendar ca = Calendar.getInstance();
        // Long.parseLong is not guarded here, so non-numeric text throws to the caller.
        ca.setTimeInMillis(Long.parseLong(timeStamp));
        Calendar cb = Calendar.getInstance();
        // True only when the timestamp is strictly later than the current instant.
        return ca.after(cb);
    }

    /*** 计算两个日期相差的天数*/
    public static int getGapCount(Date startDate, Date endDate) {
        // Both dates are set to local midnight first, so times of day drop out. For example, 23:50
        // on one day and 00:10 on the next give 1, and the reverse order gives -1.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);
        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * Each of these formatters is built once at class load with the default locale and is shared
     * by every caller.
     */
    public static final SimpleDateFormat mSDF_yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
    /**
     * getData and getDataFromStr also use this formatter to parse any dashed input.
     */
    public static final SimpleDateFormat mSDF_yMd_Hms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yMd_Hm = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yMd_Hm2 = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat mSDF_M_d_Hms = new SimpleDateFormat("M-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat mSDF_M_d_Hm = new SimpleDateFormat("M-dd HH:mm", Locale.getDefault());
    /**
     * getYesterday, getToday, getThanTodayDate and getyyyy_MM_dd all format with this formatter.
     */
    public static final SimpleDateFormat mSDF_yy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yy_M_d = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
    public static final SimpleDateFormat mSDF_Mdy = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yyyy_MM = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public static final SimpleDateFormat mSDF_M_d = new SimpleDateFormat("M-dd", Locale.getDefault());
    public static final SimpleDateFormat mSDF_Hm = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yyMM = new SimpleDateFormat("yy-MM", Locale.getDefault());
    public static final SimpleDateFormat mSDF_MM_dd_HH_mm = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat mSDF_MM_dd = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    public static final SimpleDateFormat mSDF_MMdd = new SimpleDateFormat("MM/dd EEE", Locale.getDefault());
    public static final SimpleDateFormat mSDF_dm = new SimpleDateFormat("d/M EEE", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yyyyMM = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yyyyM = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
    public static final SimpleDateFormat mSDF_MdYYYY = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yyyyMMddHH = new SimpleDateFormat("yyyy年MM月dd日 HH时", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yyyyMMdd = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    /**
     * The quoted 'T' is a literal separator between the date and the time.
     */
    public static final SimpleDateFormat mSDF_RFC3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
    public static final SimpleDateFormat mSDF_yyyyMMdd_orc = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * 友好的时间显示
     *
     * @param sdf     时间格式
     * @param oldTime 要显示的时间
     */
    public static String friendlyTime(final DateFormat sdf, final String oldTime) {
        // A null result means sdf could not parse oldTime.
        Date mBeforeDate = parseDateTime(sdf, oldTime);
        if (mBeforeDate == null)
            return "Unknown";
        Calendar mNow = Calendar.getInstance();
        String mNowDateStr = sdf.format(mNow.getTime());
        String mTargetTime = sdf.format(mBeforeDate);
        // The "today" test compares both instants as rendered by sdf. It matches on the same day
        // for a date-only pattern, but only within the same second for a full date-time pattern.
        if (mNowDateStr.equals(mTargetTime)) {//是否为今天
            // Elapsed hours are truncated. For example, 90 minutes ago gives 1 and shows "1小时前".
            int mHour = (int) ((mNow.getTimeInMillis() - mBeforeDate.getTime()) / (1000 * 60 * 60));
            if (mHour == 0) {
                // Under one hour the result switches to minutes, floored at 1, so 45 minutes gives
                // "45分钟前" and 20 seconds gives "1分钟前".
                mHour = (int) ((mNow.getTimeInMillis() - mBeforeDate.getTime()) / (1000 * 60));
                return Math.max(mHour, 1) + "分钟前";
            } else {
                return mHour + "小时前";
            }
        }
        // Day numbers here are epoch milliseconds plus the local zone offset, divided by
        // 86,400,000, so day boundaries fall at local midnight. The result 1 gives 昨天, 2 gives
        // 前天, 3 to 10 give "N天前", and over 10 gives the date formatted with sdf.
        int mFactDay = (int) ((mNow.getTimeInMillis() + mNow.getTimeZone().getOffset(mNow.getTimeInMillis())) / (1000 * 60 * 60 * 24));
        // The zone offset is taken at the target's own instant, so each day number uses the offset
        // in force at its moment.
        int mDay = (int) ((mBeforeDate.getTime() + mNow.getTimeZone().getOffset(mBeforeDate.getTime())) / (1000 * 60 * 60 * 24));
        mFactDay = mFactDay - mDay;
        // This reaches the same-day case when sdf strings differ within one local day, as with a
        // pattern that includes time.
        if (mFactDay == 0) {
            int mHour = (int) ((mNow.getTimeInMillis() - mBeforeDate.getTime()) / (1000 * 60 * 60));
            if (mHour == 0) {
                mHour = (int) ((mNow.getTimeInMillis() - mBeforeDate.getTime()) / (1000 * 60));
                return Math.max(mHour, 1) + "分钟前";
            } else {
                return mHour + "小时前";
            }
        } else if (mFactDay == 1) {
            return "昨天";
        } else if (mFactDay == 2) {
            return "前天";
        } else if (mFactDay > 2 && mFactDay <= 10) {
            return mFactDay + "天前";
        } else if (mFactDay > 10) {//如果大于10天返回相应的时间
            return sdf.format(mBeforeDate);
        }
        // Reached when mFactDay is negative, that is, when the target falls on a later local day
        // than now.
        return "";
    }

    public static String formatDateToYMD(String originalDate) {
        String O_DATE_FORMAT = "yyyyMMdd";
        String F_DATE_FORMAT = "yyyy-MM-dd";
        // 原始时间格式
        SimpleDateFormat sdf = new SimpleDateFormat(O_DATE_FORMAT);
        //目标时间格式
        SimpleDateFormat df = new SimpleDateFormat(F_DATE_FORMAT);
        try {
            // The input is eight-digit year, month and day text. Parsing is lenient by default and
            // stops after the pattern, so trailing characters are ignored. A ParseException gives
            // "".
            Date date = sdf.parse(originalDate);
            return df.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    public static String formatDateToMD(String originalDate) {
        String O_DATE_FORMAT = "yyyyMMdd";
        String F_DATE_FORMAT = "MM-dd";
        // 原始时间格式
        SimpleDateFormat sdf = new SimpleDateFormat(O_DATE_FORMAT);
        //目标时间格式
        SimpleDateFormat df = new SimpleDateFormat(F_DATE_FORMAT);
        try {
            // Same parse as formatDateToYMD, but only month and day are kept in the output.
            Date date = sdf.parse(originalDate);
            return df.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Date parseDateTime(DateFormat sdf, String dateString) {
        Date parseDate = null;
        try {
            // Only ParseException is caught; on failure the method returns null, which
            // friendlyTime checks for.
            parseDate = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseDate;
    }

    /**
     * @param string    要分割的字符串
     * @param splitChar 分割字符
     */
    public static String[] splitString(String string, String splitChar) {
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(splitChar))
            throw new IllegalStateException("分割字符串参数异常");
        // splitChar is a regular expression, so "." or "|" must be escaped. Trailing empty strings
        // are dropped from the result.
        return string.split(splitChar);
    }

    /**
     * 字符串可能是时间戳，也可能是时间字符串，统一转换为时间戳
     */
    public static long stringToLong(final DateFormat sdf, final String stringValue) {
        try {
            if (isEmptys(stringValue)) {
                return 0;
            } else {
                // Unlike getData, dashed text is parsed with the caller's sdf. Text without a dash
                // is read as milliseconds.
                if (stringValue.contains("-")) {
                    return sdf.parse(stringValue).getTime();
                } else {
                    return Long.parseLong(stringValue);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
        }
        // 0 covers empty, unparseable and non-numeric input, and is the same value as the epoch
        // instant.
        return 0;
    }

    /***
     * 获得两个时间点所在日期相差几小时
     */
    public static int getHourCount(long fromLong, long toLong) {
        // Because both sides are truncated to midnight, the result is a whole number of days times
        // 24. For example, 23:00 and 01:00 the next day give 24.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(fromLong);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(toLong);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60));
    }

    /***
     * 获得两个时间点相差几天
     */
    public static int getGapCount(long fromLong, long toLong) {
        // Same midnight truncation as getGapCount(Date, Date). isAfter passes the current time as
        // fromLong.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(fromLong);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(toLong);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * The sign is from minus to, so from should be the later instant. Each part is appended only
     * when positive. For from 10:20 and to 08:50 on one day, hours is 1 and minutes is 30.
     */
    public static String getOffsetHours_Minutes(long from, long to) {
        // Empty when the minute total is zero or negative.
        String result = "";
        int totalMinutes = getOffsetMinutes(from, to);
        // For a negative total, Java division gives negative parts (for example, -90 gives -1 and
        // -30), so neither is appended.
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        if (hours > 0) {
            // The unit words come from string resources, so the output follows the app's language.
            result = hours + BaseApplication.getInstance().getString(R.string.str_time_hours);
        }
        if (minutes > 0) {
            result += minutes + BaseApplication.getInstance().getString(R.string.str_time_minutes);
        }
        return result;
    }

    /**
     * Returns the day-of-year of from minus that of to. When the years differ, the lengths of the
     * years in between are added or subtracted. For from on day 2 of a year and to on day
     * 365 of the prior 365-day year, the result is 2 - 365 + 365 = 2.
     */
    public static int getOffectDay(long fromLong, long toLong) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(fromLong);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(toLong);
        // Year and day-of-year are read in the default time zone; hours and minutes play no part.
        int fromYear = fromCalendar.get(Calendar.YEAR);
        int toYear = toCalendar.get(Calendar.YEAR);
        int fromDayYear = fromCalendar.get(Calendar.DAY_OF_YEAR);
        int toDayYear = toCalendar.get(Calendar.DAY_OF_YEAR);
        // The sign of the year difference picks which calendar supplies the year lengths.
        int offectDay = fromYear - toYear;
        if (offectDay > 0) {
            // The lengths added are those of to's year and each later year before from's year.
            fromDayYear = fromDayYear - toDayYear + daysInYears(toCalendar, offectDay);
        } else if (offectDay < 0) {
            // The lengths subtracted are those of from's year and each later year before to's year.
            fromDayYear = fromDayYear - toDayYear - daysInYears(fromCalendar, -offectDay);
        } else {
            fromDayYear = fromDayYear - toDayYear;
        }
        return fromDayYear;
    }

    private static int daysInYears(Calendar start, int years) {
        // Cloned so the caller's calendar is not moved.
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.DAY_OF_YEAR, 1);
        int days = 0;
        // Each pass adds one year's length, 365 or 366, then steps to the next year.
        for (int i = 0; i < years; i++) {
            days += c.getActualMaximum(Calendar.DAY_OF_YEAR);
            c.add(Calendar.YEAR, 1);
        }
        return days;
    }

    public static int getOffsetHour(long from, long to) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(from);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(to);
        int fromHour = fromCalendar.get(Calendar.HOUR_OF_DAY);
        int toHour = toCalendar.get(Calendar.HOUR_OF_DAY);
        // For example, from 01:00 on one day and to 23:00 the day before give 1 * 24 + (1 - 23) =
        // 2.
        int hours = getOffectDay(from, to) * 24;
        return hours + (fromHour - toHour);
    }

    public static int getOffsetMinutes(long from, long to) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(from);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(to);
        int fromMinute = fromCalendar.get(Calendar.MINUTE);
        int toMinute = toCalendar.get(Calendar.MINUTE);
        // The result is hours times 60 plus the minute difference; seconds are ignored.
        int minutes = getOffsetHour(from, to) * 60;
        // With from 10:20 and to 08:50 on one day, getOffsetHour gives 2, so the result is 2 * 60
        // + (20 - 50) = 90.
        return minutes + (fromMinute - toMinute);
    }

    /**
     * 给出指定的时间戳，获得其对应的值的星期
     *
     * @param time 时间戳
     */
    public static String getOrderWeek(String time) {

        // Not guarded: null or non-numeric text throws NumberFormatException to the caller.
        long times = Long.parseLong(time);
        String Week = "日";
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(times));
        // All seven days are covered, so the "日" default is replaced in every case by a localized
        // string resource.
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                Week = BaseApplication.getInstance().getString(R.string.monday);
                break;
            case Calendar.TUESDAY:
                Week = BaseApplication.getInstance().getString(R.string.tuesday);
                break;
            case Calendar.WEDNESDAY:
                Week = BaseApplication.getInstance().getString(R.string.wednesday);
                break;
            case Calendar.THURSDAY:
                Week = BaseApplication.getInstance().getString(R.string.thursday);
                break;
            case Calendar.FRIDAY:
                Week = BaseApplication.getInstance().getString(R.string.friday);
                break;
            case Calendar.SATURDAY:
                Week = BaseApplication.getInstance().getString(R.string.saturday);
                break;
            case Calendar.SUNDAY:
                Week = BaseApplication.getInstance().getString(R.string.sunday);
                break;
        }
        return Week;
    }

    /**
     * A new formatter is built on each call, so callers never share its state.
     * LanguageUtil.isChina() picks between numeric and month-name patterns.
     */
    public static SimpleDateFormat getSDFyMdHms() {
        if (LanguageUtil.isChina()) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        } else {
            // The two spaces after the comma in the pattern appear in the output as well.
            return new SimpleDateFormat("MMM d, yyyy,  HH:mm:ss", Locale.getDefault());
        }
    }

    public static SimpleDateFormat getSDFyMdHms2() {
        if (LanguageUtil.isChina()) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        } else {
            // The non-China pattern has a two-digit year.
            return new SimpleDateFormat("yy/MM/dd HH:mm:ss", Locale.getDefault());
        }
    }

    public static SimpleDateFormat getSDFyMdHms3() {
        if (LanguageUtil.isChina()) {
            return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
        } else {
            // Only the China pattern differs from getSDFyMdHms2, using dots in place of dashes.
            return new SimpleDateFormat("yy/MM/dd HH:mm:ss", Locale.getDefault());
        }
    }

    public static SimpleDateFormat getSDFyM_() {
        if (LanguageUtil.isChina()) {
            return new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        } else {
            // The non-China pattern is the same in getSDFyM_, getSDFyM and getSDFyM_1; only the
            // China pattern differs.
            return new SimpleDateFormat("MMM, yyyy", Locale.getDefault());
        }
    }

    public static SimpleDateFormat getSDFyM() {
        if (LanguageUtil.isChina()) {
            return new SimpleDateFormat("yyyy.MM", Locale.getDefault());
        } else {
            return new SimpleDateFormat("MMM, yyyy", Locale.getDefault());
        }
    }

    public static SimpleDateFormat getSDFyM_1() {
        if (LanguageUtil.isChina()) {
            return new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        } else {
            return new SimpleDateFormat("MMM, yyyy", Locale.getDefault());
        }
    }

    public static SimpleDateFormat getSDFyMd_() {
        if (LanguageUtil.isChina()) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        } else {
            // The non-China pattern matches mSDF_Mdy, but it is freshly built here.
            return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
        }
    }

    public static SimpleDateFormat getSDFyMd() {
        if (LanguageUtil.isChina()) {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        } else {
            return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
        }
    }

    public static SimpleDateFormat getSDFMdHm() {
        if (LanguageUtil.isChina()) {
            return new SimpleDateFormat("M-dd HH:mm", Locale.getDefault());
        } else {
            // MMM gives a month name, so the non-China output mixes a word with a dash and the
            // day.
            return new SimpleDateFormat("MMM-dd HH:mm", Locale.getDefault());
        }
    }

    /**
     * 获得格式化后的yyyy-MM-dd字符串
     */
    public static String getyyyy_MM_dd(String longValue) {
        // Empty input gives "", as in the other String helpers.
        if (DateUtils.isEmptys(longValue)) {
            return "";
        } else {
            try {
                // Dashed date text fails here and is returned unchanged below.
                long time = Long.parseLong(longValue);
                // The Number overload of format treats the parsed long as milliseconds.
                return DateUtils.mSDF_yy_MM_dd.format(time);
            } catch (NumberFormatException e) {
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return longValue;
    }
}
