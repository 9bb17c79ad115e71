/*
 * Robolectric tests for the messages area: the Messages tab, system notices, the public message
 * list with its detail and settings screens, and the chat screen. Each test logs in through the
 * ListingActionsTest helpers where it needs to, starts a screen, and blocks with TestServer.await
 * until an adapter or LiveData holds the server's answer. It then clicks views and checks the
 * intents started, the text shown, toasts and the state the server sends back. The local helpers
 * click a laid-out row, read a TextView by id, and open a message detail only once its data has
 * arrived.
 */
package com.velriro.ccsk;

import static com.velriro.ccsk.ListingActionsTest.login;
import static com.velriro.ccsk.ListingActionsTest.next;
import static com.velriro.ccsk.ListingActionsTest.openDialog;
import static com.velriro.ccsk.ListingActionsTest.start;
import static com.velriro.ccsk.ListingActionsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.chat.ChatActivity;
import com.velriro.ccsk.ui.chat.ChatAdapter;
import com.velriro.ccsk.ui.home.viewmodel.HelpToChooseViewModel;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.notifications.NotificationsFragment;
import com.velriro.ccsk.ui.notifications.SystemNotificationsActivity;
import com.velriro.ccsk.ui.notifications.bean.PublicMsgBean;
import com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageActivity;
import com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageDetailsActivity;
import com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageSettingsActivity;
import com.velriro.ccsk.ui.notifications.viewmodel.PublicMsgViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cache.AppCache;

