/*
 * Robolectric tests build one CommentDataView row inside a CommonCommentActivity and check how it
 * renders and what applaud requests it sends to a stub server. In setUp the adapter and a
 * CommentInfo are attached before setData supplies a comment with one reply. The tests read text
 * through the text helper, click applaud icons and wait on the stub server or the shown count.
 */
package net.duohuo.magappx.common.dataview;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentDataViewJobsTest {

    private StubServer server;
    private CommentDataView row;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        AppStart.init();
        Ioc.get(UserPreference.class).token = "tk";
        CommonCommentActivity activity = Robolectric.buildActivity(CommonCommentActivity.class).setup().get();
        row = new CommentDataView(activity);
        BeanAdapter adapter = new BeanAdapter(activity);
        // The flag is set to "1", and rowShowsUserTextAndReplies expects the reply box to be
        // visible.
        adapter.set("is_open_comment_lzl", "1");
        row.setAdapter(adapter);
        CommentInfo info = new CommentInfo();
        // The applaud URL points at the stub server, so clicks land on /comment/applaud.
        info.setCommentApplaudAddUrl(server.baseUrl() + "/comment/applaud");
        row.set(CommentDataView.commenttag, info);
        // Comment id 11 on content 5 has applaud_count 3 and one reply, id 12 by Bob.
        row.setData(JSON.parseObject("{\"id\":11,\"content_id\":\"5\",\"content\":\"first!\",\"applaud_count\":3,\"reply_count\":1,"
                + "\"user\":{\"id\":2,\"name\":\"Ann\"},\"reply_item\":[{\"id\":12,\"name\":\"Bob\",\"content\":\"agreed\",\"reply_id\":\"2\",\"floor_user_id\":\"2\"}]}", Comment.class));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.stop(server);
    }

    /**
     * Casts the found view to TextView, so an id that is missing or not a text view fails with an
     * exception.
     */
    private String text(View box, int id) {
        return ((TextView) box.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsUserTextAndReplies() {
        View root = row.getRootView();
        assertEquals("Ann", text(root.findViewById(R.id.name_box), R.id.user_name));
        assertEquals("first!", text(root, R.id.content));
        // Child 1 of the reply box is taken as the first reply row; child 0 is not a reply.
        ViewGroup floor = (ViewGroup) ((ViewGroup) root.findViewById(R.id.reply_lzl_box)).getChildAt(1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.reply_lzl_box).getVisibility());
        assertEquals("Bob", text(floor, R.id.user_name));
        assertEquals("agreed", text(floor, R.id.reply_content));
        assertEquals("3", text(root, R.id.applauds_count));
    }

    @Test
    public void applaudSendsTheRequestAndCounts() throws Exception {
        server.answer("/comment/applaud", "{\"success\":true}");
        row.getRootView().findViewById(R.id.applauds_icon).performClick();
        // The wait ends once the count reads 4, one more than the 3 set in setUp. The request must
        // carry comment id 11 and content id 5.
        NetTest.await(() -> "4".equals(text(row.getRootView(), R.id.applauds_count)));
        assertEquals("11", server.lastRequest("/comment/applaud").param("comment_id"));
        assertEquals("5", server.lastRequest("/comment/applaud").param("content_id"));
    }

    @Test
    public void aNewReplyShownAsAFloorIsLikedByItsOwnId() throws Exception {
        server.answer("/comment/applaud", "{\"success\":true}");
        // The new reply, id 13 by Cy, is expected to appear at child 1 of the reply box, where
        // Bob's reply was.
        row.disposeComment(JSON.parseObject("{\"id\":13,\"content_id\":\"5\",\"content\":\"me too\",\"to_user_id\":\"2\",\"user\":{\"id\":7,\"name\":\"Cy\"}}", Comment.class));
        ViewGroup floor = (ViewGroup) ((ViewGroup) row.getRootView().findViewById(R.id.reply_lzl_box)).getChildAt(1);
        assertEquals("Cy", text(floor, R.id.user_name));
        floor.findViewById(R.id.lzl_applauds_icon).performClick();
        NetTest.await(() -> server.lastRequest("/comment/applaud") != null);
        // Applauding that reply sends its own id 13, not the parent comment's 11.
        assertEquals("13", server.lastRequest("/comment/applaud").param("comment_id"));
    }
}
