package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.widget.AliyunVideoView;
import com.aliyun.player.aliyunplayer.widget.MagVideoView;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    private StubServer server;
    private Activity host;
    private RecyclerView parent;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        AppStart.init();
        Ioc.get(UserPreference.class).token = "t1";
        host = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
    }

    @After
    public void tearDown() {
        idle();
        AppStart.stop(server);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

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
        items.add(JSON.parseObject("{\"show\":{\"id\":\"77\",\"video_url\":\"http://127.0.0.1/v.mp4\",\"content\":\"Clip\",\"applaud_count\":41,\"comment_count\":0,"
                + "\"user\":{\"id\":5,\"name\":\"Ann\"}},\"circle\":{\"name\":\"Pets\"}}", VideoItem.class));
        adapter.setData(items);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        View card = holder.itemView;
        assertEquals("@Ann", ((TextView) card.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("41", ((TextView) card.findViewById(R.id.tv_praise_count)).getText().toString());
        assertEquals("评论", ((TextView) card.findViewById(R.id.tv_comment_count)).getText().toString());
        assertEquals("Pets", ((TextView) card.findViewById(R.id.circle_name_bottom)).getText().toString());

        click(card.findViewById(R.id.iv_praise));
        assertEquals("42", ((TextView) card.findViewById(R.id.tv_praise_count)).getText().toString());
        NetTest.await(() -> server.lastRequest("/mag/circle/v1/show/contentAddApplaud") != null);
        assertEquals("77", server.lastRequest("/mag/circle/v1/show/contentAddApplaud").param("content_id"));

        AliyunRecyclerViewAdapter.AliyunListVideoViewHolder current = (AliyunRecyclerViewAdapter.AliyunListVideoViewHolder) holder;
        playerView.startPlay(current, (String) field(holder, holder.getClass(), "videoPath"));
        assertTrue(current.getContainerView().getChildAt(0) instanceof SurfaceView);
        assertEquals("http://127.0.0.1/v.mp4", ((UrlSource) field(field(playerView, AliyunListPlayerView.class, "player"), AliPlayer.class, "source")).getUri());
        idle();
        assertEquals(View.GONE, current.getCoverView().getVisibility());
    }

    @Test
    public void videoCardListPagesOnBindsItsCardsAndOpensTheirRoute() throws Exception {
        server.answer("/mag/livevideo/v1/Video/videoList", "{\"success\":true,\"list\":[{\"video_content_id\":\"8\",\"title\":\"Trip\",\"praise_num\":0,\"comment_num\":\"0\","
                + "\"play_num\":\"120\",\"link\":\"https://web.example/v/8\",\"share_info\":{}}]}");
        server.answer("/mag/livevideo/v1/Video/contentAddApplaud", "{\"success\":true}");
        MovieListAdapter movies = new MovieListAdapter(host, "https://app.learn.example/mag/livevideo/v1/Video/videoList", VideoListBean.class);
        RecyclerView.Adapter adapter = movies;
        movies.next();
        NetTest.await(() -> adapter.getItemCount() == 1);
        movies.next();
        NetTest.await(() -> adapter.getItemCount() == 2);
        assertEquals("2", server.lastRequest("/mag/livevideo/v1/Video/videoList").param("p"));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        View card = holder.itemView;
        assertEquals("Trip", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals("点赞", ((TextView) card.findViewById(R.id.praise_num)).getText().toString());
        assertEquals("评论", ((TextView) card.findViewById(R.id.comment_num)).getText().toString());
        assertEquals("120", ((TextView) card.findViewById(R.id.play_num)).getText().toString());

        click(card.findViewById(R.id.layout));
        assertEquals("https://web.example/v/8", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        click(card.findViewById(R.id.praise_num));
        assertEquals("1", ((TextView) card.findViewById(R.id.praise_num)).getText().toString());
        NetTest.await(() -> server.lastRequest("/mag/livevideo/v1/Video/contentAddApplaud") != null);
        assertEquals("8", server.lastRequest("/mag/livevideo/v1/Video/contentAddApplaud").param("content_id"));
    }

    @Test
    public void videoPlayScreenPlaysTheVideoItIsGiven() throws Exception {
        server.answer("/mag/livevideo/v2/Video/videoDetail", "{\"success\":true,\"data\":{\"video_url\":\"http://127.0.0.1/v.mp4\",\"pics_arr\":[{\"url\":\"c.jpg\"}]}}");
        Intent intent = new Intent(host, VideoPlayActivity.class).putExtra("contentId", "12").putExtra("type", "show");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        MagVideoView videoView = activity.findViewById(R.id.videoview);
        NetTest.await(() -> {
            try {
                return field(videoView, AliyunVideoView.class, "source") != null;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("12", server.lastRequest("/mag/livevideo/v2/Video/videoDetail").param("id"));
        assertEquals("show", server.lastRequest("/mag/livevideo/v2/Video/videoDetail").param("type"));
        assertEquals("http://127.0.0.1/v.mp4", ((UrlSource) field(videoView, AliyunVideoView.class, "source")).getUri());
        idle();
        assertEquals(IPlayer.started, field(videoView, MagVideoView.class, "state"));
        click(activity.findViewById(R.id.search));
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
        click(activity.findViewById(R.id.iv_close_window));
        assertTrue(activity.isFinishing());
    }
}
