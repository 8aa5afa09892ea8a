/*
 * Runs MagVideoView under Robolectric inside a 320 by 180 frame and checks its player state
 * through autoplay, pause on stop, resume and replay, plus the retry tip shown for a source with
 * no address. Work the view posts to the main looper runs only when a test idles that looper, so
 * state is read before and after idling to tell immediate steps from posted ones.
 */
package com.aliyun.player.aliyunplayer.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.view.tipsview.TipsView;
import com.aliyun.player.source.UrlSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MagVideoViewTest {
    private Activity activity;
    private FrameLayout box;
    private MagVideoView videoView;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        box = new FrameLayout(activity);
        videoView = new MagVideoView(activity);
        box.addView(videoView);
        // The fixed 320 by 180 size gives the view a real layout inside the root.
        root.addView(box, new FrameLayout.LayoutParams(320, 180));
        activity.setContentView(root);
        videoView.setViewGroup(box);
    }

    @Test
    public void playsPausesOnStopResumesAndReplays() {
        UrlSource source = new UrlSource();
        source.setUri("http://127.0.0.1/v.mp4");
        videoView.setAutoPlay(true);
        videoView.setLocalSource(source);
        // The autoplay start is posted; idling the main looper runs it before the state check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IPlayer.started, videoView.state);

        // onStop pauses and onResume starts again with no idling between, so both act at once.
        videoView.onStop();
        assertEquals(IPlayer.paused, videoView.state);
        videoView.onResume();
        assertEquals(IPlayer.started, videoView.state);

        videoView.setAutoPlay(false);
        // With autoplay off, rePlay still ends started: it stops at once, and the restart runs
        // only after the looper is idled.
        videoView.rePlay();
        assertEquals(IPlayer.stopped, videoView.state);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IPlayer.started, videoView.state);
    }

    @Test
    public void aSourceWithoutAddressShowsRetry() {
        final int[] retries = new int[1];
        videoView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override public void onStopPlay() {}
            @Override public void onContinuePlay() {}
            @Override public void onRetryPlay(int mediaSourceIndex) { retries[0]++; }
            @Override public void onRefreshSts() {}
            @Override public void onExit() {}
            @Override public void onWait() {}
            @Override public void onReplay() {}
        });
        // A UrlSource with no URI shows the tips view right away, without idling.
        videoView.setLocalSource(new UrlSource());
        assertEquals(View.VISIBLE, videoView.tipsView.getVisibility());
        ((ViewGroup) videoView.tipsView.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, retries[0]);
        assertEquals(View.GONE, videoView.tipsView.getVisibility());
    }
}
