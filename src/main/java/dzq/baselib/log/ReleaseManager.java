/*
 * Forwards debug messages to T.e with a tag prefixed by "huidaban:" unless releaseStatus is true,
 * and replaces a null message with a fixed placeholder text.
 */
package dzq.baselib.log;

import java.text.SimpleDateFormat;

/**
 * 调试日志打印工具类
 */
public class ReleaseManager {
	/** 正式发布状态，为true时不打印日志 */
	public static final boolean releaseStatus = false;

	public static final SimpleDateFormat df = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss:SSS");

    public static void printLog(String msg) {
        // Uses an empty tag, so the printed tag reads "huidaban::".
        printLog("", msg);
    }

	public static void printLog(String tag, Object msg) {
		if (!releaseStatus) {
            if (msg != null) {
                T.e("huidaban:" + tag + ":", msg.toString());
            } else {
                T.e("huidaban:" + tag + ":", "空空空空空空！！");
            }
		}
	}

	public static void printCurrentTime(String tag) {
	}

}
