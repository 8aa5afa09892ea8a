/*
 * Plays every card of a video list with one AliPlayer and one SurfaceView. startPlay moves the
 * surface into the chosen card's container, shows that card's loading view and prepares the new
 * URL. Autoplay and looping then run it without further calls. The listeners keep `state` current
 * for the pause and resume logic, hide the card's loading view and cover once prepared, and drive
 * the card's progress bar. The owning activity must forward onResume, onStop and onDestroy.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

import net.duohuo.magappx.video.adapter.AliyunRecyclerViewAdapter;

/**
 * 视频列表共用的一个播放器:当前卡片拿到画面和播放源,播放进度走在它的进度条上,单击暂停或继续
 */
public class AliyunListPlayerView extends FrameLayout {

    private final AliPlayer player;
    private final SurfaceView surfaceView;
    /**
     * Mirrors the last state the player reported, starting at idle; onPauseClick and onResume
     * decide what to do from it.
     */
    private int state = IPlayer.idle;
    /**
     * The card that now holds the surface and receives the progress and prepared updates; it is
     * null until the first startPlay.
     */
    private AliyunRecyclerViewAdapter.AliyunListVideoViewHolder current;

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = AliPlayerFactory.createAliPlayer(context);
        // Looping together with autoplay means prepare() alone starts playback and repeats it.
        player.setLoop(true);
        player.setAutoPlay(true);
        surfaceView = new SurfaceView(context);
        // Moving the surface to another container detaches it from the window and attaches it
        // again. These callbacks rebind the player's output each time that happens.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setSurface(null);
            }
        });
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                state = newState;
            }
        });
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (current != null) {
                    current.getLoadingView().setVisibility(View.GONE);
                    current.getCoverView().setVisibility(View.GONE);
                }
            }
        });
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Only position events are handled. The maximum is reset from the duration on each
                // event, and both values are in milliseconds, cast to int.
                if (current != null && infoBean.getCode() == InfoCode.CurrentPosition) {
                    current.getVideoProgress().setMax((int) player.getDuration());
                    current.getVideoProgress().setProgress((int) infoBean.getExtraValue());
                }
            }
        });
    }

    /**
     * 当前卡片:画面移进它的容器,播放它的视频
     */
    public void startPlay(AliyunRecyclerViewAdapter.AliyunListVideoViewHolder holder, String videoUrl) {
        // The previous card shows its cover again, since the surface is leaving it.
        if (current != null && current != holder) {
            current.getCoverView().setVisibility(View.VISIBLE);
        }
        current = holder;
        // A View can have only one parent, and addView throws if the surface is still attached
        // elsewhere.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        // Index 0 draws the surface below the container's other children.
        holder.getContainerView().addView(surfaceView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.getLoadingView().setVisibility(View.VISIBLE);
        UrlSource source = new UrlSource();
        source.setUri(videoUrl);
        // Stopping first ends the previous video before the source is switched; prepare then
        // starts the new one through autoplay.
        player.stop();
        player.setDataSource(source);
        player.prepare();
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        player.setScaleMode(scaleMode);
    }

    /**
     * 播放中则暂停,暂停中则继续
     */
    public void onPauseClick() {
        // In any other state, such as preparing, idle or stopped, a tap does nothing.
        if (state == IPlayer.started) {
            player.pause();
        } else if (state == IPlayer.paused) {
            player.start();
        }
    }

    public void onStop() {
        player.stop();
    }

    /**
     * 停下的播放从头再播
     */
    public void onResume() {
        // Only a stopped player is prepared again, so a player that was only paused stays paused.
        if (state == IPlayer.stopped) {
            player.prepare();
        }
    }

    public void onDestroy() {
        // The player cannot be used after release, so this must be the last call.
        player.release();
    }

    public boolean isFullScreen() {
        // Full screen is judged only from the screen orientation, not from any player state.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
