/*
 * Builds on AliyunVideoView by listening to the player: each state change is stored in state,
 * reaching started hides the tips and the cover, completion shows the replay tip when enabled, and
 * a prepared event starts playback only after rePlay asked for it. Screen mode requests come from
 * the mode button, from OrientationWatchDog and from the back key, and all go through
 * changeScreenMode, which resizes the chosen box and asks the activity for an orientation.
 * onResume, onStop and onDestroy act only when the host calls them.
 */
package com.aliyun.player.aliyunplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayer.util.OrientationWatchDog;
import com.aliyun.player.aliyunplayer.view.tipsview.TipsView;
import com.aliyun.player.source.UrlSource;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The app's player: a cover until the video plays, tips to replay or retry, and two screen modes.
 * Full screen turns the activity to landscape and fills it with the player's box; back, or turning
 * the device upright, returns to portrait and the box's own size.
 */
public class MagVideoView extends AliyunVideoView {
    final TipsView tipsView;
    final TextView screenModeV;
    private SimpleDraweeView coverV;
    private final OrientationWatchDog mOrientationWatchDog;
    /**
     * Starts as Small; changeScreenMode ignores a request for the mode already set.
     */
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    /**
     * Optional outer container to resize for full screen; when null, this view itself is resized.
     */
    private ViewGroup viewGroup;
    /**
     * Size of the box saved on entering full screen and written back on leaving it; e.g. 600 by
     * 340 becomes MATCH_PARENT both ways, then 600 by 340 again.
     */
    private int smallWidth;
    private int smallHeight;
    private boolean showReplay;
    /**
     * Set only by rePlay, so the next prepared event starts playback; cleared by that event and by
     * setLocalSource.
     */
    private boolean playWhenPrepared;
    /**
     * Remembers that onStop paused a playing video, so onResume restarts playback only in that
     * case.
     */
    private boolean playOnResume;
    /**
     * Last state reported by the player's state listener; starts at idle.
     */
    int state = IPlayer.idle;

    public MagVideoView(Context context) {
        this(context, null);
    }

    public MagVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        tipsView = new TipsView(context);
        addView(tipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        screenModeV = new TextView(context);
        screenModeV.setTextColor(Color.WHITE);
        screenModeV.setPadding(20, 10, 20, 10);
        screenModeV.setText("全屏");
        screenModeV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeScreenMode(mCurrentScreenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full);
            }
        });
        addView(screenModeV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                state = newState;
                if (newState == IPlayer.started) {
                    tipsView.hideAll();
                    if (coverV != null) {
                        coverV.setVisibility(GONE);
                    }
                }
            }
        });
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (playWhenPrepared) {
                    playWhenPrepared = false;
                    player.start();
                }
            }
        });
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (showReplay) {
                    tipsView.showReplayTipView();
                }
            }
        });
        mOrientationWatchDog = new OrientationWatchDog(context, new OrientationWatchDog.OnOrientationChangedListener() {
            @Override
            public void onOrientationChanged(boolean landscape) {
                changeScreenMode(landscape ? AliyunScreenMode.Full : AliyunScreenMode.Small);
            }
        });
        mOrientationWatchDog.startWatch();
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public OrientationWatchDog getmOrientationWatchDog() {
        return mOrientationWatchDog;
    }

    public AliyunScreenMode getmCurrentScreenMode() {
        return mCurrentScreenMode;
    }

    public void setCoverUri(String uri) {
        if (coverV == null) {
            coverV = new SimpleDraweeView(getContext());
            // Inserted at the tips view's index, so the cover sits above the surface but under the
            // tips and the mode button.
            addView(coverV, indexOfChild(tipsView), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        coverV.setImageURI(uri);
        // A cover set after playback has started stays hidden; otherwise it shows until the
        // started state hides it.
        coverV.setVisibility(state == IPlayer.started ? GONE : VISIBLE);
    }

    public void setShowReplay(boolean showReplay) {
        this.showReplay = showReplay;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener onTipClickListener) {
        tipsView.setOnTipClickListener(onTipClickListener);
    }

    @Override
    public void setLocalSource(UrlSource source) {
        // A null source or empty URI shows the error tip and leaves the current source in place.
        if (source == null || TextUtils.isEmpty(source.getUri())) {
            tipsView.showErrorTipView("视频地址无效");
            return;
        }
        tipsView.hideAll();
        // Cleared so that only the auto-play setting decides whether the new source starts.
        playWhenPrepared = false;
        super.setLocalSource(source);
    }

    /**
     * Plays the video again from the start.
     */
    public void rePlay() {
        tipsView.hideAll();
        // Stop then prepare reloads the current source; playback starts from the prepared listener
        // because playWhenPrepared is set.
        player.stop();
        playWhenPrepared = true;
        player.prepare();
    }

    public void changedToPortrait(boolean fromPort) {
        if (mCurrentScreenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
        }
    }

    private void changeScreenMode(AliyunScreenMode mode) {
        if (mode == mCurrentScreenMode) {
            return;
        }
        mCurrentScreenMode = mode;
        boolean full = mode == AliyunScreenMode.Full;
        View box = viewGroup != null ? viewGroup : this;
        ViewGroup.LayoutParams params = box.getLayoutParams();
        // Without layout params the box keeps its size, but the mode, the orientation request and
        // the label still change.
        if (params != null) {
            if (full) {
                // The small size is saved here before being overwritten, since leaving full screen
                // restores exactly these values.
                smallWidth = params.width;
                smallHeight = params.height;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = smallWidth;
                params.height = smallHeight;
            }
            box.setLayoutParams(params);
        }
        Activity activity = getActivity();
        if (activity != null) {
            // Sensor landscape lets either landscape side be used; leaving full screen pins the
            // activity to portrait.
            activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        screenModeV.setText(full ? "退出全屏" : "全屏");
    }

    private Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity turns up; if the chain ends without one,
        // null comes back and no orientation is requested.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Returns false when the player has used the key: back in full screen returns to portrait.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mCurrentScreenMode == AliyunScreenMode.Full) {
            changedToPortrait(true);
            return false;
        }
        return true;
    }

    public void onResume() {
        if (playOnResume) {
            playOnResume = false;
            player.start();
        }
    }

    public void onStop() {
        // Pauses only a video that is playing, so a video already paused stays paused after
        // onResume.
        if (state == IPlayer.started) {
            playOnResume = true;
            player.pause();
        }
    }

    public void onDestroy() {
        // Stops orientation callbacks first, so none can change the screen mode while the player
        // is torn down.
        mOrientationWatchDog.stopWatch();
        player.stop();
        player.release();
    }
}
