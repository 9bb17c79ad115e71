/*
 * Wraps one log4j Logger behind a single eagerly created instance. initLogger sets up file output
 * under external storage, and the log methods pass content to that logger.
 */
package dzq.baselib.log;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ZengLogger {

	public static final String FILE_NAME = "food.log";

	/**
	 * Resolved once, when the class loads.
	 */
	public static final String ROOT_PATH = Environment.getExternalStorageDirectory() + File.separator + "foodImperio" + File.separator + "log";
	private static final boolean ISDEBUG = true;
	private static final Logger mLogger = Logger.getLogger(ZengLogger.class);
	private static ZengLogger mZengLogger = new ZengLogger();

	private ZengLogger() {

	}

	public static ZengLogger getInstance() {
		return mZengLogger;
	}

	/**
	 * Catches every configuration failure and reports it only to logcat, so the caller never sees
	 * an exception.
	 */
	@SuppressWarnings("deprecation")
	public void initLogger(Context context, String fileName) {
		try {
			final LogConfigurator logConfigurator = new LogConfigurator();

			logConfigurator.setFileName(ROOT_PATH + File.separator + fileName);
			logConfigurator.setRootLevel(Level.DEBUG);
			logConfigurator.setLevel("org.apache", Level.ERROR);
			logConfigurator.setFilePattern("%d %-5p [%c{2}]-[%L] %m%n");
			// Rolls the file over at 10 MiB (1024 * 1024 * 10 = 10485760 bytes).
			logConfigurator.setMaxFileSize(1024 * 1024 * 10);
			logConfigurator.configure();
		} catch (Exception e) {
			Log.e("ZengLogger", "initLogger 错误：".concat(e + ""), e);
		}
	}

	public void log(Object content) {
		if (ISDEBUG) {
			// An Exception is also passed as the throwable so that its stack trace is written.
			if (content instanceof Exception) {
				mLogger.error(content, (Exception) content);

			} else {
				mLogger.error(content);
			}
		}

	}

	public void log(String tag, Exception e) {
		if (ISDEBUG) {
			mLogger.debug(tag, e);

		}
	}

}
