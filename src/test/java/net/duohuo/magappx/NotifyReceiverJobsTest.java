package net.duohuo.magappx;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.popup.PushPopupWindow;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushes are handled by calling MyPushIntentService directly with a built intent.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyReceiverJobsTest {

    private static final String PULL = "/mag/operative/v1/assistant/pullAssistantMsg";
    private StubServer server;
    private IndexTabActivity index;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        // A single-tab config is enough to build the tab screen that shows the popup.
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"tab_content\":{\"tabs\":["
                + "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1}]}}}");
        // An empty list answers the assistant pull that follows a popup.
        server.answer(PULL, "{\"success\":true,\"list\":[]}");
        AppStart.init();
        // The flag is static and outlives a test. Reset so an earlier popup cannot block this one.
        NotifyReceiver.isDialogShow = false;
        // Nulled, then refreshed and awaited, so the tab screen is built with this server's
        // config.
        Ioc.get(SiteConfig.class).tabcontent = null;
        Ioc.get(SiteConfig.class).refresh();
        NetTest.await(() -> Ioc.get(SiteConfig.class).tabcontent != null);
        index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    /**
     * The "body" extra holds JSON whose extra.alertlevel decides popup or count refresh; link is
     * the page to open.
     */
    private void push(String level, String title) {
        Intent intent = new Intent().putExtra("body", "{\"body\":{\"title\":\"" + title + "\",\"text\":\"Read me\","
                + "\"extra\":{\"alertlevel\":\"" + level + "\",\"link\":\"https://forum.example/a/1\"}}}");
        // Runs the handling on the test thread; the idle then lets its posted UI work run.
        Robolectric.buildIntentService(MyPushIntentService.class, intent).create().get().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long popups() {
        // Counts only push popups, since other dialogs may be shown too.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PushPopupWindow).count();
    }

    @Test
    public void aNotifyMessageShowsItsPopupAndASecondIsOnlyTracked() throws Exception {
        push("notify", "Hello");
        assertEquals(1, popups());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PushPopupWindow);
        assertEquals("Hello", ((TextView) popup.findViewById(R.id.push_title)).getText().toString());
        assertEquals("Read me", ((TextView) popup.findViewById(R.id.push_text)).getText().toString());
        // Showing a popup also pulls assistant messages.
        NetTest.await(() -> server.lastRequest(PULL) != null);

        // While one popup shows, a second notify is only tracked and shows no new popup.
        push("notify", "Second");
        assertEquals(1, popups());

        // push_look opens the link in CommonWebActivity, dismisses the popup and clears the static
        // flag.
        popup.findViewById(R.id.push_look).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://forum.example/a/1", opened.getStringExtra("url"));
        assertFalse(popup.isShowing());
        assertFalse(NotifyReceiver.isDialogShow);
    }

    @Test
    public void anyOtherLevelRefreshesTheMessageCount() {
        int[] fired = new int[1];
        Ioc.get(EventBus.class).registerListener("refresh_msg_count", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0]++;
                return true;
            }
        });
        // Any level other than "notify" fires "refresh_msg_count" once and shows no popup.
        push("normal", "Hello");
        assertEquals(1, fired[0]);
        assertEquals(0, popups());
    }
}
