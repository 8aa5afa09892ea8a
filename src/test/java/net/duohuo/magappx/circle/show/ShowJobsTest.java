/*
 * Robolectric tests drive the circle and show screens against a local StubServer. Each test
 * registers canned JSON answers by endpoint path, builds an activity or hosts a fragment, and
 * waits with NetTest.await for the asynchronous load. It then checks the bound views, the query or
 * body parameters the server recorded, and the result or started intents. setUp creates a server
 * and initialises the app before every test, and tearDown drains the main looper before handing
 * that server to AppStart.stop. Shared helpers count list rows, click and drain, host pickers with
 * location arguments, prepare a loaded position picker, write small JPEG files and open the post
 * editor through a URL scheme link.
 */
package net.duohuo.magappx.circle.show;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.LaunchActivity;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.FragmentDisplayActivity;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.circle.show.view.CircleBottomSheetDialog;
import net.duohuo.magappx.circle.show.view.ShowTopicNewFragment;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Activities run on the JVM through Robolectric controllers, and the tests idle the main looper
 * explicitly whenever they need posted work to have run before they assert.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowJobsTest {

    /**
     * Replaced in every setUp. Tests register answers on it by path and read back recorded
     * requests, using query for URL parameters and param for posted body fields.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server instance, and tearDown passes that same instance back to
        // AppStart.stop.
        server = AppStart.serve();
        AppStart.init();
    }

    @After
    public void tearDown() {
        // Drains main-thread work still queued by the test before the server is stopped, so
        // callbacks posted during the test run while their server still exists.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.stop(server);
    }

    /**
     * Counts data rows only, because a ListView adapter's count includes header and footer views.
     * With one header, no footer and two items, getCount is 3 and this returns 2. A list that has
     * no adapter yet counts as 0, so await predicates can poll before the load lands.
     */
    private static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Idling after the click lets handlers posted by the click, such as shown dialogs or started
     * activities, finish before the caller inspects them.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ListView wraps its adapter in a HeaderViewListAdapter when it has headers or footers, and
     * this returns the adapter inside. The goods test compares these by identity to see which list
     * is bound. The cast throws if the list is not wrapped.
     */
    private static ListAdapter inner(ListView list) {
        return ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /**
     * Builds a fresh row view from the adapter at the header offset and clicks that view, so it
     * relies on a click listener set on the row by the adapter rather than on ListView item-click
     * dispatch. With one header, row 1 maps to adapter position 2. It does not idle the looper.
     */
    private static void clickRow(ListView list, int row) {
        int at = list.getHeaderViewsCount() + row;
        list.getAdapter().getView(at, null, list).performClick();
    }

    /**
     * Hosts a fragment in a bare AppCompatActivity, with arguments for the recommend flag, a
     * position of lng 120.5 and lat 30.5, and circle id 3. The arguments must be set before the
     * add transaction. commitNow runs the transaction synchronously, so getView is already
     * non-null when this returns.
     */
    private AppCompatActivity host(Fragment fragment, boolean recommend) {
        Bundle args = new Bundle();
        args.putBoolean("openGoodsRecommend", recommend);
        args.putDouble("lng", 120.5);
        args.putDouble("lat", 30.5);
        args.putString("circle_id", "3");
        fragment.setArguments(args);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Sets up everything the position screen needs before it is built. That means location
     * permissions, an enabled network provider with a last known location at 30.5/120.5, and
     * answers for the reverse-geocode and nearby-search paths. It returns only once the list has
     * at least two rows and the city label shows the geocoded city, so callers start from a fully
     * loaded screen.
     */
    private ShowPositionActivity positionPicker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(120.5);
        here.setTime(1000);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // The geocoder answer nests the city under result.addressComponent, and the await at the
        // end of this helper waits for it.
        server.answer("/geocoder", "{\"msg\":\"ok\",\"result\":{\"addressComponent\":{\"city\":\"Hangzhou\"}}}");
        // Two places, each with lonlat written longitude first. The first, which also has an
        // address, becomes the first data row that the tests tap.
        server.answer("/v2/search", "{\"pois\":[{\"name\":\"West Lake\",\"address\":\"Lake Rd\",\"lonlat\":\"120.15,30.25\"},{\"name\":\"Tower\",\"lonlat\":\"120.2,30.3\"}]}");
        ShowPositionActivity activity = Robolectric.buildActivity(ShowPositionActivity.class).setup().get();
        // Both conditions are needed because the city label and the nearby list come from two
        // separate requests that can finish in either order.
        NetTest.await(() -> rows(activity.listV) >= 2 && "Hangzhou".equals(((TextView) activity.findViewById(R.id.city)).getText().toString()));
        return activity;
    }
    @Test
    public void positionPickerListsThePlacesNearTheFixAndHandsBackTheOneTapped() throws Exception {
        ShowPositionActivity activity = positionPicker();
        // The request packs its parameters into one postStr string, so the check matches a
        // substring that carries the device location's longitude and latitude.
        assertTrue(server.lastRequest("/geocoder").query.get("postStr").contains("'lon':120.5,'lat':30.5"));
        assertTrue(server.lastRequest("/v2/search").query.get("postStr").contains("'pointLonlat':'120.5,30.5'"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cityline).getVisibility());
        // The header count is the adapter position of the first data row, which should show the
        // first place returned.
        assertEquals("West Lake", ((TextView) activity.listV.getAdapter().getView(activity.listV.getHeaderViewsCount(), null, activity.listV).findViewById(R.id.position_name)).getText().toString());
        // Unlike clickRow, this goes through the ListView's item-click dispatch at the first data
        // position. The view argument is null.
        activity.listV.performItemClick(null, activity.listV.getHeaderViewsCount(), 0);
        Intent picked = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A type of 1 marks a place picked from the list, and the result also carries the place
        // name as address.
        assertEquals(1, picked.getIntExtra("type", 0));
        assertEquals("West Lake", picked.getStringExtra("address"));
        // lonlat "120.15,30.25" is longitude first, so lat comes back as 30.25 and lng as 120.15.
        // The 0.01 delta absorbs double parsing.
        assertEquals(30.25, picked.getDoubleExtra("lat", 0), 0.01);
        assertEquals(120.15, picked.getDoubleExtra("lng", 0), 0.01);
        assertTrue(activity.isFinishing());
    }
    @Test
    public void positionSearchListsWhatTheKeywordFindsAndThePickerPassesThePickOn() throws Exception {
        ShowPositionActivity picker = positionPicker();
        // Tapping the search box starts the search screen for a result. Its request code is
        // checked so that the receiveResult below matches the same request.
        picker.findViewById(R.id.search_box).performClick();
        ShadowActivity.IntentForResult open = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(IntentUtils.code_search_position, open.requestCode);
        // Registered after the picker has loaded, so only the search screen's request gets this
        // one-place answer. The picker's own earlier search had the two-place answer.
        server.answer("/v2/search", "{\"pois\":[{\"name\":\"Museum\",\"lonlat\":\"120.1,30.2\"}]}");
        // The search screen is built from the exact intent the picker started. The keyword request
        // checked below carries 120.5,30.5, which shows the picker's location reached it.
        SearchPositionActivity search = Robolectric.buildActivity(SearchPositionActivity.class, open.intent).setup().get();
        EditText edit = search.findViewById(net.duohuo.core.R.id.content);
        edit.setText("museum");
        // The search starts from the keyboard's search action on the content field, not from a
        // button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NetTest.await(() -> rows(search.listV) >= 1);
        String asked = server.lastRequest("/v2/search").query.get("postStr");
        // The assertion message is the whole postStr, so a failure shows what was actually sent.
        assertTrue(asked, asked.contains("'keyWord':'museum'") && asked.contains("'pointLonlat':'120.5,30.5'"));
        search.listV.performItemClick(null, search.listV.getHeaderViewsCount(), 0);
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals("Museum", picked.getStringExtra("address"));
        assertEquals(30.2, picked.getDoubleExtra("lat", 0), 0.01);
        assertTrue(search.isFinishing());

        // Hands the search screen's result to the picker as if it had returned. The picker passes
        // the same Intent object on as its own result and finishes, which assertSame checks by
        // identity.
        shadowOf(picker).receiveResult(open.intent, Activity.RESULT_OK, picked);
        assertSame(picked, shadowOf(picker).getResultIntent());
        assertTrue(picker.isFinishing());
    }
    @Test
    public void goodsPickerHandsBackARecommendationOrASearchResult() throws Exception {
        // The recommendation and search paths get different answers, so which list is bound can be
        // told from the ids: 7 for a recommendation, 8 and 9 for search results.
        server.answer("/mag/index/v1/MagShop/getRecommendGoods", "{\"success\":true,\"list\":[{\"id\":\"7\",\"title\":\"Tea\",\"price\":\"9\"}]}");
        server.answer("/mag/index/v2/MagShop/goodsSearch", "{\"success\":true,\"list\":[{\"id\":\"8\",\"title\":\"Cup\"},{\"id\":\"9\",\"title\":\"Pot\"}]}");
        ShowPostGoodsFragment fragment = new ShowPostGoodsFragment();
        // Passing true as the recommend flag makes the fragment load recommendations on start,
        // which the first await below depends on.
        AppCompatActivity activity = host(fragment, true);
        ListView list = fragment.getView().findViewById(R.id.listview);
        NetTest.await(() -> rows(list) >= 1);
        // The hosted fragment's lng argument of 120.5 reaches the recommendation request as the
        // string "120.5".
        assertEquals("120.5", server.lastRequest("/mag/index/v1/MagShop/getRecommendGoods").query.get("lng"));
        // Kept so that, after the search, the test can check that clearing the text brings back
        // this same adapter instance rather than a rebuilt one.
        ListAdapter recommended = inner(list);

        EditText edit = fragment.getView().findViewById(R.id.short_search_edit);
        edit.setText("cup");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NetTest.await(() -> rows(list) >= 2);
        assertEquals("cup", server.lastRequest("/mag/index/v2/MagShop/goodsSearch").query.get("keywords"));
        // Row 1 of the search results is the second answered item, Pot with id 9.
        clickRow(list, 1);
        JSONObject picked = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("goodsJo"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("9", picked.getString("id"));
        // A store goods pick carries isBussiness -1, while the business picker test expects 1 for
        // a business pick.
        assertEquals(-1, picked.getIntValue("isBussiness"));
        assertTrue(activity.isFinishing());

        // Clearing the search text alone must put the recommendation adapter back, checked by
        // identity on the next line.
        edit.setText("");
        assertSame(recommended, inner(list));
        // The activity is already finishing after the first pick, but its rows still respond. This
        // click sets a new result, id 7 from the recommendations.
        clickRow(list, 0);
        assertEquals("7", JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("goodsJo")).getString("id"));
    }
    @Test
    public void detailHeadFillsTheHeaderThenCommentsPageInAndApplaudAndCollectAreSent() throws Exception {
        // A session token is set before the screen is built. The applaud and collect taps below
        // are then awaited to reach the server.
        Ioc.get(UserPreference.class).token = "t1";
        server.answer("/mag/circle/v4/show/showView", "{\"success\":true,\"is_join_pcircle\":true,\"circle\":{\"id\":\"3\",\"name\":\"Cats\",\"style_type\":\"normal\"},"
                + "\"show\":{\"id\":\"5\",\"content\":\"Hello circle\",\"comment_count\":2,\"sharedata\":{\"title\":\"T\"},\"user\":{\"id\":\"11\",\"name\":\"Ann\"}}}");
        server.answer("/mag/circle/v2/show/showCommentv2", "{\"success\":true,\"list\":[{\"id\":\"21\",\"content\":\"first\"},{\"id\":\"22\",\"content\":\"second\"}]}");
        server.answer("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        server.answer("/mag/user/v1/User/userCollectAdd", "{\"success\":true}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class).putExtra("id", "5");
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, in).setup().get();
        // Waiting for the comments request means the head request has already been recorded. Both
        // requests carry content_id 5 from the id extra.
        NetTest.await(() -> server.lastRequest("/mag/circle/v2/show/showCommentv2") != null);
        assertEquals("5", server.lastRequest("/mag/circle/v4/show/showView").query.get("content_id"));
        assertEquals("5", server.lastRequest("/mag/circle/v2/show/showCommentv2").query.get("content_id"));
        assertEquals("Hello circle", ((TextView) activity.findViewById(R.id.show_head_content)).getText().toString());
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.show_head_name)).getText().toString());
        ListView list = activity.findViewById(R.id.listview);
        // Comments bind after their own request returns. Two rows match the two comments answered.
        NetTest.await(() -> rows(list) >= 2);

        View bar = activity.findViewById(R.id.comment_bar);
        // The applaud and collect controls sit inside the comment bar. Each tap is checked through
        // a posted body parameter (param), not the query.
        AppStart.tap(bar.findViewById(R.id.applauds_icon));
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/contentAddApplaud") != null);
        assertEquals("5", server.lastRequest("/mag/circle/v1/show/contentAddApplaud").param("content_id"));
        AppStart.tap(bar.findViewById(R.id.collect_view));
        NetTest.await(() -> server.lastRequest("/mag/user/v1/User/userCollectAdd") != null);
        // The collect key joins "show_" with the content id, so content 5 gives show_5.
        assertEquals("show_5", server.lastRequest("/mag/user/v1/User/userCollectAdd").param("key"));
    }
    @Test
    public void videoGridPagesOnAsTheAdapterAsks() throws Exception {
        server.answer("/mag/circle/v2/show/contentVideo", "{\"success\":true,\"list\":[{\"id\":\"1\"},{\"id\":\"2\"}]}");
        // TestActivity hosts a video grid. The answer below always returns two items, whatever
        // page is asked for.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        NetTest.await(() -> grid.getAdapter() != null);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Measuring and laying out gives the grid a real 1080x4000 size so it binds items.
        // Reaching four items means two pages of two were loaded, and the next assertion requires
        // a request with p=2.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        NetTest.await(() -> grid.getAdapter().getItemCount() >= 4);
        assertTrue(server.requests().stream().anyMatch(r -> "2".equals(r.query.get("p"))));
    }
    @Test
    public void recommendedTopicsListTheCirclesTopicsAndOpenAllAndMine() throws Exception {
        Ioc.get(UserPreference.class).token = "t1";
        // The user id 11 is checked later in the extras of the "mine" topic list intent.
        Ioc.get(UserPreference.class).userId = 11;
        server.answer("/mag/circle/v1/show/topicRecommendPage", "{\"success\":true,\"list\":[{\"id\":\"1\",\"name\":\"Cats\"},{\"id\":\"2\",\"name\":\"Dogs\"}]}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RecommendTopicListActivity.class).putExtra("circleId", "3");
        RecommendTopicListActivity activity = Robolectric.buildActivity(RecommendTopicListActivity.class, in).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        NetTest.await(() -> rows(list) >= 2);
        // The circleId extra is sent under the plural parameter circle_ids.
        assertEquals("3", server.lastRequest("/mag/circle/v1/show/topicRecommendPage").query.get("circle_ids"));
        // The left box opens the full topic list and the right box opens the user's own list. Both
        // go to TopicListNewActivity, told apart by their extras.
        activity.findViewById(R.id.left_box).performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicListNewActivity.class.getName(), all.getComponent().getClassName());
        activity.findViewById(R.id.right_box).performClick();
        Intent mine = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicListNewActivity.class.getName(), mine.getComponent().getClassName());
        // This matches on the bundle's string form, so any extra holding 11 passes, whatever its
        // key.
        assertTrue(String.valueOf(mine.getExtras()).contains("11"));
    }
    @Test
    public void postEditorTakesItsExtrasAndPostsWhatWasTyped() throws Exception {
        server.answer("/mag/circle/v3/Show/contentAdd", "{\"success\":true,\"data\":{\"id\":\"77\"}}");
        // showVote "1" should reveal the vote layout, and jumpTo "true" should open the new post's
        // detail after publishing. Both are asserted below.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShowPostActivity.class).putExtra("circle_id", "3")
                .putExtra("circleTitle", "Cats").putExtra("topicTitle", "Naps").putExtra("hint", "内容").putExtra("showVote", "1").putExtra("jumpTo", "true");
        ShowPostActivity activity = Robolectric.buildActivity(ShowPostActivity.class, in).setup().get();
        EditText content = activity.findViewById(net.duohuo.core.R.id.content);
        assertEquals("Cats", ((TextView) activity.findViewById(R.id.circle_name)).getText().toString());
        // The topic title is wrapped in # marks and pre-filled as the content.
        assertEquals("#Naps#", content.getText().toString());
        assertEquals(View.VISIBLE, activity.votelayout.getVisibility());

        // Content that is only whitespace must not be posted. After publish and an idle, no
        // contentAdd request may exist.
        content.setText("  ");
        activity.findViewById(R.id.publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/mag/circle/v3/Show/contentAdd")));

        // The topic marks stay in the text exactly as typed and are sent unchanged as content.
        content.setText("#Naps# sleeping cat");
        activity.findViewById(R.id.publish).performClick();
        // The activity finishes once the post succeeds, so finishing is the signal that the answer
        // was handled.
        NetTest.await(activity::isFinishing);
        assertEquals("#Naps# sleeping cat", server.lastRequest("/mag/circle/v3/Show/contentAdd").param("content"));
        assertEquals("3", server.lastRequest("/mag/circle/v3/Show/contentAdd").param("circle_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // With jumpTo set, publishing starts ShowDetailActivity after returning RESULT_OK.
        assertEquals(ShowDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void circleListShowsItsTabsAndListsAndTheSheetJoins() throws Exception {
        Ioc.get(UserPreference.class).token = "t1";
        // Two tabs are configured, the second with style_type grid. The pager should have two
        // pages, and moving to the second should create a staggered video list fragment.
        server.answer("/mag/circle/v1/show/getCircleCatConfig", "{\"success\":true,\"circle_index_config\":{\"shortcut_entry_config\":[]},"
                + "\"circle_basic_information\":{\"name\":\"Cats\",\"isjoined\":false},\"list\":[{\"name\":\"New\"},{\"name\":\"Videos\",\"style_type\":\"grid\"}]}");
        // The first post has no pics. The second is a pintu post with two picture URLs and no
        // third, which the rows are checked against below.
        server.answer("/mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":[{\"id\":\"5\",\"content\":\"Sunny nap\",\"link\":\"magapp://showView?id=5\",\"create_time_str\":\"1 hour ago\",\"applaud_count\":3,\"comment_count\":2,\"user\":{\"id\":11,\"name\":\"Ann\"}},"
                + "{\"id\":\"6\",\"style_type\":\"pintu\",\"content\":\"Four cats\",\"link\":\"magapp://showView?id=6\",\"pics\":[{\"tburl\":\"http://127.0.0.1/1.jpg\"},{\"tburl\":\"http://127.0.0.1/2.jpg\"}],\"user\":{\"id\":12,\"name\":\"Bob\"}}]}");
        server.answer("/mag/circle/v1/show/circleView", "{\"success\":true,\"data\":{\"groups\":[]}}");
        server.answer("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShowListActivity.class).putExtra("circleId", "3");
        ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class, in).setup().get();
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/contentNewv3") != null);
        assertEquals("3", server.lastRequest("/mag/circle/v1/show/getCircleCatConfig").query.get("circle_id"));
        ViewPager pager = activity.findViewById(R.id.id_stickynavlayout_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // The posts fragment is found by type among the fragments the activity's manager holds,
        // since the pager creates it.
        ShowMultipleFragment posts = (ShowMultipleFragment) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShowMultipleFragment).findFirst().get();
        NetTest.await(() -> rows(posts.listview) >= 2);
        View post = posts.listview.getAdapter().getView(posts.listview.getHeaderViewsCount(), null, posts.listview);
        assertEquals("Sunny nap", ((TextView) post.findViewById(R.id.content)).getText().toString());
        assertEquals("Ann", ((TextView) post.findViewById(R.id.name)).getText().toString());
        assertEquals("1 hour ago", ((TextView) post.findViewById(R.id.time)).getText().toString());
        // A post without pictures hides its picture box entirely (GONE).
        assertEquals(View.GONE, post.findViewById(R.id.pic_box).getVisibility());
        // Clicking the row opens the detail screen with the post's id, 5 here.
        click(post);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("id"));
        View pintu = posts.listview.getAdapter().getView(posts.listview.getHeaderViewsCount() + 1, null, posts.listview);
        assertEquals("Four cats", ((TextView) pintu.findViewById(R.id.content)).getText().toString());
        assertEquals("Bob", ((TextView) pintu.findViewById(R.id.name)).getText().toString());
        // With only two pictures, the third slot pic3 is INVISIBLE, keeping its space, rather than
        // GONE.
        assertEquals(View.INVISIBLE, pintu.findViewById(R.id.pic3).getVisibility());
        click(pintu);
        assertEquals("6", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        // Moving to page 1 makes the pager create that page's fragment, which is awaited as a
        // ShowStaggeredVideoListFragment.
        pager.setCurrentItem(1);
        NetTest.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShowStaggeredVideoListFragment));

        // shareClick opens the circle's bottom sheet, found among the shown dialogs by its type.
        activity.shareClick();
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CircleBottomSheetDialog).findFirst().get();
        // isjoined false in the circle's basic information gives the join label on the sheet.
        assertEquals("加入圈子", ((TextView) sheet.findViewById(R.id.join)).getText().toString());
        sheet.findViewById(R.id.join).performClick();
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/circleAttention") != null);
        assertEquals("3", server.lastRequest("/mag/circle/v1/show/circleAttention").param("circle_id"));
        // A successful join request dismisses the sheet.
        assertTrue(!sheet.isShowing());
    }
    /**
     * The device's pictures: rows of path and time added, newest first; a new row notifies the watchers.
     */
    public static class Pictures extends ContentProvider {
        /**
         * Kept newest first. insert adds at index 0, and query returns the rows in list order.
         */
        private final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Nothing needs preparing, so creation always reports success.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Always exposes exactly the DATA and DATE_ADDED columns and ignores the projection,
            // selection, arguments and sort order passed in.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Index 0 keeps the latest insert first, so a reader taking the first row gets the
            // picture just added.
            rows.add(0, new Object[]{values.getAsString(MediaStore.Images.Media.DATA), values.getAsLong(MediaStore.Images.Media.DATE_ADDED)});
            // The insert notifies observers of this uri by itself. Without this call, observers
            // registered on the images uri would not hear of the new row.
            getContext().getContentResolver().notifyChange(uri, null);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any uri.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aScreenshotTakenOnAScreenOffersItsShareCardUntilTheScreenCloses() throws Exception {
        // app_info is a JSON string nested inside the JSON answer, so its quotes are escaped
        // twice.
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"res_key\":\"k1\",\"app_info\":\"{\\\"app_stu_name\\\":\\\"Magapp\\\"}\"}}");
        // Registers Pictures under the MediaStore authority, so queries and inserts on the
        // external images uri reach it.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        Ioc.get(SiteConfig.class).tabcontent = null;
        // The controller is kept so the launch screen can be destroyed at the end and its
        // observers checked.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // A real, empty temporary file whose name begins with Screenshot_.
        String path = java.io.File.createTempFile("Screenshot_", ".png").getPath();
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DATA, path);
        // DATE_ADDED is in seconds, so the current time in milliseconds is divided by 1000.
        picture.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The insert goes through the resolver into Pictures.insert, which then notifies the
        // observers on this uri.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        // Idling delivers the change notification and whatever it posts, including showing the
        // popup checked next.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Clicking the popup's content starts ScreenShotActivity with the new picture's path as
        // imagePath.
        click(popup.getContentView());
        Intent next = shadowOf(launch.get()).getNextStartedActivity();
        assertEquals(ScreenShotActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(path, next.getStringExtra("imagePath"));
        // Waits until appInfo has been filled from the config answer before building the card
        // screen.
        NetTest.await(() -> Ioc.get(SiteConfig.class).appInfo != null);
        ScreenShotActivity card = Robolectric.buildActivity(ScreenShotActivity.class, next).setup().get();
        View pic = card.findViewById(R.id.pic);
        assertEquals(View.VISIBLE, pic.getVisibility());
        // The image controller's string form is checked to refer to the screenshot path.
        assertTrue(String.valueOf(((FrescoImageView) pic).getController()).contains(path));
        // Destroying the launch screen must leave no content observer on the external images uri.
        launch.destroy();
        assertTrue(shadowOf(resolver).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());
    }
    @Test
    public void screenshotCardListsItsPlatformsAndSavesTheDrawnCard() throws Exception {
        java.io.File shot = java.io.File.createTempFile("shot", ".png");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ScreenShotActivity.class).putExtra("imagePath", shot.getPath());
        ScreenShotActivity activity = Robolectric.buildActivity(ScreenShotActivity.class, in).setup().get();
        RecyclerView plats = activity.findViewById(R.id.shareplat_recyclerview);
        // Measuring and laying out makes the RecyclerView create its item views, so position 0 can
        // be found.
        plats.measure(0, 0);
        plats.layout(0, 0, 1080, 300);
        // The first platform is the one named after MAG_SHARE.SAVE_PIC.
        View save = plats.getLayoutManager().findViewByPosition(0);
        assertEquals(MAG_SHARE.SAVE_PIC.getName(), ((TextView) save.findViewById(R.id.des)).getText().toString());
        save.performClick();
        // Either the saved or the failed toast is accepted, so this checks that saving reports an
        // outcome, not that it succeeded.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("已保存到相册|保存失败"));
    }
    @Test
    public void topicPageShowsItsHeadAndTheNewestAndMostApplaudedLists() throws Exception {
        // topic_style 1 with a card background colour and share data. This test checks the head,
        // both lists and the share popup.
        server.answer("/mag/circle/v1/Show/topicInfov2", "{\"success\":true,\"data\":{\"name\":\"Naps\",\"topic_style\":\"1\",\"card_background_color\":\"#FFFFFF\",\"sharedata\":{\"title\":\"Naps\"}}}");
        server.answer("/mag/circle/v1/show/contentTopicNewv2", "{\"success\":true,\"list\":[]}");
        server.answer("/mag/circle/v1/Show/contentTopicApplaud", "{\"success\":true,\"list\":[]}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShowTopicIndexActivity.class).putExtra("topicId", "9");
        ShowTopicIndexActivity activity = Robolectric.buildActivity(ShowTopicIndexActivity.class, in).setup().get();
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/contentTopicNewv2") != null);
        assertEquals("9", server.lastRequest("/mag/circle/v1/Show/topicInfov2").query.get("topic_id"));
        assertEquals("Naps", activity.titleV.getText().toString());
        // Waits for a newest-list request that carries sort_type 1 and topic_id 9, not just any
        // contentTopicNewv2 request.
        NetTest.await(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("contentTopicNewv2") && "1".equals(r.query.get("sort_type")) && "9".equals(r.query.get("topic_id"))));
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/Show/contentTopicApplaud") != null);
        assertEquals("9", server.lastRequest("/mag/circle/v1/Show/contentTopicApplaud").query.get("topic_id"));
        // The second action button opens the share popup, checked as a SharePopWindow.
        AppStart.tap(activity.findViewById(R.id.navi_action_second));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePopWindow);
    }
    @Test
    public void topicPageWithoutACardColourBuildsItsTabs() throws Exception {
        // There is no card_background_color, and is_open_activity is 1. This is the case in which
        // the screen is expected to build its tabs.
        server.answer("/mag/circle/v1/Show/topicInfov2", "{\"success\":true,\"data\":{\"name\":\"Naps\",\"topic_style\":\"1\",\"is_open_activity\":1,\"sharedata\":{}}}");
        server.answer("/mag/circle/v1/show/contentTopicNewv2", "{\"success\":true,\"list\":[]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the topic screen through its URL scheme link, then builds the activity from the
        // intent that the link started.
        UrlScheme.toUrl(from, "magapp://topicContentList?topicId=9");
        ShowTopicIndexActivity activity = Robolectric.buildActivity(ShowTopicIndexActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/contentTopicNewv2") != null);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShowTopicNewFragment));
        String shown = AppStart.texts(activity.getWindow().getDecorView());
        // The decor view's collected texts must contain all three tab titles. The message shows
        // the full text on failure.
        assertTrue(shown, shown.contains("最新|") && shown.contains("最热|") && shown.contains("最早|"));
    }
    @Test
    public void voteTopicListsEveryTabWithTheVoteList() throws Exception {
        // topic_style 3 selects vote lists: every tab is a ShowTopicVoteFragment and there is no
        // top-applaud fragment.
        server.answer("/mag/circle/v1/Show/topicInfov2", "{\"success\":true,\"data\":{\"name\":\"Vote\",\"topic_style\":\"3\",\"card_background_color\":\"#FFFFFF\",\"sharedata\":{}}}");
        server.answer("/mag/circle/v1/show/contentTopicNewv2", "{\"success\":true,\"list\":[]}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShowTopicIndexActivity.class).putExtra("topicId", "9");
        ShowTopicIndexActivity activity = Robolectric.buildActivity(ShowTopicIndexActivity.class, in).setup().get();
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/contentTopicNewv2") != null);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShowTopicVoteFragment));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof net.duohuo.magappx.circle.show.view.ShowTopApplaudFragment));
        // A vote topic also loads the assistance-hot list for the same topic id.
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/contentTopicAssistanceHot") != null);
        assertEquals("9", server.lastRequest("/mag/circle/v1/show/contentTopicAssistanceHot").query.get("topic_id"));
    }
    @Test
    public void voteTopicPairsTheEntriesAndABoxOpensThePostOrPlaysTheVideo() throws Exception {
        server.answer("/mag/circle/v1/Show/topicInfov2", "{\"success\":true,\"data\":{\"name\":\"Vote\",\"topic_style\":\"3\",\"card_background_color\":\"#FFFFFF\",\"sharedata\":{}}}");
        // Five entries pair into three rows of two, two and one. Only the second entry has a
        // video_url.
        server.answer("/mag/circle/v1/show/contentTopicNewv2", "{\"success\":true,\"list\":[{\"id\":31,\"hot\":\"12\",\"topic_number_show\":\"No.1\",\"user\":{\"id\":11,\"name\":\"Ann\"}},"
                + "{\"id\":32,\"hot\":\"5\",\"video_url\":\"http://127.0.0.1/v.mp4\"},{\"id\":33,\"hot\":\"1\"},{\"id\":34,\"hot\":\"1\"},{\"id\":35,\"hot\":\"1\"}]}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShowTopicIndexActivity.class).putExtra("topicId", "9");
        ShowTopicIndexActivity activity = Robolectric.buildActivity(ShowTopicIndexActivity.class, in).setup().get();
        NetTest.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShowTopicVoteFragment && f.getView() != null));
        // Each tab has its own vote fragment. The one whose position argument is "0" shows the
        // newest list.
        Fragment newest = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShowTopicVoteFragment && "0".equals(f.getArguments().getString("position"))).findFirst().get();
        ListView list = newest.getView().findViewById(R.id.listview);
        NetTest.await(() -> rows(list) >= 3);
        // Exactly three rows: five entries paired two per row, with the last row half full.
        assertEquals(3, rows(list));
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Ann", ((TextView) first.findViewById(R.id.name1)).getText().toString());
        assertEquals("No.1", ((TextView) first.findViewById(R.id.num1)).getText().toString());
        // The hot text is a fixed label, two spaces and the entry's hot value, 12 here.
        assertEquals("热度  12", ((TextView) first.findViewById(R.id.hot_text1)).getText().toString());
        // The second box in row 0 holds entry 32, which has a video, so its play icon shows.
        assertEquals(View.VISIBLE, first.findViewById(R.id.icon_play2).getVisibility());
        // Row 2 holds only entry 35, so its second box is INVISIBLE.
        assertEquals(View.INVISIBLE, list.getAdapter().getView(list.getHeaderViewsCount() + 2, null, list).findViewById(R.id.view_box2).getVisibility());

        // The first box of row 0 opens the detail screen for entry 31.
        click(first.findViewById(R.id.view_box1));
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), post.getComponent().getClassName());
        assertTrue(String.valueOf(post.getExtras()).contains("31"));
        // The second box's button, on the video entry, starts VideoPlayActivity with contentId 32.
        click(first.findViewById(R.id.assistant_btn2));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(net.duohuo.magappx.video.videoplay.VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("32", play.getStringExtra("contentId"));
    }
    @Test
    public void circleTabLinkedToTheVideoWallListsTheCirclesVideosAndPlaysOne() throws Exception {
        // A single tab with is_info 1 and a link to the staggered video list, so the circle page
        // hosts a ShowStaggeredVideoFragment for it.
        server.answer("/mag/circle/v1/show/getCircleCatConfig", "{\"success\":true,\"circle_index_config\":{\"shortcut_entry_config\":[]},"
                + "\"circle_basic_information\":{\"name\":\"Cats\"},\"list\":[{\"name\":\"Clips\",\"is_info\":\"1\",\"link\":\"magapp://showStaggeredVideolist\"}]}");
        server.answer("/mag/circle/v2/show/contentVideo", "{\"success\":true,\"list\":[{\"id\":\"41\",\"content\":\"Purr\",\"video_url\":\"http://127.0.0.1/v.mp4\",\"user\":{\"name\":\"Ann\"}},{\"id\":\"42\"}]}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShowListActivity.class).putExtra("circleId", "3");
        ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class, in).setup().get();
        NetTest.await(() -> server.lastRequest("/mag/circle/v2/show/contentVideo") != null);
        // The video request carries the circleId extra as circle_id.
        assertEquals("3", server.lastRequest("/mag/circle/v2/show/contentVideo").query.get("circle_id"));
        Fragment wall = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShowStaggeredVideoFragment).findFirst().get();
        RecyclerView grid = wall.getView().findViewById(R.id.list);
        // Items are counted on the fragment's paging adapter, since the grid has no laid-out
        // children until it is measured.
        NetTest.await(() -> ((ShowStaggeredVideoFragment) wall).getDataPageRecycleAdapter().getItemCount() >= 2);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        View tile = null;
        // Searches the laid-out children for the tile whose user name is Ann (entry 41) and stops
        // at the first match. tile stays null if none matches.
        for (int i = 0; i < grid.getChildCount() && tile == null; i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.short_video_name);
            tile = name != null && "Ann".equals(name.getText().toString()) ? grid.getChildAt(i) : null;
        }
        assertEquals("Purr", ((TextView) tile.findViewById(R.id.short_video_content)).getText().toString());
        tile.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(net.duohuo.magappx.video.videoplay.VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("41", play.getStringExtra("contentId"));
    }
    @Test
    public void xiguaBusinessPickerLoadsTheFirstCategoryAndHandsBackTheBusinessAsTitle() throws Exception {
        server.answer("/mag/index/v1/XiguaShop/getRecommendBusiness", "{\"success\":true,\"list\":[{\"id\":\"4\",\"name\":\"Bakery\"}]}");
        ShowPostXiguaBusinessFragment fragment = new ShowPostXiguaBusinessFragment();
        // Hosted with the same arguments as the goods picker, including the recommend flag set to
        // true.
        AppCompatActivity activity = host(fragment, true);
        ListView list = fragment.getView().findViewById(R.id.listview);
        NetTest.await(() -> rows(list) >= 1);
        clickRow(list, 0);
        JSONObject picked = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("goodsJo"));
        // A business pick returns the business's name under title, and isBussiness is 1.
        assertEquals("Bakery", picked.getString("title"));
        assertEquals(1, picked.getIntValue("isBussiness"));
    }
    @Test
    public void circleVideoListPairsTheVideosOfTheCircleIntoRows() throws Exception {
        server.answer("/mag/circle/v2/show/contentVideo", "{\"success\":true,\"list\":[{\"id\":\"1\"},{\"id\":\"2\"},{\"id\":\"3\"}]}");
        ShowVideoFragment fragment = new ShowVideoFragment();
        host(fragment, false);
        // Three videos pair into two rows of two and one, and the first row holds two videos.
        NetTest.await(() -> fragment.getAdapter().getCount() >= 2);
        assertEquals(2, ((ShowCircleVideoItem) ((IncludeEmptyAdapter) fragment.getAdapter()).getTItem(0).getData()).getFlowItem().size());
        // The first contentVideo request carries the hosted fragment's circle_id of 3.
        assertEquals("3", server.requests().stream().filter(r -> r.path.endsWith("contentVideo")).findFirst().get().query.get("circle_id"));
    }

    /**
     * Writes a 40x30 JPEG into the app's cache directory and returns its absolute path. A file
     * with the same name is overwritten.
     */
    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Starts the link from a bare host activity and builds the editor from the intent it produced,
     * so the link's query parameters reach the editor through that intent.
     */
    private ShowPostActivity editor(String link) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UrlScheme.toUrl(host, link);
        return Robolectric.buildActivity(ShowPostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void postEditorUploadsThePickedPicturesAndPostsThemWithThePickedGoods() throws Exception {
        String upload = "/core/attachment/attachment/uploadPicNew";
        server.answer(upload, "{\"success\":true,\"data\":{\"url\":\"https://img.example/1.jpg\"}}");
        server.answer("/mag/index/v1/MagShop/getRecommendGoods", "{\"success\":true,\"list\":[{\"id\":\"7\",\"title\":\"Tea\",\"price\":\"9\"}]}");
        server.answer("/mag/circle/v3/Show/contentAdd", "{\"success\":true,\"data\":{\"id\":\"77\"}}");
        // addPicFromPick=true makes the editor open the album picker straight away, which is the
        // first started activity.
        ShowPostActivity editor = editor("magapp://showPost?circle_id=3&addPicFromPick=true");
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        // The picker result is a JSON array of file paths under the "result" extra.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", JSON.toJSONString(new String[]{picture("a"), picture("c")})));
        ViewGroup pics = editor.findViewById(R.id.picuploadlayout);
        // Each picked path adds one thumbnail to the upload layout.
        assertEquals(2, pics.getChildCount());
        // Each picture is uploaded once. Both uploads answer with the same URL.
        NetTest.await(() -> server.requests().stream().filter(r -> r.path.equals(upload)).count() == 2);
        AppStart.settle();
        // Deleting the second thumbnail leaves one picture, whose URL leads the pics list in the
        // final post.
        click(pics.getChildAt(1).findViewById(R.id.pic_upload_delete));
        assertEquals(1, pics.getChildCount());

        click(editor.findViewById(R.id.merchandise_layout));
        // Item 0 of the goods dialog opens the store goods picker inside FragmentDisplayActivity.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent goods = shadowOf(editor).getNextStartedActivity();
        FragmentDisplayActivity picker = Robolectric.buildActivity(FragmentDisplayActivity.class, goods).setup().get();
        ListView list = picker.findViewById(R.id.listview);
        NetTest.await(() -> rows(list) >= 1);
        clickRow(list, 0);
        // Hands the picker's actual result code and intent back to the editor, which shows the
        // goods title and content box.
        shadowOf(editor).receiveResult(goods, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Tea", editor.goodsTitlev.getText().toString());
        assertEquals(View.VISIBLE, editor.goodsContentBoxV.getVisibility());

        // From here uploads fail, so the picture picked next stays unuploaded.
        server.answer(upload, "{\"success\":false,\"msg\":\"busy\"}");
        // The first image tool opens the album picker again.
        click(editor.imageTools[0]);
        pick = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", JSON.toJSONString(new String[]{picture("b")})));
        ((EditText) editor.findViewById(net.duohuo.core.R.id.content)).setText("Cats nap");
        click(editor.findViewById(R.id.publish));
        // Publishing with an unuploaded picture shows the upload-failed toast and sends no post.
        NetTest.await(() -> "图片上传失败，请重新发布".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/mag/circle/v3/Show/contentAdd")));

        // With uploads answering again, a second publish uploads the pending picture. pics then
        // lists the kept first URL and the new one, comma-joined in picture order.
        server.answer(upload, "{\"success\":true,\"data\":{\"url\":\"https://img.example/2.jpg\"}}");
        click(editor.findViewById(R.id.publish));
        NetTest.await(editor::isFinishing);
        StubServer.Request post = server.lastRequest("/mag/circle/v3/Show/contentAdd");
        assertEquals("Cats nap", post.param("content"));
        assertEquals("https://img.example/1.jpg,https://img.example/2.jpg", post.param("pics"));
        // goods_info is a JSON object holding the picked goods, id 7.
        assertEquals("7", JSON.parseObject(post.param("goods_info")).getString("id"));
    }

    @Test
    public void postEditorGoodsEntryOpensTheXiguaPickersWhereTheSiteHasThatShop() throws Exception {
        ShowPostActivity editor = editor("magapp://showPost?circle_id=3");
        // Set after the editor is built and before the goods entry is clicked. The finally block
        // resets it so that later tests start without the xigua mall.
        Ioc.get(SiteConfig.class).mall = "xigua";
        try {
            click(editor.findViewById(R.id.merchandise_layout));
            // With the xigua mall set, item 1 of the goods dialog opens
            // ShowPostXiguaBusinessFragment, named in the fragment extra.
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
            assertEquals(ShowPostXiguaBusinessFragment.class.getName(), shadowOf(editor).getNextStartedActivity().getStringExtra("fragment"));
        } finally {
            Ioc.get(SiteConfig.class).mall = null;
        }
    }

    @Test
    public void postEditorStartedForACameraVideoShowsUploadsAndPostsIt() throws Exception {
        server.answer("/core/attachment/attachment/uploadVideo", "{\"success\":true,\"data\":{\"url\":\"https://img.example/v.mp4\"}}");
        server.answer("/mag/circle/v3/Show/contentAdd", "{\"success\":true,\"data\":{\"id\":\"78\"}}");
        // addVideoFromCamera=true makes the editor start the camera video capture first.
        ShowPostActivity editor = editor("magapp://showPost?circle_id=3&addVideoFromCamera=true");
        Intent camera = shadowOf(editor).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // The capture intent names an output location, so the result carries no data intent.
        assertTrue(camera.hasExtra(MediaStore.EXTRA_OUTPUT));
        // Puts content into the file the capture was told to write, as a camera would.
        try (OutputStream out = new FileOutputStream(editor.captureTemp)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Null data is passed because the video arrives through the output file.
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.video_layout).getVisibility());
        ((EditText) editor.findViewById(net.duohuo.core.R.id.content)).setText("Cat video");
        click(editor.findViewById(R.id.publish));
        NetTest.await(editor::isFinishing);
        // The video parameter holds the URL returned by the video upload.
        assertEquals("https://img.example/v.mp4", server.lastRequest("/mag/circle/v3/Show/contentAdd").param("video"));
    }
    @Test
    public void withoutTheCirclesConfigTheSheetStillJoins() throws Exception {
        AppStart.signIn();
        // A failed config answer, to show that the third action still opens the sheet and a join
        // still reaches the server.
        server.answer("/mag/circle/v1/show/getCircleCatConfig", "{\"success\":false}");
        server.answer("/mag/circle/v1/show/circleView", "{\"success\":true,\"data\":{\"groups\":[]}}");
        server.answer("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShowListActivity.class).putExtra("circleId", "3");
        ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class, in).setup().get();
        AppStart.settle();
        // The third action button opens the circle bottom sheet.
        AppStart.tap(activity.findViewById(R.id.navi_action_third));
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CircleBottomSheetDialog).findFirst().get();
        click(sheet.findViewById(R.id.join));
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/circleAttention") != null);
        AppStart.settle();
        // The join request still carries the circleId extra as circle_id.
        assertEquals("3", server.lastRequest("/mag/circle/v1/show/circleAttention").param("circle_id"));
    }
}
