package com.velriro.ccsk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.LocalServer;

/**
 * Starts the app the way a launcher does: the local server, then the MAIN/LAUNCHER activity of the
 * manifest in the Application of the manifest, under Robolectric. Not matched by surefire's
 * default includes, so only run on request:
 *
 *   mvn -q test -Dtest=AppLauncher [-Dapp.click=id,>id,...] [-Dapp.screenshot=target/screen.png]
 *
 * Each entry of app.click is a view id to click, or >id to swipe the list or pager with that id to
 * its next page. The screen's view tree with its texts is printed after start and after each
 * step; when a step starts another activity, that one is followed. A PNG of the last screen is
 * saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer server = LocalServer.start(TestServer.port());
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            Activity activity = start(intent);
            for (String step : System.getProperty("app.click", "").split(",")) {
                if (step.isBlank()) continue;
                View v = find(activity, step.trim().replace(">", ""));
                if (step.trim().startsWith(">")) {
                    System.out.println("== swipe @id/" + step.trim().substring(1));
                    RecyclerView list = LaunchChainTest.firstList(v);
                    int next = ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() + 1;
                    list.scrollToPosition(next);
                } else {
                    System.out.println("== click @id/" + step.trim());
                    v.performClick();
                }
                idle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) activity = start(next);
                else dump(root(activity), "");
            }
            View root = root(activity);
            File png = new File(System.getProperty("app.screenshot", "target/screen.png"));
            if (png.getParentFile() != null) png.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream os = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("== screen " + root.getWidth() + "x" + root.getHeight() + " saved to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== started " + cls.getName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        dump(root(activity), "");
        return activity;
    }

    /** The dialog on top of the activity, if one shows, else the activity's window. */
    private static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity)) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    private static View find(Activity activity, String id) {
        int resId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        View v = resId == 0 ? null : root(activity).findViewById(resId);
        if (v == null && resId != 0) v = activity.getWindow().getDecorView().findViewById(resId);
        if (v == null) throw new AssertionError("no view with id " + id);
        return v;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" @id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            line.append(" \"").append(((TextView) v).getText()).append('"');
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
            .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
