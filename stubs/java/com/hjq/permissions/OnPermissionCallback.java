// Stand-in for XXPermissions (not served on Maven Central): only what the app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one of them was denied with "don't ask again". */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
