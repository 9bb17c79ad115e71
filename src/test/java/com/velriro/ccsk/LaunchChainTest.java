/*
 * A Robolectric test that follows the app's first start from the guide pages, through the consent
 * dialog, to MainActivity, then starts WelcomeActivity again. Every screen is built from the
 * intent the previous one started, and state stored earlier in the test, such as the consent flag,
 * carries over to the later steps. The helpers advance fake time, find the fragment in the
 * container and find the first RecyclerView in a view tree; LandParksProjectsTest reuses the last
 * one.
 */
package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.welcome.AuthorizationActivity;
import com.velriro.ccsk.ui.welcome.GuideFragment;
import com.velriro.ccsk.ui.welcome.WelcomeActivity;
import com.velriro.ccsk.ui.welcome.WelcomeFragment;
import com.velriro.ccsk.webview.CommonWebViewActivity;
import com.velriro.ccsk.webview.WebIntentBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.store.ProtocolManager;

/** The app's start: guide on the first run, consent, then the main screen; later runs skip the guide. */
@RunWith(RobolectricTestRunner.class)
public class LaunchChainTest {

    /**
     * The test runs inside the rule from TestServer.rule(), which serves the agreement page the
     * consent dialog links to.
     */
    @Rule
    public final TestRule server = TestServer.rule();

    /**
     * Advances 2.5 s of fake time, much more than the 300 ms used elsewhere, so delayed work
     * posted by the start screens has run.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    /**
     * Returns null when nothing is in the container.
     */
    static Fragment shownFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Searches depth-first and returns the first RecyclerView found, or null. The banner keeps its
     * pages in one.
     */
    static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    // J02–J04: first start → guide → consent → MainActivity with its tabs; second start → splash (J01), no guide
    @Test
    public void firstStartGuideConsentMain_secondStartSkipsGuide() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        assertTrue(shownFragment(welcome) instanceof GuideFragment);

        // swipe to the last of the three pages, where the button shows
        RecyclerView pages = firstList(welcome.findViewById(R.id.convenientBanner));
        // Position 2 is the last of the three guide pages.
        pages.scrollToPosition(2);
        idle();
        View button = null;
        // Looks at the button of every attached page, because several pages may be laid out at
        // once. It expects each page to have a tv_button, and keeps the visible one.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View b = pages.getChildAt(i).findViewById(R.id.tv_button);
            if (b.getVisibility() == View.VISIBLE) button = b;
        }
        assertNotNull("the last page shows its button", button);
        button.performClick();
        // The button starts the consent screen and finishes the guide.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(AuthorizationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        AuthorizationActivity consent = Robolectric.buildActivity(AuthorizationActivity.class, next).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Consent is not recorded until the user agrees.
        assertFalse(ProtocolManager.getInstance().isAgreeAppProtocol());
        // the agreement's title link opens its page, served by the app's own server
        TextView content = dialog.findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent page = shadowOf(consent).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The link must point at the agreement path under the app's api_base_url.
        assertTrue(((WebIntentBean) page.getSerializableExtra("params-bean")).getWeb_url()
                .startsWith(consent.getString(R.string.api_base_url) + "pages/user/agreement"));
        // Agreeing records consent and starts MainActivity.
        dialog.findViewById(R.id.tv_yes).performClick();
        idle();
        assertTrue(ProtocolManager.getInstance().isAgreeAppProtocol());
        next = shadowOf(consent).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = mainController.get();
        // The main screen shows 4 bottom navigation items.
        assertEquals(4, main.binding.navView.getMenu().size());
        assertEquals(View.VISIBLE, main.binding.navView.getVisibility());
        // turning the phone restores the home tab rather than adding a second one over it
        main = mainController.recreate().get();
        idle();
        // After recreation exactly one fragment is attached.
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());

        // Still in the same test, so what the first run stored is kept, and the welcome fragment
        // is shown instead of the guide.
        Activity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(shownFragment((FragmentActivity) again) instanceof WelcomeFragment);
    }
}
