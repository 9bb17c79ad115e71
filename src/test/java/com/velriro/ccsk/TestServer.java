package com.velriro.ccsk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.velriro.ccsk.ui.login.PasswordLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.store.AllEnumCache;
import app.store.LocationCache;
import app.store.UserSession;
import dzq.baselib.net.RHttp;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.LocalServer;

/** The local server of stubs/server, one for the whole test run, at the app's own address. */
public final class TestServer {

    private static LocalServer server;

    public static int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
    }

    public static synchronized LocalServer get() {
        if (server == null) {
            server = LocalServer.start(port());
        }
        return server;
    }

    /**
     * Each test as a fresh start of the app against the seed data. Before it, the statics that an
     * earlier test's app filled are emptied, and that app's screens, never destroyed, leave
     * EventBus. After it, its requests end and their answers arrive within it (an answer that
     * reaches a later test runs its screen's handlers there, and an auth error clears that app's
     * cache), then the store is reset, so the next app registers its device with the store it uses.
     */
    public static TestRule rule() {
        return new ExternalResource() {
            @Override
            protected void before() {
                get();
                ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
                UserSession.getInstance().clear();
                LocationCache.getInstance().clear();
                AllEnumCache.getInstance().allEnum = null;
            }

            @Override
            protected void after() {
                settle();
                get().reset();
            }
        };
    }

    /** Runs the main looper until no request of the app has been on its way for three turns. */
    public static void settle() {
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getStaticField(RHttp.class, "CLIENT")).dispatcher();
        int[] quiet = {0};
        await(() -> (quiet[0] = calls.runningCallsCount() == 0 ? quiet[0] + 1 : 0) >= 3);
    }

    /** Logs in as a user does, through the password login screen; returns once MainActivity is asked for. */
    public static void login(String phone, String password) {
        get();
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        login.binding.etPhone.setText(phone);
        login.binding.etPassword.setText(password);
        login.binding.tvLogin.performClick();
        await(() -> login.isFinishing());
    }

    /** The seeded agent of 广州 (owns the 广州 plants, has follows, footprints and entrusts). */
    public static void login() {
        login("13800138000", "abc12345");
    }

    /**
     * Runs the main looper until the condition holds: answers arrive from OkHttp's threads. The
     * clock moves 100 ms a turn, so delayed steps (retries, splash delays) come too.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer in time", condition.getAsBoolean());
    }
}
