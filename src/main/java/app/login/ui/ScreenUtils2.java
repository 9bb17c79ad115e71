/*
 * Static helpers that convert between dp and px using the context's display density, and that read
 * the default display's size in pixels.
 */
package app.login.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils2 {
    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpValue) {
        // Example: 50dp at density 2.75 is 137.5 + 0.5 = 138 px. If reading the density throws,
        // the value is returned as if the density were 1.
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpValue;
        }
    }

    /**
     * px转dp
     */
    public static int pxToDp(Context context, float pxValue) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to nearest only for positive values; negatives
            // truncate toward zero. Example: 2340 px at density 3 gives 780dp.
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            return (int) pxValue;
        }
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //创建了一张白纸
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager the new DisplayMetrics is returned unfilled, so the width read
        // below comes from its defaults.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);//给白纸设置宽高
        }
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //创建了一张白纸
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);//给白纸设置宽高
        }
        return outMetrics.heightPixels;
    }
}
