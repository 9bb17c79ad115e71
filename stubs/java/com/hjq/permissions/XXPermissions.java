// Stand-in for XXPermissions (not served on Maven Central): only what the app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the system for the permissions still missing, through a headless fragment added to the
 * activity. Then onDenied(denied, never) when some are refused, and onGranted(granted, all) when
 * some are granted.
 */
public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty() || Build.VERSION.SDK_INT < 23) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.all = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** Headless fragment that owns the system request and its result. */
    @SuppressWarnings("deprecation")
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        List<String> all;
        OnPermissionCallback callback;

        @Override
        public void onResume() {
            super.onResume();
            if (permissions == null) return; // asked once; the result arrives in onRequestPermissionsResult
            String[] asked = permissions;
            permissions = null;
            requestPermissions(asked, 0x3E7);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (callback == null) return;
            OnPermissionCallback cb = callback;
            callback = null;
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            for (String p : all)
                (ContextCompat.checkSelfPermission(getActivity(), p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
            boolean never = false;
            for (String p : denied) never |= !shouldShowRequestPermissionRationale(p);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!denied.isEmpty()) cb.onDenied(denied, never);
            if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
        }
    }
}
