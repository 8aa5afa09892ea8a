package net.duohuo.magappx;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayer.widget.MagVideoView;
import com.aliyun.player.source.UrlSource;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MagVideoView player;

    @Before
    public void setUp() {
        // The application's start work has to run before MainActivity is built.
        AppStart.init();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        player = activity.findViewById(R.id.videoview);
        // Runs the player setup posted during creation.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a private field, searching superclasses too, since it may be declared in a parent
     * class. Throws NoSuchFieldException if no class declares it.
     */
    private static Object field(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private void turn(int orientation) {
        // Changes only the orientation qualifier; configurationChange then delivers it as a
        // rotation would.
        RuntimeEnvironment.setQualifiers(orientation == Configuration.ORIENTATION_LANDSCAPE ? "+land" : "+port");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
    }

    private boolean fullScreen() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void thePlayerGetsTheSourceAndCoverAndPlaysAtOnce() throws Exception {
        // Source and cover are set during setup, and playback has already started.
        assertEquals("http://vfx.mtime.cn/Video/2019/03/09/mp4/190309153658147087.mp4", ((UrlSource) field(player, "source")).getUri());
        assertEquals(IPlayer.started, field(player, "state"));
        SimpleDraweeView cover = (SimpleDraweeView) field(player, "coverV");
        assertTrue(String.valueOf(cover.getController()).contains("https://seopic.699pic.com/photo/50121/4224.jpg_wh1200.jpg"));
        // The cover is hidden once playing.
        assertEquals(View.GONE, cover.getVisibility());
        // tts_play must be reachable on screen and puts the activity into picture-in-picture.
        AppStart.tap(activity.findViewById(R.id.tts_play));
        assertTrue(activity.isInPictureInPictureMode());
    }

    @Test
    public void landscapeGoesFullScreenAndBackReturnsToPortrait() throws Exception {
        ViewGroup box = activity.findViewById(R.id.videoview_box);
        assertEquals(box, player.getParent());
        // The small height is remembered so it can be checked after returning to portrait.
        int smallHeight = box.getLayoutParams().height;
        ((View) field(player, "screenModeV")).performClick();
        // The screen-mode button only requests landscape. The full-screen layout follows from the
        // configuration change.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        turn(Configuration.ORIENTATION_LANDSCAPE);
        assertTrue(fullScreen());
        // FLAG_FORCE_NOT_FULLSCREEN must be clear so it does not counteract FLAG_FULLSCREEN.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        assertEquals(View.GONE, activity.findViewById(R.id.blank_for_statue).getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, box.getLayoutParams().height);

        // Back in full screen returns to the small player and asks for portrait instead of
        // finishing.
        activity.onBackPressed();
        assertEquals(AliyunScreenMode.Small, player.getmCurrentScreenMode());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
        turn(Configuration.ORIENTATION_PORTRAIT);
        assertFalse(fullScreen());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.blank_for_statue).getVisibility());
        // Returning to portrait restores the box to its small height.
        assertEquals(smallHeight, box.getLayoutParams().height);
    }
}
