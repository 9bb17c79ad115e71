/*
 * Checks each permission with ContextCompat and stops at the first one that is not granted;
 * hasPermissions is a second name for the same check.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether every one of the permissions is already held. */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean isGranted(Context context, String[] permissions) {
        // An empty array gives true, because the loop never runs.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return isGranted(context, permissions);
    }
}
