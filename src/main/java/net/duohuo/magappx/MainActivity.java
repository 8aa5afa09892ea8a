/*
 * Hosts one video player at the top of the screen and loads a fixed remote video with a cover
 * image, which starts playing on its own. The player spans the display width and takes a 16:9
 * height. onCreate sets up the window, the sizing and the orientation handling, then init wires
 * the source and the tips-view callbacks; a retry from the tips view runs init again. Each
 * rotation toggles the spacer view, the action bar and the window fullscreen flag together. Back
 * first leaves full-screen playback before finishing, and a button enters picture-in-picture,
 * which onResume checks to hide that button.
 */
package net.duohuo.magappx;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayer.view.tipsview.TipsView;
import com.aliyun.player.aliyunplayer.widget.MagVideoView;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MainActivity extends MagBaseActivity {

    /**
     * Address of the video; init passes it to urlSource on every run.
     */
    private final String videoPath = "http://vfx.mtime.cn/Video/2019/03/09/mp4/190309153658147087.mp4";
    //cover的uri
    private final String pic = "https://seopic.699pic.com/photo/50121/4224.jpg_wh1200.jpg";

    /**
     * Spacer view painted black in onCreate; onConfigurationChanged shows it only in portrait, and
     * onResume hides it in picture-in-picture.
     */
    @BindView(R.id.blank_for_statue)
    View blankForStatueV;
    /**
     * Container that onCreate resizes; it is also handed to the player through setViewGroup.
     */
    @BindView(R.id.videoview_box)
    ViewGroup videoviewBoxV;
    @BindView(R.id.videoview)
    MagVideoView videoView;


    /**
     * A single source object reused by each init call, so a retry sets the same URI on the same
     * instance again.
     */
    private UrlSource urlSource = new UrlSource();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        blankForStatueV.setBackgroundColor(Color.BLACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the layout extends under the status bar, and the stable flag keeps
            // insets from shifting when the system bars change.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setSwipeBackEnable(false);
        videoView.setViewGroup(videoviewBoxV);
        //停止方向监听，不随传感器自动切换横竖屏
        videoView.getmOrientationWatchDog().stopWatch();
        //播放器宽度为屏幕宽度，高度按16:9计算
        ViewGroup.LayoutParams layoutParams = videoviewBoxV.getLayoutParams();
        layoutParams.width = IUtil.getDisplayWidth();
        // Integer arithmetic truncates: a 1080 px wide display gives 1080 * 9 / 16 = 607 px (607.5
        // cut down).
        layoutParams.height = IUtil.getDisplayWidth() * 9 / 16;
        videoviewBoxV.setLayoutParams(layoutParams);
        // init runs only after the container has its final size.
        init();
    }

    /**
     * Can run more than once, because onRetryPlay calls it again and re-applies every setting and
     * the source.
     */
    private void init(){
        //设置自动播放
        videoView.setAutoPlay(true);
        //设置视频的按比列填充的方式
        videoView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        videoView.setCoverUri(pic);
        //用于http,https协议传递
        urlSource.setUri(videoPath);
        videoView.setLocalSource(urlSource);
        //设置是否显示重播按钮
        videoView.setShowReplay(true);
        // Only retry and replay have behaviour; the other tips-view callbacks do nothing.
        videoView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override public void onStopPlay() {

            }

            @Override public void onContinuePlay() {

            }

            @Override public void onRetryPlay(int mediaSourceIndex) {
                // A retry rebuilds the whole player setup, which reloads the same source from the
                // start.
                init();
            }

            @Override public void onRefreshSts() {

            }

            @Override public void onExit() {

            }

            @Override public void onWait() {

            }

            @Override public void onReplay() {
                videoView.rePlay();
            }
        });
    }

    /**
     * Last orientation seen by onConfigurationChanged, true for portrait; it stays false until the
     * first configuration change.
     */
    private boolean portrait;
    @OnClick(R.id.tts_play)
    public void ttsPlayClick(){
        // After entering picture-in-picture, onResume hides this button and the spacer.
        enterPictureInPictureMode();
    }

    @Override public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
                                                        Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onResume();

        // In picture-in-picture both the button and the spacer are hidden; outside it only the
        // button is restored, and the spacer's visibility is left to onConfigurationChanged.
        if (isInPictureInPictureMode()){
            LogUtil.i("xsx","进入画中画");
            findViewById(R.id.tts_play).setVisibility(View.GONE);
            blankForStatueV.setVisibility(View.GONE);
        }else{
            LogUtil.i("xsx","退出画中画");
            findViewById(R.id.tts_play).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player sees the key first; if it returns false, the activity reports the key as not
        // handled and skips the superclass.
        if (videoView != null && !videoView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait counts as landscape here and switches to full
        // screen.
        portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        blankForStatueV.setVisibility(portrait ? View.VISIBLE: View.GONE);
        tryFullScreen(!portrait);
        videoModeChange(!portrait);
    }

    private void tryFullScreen(boolean fullScreen) {
        // getActionBar returns null under a theme without a native action bar, so the null check
        // avoids a crash there.
        if (getActionBar() != null) {
            if (fullScreen) {
                getActionBar().hide();
            } else {
                getActionBar().show();
            }
        }
        // The window flags change whether or not an action bar exists.
        setFullScreen(fullScreen);
    }


    private void setFullScreen(boolean fullScreen) {
        // The flags are edited on the current attributes object, which setAttributes then writes
        // back so the change takes effect.
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullScreen) {
            // FLAG_FULLSCREEN is set through the attributes object, then FORCE_NOT_FULLSCREEN is
            // cleared; the else branch clears both in the same order.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public void onBackPressed() {
        if (videoView != null) {
            // In full-screen mode, back returns the player to portrait instead of closing; a
            // second back then finishes the activity.
            if (videoView.getmCurrentScreenMode() == AliyunScreenMode.Full) {
                videoView.changedToPortrait(true);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.onDestroy();
    }
}
