/*
 * Robolectric tests for the circle screens: clock-in, the forum list with its tabs and filter,
 * thread and circle rows, sharing a link to a post, and picture compression. Each test runs
 * against AppStart.serve()'s StubServer with canned JSON answers keyed by path, a signed-in token
 * "t1", and a bare MagBaseActivity as host for starting screens and inflating rows. Tests then
 * check the parameters the server recorded and what the views show. Asynchronous work is awaited
 * with NetTest.await and main-looper idling, and tearDown drains the looper before stopping the
 * server.
 */
package net.duohuo.magappx.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.circle.AllCircleActivity;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleClassifyView;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import androidx.viewpager.widget.ViewPager;

import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import top.zibin.luban.OnCompressListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {

    /**
     * Kept as constants because tests answer these paths again mid-test and read back their last
     * request.
     */
    private static final String INFO = "/mag/circle/v1/PunchCard/circleInfo";
    private static final String RECORD = "/mag/circle/v1/PunchCard/addPunchCardRecord";

    private StubServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // The server comes first, then AppStart.init(), then the token, so the host activity is
        // built in a signed-in app. The two content lists get empty answers so both clock-in tabs
        // can load.
        server = AppStart.serve();
        AppStart.init();
        Ioc.get(UserPreference.class).token = "t1";
        host = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        server.answer(INFO, info(1));
        server.answer("/mag/circle/v1/PunchCard/contentNew", "{\"success\":true,\"list\":[]}");
        server.answer("/mag/circle/v1/PunchCard/contentHot", "{\"success\":true,\"list\":[]}");
    }

    @After
    public void tearDown() {
        // Queued main-thread work runs here while the server is still up, before stop().
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.stop(server);
    }

    /**
     * Only punch_card_status varies. Tests start from 1 and answer 2 after a record is sent, which
     * the clocked-in header is checked against.
     */
    private static String info(int status) {
        return "{\"success\":true,\"data\":{\"name\":\"Run\",\"des\":\"Daily\",\"joined\":true,\"punch_card_status\":" + status + ",\"card_type\":1,\"rank_num\":3,\"punch_card_num\":2}}";
    }

    /**
     * Idling after the click lets work the click posted to the main thread run before the test
     * asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wraps a single item in a DataPageAdapter bound to the given bean and view classes. It
     * returns the view for position 0, inflated into a throwaway FrameLayout parent.
     */
    private View row(Class bean, Class view, Object item) {
        DataPageAdapter adapter = new DataPageAdapter(host, null, bean, view);
        adapter.add(item);
        return adapter.getView(0, null, new FrameLayout(host));
    }

    private View typed(String type, String json) {
        DataPageAdapter adapter = new DataPageAdapter(host, null, type);
        // Inserts the row type before the leading tid key, so {"tid":"31",...} becomes
        // {"_type":"normal","tid":"31",...}. The object is wrapped in an array, and TypeBean
        // parses it so the adapter picks that type's row view. JSON that doesn't start with {"tid
        // is left untagged.
        adapter.addAll(TypeBean.parseList("[" + json.replace("{\"tid", "{\"_type\":\"" + type + "\",\"tid") + "]", Object.class));
        return adapter.getView(0, null, new FrameLayout(host));
    }

    private ClockinActivity clockin() throws Exception {
        Intent intent = new Intent(host, ClockinActivity.class).putExtra("circleId", "9");
        ClockinActivity activity = Robolectric.buildActivity(ClockinActivity.class, intent).setup().get();
        // Returns only once the button shows the starting label, so each test begins on a screen
        // that has applied its loaded data.
        NetTest.await(() -> "立即打卡".equals(button(activity).getText().toString()));
        return activity;
    }

    private static TextView button(ClockinActivity activity) {
        // The button is found among the list's siblings rather than by findViewById, which could
        // match the header's view with the same id.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.listview).getParent();
        for (int i = 0; ; i++) {
            if (root.getChildAt(i).getId() == R.id.btn_clockin) {
                return (TextView) root.getChildAt(i);
            }
        }
    }

    /**
     * Finds the first adapter position whose row holds clock_name, which is the clock-in header,
     * and returns the row `after` positions later. 0 gives the header and 1 the row holding the
     * tab strip. Rows are built fresh each call, so they reflect current data.
     */
    private static View header(ClockinActivity activity, int after) {
        ListView list = activity.findViewById(R.id.listview);
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        for (int i = 0; ; i++) {
            if (adapter.getView(i, null, list).findViewById(R.id.clock_name) != null) {
                return adapter.getView(i + after, null, list);
            }
        }
    }

    @Test
    public void clockinShowsItsHeaderAndTwoContentTabs() throws Exception {
        ClockinActivity activity = clockin();
        // The "circleId" extra of 9 must reach the info request as circle_id.
        assertEquals("9", server.lastRequest(INFO).param("circle_id"));
        assertEquals("Run", ((TextView) header(activity, 0).findViewById(R.id.clock_name)).getText().toString());
        assertEquals("Daily", ((TextView) header(activity, 0).findViewById(R.id.clockIn_des)).getText().toString());
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/PunchCard/contentNew") != null);
        assertEquals("9", server.lastRequest("/mag/circle/v1/PunchCard/contentNew").param("circle_id"));
        // Header row 1, its first child, then that child's first child is the tab strip; its
        // second child is the hot tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) ((ViewGroup) header(activity, 1)).getChildAt(0)).getChildAt(0);
        click(strip.getChildAt(1));
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/PunchCard/contentHot") != null);
        assertEquals("9", server.lastRequest("/mag/circle/v1/PunchCard/contentHot").param("circle_id"));
    }

    @Test
    public void clockingInSendsTheRecordAndShowsClockedIn() throws Exception {
        ClockinActivity activity = clockin();
        assertEquals(View.VISIBLE, header(activity, 0).findViewById(R.id.btn_clockin).getVisibility());
        // Both answers are set before the click, so the record succeeds and the info that follows
        // reports status 2.
        server.answer(RECORD, "{\"success\":true,\"data\":{\"punch_card_num\":\"3\",\"gold_coins_num\":\"5\",\"rank_num\":\"1\"}}");
        server.answer(INFO, info(2));
        click(button(activity));
        NetTest.await(() -> "发表心得".equals(button(activity).getText().toString()));
        assertEquals("9", server.lastRequest(RECORD).param("circle_id"));
        NetTest.await(() -> header(activity, 0).findViewById(R.id.btn_clockined).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, header(activity, 0).findViewById(R.id.btn_clockin).getVisibility());
    }

    @Test
    public void signedOutClockingInAsksForSignIn() throws Exception {
        // A null token counts as signed out: the click must start LoginActivity and send no
        // record.
        Ioc.get(UserPreference.class).token = null;
        ClockinActivity activity = clockin();
        click(button(activity));
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
        assertNull(server.lastRequest(RECORD));
    }

    /**
     * Turns on the basic-information and active-list sections and gives two tabs. Only the name
     * varies, so a refresh shows up as a changed title.
     */
    private static String forum(String name) {
        return "{\"success\":true,\"circle_basic_information\":{\"id\":4,\"name\":\"" + name + "\",\"isjoined\":true},\"circle_index_config\":{\"basic_information\":\"1\",\"active_list\":\"1\"},"
                + "\"circle_active_list\":{\"fans_list\":[]},\"list\":[{\"name\":\"All\"},{\"name\":\"Hot\"}]}";
    }

    @Test
    public void forumShowsItsHeaderAndTabsAndRefreshLoadsAgain() throws Exception {
        String config = "/mag/circle/v2/forum/getCircleCatConfig";
        server.answer(config, forum("Board"));
        Intent intent = new Intent(host, ForumStyleListActivity.class).putExtra("circleId", "4").putExtra("fid", "8");
        ForumStyleListActivity activity = Robolectric.buildActivity(ForumStyleListActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.id_stickynavlayout_viewpager);
        // A pager adapter appears only once the config answer has been applied.
        NetTest.await(() -> pager.getAdapter() != null);
        assertEquals("8", server.lastRequest(config).param("fid"));
        assertEquals("Board", ((TextView) activity.findViewById(R.id.info)).getText().toString());
        // The two entries of "list" give two pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_stickynavlayout_indicator).getVisibility());
        // Re-answered before autoRefresh, so "Board 2" in the info view proves the refresh
        // requested the config again.
        server.answer(config, forum("Board 2"));
        ((RefreshScollStickyNavLayout) activity.findViewById(R.id.sticky)).autoRefresh();
        NetTest.await(() -> "Board 2".equals(((TextView) activity.findViewById(R.id.info)).getText().toString()));
    }

    /**
     * Builds every row fresh and returns the first whose title text equals the given title
     * exactly, or null if none does.
     */
    private static View titled(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView titleV = row.findViewById(R.id.title);
            if (titleV != null && titleV.getText().toString().equals(title)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void forumTabListsItsThreadsUnderThePinnedOneAndAFilterReloadsIt() throws Exception {
        String threads = "/mag/circle/v2/forum/forumView";
        // Only the first tab has a sort_id of 5 and params with order=new, which its thread
        // requests and filter must carry.
        server.answer("/mag/circle/v2/forum/getCircleCatConfig", "{\"success\":true,\"circle_basic_information\":{\"id\":4,\"name\":\"Board\"},"
                + "\"list\":[{\"name\":\"All\",\"sort_id\":\"5\",\"params\":{\"order\":\"new\"}},{\"name\":\"Hot\"}]}");
        server.answer(threads, "{\"success\":true,\"list\":[{\"tid\":\"31\",\"title\":\"Thread\",\"user_name\":\"Ann\",\"click\":\"9阅读\",\"link\":\"https://web.example/t/31\"}]}");
        server.answer("/mag/circle/v2/forum/forumViewTopList", "{\"success\":true,\"list\":[{\"tid\":\"30\",\"title\":\"Rules\",\"top\":1,\"user_name\":\"Mod\",\"link\":\"https://web.example/t/30\"}]}");
        // Opening through the magapp link also checks that this route starts
        // ForumStyleListActivity with the ids from the link.
        UrlScheme.toUrl(host, "magapp://forumThreadList?circleId=4&fid=8");
        ForumStyleListActivity activity = Robolectric.buildActivity(ForumStyleListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        NetTest.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ForumMultipleFragment && f.getView() != null));
        // The fragment whose position argument is 0 is the first tab; get() throws if no such
        // fragment exists yet.
        ListView list = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getArguments().getInt("position") == 0).findFirst().get().getView().findViewById(R.id.listview);
        // The pinned thread from the top list is expected with a prefix before its title.
        NetTest.await(() -> titled(list, "Thread") != null && titled(list, "置顶 Rules") != null);
        // The thread request must combine fid and circle_id from the link with the tab's own order
        // param.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(threads) && "8".equals(r.param("fid")) && "4".equals(r.param("circle_id")) && "new".equals(r.param("order"))));
        assertEquals("8", server.lastRequest("/mag/circle/v2/forum/forumViewTopList").param("fid"));
        assertEquals("Ann 9阅读", ((TextView) titled(list, "Thread").findViewById(R.id.click)).getText().toString());
        // The pinned item has no click count, so only the user name and a trailing space remain.
        assertEquals("Mod ", ((TextView) titled(list, "置顶 Rules").findViewById(R.id.click)).getText().toString());
        click(titled(list, "置顶 Rules").findViewById(R.id.thread_item_layout));
        assertEquals("https://web.example/t/30", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        click(titled(list, "Thread").findViewById(R.id.thread_item_layout));
        assertEquals("https://web.example/t/31", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // The first tab's entry in the indicator opens the filter, and the tab's sort_id reaches
        // it as sortid.
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.id_stickynavlayout_indicator)).getChildAt(0)).getChildAt(0));
        Intent filter = shadowOf(activity).getNextStartedActivity();
        assertEquals("5", filter.getStringExtra("sortid"));
        // Simulates the filter returning two JSON objects. The reload must send their keys as
        // parameters while keeping order=new and fid 8.
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("firstJson", "{\"typeid\":\"3\"}").putExtra("secondJson", "{\"price\":\"2\"}"));
        NetTest.await(() -> server.requests().stream().anyMatch(r -> r.path.equals(threads) && "3".equals(r.param("typeid")) && "2".equals(r.param("price")) && "new".equals(r.param("order")) && "8".equals(r.param("fid"))));
        // Lets the reload finish before tearDown stops the server.
        AppStart.settle();
    }

    @Test
    public void threadRowsShowTheirThreadAndOpenIt() throws Exception {
        // Starts with {"tid so typed() can tag it. The normal row joins user_name and click with a
        // space.
        String json = "{\"tid\":\"31\",\"title\":\"Thread\",\"user_name\":\"Ann\",\"click\":\"9阅读\",\"lastpost\":\"today\",\"applaud_count\":2,\"link\":\"https://web.example/t/31\"}";
        View normal = typed("normal", json);
        assertEquals("Thread", ((TextView) normal.findViewById(R.id.title)).getText().toString());
        assertEquals("Ann 9阅读", ((TextView) normal.findViewById(R.id.click)).getText().toString());
        click(normal.findViewById(R.id.thread_item_layout));
        assertEquals("https://web.example/t/31", shadowOf(host).getNextStartedActivity().getStringExtra("url"));

        server.answer("/mag/circle/v1/Forum/contentAddApplaud", "{\"success\":true}");
        // The friends row shows the click count alone, and its thumbs-up posts an applaud that
        // raises applaud_count from 2 to 3 on screen.
        View friend = typed("friends", json);
        assertEquals("Thread", ((TextView) friend.findViewById(R.id.title)).getText().toString());
        assertEquals("9阅读", ((TextView) friend.findViewById(R.id.click_number)).getText().toString());
        click(friend.findViewById(R.id.top));
        assertEquals("https://web.example/t/31", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        click(friend.findViewById(R.id.thumbs_up));
        NetTest.await(() -> "3".equals(((TextView) friend.findViewById(R.id.pic_zan)).getText().toString()));
        assertEquals("31", server.lastRequest("/mag/circle/v1/Forum/contentAddApplaud").param("content_id"));
    }

    @Test
    public void circleRowsShowWhatTheyAreGivenAndOpenTheirRoutes() throws Exception {
        // Clicking the classify row starts the sort screen, with the numeric id 6 passed as the
        // string cateId alongside its type.
        View classify = row(net.duohuo.magappx.circle.circle.model.CircleClassifyItem.class, CircleClassifyView.class,
                JSON.parseObject("{\"id\":6,\"name\":\"Pets\",\"des\":\"All pets\",\"type\":\"show\"}", net.duohuo.magappx.circle.circle.model.CircleClassifyItem.class));
        assertEquals("Pets", ((TextView) classify.findViewById(R.id.name)).getText().toString());
        click(classify.findViewById(R.id.circle_classify));
        Intent sort = shadowOf(host).getNextStartedActivity();
        assertEquals("6", sort.getStringExtra("cateId"));
        assertEquals("show", sort.getStringExtra("type"));

        server.answer("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        // isjoined false shows the join label; des is shown in create_time. Joining posts
        // circleAttention and hides the button.
        View basic = row(com.alibaba.fastjson.JSONObject.class, CircleBasicInfomationDataView.class, JSON.parseObject("{\"id\":4,\"name\":\"Cats\",\"des\":\"Long\",\"isjoined\":false}"));
        assertEquals("Long", ((TextView) basic.findViewById(R.id.create_time)).getText().toString());
        assertEquals(host.getString(R.string.circle_button_join), ((TextView) basic.findViewById(R.id.add)).getText().toString());
        click(basic.findViewById(R.id.add));
        NetTest.await(() -> basic.findViewById(R.id.add).getVisibility() == View.GONE);
        assertEquals("4", server.lastRequest("/mag/circle/v1/show/circleAttention").param("circle_id"));

        // With two fans, avatar slots 0 and 1 are shown and slot 2 is hidden. The box opens the
        // member list with circle_id 4.
        View active = row(com.alibaba.fastjson.JSONObject.class, ActiveUserDataView.class,
                JSON.parseObject("{\"type\":\"show\",\"circle_id\":\"4\",\"managers\":{\"name\":\"Host\"},\"fans_list\":[{\"head\":\"a.jpg\"},{\"head\":\"b.jpg\"}]}"));
        assertEquals("Host", ((TextView) active.findViewById(R.id.host)).getText().toString());
        ViewGroup avatars = active.findViewById(R.id.active_user);
        assertEquals(View.VISIBLE, avatars.getChildAt(1).getVisibility());
        assertEquals(View.GONE, avatars.getChildAt(2).getVisibility());
        click(active.findViewById(R.id.box));
        Intent members = shadowOf(host).getNextStartedActivity();
        assertTrue(members.getComponent().getClassName().endsWith("ShowMemberActivity"));
        assertEquals("4", members.getStringExtra("circle_id"));
    }

    @Test
    public void linkSharedToAPostFirstPicksACircleThenOpensTheEditorInIt() throws Exception {
        // With jump_to_circle cleared, sharing first starts the circle picker.
        Ioc.get(SiteConfig.class).jump_to_circle = null;
        server.answer("/mag/circle/v1/circle/allCircleList", "{\"success\":true,\"list\":[{\"name\":\"Cats\",\"simple_des\":\"About cats\",\"link\":\"magapp://groupDetail?circleId=4&fid=8\"}]}");
        // The shared link's id 12 must come out as linkId on the editor intent.
        OperationHelper.shareLinkToPost(host, "12", "Trip", "p.jpg", "", "", null, "info");
        AllCircleActivity circles = Robolectric.buildActivity(AllCircleActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ListView list = circles.findViewById(R.id.listview);
        // The wrapped DataPageAdapter counts loaded circles only, without list headers.
        DataPageAdapter adapter = (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        NetTest.await(() -> adapter.getCount() > 0);
        View row = adapter.getView(0, null, list);
        assertEquals("About cats", ((TextView) row.findViewById(R.id.des)).getText().toString());
        // Picking a row opens the post editor with the circle id 4 taken from the row's link and
        // the circle name as its title, and it finishes the picker.
        click(row.findViewById(R.id.item_view));
        Intent post = shadowOf(host).getNextStartedActivity();
        assertTrue(post.getComponent().getClassName().endsWith("ShowPostActivity"));
        assertEquals("4", post.getStringExtra("circle_id"));
        assertEquals("Cats", post.getStringExtra("circleTitle"));
        assertEquals("12", post.getStringExtra("linkId"));
        assertTrue(circles.isFinishing());
    }

    /**
     * The one-element array lets the anonymous listener hand back its result. onError does
     * nothing, so a failed compress leaves out[0] null and the await does not succeed.
     */
    private File compressed(File picture) throws Exception {
        File[] out = new File[1];
        OperationHelper.compress(host, picture.getPath(), new OnCompressListener() {
            public void onStart() {
            }

            public void onSuccess(File file) {
                out[0] = file;
            }

            public void onError(Throwable e) {
            }
        });
        NetTest.await(() -> out[0] != null);
        return out[0];
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesAreCompressedIntoTheCacheBeforeUploadButGifsAreNot() throws Exception {
        // Random opaque pixels, seeded with 1, make a large and repeatable JPEG at quality 100.
        // OR-ing 0xff000000 sets full alpha over the random RGB value.
        int[] pixels = new int[1500 * 1000];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        File picture = new File(host.getFilesDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(pixels, 1500, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        File small = compressed(picture);
        // The output must be a new, non-empty file in FileUtil's cache folder that is smaller than
        // the input.
        assertEquals(FileUtil.getCacheDir().getAbsolutePath(), small.getParentFile().getAbsolutePath());
        assertTrue(small.length() > 0 && small.length() < picture.length());
        File gif = new File(host.getFilesDir(), "b.gif");
        // The same bytes under a .gif name must come back as the very same file, uncompressed.
        assertTrue(picture.renameTo(gif));
        assertEquals(gif, compressed(gif));
    }

    @Test
    public void forumSheetOutlivesAFailedDetailAndTheNavigatorFollowShowsInTheInfoView() throws Exception {
        // An unjoined circle shows the add button, and the detail request is answered with a
        // failure.
        server.answer("/mag/circle/v2/forum/getCircleCatConfig", forum("Board").replace("\"isjoined\":true", "\"isjoined\":false"));
        server.answer("/mag/circle/v1/forum/forumDetail", "{\"success\":false,\"msg\":\"x\"}");
        server.answer("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        Intent intent = new Intent(host, ForumStyleListActivity.class).putExtra("circleId", "4").putExtra("fid", "8");
        ForumStyleListActivity activity = Robolectric.buildActivity(ForumStyleListActivity.class, intent).setup().get();
        NetTest.await(() -> activity.findViewById(R.id.add) != null);
        View add = activity.findViewById(R.id.add);
        assertEquals(View.VISIBLE, add.getVisibility());
        // The third navigation action requests the detail for fid 8. The screen must still handle
        // the follow after that failure.
        AppStart.tap(activity.findViewById(R.id.navi_action_third));
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/forum/forumDetail") != null);
        AppStart.settle();
        assertEquals("8", server.lastRequest("/mag/circle/v1/forum/forumDetail").param("fid"));

        // The second navigation action follows the circle: the request carries circle_id 4, and
        // the info view's add button disappears.
        click(activity.findViewById(R.id.navi_action_second));
        NetTest.await(() -> add.getVisibility() == View.GONE);
        assertEquals("4", server.lastRequest("/mag/circle/v1/show/circleAttention").param("circle_id"));
    }
}
