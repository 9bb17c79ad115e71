package com.velriro.ccsk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.velriro.ccsk.ui.login.PasswordLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
