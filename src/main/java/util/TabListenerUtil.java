package util;

import com.google.android.material.tabs.TabLayout;

/** Adds a tab selection listener to a TabLayout (two names for the same call). */
public final class TabListenerUtil {

    private TabListenerUtil() {
    }

    public static void addTabListener(TabLayout tabLayout, TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }

    public static void addOnTabSelectedListener(TabLayout tabLayout, TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }
}
