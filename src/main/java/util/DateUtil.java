package util;

import com.velriro.ccsk.utils.DateUtils;
import com.velriro.ccsk.utils.common.TimeExtKt;

/** Publish dates of the article lists (epoch milliseconds to yyyy-MM-dd). */
public final class DateUtil {

    private DateUtil() {
    }

    /** A null time gives null. */
    public static String formatDate(Long time) {
        return TimeExtKt.format_yy_MM_dd(time);
    }

    /** A negative time gives an empty text. */
    public static String formatTime(long time) {
        return DateUtils.getData(DateUtils.mSDF_yy_MM_dd, time);
    }
}
