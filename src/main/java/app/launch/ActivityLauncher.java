/*
 * Implements Launcher over an Activity, passing both start calls straight to it, so results of
 * startActivityForResult come back to that same Activity.
 */
package app.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityLauncher extends Launcher {

    public Activity activity;

    public ActivityLauncher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
