// Stand-in for ShareSDK/MobSDK (a share service, not served on Maven Central): only what the app calls.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /** The context given to init, else the running application (the real SDK inits itself). */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("MobSDK.init(context) was not called", e);
            }
        }
        return context;
    }
}
