/*
 * Keeps four tab fragments in R.id.nav_host under the tags "tab0" to "tab3". The tabs array,
 * currentTab and the menu positions share one index. onCreate first takes back fragments the
 * fragment manager restored by tag, and only shows Home when none of them was visible. The first
 * onStart starts a one-shot location request. A CloseAccountEvent ends the session and replaces
 * this screen with login.
 */
package com.velriro.ccsk;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.velriro.ccsk.databinding.ActivityMainBinding;
import com.velriro.ccsk.ui.dashboard.DashboardFragment;
import com.velriro.ccsk.ui.home.HomeFragment;
import com.velriro.ccsk.ui.home.bean.ScrollEvent;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.me.bean.CloseAccountEvent;
import com.velriro.ccsk.ui.me.MeFragment;
import com.velriro.ccsk.ui.notifications.NotificationsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.store.AppSettings;
import app.store.UserSession;

/**
 * The home shell: four tabs on the bottom navigation (home, information, messages, me). A tab's
 * fragment is made on its first selection and then only shown and hidden, so each keeps its
 * state. Reselecting Home posts ScrollEvent (its lists go back to the top); each location fix is
 * posted on EventBus, where HomeFragment offers to switch to the detected city.
 */
public class MainActivity extends AppCompatActivity {

    public ActivityMainBinding binding;
    /**
     * Indexed like the bottom navigation menu; an entry stays null until that tab is first shown.
     */
    public final Fragment[] tabs = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first showTab call hides nothing.
     */
    public int currentTab = -1;
    public AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Reselecting the current item does not fire the selected listener, so this listener is
        // the only one that sees it.
        binding.navView.setOnItemReselectedListener(item -> {
            if (tabIndex(item.getItemId()) == 0) EventBus.getDefault().post(new ScrollEvent());
        });
        binding.navView.setOnItemSelectedListener(item -> {
            showTab(tabIndex(item.getItemId()));
            return true;
        });
        // After a recreate the fragment manager already holds the tabs. Reusing them by tag avoids
        // adding a second copy, and the visible one becomes currentTab.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (tabs[i] != null && !tabs[i].isHidden()) currentTab = i;
        }
        // On a fresh start Home is shown; if a tab was restored, this call is skipped.
        if (currentTab < 0) showTab(0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** CloseAccountActivity's event: the closed account's session ends and login replaces this screen. */
    @Subscribe
    public void onCloseAccount(CloseAccountEvent event) {
        // The session is cleared and auto-login turned off before login starts, so the login
        // screen does not find the closed account still signed in.
        UserSession.getInstance().clear();
        AppSettings.getInstance().setAutoLogin(this, false);
        startActivity(new Intent(this, OneKeyLoginActivity.class));
        finish();
    }

    /**
     * Maps a menu item id to its position, falling back to 0 (Home) for an unknown id. For
     * example, the third menu item gives 2, which is NotificationsFragment.
     */
    public int tabIndex(int itemId) {
        Menu menu = binding.navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == itemId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Index 0, and any index outside 1 to 3, creates a HomeFragment.
     */
    public Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new DashboardFragment();
            case 2:
                return new NotificationsFragment();
            case 3:
                return new MeFragment();
            default:
                return new HomeFragment();
        }
    }

    public void showTab(int index) {
        // Selecting the tab that is already shown changes nothing.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabs[currentTab]);
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            // The tag "tab"+index is how onCreate finds this fragment again after a recreate.
            transaction.add(R.id.nav_host, tabs[index], "tab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        // Lets the switch go through even after the state has been saved; such a switch may be
        // missing after a restore.
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After super.onStart the Home tab's view exists and listens for the fix.
        if (locationClient != null) return;
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
            locationClient.setLocationListener(location -> {
                // Only fixes with error code 0 are posted; failed fixes are dropped.
                if (location.getErrorCode() == 0) EventBus.getDefault().post(location);
            });
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
