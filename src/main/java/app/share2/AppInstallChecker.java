/*
 * Checks whether a package is installed by looking up its package info through the MobSDK context.
 */
package app.share2;

import android.content.pm.PackageManager;
import android.widget.Toast;

import com.mob.MobSDK;

public class AppInstallChecker {
    public static boolean isAppInstalled(String packageName) {
        boolean installed = false;
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES);
            installed = true;
        } catch (Throwable e) {
            Toast.makeText(MobSDK.getContext(), "应用未安装", Toast.LENGTH_SHORT).show();
        }
        return installed;
    }

}
