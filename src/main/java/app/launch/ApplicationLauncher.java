/*
 * Implements Launcher over any Context. It adds FLAG_ACTIVITY_NEW_TASK before starting, because
 * Android requires that flag when the caller is not an Activity. Result launches throw
 * UnsupportedOperationException, since there is no Activity to receive the result.
 */
package app.launch;

import android.content.Context;
import android.content.Intent;

public class ApplicationLauncher extends Launcher {

    public Context context;

    public ApplicationLauncher(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        throw new UnsupportedOperationException("Unsupported operation.");
    }
}
