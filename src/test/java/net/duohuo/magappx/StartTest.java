package net.duohuo.magappx;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.duohuo.core.dataview.TypeBeanRegister;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.bean.CommunityDbBean;
import net.duohuo.magappx.chat.bean.NotifyConversation;
import net.duohuo.magappx.circle.feeds.IndexFeedsFragment;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.index.IndexFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.stub.server.StubServer;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts from a stub serving a two-tab config. Tests that sign in reset the user in
 * finally so later tests start signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Shared tab entries that tests join with commas into a tabs array.
     */
    private static final String HOME = "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1}";
    private static final String FEEDS = "{\"title\":\"Feeds\",\"type\":\"feeds\",\"weekday\":1,\"holiday\":1}";

    private StubServer server;
    private ActivityController<IndexTabActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        // The default config, used by tests that serve no config of their own.
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"res_key\":\"k1\",\"tab_content\":{\"tabs\":["
                + "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1},{\"title\":\"Feeds\",\"type\":\"feeds\",\"weekday\":1,\"holiday\":1}]}}}");
        // Touched only if the container already holds a SiteConfig, so setUp does not create one
        // before the app's start work.
        if (IocContainer.getShare().contains(SiteConfig.class)) {
            Ioc.get(SiteConfig.class).tabcontent = null;
        }
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    private Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstStartAsksConsentAndAgreeingStartsTheApp() throws Exception {
        // Nothing is stored yet, so the launcher shows the consent dialog first.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        // Agreeing stores both consent keys, then the tab screen starts once the config arrives.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app().getSharedPreferences("is_user_commit", 0).getBoolean("isOk", false));
        assertTrue(app().getSharedPreferences("is_user_commit", 0).getBoolean("34", false));
        NetTest.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).peekNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), next.getComponent().getClassName());
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, next).setup().get();
        // One tab view per served tab.
        assertEquals(2, ((ViewGroup) index.findViewById(R.id.tabs)).getChildCount());
        // The start work registered the data view types.
        assertNotNull(TypeBeanRegister.instance().getType(DataViewType.weather_item));
        assertNotNull(server.lastRequest("/mag/index/v2/index/config"));
    }

    @Test
    public void decliningLeavesTheAppClosed() {
        // Declining stores no consent, finishes the launcher and starts nothing.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app().getSharedPreferences("is_user_commit", 0).getBoolean("isOk", false));
        assertTrue(launch.isFinishing());
        assertNull(shadowOf(launch).peekNextStartedActivity());
    }

    @Test
    public void laterStartGoesStraightToTheTabs() throws Exception {
        // With consent stored, the launcher goes on without a dialog.
        app().getSharedPreferences("is_user_commit", 0).edit().putBoolean("isOk", true).putBoolean("34", true).commit();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        NetTest.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        assertEquals(IndexTabActivity.class.getName(), shadowOf(launch).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressShortcutsOfTheConfigOpenTheirActions() throws Exception {
        // The config adds two long-press shortcuts: a group list and a customer one carrying a
        // magapp link.
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"res_key\":\"k1\",\"tab_content\":{\"tabs\":["
                + "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1},{\"title\":\"Feeds\",\"type\":\"feeds\",\"weekday\":1,\"holiday\":1}],\"desktop_long_press_shortcuts\":["
                + "{\"type\":\"group_list\",\"title\":\"Circles\"},{\"type\":\"customer\",\"title\":\"Fans\",\"link\":\"magapp://fanslist?user_id=1\"}]}}}");
        AppStart.init();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Waits for both the shortcuts and the launcher's start, since they arrive separately.
        NetTest.await(() -> TabConfig.getInstance().getDesktop_long_press_shortcuts() != null && shadowOf(launch).peekNextStartedActivity() != null);
        ActivityController<IndexTabActivity> controller = Robolectric.buildActivity(IndexTabActivity.class, shadowOf(launch).getNextStartedActivity()).setup();
        IndexTabActivity index = controller.get();
        List<ShortcutInfo> shortcuts = app().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Shortcuts are published in config order.
        assertEquals(2, shortcuts.size());
        assertEquals("Circles", shortcuts.get(0).getShortLabel().toString());
        // Cleared so the next reads return what each shortcut intent opens.
        shadowOf(index).clearNextStartedActivities();
        // Shortcut intents reach the tab screen as new intents.
        controller.newIntent(shortcuts.get(0).getIntent());
        assertEquals(ClassifyAdditionActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        controller.newIntent(shortcuts.get(1).getIntent());
        assertEquals(FansActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Keeps the controller so tests can recreate the screen.
     */
    private IndexTabActivity openTabs(String config, String tabs) throws Exception {
        AppStart.init();
        controller = AppStart.launch(server, config, tabs);
        return controller.get();
    }

    /**
     * Unlike AppStart.tap, this checks neither visibility nor position.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchingTabsKeepsEachTabsPageAndARecreatedScreenStartsOnTheFirst() throws Exception {
        IndexTabActivity index = openTabs("", HOME + "," + FEEDS);
        ViewGroup tabs = index.findViewById(R.id.tabs);
        FragmentManager fragments = index.getSupportFragmentManager();
        // Tab fragments are tagged "tab" plus their index.
        Fragment home = fragments.findFragmentByTag("tab0");
        assertTrue(home instanceof IndexFragment);
        // Switching hides the other tab's fragment rather than removing it, so the same instances
        // come back.
        click(tabs.getChildAt(1));
        Fragment feeds = fragments.findFragmentByTag("tab1");
        assertTrue(feeds instanceof IndexFeedsFragment);
        assertTrue(home.isHidden());
        assertTrue(feeds.isVisible());
        click(tabs.getChildAt(0));
        assertSame(home, fragments.findFragmentByTag("tab0"));
        assertSame(feeds, fragments.findFragmentByTag("tab1"));
        assertTrue(home.isVisible());
        assertTrue(feeds.isHidden());
        // The selected tab's name colour differs from the others.
        assertNotEquals(((TextView) tabs.getChildAt(0).findViewById(R.id.name)).getCurrentTextColor(),
                ((TextView) tabs.getChildAt(1).findViewById(R.id.name)).getCurrentTextColor());

        click(tabs.getChildAt(1));
        // Even with tab1 selected, the recreated screen restores only tab0 and shows it.
        IndexTabActivity recreated = controller.recreate().get();
        FragmentManager after = recreated.getSupportFragmentManager();
        assertEquals(1, after.getFragments().size());
        assertTrue(after.findFragmentByTag("tab0").isVisible());
        assertEquals(2, ((ViewGroup) recreated.findViewById(R.id.tabs)).getChildCount());
    }

    @Test
    public void changingThePasswordSignsOutClearsTheBadgeAndShowsTheFirstTab() throws Exception {
        UserPreference user = AppStart.signIn();
        try {
            // Cleared so the badge shows only the served count.
            Ioc.get(DhDB.class).deleteAll(NotifyConversation.class);
            server.answer("/mag/user/v3/UserNotify/userNotifyIndex", "{\"success\":true,\"data\":{\"notifyList\":[{\"code\":\"system\",\"name\":\"System\",\"count\":3,\"content\":\"new\"}]}}");
            IndexTabActivity index = openTabs("", HOME + ",{\"title\":\"Msg\",\"type\":\"msg\",\"style\":1,\"navi_title_color\":\"#333333\",\"weekday\":1,\"holiday\":1}");
            ViewGroup tabs = index.findViewById(R.id.tabs);
            TextView count = tabs.getChildAt(1).findViewById(R.id.unread_count);
            // The badge shows once the count answer arrives.
            NetTest.await(() -> count.getVisibility() == View.VISIBLE);
            click(tabs.getChildAt(1));
            Fragment messages = index.getSupportFragmentManager().findFragmentByTag("tab1");
            assertTrue(messages.isVisible());
            // Settled first, so no count answer can arrive after the password change and show the
            // badge again.
            AppStart.settle();
            // Afterwards the user is signed out, the badge is hidden, tab0 is shown and the logout
            // endpoint is called.
            new UserApi(index).afterChangePwd();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, count.getVisibility());
            assertTrue(messages.isHidden());
            assertTrue(index.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
            assertFalse(UserApi.checkLogin());
            NetTest.await(() -> server.lastRequest("/mag/user/v1/User/logout") != null);
        } finally {
            user.reset();
        }
    }

    @Test
    public void signingInAsksTheMessageCountsAgain() throws Exception {
        // Starts signed out, so opening the tabs asks no message counts.
        Ioc.get(UserPreference.class).reset();
        try {
            String path = "/mag/user/v3/UserNotify/userNotifyIndex";
            server.answer(path, "{\"success\":true,\"data\":{\"notifyList\":[{\"code\":\"system\",\"name\":\"System\",\"count\":3,\"content\":\"new\"}]}}");
            server.answer("/mag/user/v1/user/login", "{\"success\":true,\"data\":{\"user_id\":7,\"token\":\"tk7\",\"name\":\"Ann\"}}");
            IndexTabActivity index = openTabs("", HOME + ",{\"title\":\"Msg\",\"type\":\"msg\",\"style\":1,\"navi_title_color\":\"#333333\",\"weekday\":1,\"holiday\":1}");
            AppStart.settle();
            // Cleared after settling so the count seen after signing in comes only from the served
            // list.
            Ioc.get(DhDB.class).deleteAll(NotifyConversation.class);
            assertNull(server.lastRequest(path));
            // A successful sign-in has to ask the message counts again, which makes the badge show
            // "3".
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((android.widget.EditText) login.findViewById(R.id.account)).setText("ann");
            ((android.widget.EditText) login.findViewById(R.id.password)).setText("secret");
            click(login.findViewById(R.id.login));
            TextView count = ((ViewGroup) index.findViewById(R.id.tabs)).getChildAt(1).findViewById(R.id.unread_count);
            NetTest.await(() -> count.getVisibility() == View.VISIBLE);
            assertEquals("3", count.getText().toString());
        } finally {
            Ioc.get(UserPreference.class).reset();
        }
    }

    @Test
    public void theHeadOfATabWithALeftNaviOpensTheUserPageOrSignInOnLongPress() throws Exception {
        // navi_left on a tab shows the slide bar and head while that tab is selected.
        IndexTabActivity index = openTabs("", "{\"title\":\"Home\",\"type\":\"index\",\"navi_left\":1,\"weekday\":1,\"holiday\":1}," + FEEDS);
        assertEquals(View.VISIBLE, index.findViewById(R.id.slide_bar).getVisibility());
        assertEquals(View.VISIBLE, index.findViewById(R.id.user_head_default).getVisibility());
        click(index.findViewById(R.id.user_head));
        assertEquals(UserInfoActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        // A long press on the head opens sign-in.
        index.findViewById(R.id.user_head).performLongClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        click(((ViewGroup) index.findViewById(R.id.tabs)).getChildAt(1));
        // The tab without navi_left hides the slide bar.
        assertEquals(View.GONE, index.findViewById(R.id.slide_bar).getVisibility());
    }

    @Test
    public void backPressedTwiceExits() throws Exception {
        IndexTabActivity index = openTabs("", HOME + "," + FEEDS);
        // Lets 2 s of main clock pass before the first press; the second press follows with no
        // clock advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        index.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(index.isFinishing());
        // The toast text is checked literally.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        index.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(index.isFinishing());
    }

    @Test
    public void theMiddleButtonOpensThePostPopupForTheConfiguredCircle() throws Exception {
        UserPreference user = AppStart.signIn();
        try {
            // The config starts with a comma, as serveConfig needs. jump_to_circle is a JSON
            // string holding an object, escaped once for JSON and once for Java.
            IndexTabActivity index = openTabs(",\"jump_to_circle\":\"{\\\"id\\\":\\\"5\\\",\\\"name\\\":\\\"Pics\\\"}\"",
                    HOME + ",{\"title\":\"Post\",\"type\":\"post\",\"weekday\":1,\"holiday\":1}," + FEEDS);
            ViewGroup tabs = index.findViewById(R.id.tabs);
            assertEquals(3, tabs.getChildCount());
            // The post tab opens a popup instead of switching tabs.
            click(tabs.getChildAt(1));
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            // post_text closes the popup and opens ShowPostActivity with the configured circle id
            // and name.
            click(popup.getContentView().findViewById(R.id.post_text));
            assertFalse(popup.isShowing());
            Intent post = shadowOf(index).getNextStartedActivity();
            assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
            assertEquals("5", post.getStringExtra("circle_id"));
            assertEquals("Pics", post.getStringExtra("circleTitle"));

            // post_share opens a dialog; its option tagged "2" also posts to circle "5".
            AppStart.tap(index.findViewById(R.id.post_share));
            AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("2"));
            post = shadowOf(index).getNextStartedActivity();
            assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
            assertEquals("5", post.getStringExtra("circle_id"));
        } finally {
            user.reset();
        }
    }

    @Test
    public void theMessageTabBadgeFollowsTheServedCounts() throws Exception {
        UserPreference user = AppStart.signIn();
        try {
            DhDB db = Ioc.get(DhDB.class);
            // Both stored tables are cleared so the badge follows only the served counts.
            db.deleteAll(NotifyConversation.class);
            db.deleteAll(CommunityDbBean.class);
            String path = "/mag/user/v3/UserNotify/userNotifyIndex";
            // has_letter false with count 3 shows the number and no dot.
            server.answer(path, "{\"success\":true,\"data\":{\"has_letter\":false,\"notifyList\":[{\"code\":\"system\",\"name\":\"System\",\"count\":3,\"content\":\"new\"}]}}");
            IndexTabActivity index = openTabs("", HOME + ",{\"title\":\"Msg\",\"type\":\"msg\",\"style\":1,\"navi_title_color\":\"#333333\",\"weekday\":1,\"holiday\":1}");
            View msg = ((ViewGroup) index.findViewById(R.id.tabs)).getChildAt(1);
            TextView count = msg.findViewById(R.id.unread_count);
            NetTest.await(() -> count.getVisibility() == View.VISIBLE);
            assertEquals("3", count.getText().toString());
            assertEquals(View.GONE, msg.findViewById(R.id.unread_dot).getVisibility());

            // Count 0 with has_letter true should hide the number and show the dot.
            // "refresh_msg_count" makes the tab fetch again.
            server.answer(path, "{\"success\":true,\"data\":{\"has_letter\":true,\"notifyList\":[{\"code\":\"system\",\"name\":\"System\",\"count\":0,\"content\":\"seen\"}]}}");
            Ioc.get(EventBus.class).fireEvent("refresh_msg_count");
            NetTest.await(() -> count.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, msg.findViewById(R.id.unread_dot).getVisibility());
        } finally {
            user.reset();
        }
    }
}
