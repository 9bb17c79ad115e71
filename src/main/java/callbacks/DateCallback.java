/*
 * Single-method callback interface that hands a Date to its implementer.
 */
package callbacks;

import java.util.Date;

/**
 * 日期回调
 */
public interface DateCallback {
	 void accept(Date date);
}
