/*
 * Checks user-centre screens and list rows: reply tabs sharing one ListView, the privacy policy
 * screen, and rows of the black list, collections and forum dynamics. Rows are rendered outside
 * any screen by adding one bean to a DataPageAdapter built with a bean class and a data view
 * class, then asking for view 0. A plain Activity created in setUp serves as the host, and
 * activities started from rows are recorded on it. Clicks and dialogs post work to the main
 * looper, so helpers idle it before assertions, and tearDown idles it once more before stopping
 * the stub server.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.dataview.UserForumDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.UserCollectItem;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    private StubServer server;
    /**
     * Plain activity used as adapter context; row clicks start activities from it, so
     * shadowOf(host) records them.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        AppStart.init();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.stop(server);
    }

    /**
     * ListView wraps its adapter in a HeaderViewListAdapter when headers or footers exist;
     * unwrapping lets tests compare the underlying adapters by identity.
     */
    private static ListAdapter unwrap(ListAdapter adapter) {
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /**
     * Builds a one-item adapter and renders its first row into a throwaway FrameLayout parent.
     */
    private View row(Class bean, Class view, Object item) {
        DataPageAdapter adapter = new DataPageAdapter(host, null, bean, view);
        adapter.add(item);
        return adapter.getView(0, null, new FrameLayout(host));
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs what the click posted to the main thread, such as showing a dialog or
        // starting an activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        // Idles first so the dialog opened by the previous click is showing before its positive
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void replyTabsSwapTheirListsOnOneListView() throws Exception {
        server.answer("/mag/user/v1/user/userContentList", "{\"success\":true,\"list\":[]}");
        server.answer("/mag/user/v1/User/userReplyList", "{\"success\":true,\"list\":[]}");
        UserReplyActivity activity = Robolectric.buildActivity(UserReplyActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // Waits for both the first list request and an adapter on the list, since the tab switch
        // below is compared against this adapter.
        NetTest.await(() -> server.lastRequest("/mag/user/v1/user/userContentList") != null && unwrap(list.getAdapter()) != null);
        ListAdapter posts = unwrap(list.getAdapter());
        AppStart.tap(activity.findViewById(R.id.show_layout));
        NetTest.await(() -> server.lastRequest("/mag/user/v1/User/userReplyList") != null);
        // Switching tab installs a different adapter on the same ListView; switching back restores
        // the very same instance, so the first tab's list is kept, not rebuilt.
        assertNotSame(posts, unwrap(list.getAdapter()));
        // The reply tab asks for type 2 and shows the right-hand underline.
        assertEquals("2", server.lastRequest("/mag/user/v1/User/userReplyList").param("type"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_line_right).getVisibility());
        AppStart.tap(activity.findViewById(R.id.forum_layout));
        assertSame(posts, unwrap(list.getAdapter()));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.list_line_right).getVisibility());
    }

    @Test
    public void policySendsOnOffAndTheAudienceForItsType() throws Exception {
        server.answer("/mag/user/v3/user/getUsePrivacy", "{\"success\":true,\"data\":{\"is_open\":1,\"user_can_close\":1,\"privacy\":2}}");
        server.answer("/mag/user/v3/user/userPrivacySet", "{\"success\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserhomeManagerPolicyActivity.class).putExtra("type", "fans").putExtra("name", "Fans");
        UserhomeManagerPolicyActivity activity = Robolectric.buildActivity(UserhomeManagerPolicyActivity.class, intent).setup().get();
        // The fans icon becoming visible marks the loaded privacy 2 as applied.
        NetTest.await(() -> activity.findViewById(R.id.fans_see_icon).getVisibility() == View.VISIBLE);
        assertEquals("fans", server.lastRequest("/mag/user/v3/user/getUsePrivacy").param("type"));
        assertEquals("Fans", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        // is_open 1 from the server shows as a checked toggle.
        assertTrue(((ToggleButton) activity.findViewById(R.id.toggle)).isChecked());
        ((ToggleButton) activity.findViewById(R.id.toggle)).setChecked(false);
        NetTest.await(() -> server.lastRequest("/mag/user/v3/user/userPrivacySet") != null);
        StubServer.Request off = server.lastRequest("/mag/user/v3/user/userPrivacySet");
        // Unchecking sends is_open -1, not 0, keeps the current privacy 2 and type, and hides the
        // audience layout.
        assertEquals("-1", off.param("is_open"));
        assertEquals("2", off.param("privacy"));
        assertEquals("fans", off.param("type"));
        assertEquals(View.GONE, activity.findViewById(R.id.layout).getVisibility());
        // Choosing self-only sends a second set request with is_open 1 and privacy 1; counting
        // requests waits for that second one, not the first.
        click(activity.findViewById(R.id.self_see_layout));
        NetTest.await(() -> server.requests().stream().filter(r -> r.path.endsWith("userPrivacySet")).count() == 2);
        StubServer.Request self = server.lastRequest("/mag/user/v3/user/userPrivacySet");
        assertEquals("1", self.param("is_open"));
        assertEquals("1", self.param("privacy"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.self_see_icon).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fans_see_icon).getVisibility());
    }

    @Test
    public void blackListRowRemovesTheUser() throws Exception {
        server.answer("/mag/user/v1/User/blackDelete", "{\"success\":true}");
        // Parsed from JSON so the bean is filled as from a server reply; with sex 2 the sex icon
        // is expected to show.
        BlackAlls black = JSON.parseObject("{\"user_id\":7,\"name\":\"Ann\",\"sex\":2}", BlackAlls.class);
        DataPageAdapter adapter = new DataPageAdapter(host, null, BlackAlls.class, UserBlackListDataView.class);
        adapter.add(black);
        View row = adapter.getView(0, null, new FrameLayout(host));
        assertEquals("Ann", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.sex).getVisibility());
        click(row.findViewById(R.id.delete));
        confirm();
        // After the confirmed delete succeeds the adapter is empty, and black_id carries the
        // user_id 7.
        NetTest.await(() -> adapter.getValues().isEmpty());
        assertEquals("7", server.lastRequest("/mag/user/v1/User/blackDelete").param("black_id"));
    }

    @Test
    public void collectionRowOpensItsLinkAndLongPressRemovesIt() throws Exception {
        server.answer("/mag/user/v1/User/cancelCollect", "{\"success\":true}");
        UserCollectItem item = JSON.parseObject("{\"key\":\"k9\",\"title\":\"Saved\",\"link\":\"https://web.example/a\",\"to_user_id\":3,\"name\":\"Bob\",\"cat_name\":\"\"}", UserCollectItem.class);
        DataPageAdapter adapter = new DataPageAdapter(host, null, UserCollectItem.class, UserCollectDataView.class);
        adapter.add(item);
        View row = adapter.getView(0, null, new FrameLayout(host));
        assertEquals("Saved", ((TextView) row.findViewById(R.id.title1)).getText().toString());
        assertEquals("Bob", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        // An empty cat_name leaves theme1 hidden.
        assertEquals(View.GONE, row.findViewById(R.id.theme1).getVisibility());
        click(row.findViewById(R.id.collect_box));
        // Tapping opens the link as the url extra; a long press asks for confirmation and then
        // cancels the collection by its key.
        assertEquals("https://web.example/a", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        row.findViewById(R.id.collect_box).performLongClick();
        confirm();
        NetTest.await(() -> adapter.getValues().isEmpty());
        assertEquals("k9", server.lastRequest("/mag/user/v1/User/cancelCollect").param("key"));
    }

    @Test
    public void forumDynamicRowShowsThePostAndApplauds() throws Exception {
        server.answer("/mag/circle/v1/Forum/contentAddApplaud", "{\"success\":true}");
        FriendDynamicBean bean = JSON.parseObject("{\"id\":\"1\",\"tid\":\"55\",\"type\":\"forum\",\"title\":\"Hello\",\"click\":\"12阅读\",\"comment_count\":3,\"applaud_count\":5,"
                + "\"forum_name\":\"Board\",\"link\":\"https://web.example/t/55\",\"pics\":[{\"url\":\"a.jpg\"},{\"url\":\"b.jpg\"},{\"url\":\"c.jpg\"}]}", FriendDynamicBean.class);
        // Three pics are expected to fill the picboxs grid and hide the single pic view; the count
        // line joins click with comment_count.
        View row = row(FriendDynamicBean.class, UserForumDataView.class, bean);
        assertEquals("Board", ((TextView) row.findViewById(R.id.theme)).getText().toString());
        assertEquals("12阅读·3评论", ((TextView) row.findViewById(R.id.comment_count)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.picboxs).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.pic).getVisibility());
        click(row.findViewById(R.id.friend_dynamic_box));
        assertEquals("https://web.example/t/55", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        click(row.findViewById(R.id.applaudbox));
        // A successful applaud raises the shown count from 5 to 6, and content_id is the tid 55,
        // not the id 1.
        NetTest.await(() -> "6".equals(((TextView) row.findViewById(R.id.applauds_count)).getText().toString()));
        assertEquals("55", server.lastRequest("/mag/circle/v1/Forum/contentAddApplaud").param("content_id"));
    }
}
