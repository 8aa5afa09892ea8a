/*
 * Drives the video features against the stub server and the stub Aliyun player. It covers the
 * short-video card adapter, the paged movie list adapter, the video screen opened by a route with
 * its tabs and the nearby location, and column lists. setUp starts the server and app, sets a user
 * token, and builds a plain host activity plus a RecyclerView that serves as parent for created
 * view holders. The host also starts the activities whose intents the tests read back. The helpers
 * run main-looper work (idle, click, advance), read private fields by reflection, and find views
 * that are really drawn.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.FragmentDisplayActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.adapter.AliyunRecyclerViewAdapter;
import net.duohuo.magappx.video.adapter.MovieListAdapter;
import net.duohuo.magappx.video.model.VideoItem;
import net.duohuo.magappx.video.model.VideoListBean;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videoplay.view.AliyunListPlayerView;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    private StubServer server;
    /**
     * Context for adapters and views; activities started through it are read back with
     * getNextStartedActivity.
     */
    private Activity host;
    /**
     * Only a parent for onCreateViewHolder; it has a layout manager but is never attached to a
     * window.
     */
    private RecyclerView parent;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        AppStart.init();
        // The token is set for every test and reset in tearDown so it does not carry into other
        // tests.
        Ioc.get(UserPreference.class).token = "t1";
        host = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
    }

    @After
    public void tearDown() {
        // Runs tasks still queued on the main looper before the server is stopped.
        idle();
        AppStart.stop(server);
        Ioc.get(UserPreference.class).reset();
    }

    private static void idle() {
        // Runs every task already due on the main looper, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // Idling after the click lets handlers posted by the click run before the test asserts.
        view.performClick();
        idle();
    }

    /**
     * getDeclaredField looks only at the given class, so type must be the class that declares the
     * field, not a subclass.
     */
    private static Object field(Object target, Class type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void shortVideoCardBindsItsCountsApplaudsAndPlaysWhenCurrent() throws Exception {
        server.answer("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        AliyunListPlayerView playerView = new AliyunListPlayerView(host, null);
        AliyunRecyclerViewAdapter adapter = new AliyunRecyclerViewAdapter.SmallAliyunRecyclerViewAdapter(host, playerView);
        List<VideoItem> items = new ArrayList<>();
        // comment_count is 0, so the card shows its label text rather than a number.
        items.add(JSON.parseObject("{\"show\":{\"id\":\"77\",\"video_url\":\"http://127.0.0.1/v.mp4\",\"content\":\"Clip\",\"applaud_count\":41,\"comment_count\":0,"
                + "\"user\":{\"id\":5,\"name\":\"Ann\"}},\"circle\":{\"name\":\"Pets\"}}", VideoItem.class));
        adapter.setData(items);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        View card = holder.itemView;
        // The user name is shown with a leading "@".
        assertEquals("@Ann", ((TextView) card.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("41", ((TextView) card.findViewById(R.id.tv_praise_count)).getText().toString());
        assertEquals("评论", ((TextView) card.findViewById(R.id.tv_comment_count)).getText().toString());
        assertEquals("Pets", ((TextView) card.findViewById(R.id.circle_name_bottom)).getText().toString());

        // The count moves from 41 to 42 at once, before the applaud request is answered; the
        // request then carries the content id 77.
        click(card.findViewById(R.id.iv_praise));
        assertEquals("42", ((TextView) card.findViewById(R.id.tv_praise_count)).getText().toString());
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/contentAddApplaud") != null);
        assertEquals("77", server.lastRequest("/mag/circle/v1/show/contentAddApplaud").param("content_id"));

        AliyunRecyclerViewAdapter.AliyunListVideoViewHolder current = (AliyunRecyclerViewAdapter.AliyunListVideoViewHolder) holder;
        // The holder's private videoPath is passed as the URL to play.
        playerView.startPlay(current, (String) field(holder, holder.getClass(), "videoPath"));
        assertTrue(current.getContainerView().getChildAt(0) instanceof SurfaceView);
        // The source is reached through the player view's private player and then the player's
        // private source.
        assertEquals("http://127.0.0.1/v.mp4", ((UrlSource) field(field(playerView, AliyunListPlayerView.class, "player"), AliPlayer.class, "source")).getUri());
        // The stub player prepares in a posted task, so idling runs it; the cover is expected
        // hidden after that.
        idle();
        assertEquals(View.GONE, current.getCoverView().getVisibility());
    }

    @Test
    public void videoCardListPagesOnBindsItsCardsAndOpensTheirRoute() throws Exception {
        // The stub server gives this one-item page to every request, so each next() adds one more
        // item.
        server.answer("/mag/livevideo/v1/Video/videoList", "{\"success\":true,\"list\":[{\"video_content_id\":\"8\",\"title\":\"Trip\",\"praise_num\":0,\"comment_num\":\"0\","
                + "\"play_num\":\"120\",\"link\":\"https://web.example/v/8\",\"share_info\":{}}]}");
        server.answer("/mag/livevideo/v1/Video/contentAddApplaud", "{\"success\":true}");
        MovieListAdapter movies = new MovieListAdapter(host, "https://app.learn.example/mag/livevideo/v1/Video/videoList", VideoListBean.class);
        RecyclerView.Adapter adapter = movies;
        // Each next() asks for the following page and waits for it, which is why the second
        // request carries p=2.
        movies.next();
        NetTest.await(() -> adapter.getItemCount() == 1);
        movies.next();
        NetTest.await(() -> adapter.getItemCount() == 2);
        assertEquals("2", server.lastRequest("/mag/livevideo/v1/Video/videoList").param("p"));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        View card = holder.itemView;
        assertEquals("Trip", ((TextView) card.findViewById(R.id.title)).getText().toString());
        // With praise_num 0 the card shows its label rather than 0; after one applaud it shows
        // "1".
        assertEquals("点赞", ((TextView) card.findViewById(R.id.praise_num)).getText().toString());
        assertEquals("评论", ((TextView) card.findViewById(R.id.comment_num)).getText().toString());
        assertEquals("120", ((TextView) card.findViewById(R.id.play_num)).getText().toString());

        click(card.findViewById(R.id.layout));
        // Tapping the card starts an activity with the item's link as its "url" extra.
        assertEquals("https://web.example/v/8", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        click(card.findViewById(R.id.praise_num));
        assertEquals("1", ((TextView) card.findViewById(R.id.praise_num)).getText().toString());
        NetTest.await(() -> server.lastRequest("/mag/livevideo/v1/Video/contentAddApplaud") != null);
        assertEquals("8", server.lastRequest("/mag/livevideo/v1/Video/contentAddApplaud").param("content_id"));
    }

    /**
     * Lets the clock run on by ms, a frame at a time. The cards' loading animations never end, so on
     * a screen of cards the choreographer is paused: a frame then does not move the clock on, and
     * idling ends.
     */
    private static void advance(long ms) {
        // Steps are 16 ms each, and t counts up to ms. advance(100) runs 7 steps (112 ms), and
        // advance(3500) runs 219 steps (3504 ms).
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * The texts of the views drawn inside the window.
     */
    private static String onScreen(View v) {
        StringBuilder sb = new StringBuilder();
        // A view counts only when it and its ancestors are visible and part of it lies in the
        // window; a hidden group hides its whole subtree.
        if (v.isShown() && v.getGlobalVisibleRect(new Rect())) {
            if (v instanceof TextView) {
                // Each text is followed by '|' in depth-first order, so "@Ann|Surf|Sea|" means
                // these texts come one after another in the tree.
                sb.append(((TextView) v).getText()).append('|');
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(onScreen(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /**
     * Depth-first search for the first view with this id that is shown and inside the window. It
     * returns null when none is found, and it does not descend into hidden views.
     */
    private static View shown(View v, int id) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Opens the video screen by its link, with the choreographer paused (see advance).
     */
    private ActivityController<VideoPlayActivity> openVideoScreen(String link) throws Exception {
        ShadowChoreographer.setPaused(true);
        // The link is routed from the host, which records the started intent that the next line
        // builds the screen from.
        UrlScheme.toUrl(host, link);
        ActivityController<VideoPlayActivity> screen = Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        AppStart.settle();
        // With the choreographer paused, a plain idle would not move the clock, so the screen's
        // first loads run through advance.
        advance(100);
        return screen;
    }

    @Test
    public void videoScreenOpensOnTheRoutedVideoPlaysTheSettledCardAndSwitchesTabs() throws Exception {
        server.answer("/mag/livevideo/v1/Video/smallVideoList", "{\"success\":true,\"list\":[{\"show\":{\"id\":\"11\",\"content\":\"Dawn\",\"video_url\":\"http://127.0.0.1/11.mp4\"}},"
                + "{\"show\":{\"id\":\"12\",\"content\":\"Surf\",\"video_url\":\"http://127.0.0.1/12.mp4\",\"user\":{\"id\":5,\"name\":\"Ann\"}},\"circle\":{\"name\":\"Sea\"}}]}");
        server.answer("/mag/circle/v2/Show/friendSmallVideoList", "{\"success\":true,\"list\":[{\"show\":{\"id\":\"21\",\"content\":\"Hike\",\"video_url\":\"http://127.0.0.1/21.mp4\"}}]}");
        // The route names video 12, which is the second item of the first page.
        ActivityController<VideoPlayActivity> screen = openVideoScreen("magapp://videoPlayer?contentId=12&type=show");
        VideoPlayActivity activity = screen.get();
        assertEquals("12", server.lastRequest("/mag/livevideo/v1/Video/smallVideoList").param("content_id"));
        // After the first page, a second page (p=2) is requested on its own.
        NetTest.await(() -> "2".equals(server.lastRequest("/mag/livevideo/v1/Video/smallVideoList").param("p")));
        // The attention tab's list is not requested until that tab is chosen.
        assertNull(server.lastRequest("/mag/circle/v2/Show/friendSmallVideoList"));
        View window = activity.getWindow().getDecorView();
        // The routed video 12 is on screen and the first item, Dawn, is not, so the screen opens
        // on the routed card.
        assertTrue(onScreen(window), onScreen(window).contains("@Ann|Surf|Sea|"));
        assertFalse(onScreen(window).contains("Dawn"));
        AliPlayer player = (AliPlayer) field(activity.findViewById(R.id.list_player), AliyunListPlayerView.class, "player");
        assertEquals("http://127.0.0.1/12.mp4", ((UrlSource) field(player, AliPlayer.class, "source")).getUri());

        // The stub player never learns a duration, so one of 10000 ms is set by reflection to give
        // the progress bar a maximum.
        Field duration = AliPlayer.class.getDeclaredField("duration");
        duration.setAccessible(true);
        duration.set(player, 10000L);
        // While started, the player adds 1000 to its position each second. About 3.5 s gives three
        // ticks, so the position is 3000.
        advance(3500);
        ProgressBar progress = (ProgressBar) shown(window, R.id.video_progress);
        assertEquals(10000, progress.getMax());
        assertEquals(3000, progress.getProgress());

        // Choosing the attention tab loads the friend list and switches the player to that list's
        // first video, 21.
        click(activity.findViewById(R.id.attention));
        AppStart.settle();
        advance(1000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.attention_line).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.recommend_line).getVisibility());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(AppStart.texts(pager), AppStart.texts(pager).contains("Hike|"));
        assertEquals("http://127.0.0.1/21.mp4", ((UrlSource) field(player, AliPlayer.class, "source")).getUri());

        // Pausing and stopping the screen leaves the player in the stopped state.
        screen.pause().stop();
        assertEquals(IPlayer.stopped, field(player, AliPlayer.class, "state"));
        screen.destroy();
    }

    @Test
    public void nearbyTabSendsTheDeviceLocation() throws Exception {
        // A last-known network location of 31.5, 121.25 is given to the shadow location manager so
        // the nearby tab can read it.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.5);
        here.setLongitude(121.25);
        here.setTime(System.currentTimeMillis());
        ShadowLocationManager location = shadowOf((LocationManager) host.getSystemService(Context.LOCATION_SERVICE));
        location.setLocationEnabled(true);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        location.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        ActivityController<VideoPlayActivity> screen = openVideoScreen("magapp://videoPlayer?contentId=12");
        // The nearby list is not requested until its tab is tapped.
        assertNull(server.lastRequest("/mag/circle/v2/Show/nearbySmallVideoList"));
        click(screen.get().findViewById(R.id.nearby));
        AppStart.settle();
        // The coordinates are sent as text params lng and lat, in the form the Location held.
        assertEquals("121.25", server.lastRequest("/mag/circle/v2/Show/nearbySmallVideoList").param("lng"));
        assertEquals("31.5", server.lastRequest("/mag/circle/v2/Show/nearbySmallVideoList").param("lat"));
        screen.pause().stop().destroy();
    }

    @Test
    public void columnVideoListRouteShowsTheColumnsCards() throws Exception {
        // A duration of 75 seconds is shown as "01:15".
        server.answer("/mag/livevideo/v1/Video/columnVideoList", "{\"success\":true,\"list\":[{\"video_content_id\":\"8\",\"title\":\"Trip\",\"play_num\":\"120\",\"duration\":75,\"share_info\":{}}]}");
        host.startActivity(new Intent(host, FragmentDisplayActivity.class).putExtra("url", "magapp://videoColumnList?columnId=3"));
        // The route is opened as a FragmentDisplayActivity built from the intent the host just
        // started.
        Activity screen = Robolectric.buildActivity(FragmentDisplayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        AppStart.settle();
        assertEquals("3", server.lastRequest("/mag/livevideo/v1/Video/columnVideoList").param("column_id"));
        assertTrue(onScreen(screen.getWindow().getDecorView()), onScreen(screen.getWindow().getDecorView()).contains("120|01:15|Trip|"));
    }

    @Test
    public void columnCardsAlbumNameOpensThatAlbum() throws Exception {
        server.answer("/mag/livevideo/v1/Video/columnVideoList", "{\"success\":true,\"list\":[{\"video_content_id\":\"8\",\"title\":\"Trip\","
                + "\"video_url\":\"http://127.0.0.1/8.mp4\",\"album_id\":\"4\",\"album_title\":\"Trips\"}]}");
        ActivityController<VideoPlayActivity> screen = openVideoScreen("magapp://videoPlayer?contentId=8&type=columnvideo");
        // shown picks the circle_name_bottom that is actually drawn, the one on the card on
        // screen.
        AppStart.tap(shown(screen.get().getWindow().getDecorView(), R.id.circle_name_bottom));
        // The album route is read from the "url" extra of the activity started by the tap.
        Uri album = Uri.parse(shadowOf(screen.get()).getNextStartedActivity().getStringExtra("url"));
        assertEquals("4", album.getQueryParameter("albumId"));
        assertEquals("Trips", album.getQueryParameter("title"));
        screen.pause().stop().destroy();
    }
}
