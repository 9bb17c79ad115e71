/*
 * Single-method callback that hands over a Date together with a View.
 */
package callbacks;

import android.view.View;

import java.util.Date;

public interface DateViewCallback {
	 void accept(Date date, View v);
}
