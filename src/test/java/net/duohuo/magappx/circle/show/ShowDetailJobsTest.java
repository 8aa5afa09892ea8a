/*
 * Robolectric tests for ShowDetailActivity: the screen is opened from a magapp showView link, and
 * every endpoint it calls is answered with JSON queued on a per-test StubServer. setUp logs in as
 * user 11. HEAD names user 11 as the post's author, so the viewer is the author unless a test
 * switches userId to 99. open() launches the screen and waits until the served comments are in the
 * list. row(), more(), sheet() and pick() then reach comment rows and their action sheets, and
 * input() and send() drive the CommonCommentActivity that comment actions start. The tests cover
 * applauding, replying, pinning, deleting, reporting, copying and sorting comments, following the
 * author, the post menu, the applaud tab, floor replies, and two concurrent CreateVoiceUtil
 * conversions.
 */
package net.duohuo.magappx.circle.show;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.onlinevoice.CreateVoiceUtil;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.view.CoupPopWin;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailJobsTest {

    /**
     * Post 5 in circle 3, written by user 11 ("Ann"), with two comments counted. Tests derive
     * variants with String.replace, so these exact substrings must stay intact.
     */
    private static final String HEAD = "{\"success\":true,\"is_join_pcircle\":true,\"circle\":{\"id\":\"3\",\"name\":\"Cats\",\"style_type\":\"normal\"},"
            + "\"show\":{\"id\":\"5\",\"content\":\"Hello circle\",\"comment_count\":2,\"sharedata\":{\"title\":\"T\",\"linkurl\":\"http://site.example/s/5\"},\"user\":{\"id\":\"11\",\"name\":\"Ann\"}}}";
    /**
     * Floors are off ("0"). Comment 21 is by user 11, the viewer's own comment. Comment 22 is by
     * user 12, someone else's. Comment 21's applaud_count of 1 is why one applaud should show 2.
     */
    private static final String COMMENTS = "{\"success\":true,\"is_open_comment_lzl\":\"0\",\"list\":["
            + "{\"id\":21,\"content_id\":\"5\",\"content\":\"first\",\"applaud_count\":1,\"user\":{\"id\":11,\"name\":\"Ann\"}},"
            + "{\"id\":22,\"content_id\":\"5\",\"content\":\"second\",\"user\":{\"id\":12,\"name\":\"Bob\"}}]}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        AppStart.init();
        // A token and userId 11 make the screen treat the viewer as logged in and as the post's
        // author.
        Ioc.get(UserPreference.class).token = "t1";
        Ioc.get(UserPreference.class).userId = 11;
    }

    @After
    public void tearDown() {
        // Runs queued main-thread work before the server stops, so pending callbacks still find it
        // running.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.stop(server);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts only data rows. Example: adapter count 5 with one header and one footer gives 3. It
     * returns 0 before an adapter is set, so an await can poll it from the start.
     */
    private static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Both answers are queued before launch because the screen requests them while it starts.
     * Going through UrlScheme.toUrl builds the same intent a tapped link would. The wait for two
     * rows means both served comments are listed.
     */
    private ShowDetailActivity open(String head, String comments) throws Exception {
        server.answer("/mag/circle/v4/show/showView", head);
        server.answer("/mag/circle/v2/show/showCommentv2", comments);
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UrlScheme.toUrl(from, "magapp://showView?id=5");
        Intent in = shadowOf(from).getNextStartedActivity();
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, in).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        NetTest.await(() -> rows(list) >= 2);
        AppStart.settle();
        return activity;
    }

    /**
     * Builds a fresh, detached view for data row `at` (index = header count + at), with null as
     * convertView. Clicks on it reach the listeners the adapter binds, but it is not the view on
     * screen.
     */
    private static View row(ShowDetailActivity activity, int at) {
        ListView list = activity.findViewById(R.id.listview);
        return list.getAdapter().getView(list.getHeaderViewsCount() + at, null, list);
    }

    private static String text(View box, int id) {
        return ((TextView) box.findViewById(id)).getText().toString();
    }

    /**
     * Walks every shown dialog and keeps overwriting `found`, so the most recently shown match
     * wins. Returns null when none matches.
     */
    private Dialog shown(Class<?> type) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                found = d;
            }
        }
        return found;
    }

    /**
     * Takes the next started intent off the queue, checks that it targets CommonCommentActivity,
     * and builds that activity from it.
     */
    private CommonCommentActivity input(android.app.Activity from) {
        Intent in = shadowOf(from).getNextStartedActivity();
        assertEquals(CommonCommentActivity.class.getName(), in.getComponent().getClassName());
        return Robolectric.buildActivity(CommonCommentActivity.class, in).setup().get();
    }

    /**
     * Typing, then tapping send, then draining the main looper lets the send run before the test
     * waits on the server.
     */
    private static void send(CommonCommentActivity input, String text) {
        ((EditText) input.findViewById(R.id.comment_input)).setText(text);
        input.findViewById(R.id.comment_input_send).performClick();
        idle();
    }

    /**
     * Exact-text search over data rows. A row without a content view is skipped instead of
     * failing.
     */
    private static boolean listed(ShowDetailActivity activity, String content) {
        ListView list = activity.findViewById(R.id.listview);
        for (int i = 0; i < rows(list); i++) {
            TextView v = row(activity, i).findViewById(R.id.content);
            if (v != null && content.equals(v.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the labels in display order from the sheet's content, first child, then its first
     * child. Each item there must be a TextView or the cast throws.
     */
    private List<String> sheet(Dialog sheet) {
        List<String> names = new ArrayList<>();
        ViewGroup items = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        items = (ViewGroup) items.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            names.add(((TextView) items.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /**
     * Follows the same view path as sheet(). A missing label throws AssertionError naming it, so a
     * missing entry fails the test right here.
     */
    private void pick(Dialog sheet, String name) {
        ViewGroup items = (ViewGroup) ((ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (name.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Taps the row's more button and returns the latest ActionSheet, or null if none was shown.
     */
    private Dialog more(ShowDetailActivity activity, int at) {
        row(activity, at).findViewById(R.id.more).performClick();
        idle();
        return shown(ActionSheet.class);
    }

    /**
     * Counts every recorded request to the path; the delete test uses it to detect a reload.
     */
    private static long count(StubServer server, String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void aCommentIsApplaudedAndAReplyToItIsSentAndListed() throws Exception {
        ShowDetailActivity activity = open(HEAD, COMMENTS);
        server.answer("/mag/circle/v1/show/applaudComment", "{\"success\":true}");
        // Applauds comment 21 (row 0). The wait on "2" shows the count went up from the served 1.
        row(activity, 0).findViewById(R.id.applauds_icon).performClick();
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/applaudComment") != null);
        assertEquals("21", server.lastRequest("/mag/circle/v1/show/applaudComment").param("comment_id"));
        NetTest.await(() -> "2".equals(text(row(activity, 0), R.id.applauds_count)));

        server.answer("/mag/circle/v2/show/contentAddComment", "{\"success\":true,\"comment\":{\"id\":30,\"content_id\":\"5\",\"content\":\"me too\",\"user\":{\"id\":11,\"name\":\"Ann\"}}}");
        // Tapping row 1, Bob's comment 22, opens a reply addressed to Bob, so the sent comment
        // carries comment_id 22.
        row(activity, 1).findViewById(R.id.item_view).performClick();
        idle();
        CommonCommentActivity input = input(activity);
        assertEquals("回复 Bob", text(input.getWindow().getDecorView(), R.id.comment_input_to));
        send(input, "me too");
        NetTest.await(() -> server.lastRequest("/mag/circle/v2/show/contentAddComment") != null);
        StubServer.Request sent = server.lastRequest("/mag/circle/v2/show/contentAddComment");
        assertEquals("me too", sent.param("content"));
        assertEquals("5", sent.param("content_id"));
        assertEquals("22", sent.param("comment_id"));
        NetTest.await(() -> listed(activity, "me too"));
    }

    @Test
    public void aPostServedWithoutItsAuthorStillShowsItsHead() throws Exception {
        // Drops the post's user object, leaving a head with no author; the content must still
        // render.
        ShowDetailActivity activity = open(HEAD.replace(",\"user\":{\"id\":\"11\",\"name\":\"Ann\"}", ""), COMMENTS);
        assertTrue(AppStart.texts(activity.findViewById(R.id.listview)).contains("Hello circle"));
    }

    @Test
    public void aCommentFromTheBarIsSentForThePostAndListed() throws Exception {
        ShowDetailActivity activity = open(HEAD, COMMENTS);
        server.answer("/mag/circle/v2/show/contentAddComment", "{\"success\":true,\"comment\":{\"id\":31,\"content_id\":\"5\",\"content\":\"nice\",\"user\":{\"id\":11,\"name\":\"Ann\"}}}");
        // The comment bar opens a reply to the post itself: the hint names the author, and no
        // comment_id is sent.
        AppStart.tap(activity.findViewById(R.id.comment_box));
        CommonCommentActivity input = input(activity);
        assertEquals("回复Ann:", ((EditText) input.findViewById(R.id.comment_input)).getHint().toString());
        send(input, "nice");
        NetTest.await(() -> server.lastRequest("/mag/circle/v2/show/contentAddComment") != null);
        StubServer.Request sent = server.lastRequest("/mag/circle/v2/show/contentAddComment");
        assertEquals("nice", sent.param("content"));
        assertEquals("5", sent.param("content_id"));
        assertEquals(null, sent.param("comment_id"));
        NetTest.await(() -> listed(activity, "nice"));
    }

    @Test
    public void ownCommentsSheetPinsItAndDeletesItAfterConfirmThenReloadsTheComments() throws Exception {
        ShowDetailActivity activity = open(HEAD, COMMENTS);
        server.answer("/mag/circle/v1/Show/commentDelete", "{\"success\":true}");
        server.answer("/mag/pc/v1/pcComment/setTop", "{\"success\":true}");
        // Comment 21 belongs to the viewer, so its sheet offers pin; the request must carry
        // comment_id 21.
        pick(more(activity, 0), "置顶");
        NetTest.await(() -> server.lastRequest("/mag/pc/v1/pcComment/setTop") != null);
        assertEquals("21", server.lastRequest("/mag/pc/v1/pcComment/setTop").param("comment_id"));
        AppStart.settle();
        Dialog sheet = more(activity, 0);
        assertEquals(Arrays.asList("置顶", "评论", "举报", "删除"), sheet(sheet));
        // The load count is taken before deleting so the wait below can tell the reload after
        // deletion from earlier loads.
        long loads = count(server, "/mag/circle/v2/show/showCommentv2");
        pick(sheet, "删除");
        // Deletion goes through a confirm dialog; only its positive button sends the delete
        // request.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/Show/commentDelete") != null);
        assertEquals("21", server.lastRequest("/mag/circle/v1/Show/commentDelete").param("comment_id"));
        assertEquals("5", server.lastRequest("/mag/circle/v1/Show/commentDelete").param("content_id"));
        NetTest.await(() -> count(server, "/mag/circle/v2/show/showCommentv2") > loads);
    }

    @Test
    public void anothersCommentIsReportedWithThePickedReason() throws Exception {
        ShowDetailActivity activity = open(HEAD, COMMENTS);
        server.answer("/mag/user/v1/User/userReport", "{\"success\":true}");
        Dialog sheet = more(activity, 1);
        // Comment 22 is someone else's, so the sheet has only two entries and no pin or delete.
        assertEquals(Arrays.asList("评论", "举报"), sheet(sheet));
        pick(sheet, "举报");
        // Picks the second reason. The report has type 6 and names comment 22, post 5 and author
        // 12.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        NetTest.await(() -> server.lastRequest("/mag/user/v1/User/userReport") != null);
        StubServer.Request report = server.lastRequest("/mag/user/v1/User/userReport");
        assertEquals("6", report.param("type"));
        assertEquals("22", report.param("comment_id"));
        assertEquals("5", report.param("content_id"));
        assertEquals("12", report.param("to_user_id"));
        assertEquals("色情低俗", report.param("reason"));
    }

    @Test
    public void aLongPressOnACommentOffersToCopyItsText() throws Exception {
        ShowDetailActivity activity = open(HEAD, COMMENTS);
        View content = row(activity, 1).findViewById(R.id.content);
        // A long press on the comment text opens a CoupPopWin. Clicking its content copies
        // "second" to the clipboard and shows a toast.
        content.performLongClick();
        idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof CoupPopWin);
        pop.getContentView().performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSortChoicesReloadTheCommentsInTheirOrder() throws Exception {
        ShowDetailActivity activity = open(HEAD, COMMENTS);
        activity.findViewById(R.id.choice_order).performClick();
        // The first load sent no sort key, so the wait holds until a reload that includes one
        // arrives.
        NetTest.await(() -> server.lastRequest("/mag/circle/v2/show/showCommentv2").query.containsKey("sort"));
        assertEquals("desc", server.lastRequest("/mag/circle/v2/show/showCommentv2").query.get("sort"));
        assertEquals("倒序", text(activity.getWindow().getDecorView(), R.id.choice_order));
        activity.findViewById(R.id.choice_hot).performClick();
        NetTest.await(() -> "hot".equals(server.lastRequest("/mag/circle/v2/show/showCommentv2").query.get("sort")));
        activity.findViewById(R.id.choice_poster).performClick();
        NetTest.await(() -> "true".equals(server.lastRequest("/mag/circle/v2/show/showCommentv2").query.get("poster")));
        // After the poster filter the reload asks for page 1 again.
        assertEquals("1", server.lastRequest("/mag/circle/v2/show/showCommentv2").query.get("p"));
    }

    @Test
    public void theAuthorIsFollowedFromTheBarAndUnfollowedAfterConfirm() throws Exception {
        // userId 99 is not the author, so a follow control is offered.
        Ioc.get(UserPreference.class).userId = 99;
        ShowDetailActivity activity = open(HEAD, COMMENTS);
        server.answer("/mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        server.answer("/mag/user/v1/UserRelation/removeRelation", "{\"success\":true}");
        ((ListView) activity.findViewById(R.id.listview)).setSelection(3);
        TextView bar = activity.findViewById(R.id.attention);
        AppStart.tap(bar);
        idle();
        NetTest.await(() -> server.lastRequest("/mag/user/v1/UserRelation/fansAdd") != null);
        // Follow sends user_id 11. Both the bar and the head's attention view must switch to the
        // followed label.
        assertEquals("11", server.lastRequest("/mag/user/v1/UserRelation/fansAdd").query.get("user_id"));
        NetTest.await(() -> "已关注".equals(bar.getText().toString()));
        assertEquals("已关注", text(activity.getWindow().getDecorView(), R.id.show_head_attention));
        // Tapping again while following asks for confirmation; the positive button sends
        // removeRelation with remove_his=true.
        bar.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        NetTest.await(() -> server.lastRequest("/mag/user/v1/UserRelation/removeRelation") != null);
        assertEquals("true", server.lastRequest("/mag/user/v1/UserRelation/removeRelation").query.get("remove_his"));
        NetTest.await(() -> "关注".equals(bar.getText().toString()));
    }

    /**
     * Opens the post menu from the second navigation action and returns the latest
     * ShareDynamicPopWindow shown.
     */
    private ShareDynamicPopWindow postMenu(ShowDetailActivity activity) {
        activity.findViewById(R.id.navi_action_second).performClick();
        idle();
        return (ShareDynamicPopWindow) shown(ShareDynamicPopWindow.class);
    }

    /**
     * The RecyclerView is measured and laid out at an exact 4000x400 size so its items exist as
     * children. It returns the child whose des text matches, or null when none does.
     */
    private static View menuItem(Dialog menu, String name) {
        RecyclerView rv = menu.findViewById(R.id.shareother_recyclerview);
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 4000, 400);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (name.equals(text(rv.getChildAt(i), R.id.des))) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void anothersPostsMenuHasNoDeleteAndReportsThePostAndBlocksItsAuthor() throws Exception {
        Ioc.get(UserPreference.class).userId = 99;
        ShowDetailActivity activity = open(HEAD, COMMENTS);
        server.answer("/mag/user/v1/User/userReport", "{\"success\":true}");
        ShareDynamicPopWindow menu = postMenu(activity);
        // With viewer 99 the menu has no delete item, and reporting with the first reason sends
        // type 2 for post 5 and author 11.
        assertEquals(null, menuItem(menu, "删除"));
        menuItem(menu, "举报").performClick();
        idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        NetTest.await(() -> server.lastRequest("/mag/user/v1/User/userReport") != null);
        StubServer.Request report = server.lastRequest("/mag/user/v1/User/userReport");
        assertEquals("2", report.param("type"));
        assertEquals("5", report.param("content_id"));
        assertEquals("11", report.param("to_user_id"));

        server.answer("/mag/user/v1/user/blackAdd", "{\"success\":true}");
        // Blocking also needs confirmation; it sends black_id 11 and ends with a toast.
        menuItem(postMenu(activity), "拉黑").performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        NetTest.await(() -> server.lastRequest("/mag/user/v1/user/blackAdd") != null);
        assertEquals("11", server.lastRequest("/mag/user/v1/user/blackAdd").param("black_id"));
        NetTest.await(() -> "用户已加入黑名单".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ownPostIsEditedFromItsMenuAndDeletedAfterConfirmThenTheScreenCloses() throws Exception {
        // Injecting can_edit adds the edit entry. The author's edit opens ShowPostActivity with
        // contentId 5.
        ShowDetailActivity activity = open(HEAD.replace("\"success\":true,", "\"success\":true,\"can_edit\":true,"), COMMENTS);
        menuItem(postMenu(activity), "编辑").performClick();
        idle();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("5", edit.getStringExtra("contentId"));
        server.answer("/mag/circle/v1/Show/showDel", "{\"success\":true}");
        menuItem(postMenu(activity), "删除").performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirmed deletion sends showDel with id 5 and finishes the screen.
        NetTest.await(activity::isFinishing);
        assertEquals("5", server.lastRequest("/mag/circle/v1/Show/showDel").query.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aManagerOpensThePostsManagePageFromItsMenu() throws Exception {
        Ioc.get(UserPreference.class).userId = 99;
        // isManage is reset in finally so later tests do not see a manager.
        Ioc.get(UserPreference.class).isManage = true;
        try {
            ShowDetailActivity activity = open(HEAD, COMMENTS);
            server.answer("/mag/circle/v1/adminCircle/wapManage", "{\"success\":true,\"data\":{\"link\":\"http://127.0.0.1/manage\"}}");
            menuItem(postMenu(activity), "管理").performClick();
            idle();
            NetTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals("http://127.0.0.1/manage", page.getStringExtra("url"));
        } finally {
            Ioc.get(UserPreference.class).isManage = false;
        }
    }

    @Test
    public void theApplaudTabListsWhoApplaudedAndOpensTheirHome() throws Exception {
        server.answer("/mag/circle/v1/show/applaudPage", "{\"success\":true,\"total\":2,\"list\":[{\"user\":{\"id\":41,\"name\":\"Cid\"}},{\"user\":{\"id\":42,\"name\":\"Dee\"}}]}");
        ShowDetailActivity activity = open(HEAD, COMMENTS);
        TextView tab = activity.findViewById(R.id.tool_applaud);
        // The tab label follows the served total of 2. Switching to the tab lists the users, and
        // the first row opens user 41's home.
        NetTest.await(() -> "点赞 2".equals(tab.getText().toString()));
        tab.performClick();
        idle();
        ListView list = activity.findViewById(R.id.listview);
        NetTest.await(() -> rows(list) >= 2);
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Cid", text(first, R.id.show_user_name));
        first.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("41", home.getStringExtra("userId"));
        // Switching back to the comment tab lists comment 21 first again.
        activity.findViewById(R.id.tool_comment).performClick();
        idle();
        assertEquals("first", text(row(activity, 0), R.id.content));
    }

    @Test
    public void withFloorsOpenACommentOpensItsDetailAndAFloorReplyShowsAsItsFirstFloor() throws Exception {
        // Floors are on ("1"). Comment 21 carries one floor reply, 23 by user 13 ("Cid").
        ShowDetailActivity activity = open(HEAD, "{\"success\":true,\"is_open_comment_lzl\":\"1\",\"list\":["
                + "{\"id\":21,\"content_id\":\"5\",\"content\":\"first\",\"reply_count\":1,\"user\":{\"id\":12,\"name\":\"Bob\"},"
                + "\"reply_item\":[{\"id\":23,\"user_id\":\"13\",\"name\":\"Cid\",\"content\":\"agreed\",\"reply_id\":\"13\",\"floor_user_id\":\"13\"}]},"
                + "{\"id\":22,\"content_id\":\"5\",\"content\":\"second\",\"user\":{\"id\":12,\"name\":\"Bob\"}}]}");
        View row = row(activity, 0);
        row.findViewById(R.id.item_view).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowCommentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("21", JSON.parseObject(detail.getStringExtra("headComment")).getString("id"));

        server.answer("/mag/circle/v2/show/contentAddComment", "{\"success\":true,\"comment\":{\"id\":30,\"content_id\":\"5\",\"content\":\"sure\",\"to_user_id\":\"13\",\"reply_user_name\":\"Cid\",\"user\":{\"id\":11,\"name\":\"Ann\"}}}");
        ListView list = activity.findViewById(R.id.listview);
        // The on-screen row is used here, not row(), because the test watches that view update
        // after the reply. setSelection makes comment 21 the first visible child.
        list.setSelection(list.getHeaderViewsCount());
        idle();
        // The second child of the floor box is the floor reply from Cid.
        ViewGroup floor = (ViewGroup) ((ViewGroup) list.getChildAt(0).findViewById(R.id.reply_lzl_box)).getChildAt(1);
        AppStart.tap(floor.findViewById(R.id.click_number));
        CommonCommentActivity input = input(activity);
        assertEquals("回复 Cid", text(input.getWindow().getDecorView(), R.id.comment_input_to));
        send(input, "sure");
        NetTest.await(() -> server.lastRequest("/mag/circle/v2/show/contentAddComment") != null);
        StubServer.Request sent = server.lastRequest("/mag/circle/v2/show/contentAddComment");
        // Replying to a floor sends the floor's id as comment_id and the head comment 21 as
        // parent_comment_id. The new reply then shows in that floor slot.
        assertEquals("23", sent.param("comment_id"));
        assertEquals("21", sent.param("parent_comment_id"));
        NetTest.await(() -> "Ann".equals(text(floor, R.id.user_name)));
        assertEquals("回复 Cid：sure", text(floor, R.id.reply_content));
    }

    @Test
    public void twoTextsTurnedIntoAudioAtOnceBothComplete() throws Exception {
        // The engine and engineReady are static fields read by reflection. If engineReady is still
        // null, onInit(SUCCESS) is fired by hand so conversions can start.
        CreateVoiceUtil.initVoice(RuntimeEnvironment.getApplication(), null);
        Field engine = CreateVoiceUtil.class.getDeclaredField("engine");
        Field engineReady = CreateVoiceUtil.class.getDeclaredField("engineReady");
        engine.setAccessible(true);
        engineReady.setAccessible(true);
        ShadowTextToSpeech tts = shadowOf((TextToSpeech) engine.get(null));
        if (engineReady.get(null) == null) {
            tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        List<String> complete = new ArrayList<>();
        List<CreateVoiceUtil> utils = new ArrayList<>();
        // The system property is set only while the two conversions start and is cleared in
        // finally.
        System.setProperty("robolectric.enableShadowTtsSynthesisToFileCallbackSuppression", "true");
        try {
            for (String text : Arrays.asList("first", "second")) {
                CreateVoiceUtil util = new CreateVoiceUtil(RuntimeEnvironment.getApplication());
                util.setOnCreateVoiceListener(new CreateVoiceUtil.OnCreateVoiceListener() {
                    @Override
                    public void onSuccess(String audioPath, int voicePart) {
                    }

                    @Override
                    public void onFail() {
                        // A failure adds "<text> failed", so it would break the expected list.
                        complete.add(text + " failed");
                    }

                    @Override
                    public void allComplete(JSONArray voiceArr) {
                        complete.add(text);
                    }
                });
                util.init(text);
                utils.add(util);
            }
        } finally {
            System.clearProperty("robolectric.enableShadowTtsSynthesisToFileCallbackSuppression");
        }
        // Each utility's first part is marked done using the id built here from the utility's
        // hashCode plus "_1". Both must then reach allComplete, in the order first, second.
        tts.getUtteranceProgressListener().onDone(utils.get(0).hashCode() + "_1");
        tts.getUtteranceProgressListener().onDone(utils.get(1).hashCode() + "_1");
        idle();
        assertEquals(Arrays.asList("first", "second"), complete);
    }
}
