package net.duohuo.magappx;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.ViewGroup;

import net.duohuo.core.dataview.TypeBeanRegister;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.stub.server.StubServer;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(null, 0).start();
        System.setProperty("magapp.server", server.baseUrl());
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"res_key\":\"k1\",\"tab_content\":{\"tabs\":["
                + "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1},{\"title\":\"Feeds\",\"type\":\"feeds\",\"weekday\":1,\"holiday\":1}]}}}");
        if (IocContainer.getShare().contains(SiteConfig.class)) {
            Ioc.get(SiteConfig.class).tabcontent = null;
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("magapp.server");
        server.stop();
    }

    private Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstStartAsksConsentAndAgreeingStartsTheApp() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app().getSharedPreferences("is_user_commit", 0).getBoolean("isOk", false));
        assertTrue(app().getSharedPreferences("is_user_commit", 0).getBoolean("34", false));
        NetTest.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).peekNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), next.getComponent().getClassName());
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, next).setup().get();
        assertEquals(2, ((ViewGroup) index.findViewById(R.id.tabs)).getChildCount());
        assertNotNull(TypeBeanRegister.instance().getType(DataViewType.weather_item));
        assertNotNull(server.lastRequest("/mag/index/v2/index/config"));
    }

    @Test
    public void decliningLeavesTheAppClosed() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app().getSharedPreferences("is_user_commit", 0).getBoolean("isOk", false));
        assertTrue(launch.isFinishing());
        assertNull(shadowOf(launch).peekNextStartedActivity());
    }

    @Test
    public void laterStartGoesStraightToTheTabs() throws Exception {
        app().getSharedPreferences("is_user_commit", 0).edit().putBoolean("isOk", true).putBoolean("34", true).commit();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        NetTest.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        assertEquals(IndexTabActivity.class.getName(), shadowOf(launch).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressShortcutsOfTheConfigOpenTheirActions() throws Exception {
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"res_key\":\"k1\",\"tab_content\":{\"tabs\":["
                + "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1},{\"title\":\"Feeds\",\"type\":\"feeds\",\"weekday\":1,\"holiday\":1}],\"desktop_long_press_shortcuts\":["
                + "{\"type\":\"group_list\",\"title\":\"Circles\"},{\"type\":\"customer\",\"title\":\"Fans\",\"link\":\"magapp://fanslist?user_id=1\"}]}}}");
        app().getSharedPreferences("is_user_commit", 0).edit().putBoolean("isOk", true).putBoolean("34", true).commit();
        ((MajiaApplication) app()).init();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        NetTest.await(() -> TabConfig.getInstance().getDesktop_long_press_shortcuts() != null && shadowOf(launch).peekNextStartedActivity() != null);
        ActivityController<IndexTabActivity> controller = Robolectric.buildActivity(IndexTabActivity.class, shadowOf(launch).getNextStartedActivity()).setup();
        IndexTabActivity index = controller.get();
        List<ShortcutInfo> shortcuts = app().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(2, shortcuts.size());
        assertEquals("Circles", shortcuts.get(0).getShortLabel().toString());
        shadowOf(index).clearNextStartedActivities();
        controller.newIntent(shortcuts.get(0).getIntent());
        assertEquals(ClassifyAdditionActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        controller.newIntent(shortcuts.get(1).getIntent());
        assertEquals(FansActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }
}
