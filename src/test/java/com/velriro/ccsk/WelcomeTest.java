package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velriro.ccsk.ui.welcome.WelcomeActivity;
import com.velriro.ccsk.ui.welcome.WelcomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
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

    // J01: leaving the splash before it moves on (back while the ad loads, or while it shows) opens nothing later
    @Test
    public void splashLeftEarlyOpensNothing() throws InterruptedException {
        AppCache.getInstance().put("first_open_app", false);
        ProtocolManager.getInstance().setAgreeAppProtocol(true);
        Glide.tearDown(); // no ad held from an earlier test, so the first load is still running at back
        for (boolean adShown : new boolean[]{false, true}) {
            ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
            WelcomeFragment splash = (WelcomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
            TestServer.await(() -> splash.binding.ivAd.getVisibility() == View.VISIBLE);
            // without moving the clock, so that the move on stays pending
            long end = System.currentTimeMillis() + 20000;
            while (adShown && splash.binding.ivAd.getDrawable() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            controller.get().finish();
            controller.pause().stop().destroy();
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        }
    }

    // B1: the Application registers the device and keeps the id the server gives
    @Test
    public void applicationRegistersTheDevice() {
        TestServer.await(() -> !AppCache.getInstance().getString("deviceId").isEmpty());
        assertFalse(AppCache.getInstance().getString("mac").isEmpty());
    }
}
