package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velriro.ccsk.ui.welcome.WelcomeActivity;
import com.velriro.ccsk.ui.welcome.WelcomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.store.ProtocolManager;
import cache.AppCache;

/** The splash with the server's start ad (J01) and the device registration the Application starts (B1). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Rule
    public final TestRule server = TestServer.rule();

    // J01: a later start shows the start ad, then goes on to the main screen once consent is stored
    @Test
    public void splashShowsTheStartAdThenOpensMain() {
        AppCache.getInstance().put("first_open_app", false);
        ProtocolManager.getInstance().setAgreeAppProtocol(true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        WelcomeFragment splash = (WelcomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        AtomicReference<Intent> next = new AtomicReference<>();
        TestServer.await(() -> next.updateAndGet(i -> i != null ? i : shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(View.VISIBLE, splash.binding.ivAd.getVisibility());
        assertEquals(View.GONE, splash.binding.layoutDefault.getVisibility());
        assertEquals(MainActivity.class.getName(), next.get().getComponent().getClassName());
    }

    // B1: the Application registers the device and keeps the id the server gives
    @Test
    public void applicationRegistersTheDevice() {
        TestServer.await(() -> !AppCache.getInstance().getString("deviceId").isEmpty());
        assertFalse(AppCache.getInstance().getString("mac").isEmpty());
    }
}
