package permission;

import java.util.Collections;
import java.util.List;

/**
 * Result of a permission request (RequestPermissionManager). Every method has a default, so a
 * caller overrides only the ones it needs: onAllGranted reaches onGranted(List, boolean), which
 * reaches onGranted().
 */
public interface PermissionCallback {

    default void onGranted() {
    }

    default void onGranted(List<String> permissions, boolean all) {
        onGranted();
    }

    /** Already held, or the minimum location pair granted: no list comes with it. */
    default void onAllGranted() {
        onGranted(Collections.<String>emptyList(), true);
    }

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }

    default void onCancelled() {
    }
}