/** Issue 13: the Messages tab, system notices, public messages and their detail, settings, chat (J44–J49). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    /**
     * JUnit applies this rule around each test; every network answer these tests wait for comes
     * from the server that TestServer supplies.
     */
    @Rule
    public final TestRule server = TestServer.rule();

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so only rows
     * already on screen can be clicked; any other row fails with a NullPointerException.
     */
    static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Casts whatever view carries the id, so a missing id fails with a NullPointerException and a
     * view that is not a TextView fails with a ClassCastException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns only after the view model's details LiveData holds a value, so callers can read the
     * detail's bindings and state right away.
     */
    static PublicMessageDetailsActivity detail(Intent intent) {
        PublicMessageDetailsActivity d = start(PublicMessageDetailsActivity.class, intent);
        TestServer.await(() -> d.viewModel.getPublicMsgDetails().getValue() != null);
        return d;
    }

    // J44: the tab sends a logged-out user to login; logged in, its two rows open notices and public messages
    @Test
    public void j44MessagesHub() {
        MainActivity m = start(MainActivity.class, new Intent());
        next(null);
        // Still logged out here, so the tab does not show its list and the next started intent
        // must be the login screen.
        m.findViewById(R.id.navigation_notifications).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), next(m).getComponent().getClassName());

        login("13800138000", "abc12345");
        MainActivity m2 = start(MainActivity.class, new Intent());
        m2.findViewById(R.id.navigation_notifications).performClick();
        LaunchChainTest.idle();
        next(null);
        // The fragment at tab index 2 is the messages tab; the test waits for idle first so its
        // RecyclerView has bound both rows before getChildAt reads them.
        RecyclerView rows = ((NotificationsFragment) m2.tabs[2]).binding.recyclerView;
        assertEquals("系统通知", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("公共留言", text(rows.getChildAt(1), R.id.tv_name));
        clickRow(rows, 0);
        assertEquals(SystemNotificationsActivity.class.getName(), next(m2).getComponent().getClassName());
        // Row 0 opens the system notices and row 1 the public messages, each seen as the next
        // intent that m2 started.
        clickRow(rows, 1);
        assertEquals(PublicMessageActivity.class.getName(), next(m2).getComponent().getClassName());
    }

    // J45: the notices come a page of 20 at a time, newest first
    @Test
    public void j45SystemNotices() {
        login("13800138000", "abc12345");
        SystemNotificationsActivity a = start(SystemNotificationsActivity.class, new Intent());
        // The first page holds 20 notices; asking for more brings the count to 22, so the server's
        // seed has 22 notices and the second page holds the 2 left.
        TestServer.await(() -> a.getAdapter().getData().size() == 20);
        assertEquals("系统通知", text(a.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("园区数字化管理新实践", text(a.binding.recyclerView.getChildAt(0), R.id.tv_msg_title));
        a.onLoadMoreRequested();
        TestServer.await(() -> a.getAdapter().getData().size() == 22);
    }

    // J46: the received guest books, the user's own marked; a row opens its detail, more opens the settings
    @Test
    public void j46PublicMessages() {
        login("13800138000", "abc12345");
        PublicMessageActivity a = start(PublicMessageActivity.class, new Intent());
        TestServer.await(() -> a.getAdapter().getData().size() == 20);
        // The list holds only accepted messages: every row's state must be RECEIVED.
        for (Object o : a.getAdapter().getData()) assertEquals("RECEIVED", ((PublicMsgBean) o).state);
        // The first row belongs to the logged-in agent u100 and the second to someone else; the
        // state label is filled for the first row and left empty for the second.
        PublicMsgBean first = (PublicMsgBean) a.getAdapter().getData().get(0), second = (PublicMsgBean) a.getAdapter().getData().get(1);
        assertEquals("u100", first.userId);
        assertEquals("已接单", text(a.binding.recyclerView.getChildAt(0), R.id.tv_state));
        assertEquals("需求委托：" + first.messageContent, text(a.binding.recyclerView.getChildAt(0), R.id.tv5));
        assertFalse("u100".equals(second.userId));
        assertEquals("", text(a.binding.recyclerView.getChildAt(1), R.id.tv_state));

        clickRow(a.binding.recyclerView, 0);
        Intent open = next(a);
        assertEquals(PublicMessageDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen receives the message id under the extra key PASS_KEY1.
        assertEquals(first.id, open.getStringExtra("PASS_KEY1"));
        a.findViewById(R.id.iv_more).performClick();
        assertEquals(PublicMessageSettingsActivity.class.getName(), next(a).getComponent().getClassName());
    }

    // J47: an agent accepts a visitor's message: the server records him, the list refreshes, the phone shows and dials
    @Test
    public void j47AcceptAndDial() {
        HelpToChooseViewModel visitor = new HelpToChooseViewModel();
        // A visitor posts a plant requirement before any login; only the phone number and the
        // content are given and the other fields are null.
        visitor.addGuestBook("13500135099", null, null, "求租番禺1000平厂房", "REQUIRE_PLANT", null, null);
        TestServer.await(() -> visitor.getSubmitted().getValue());
        login("13800138000", "abc12345");
        PublicMsgViewModel waiting = new PublicMsgViewModel();
        // Page 1 of the messages still waiting for an agent; the test takes the first one's id as
        // the message just posted.
        waiting.loadPublicMsgs(1, null, "WAIT_RECEIVE");
        TestServer.await(() -> waiting.getPublicMsgs().getValue() != null);
        String id = waiting.getPublicMsgs().getValue().getDatas().get(0).id;

        // The list is started before accepting, so the refresh that accepting causes can be seen
        // below.
        PublicMessageActivity list = start(PublicMessageActivity.class, new Intent());
        TestServer.await(() -> list.getAdapter().getData().size() > 0);
        PublicMessageDetailsActivity d = detail(new Intent().putExtra("PASS_KEY1", id));
        assertEquals("公共留言", text(d.getWindow().getDecorView(), R.id.tv_title));
        // Before it is accepted, only the first five digits of the number are shown, followed by
        // six stars, and the dial button stays hidden.
        assertEquals("13500******", d.binding.tvMobile.getText().toString());
        assertEquals(View.GONE, d.binding.tvDial.getVisibility());

        d.binding.tvReceive.performClick();
        // Accepting sets the message to RECEIVED on the server and records the logged-in agent
        // u100 on it; after that the full number shows and the accept button hides.
        TestServer.await(() -> "RECEIVED".equals(d.viewModel.getPublicMsgDetails().getValue().state));
        assertEquals("接单成功", toast());
        assertEquals("u100", d.viewModel.getPublicMsgDetails().getValue().userId);
        assertEquals("13500135099", d.binding.tvMobile.getText().toString());
        assertEquals(View.GONE, d.binding.tvReceive.getVisibility());
        // The open list reloads, so the accepted message now sits in its first row.
        TestServer.await(() -> id.equals(((PublicMsgBean) list.getAdapter().getData().get(0)).id));

        // Dialing asks first in a dialog; tv_right confirms it and starts a tel: intent with the
        // full number.
        DialogFragment tel = openDialog(d, d.binding.tvDial);
        tel.requireView().findViewById(R.id.tv_right).performClick();
        assertEquals("tel:13500135099", next(d).getDataString());
    }

    // J47 rules: another agent's message stays masked without accept or dial; one's own cannot be accepted
    @Test
    public void messageDetailMasksAndRefuses() {
        login("13800138000", "abc12345");
        // A message held by another agent keeps the number masked and shows neither the dial
        // button nor the accept button.
        PublicMessageDetailsActivity other = detail(new Intent().putExtra("PASS_KEY1", "g02"));
        assertEquals("13800******", other.binding.tvMobile.getText().toString());
        assertEquals(View.GONE, other.binding.tvDial.getVisibility());
        assertEquals(View.GONE, other.binding.tvReceive.getVisibility());

        PublicMessageDetailsActivity own = detail(new Intent().putExtra("PASS_KEY1", "g15"));
        own.binding.tvReceive.performClick();
        // Accepting one's own message is refused with a toast; await waits for the server's answer
        // to arrive.
        TestServer.await(() -> "不能接自己的留言".equals(toast()));
        // A fresh detail loads the message from the server again, which proves the refusal left
        // its state WAIT_RECEIVE.
        assertEquals("WAIT_RECEIVE", detail(new Intent().putExtra("PASS_KEY1", "g15")).viewModel.getPublicMsgDetails().getValue().state);
    }

    // J48: the two switches are kept and shown again on the next visit
    @Test
    public void j48MessageSettings() {
        // No login is needed; the switches are kept locally in AppCache.
        PublicMessageSettingsActivity a = start(PublicMessageSettingsActivity.class, new Intent());
        LaunchChainTest.idle();
        assertEquals("留言设置", text(a.getWindow().getDecorView(), R.id.tv_title));
        assertFalse(a.binding.firstSwitch.isChecked());
        // The first switch is toggled once (now on) and the second twice (back to off).
        a.binding.firstSwitch.performClick();
        a.binding.secondSwitch.performClick();
        a.binding.secondSwitch.performClick();
        assertTrue(AppCache.getInstance().getBoolean("top_public_message", false));
        // The default passed is the opposite of the expected value, so each check passes only if a
        // value was actually written under that key.
        assertFalse(AppCache.getInstance().getBoolean("mute_public_message", true));
        // A new instance of the screen must show the stored values again.
        PublicMessageSettingsActivity again = start(PublicMessageSettingsActivity.class, new Intent());
        assertTrue(again.binding.firstSwitch.isChecked());
        assertFalse(again.binding.secondSwitch.isChecked());
    }

    // J49: the chat demo lists its messages; more opens the menu, back closes it before leaving
    @Test
    public void j49ChatDemo() {
        // Built directly with Robolectric rather than the start helper, since no intent extras are
        // needed.
        ChatActivity a = Robolectric.buildActivity(ChatActivity.class).setup().get();
        LaunchChainTest.idle();
        // The chat demo fills its adapter with 21 messages.
        assertEquals(21, ((ChatAdapter) a.binding.mRecyclerView.getAdapter()).getData().size());
        a.findViewById(R.id.mMoreImg).performClick();
        assertEquals(View.VISIBLE, a.binding.mChatMenuLayout.getVisibility());
        // The first back press only closes the open menu: the menu is GONE and the activity does
        // not finish.
        a.onBackPressed();
        assertEquals(View.GONE, a.binding.mChatMenuLayout.getVisibility());
        assertFalse(a.isFinishing());
    }
}
