/*
 * Abstracts starting activities from some Context, so callers need not know whether an Activity or
 * a plain Context lies behind it.
 */
package app.launch;

import android.content.Context;
import android.content.Intent;

public abstract class Launcher {

    public abstract Context getContext();

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);
}
