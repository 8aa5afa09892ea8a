/*
 * Pairs a SurfaceView with a player made by AliPlayerFactory and keeps the player's output surface
 * in step with the view's surface life cycle. The setters pass settings straight to the player,
 * and setLocalSource replaces the source by stopping, setting and preparing, in that order.
 */
package com.aliyun.player.aliyunplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;

/**
 * A player view: a surface the player draws on, and the player it drives.
 */
public class AliyunVideoView extends FrameLayout {
    /**
     * One player per view, created in the constructor and shared with subclasses, which attach
     * their own listeners to it.
     */
    protected final AliPlayer player;
    protected final SurfaceView surfaceView;
    protected UrlSource source;

    public AliyunVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = AliPlayerFactory.createAliPlayer(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player gets a surface only once the view's surface exists, so it has nothing
                // to draw on before this.
                player.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Tells the player the surface changed size or format so it can lay out its output
                // again.
                player.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Detaches the surface as it goes away, so the player holds no surface that no
                // longer exists.
                player.setSurface(null);
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void setLoop(boolean loop) {
        player.setLoop(loop);
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        player.setScaleMode(scaleMode);
    }

    public void setCurrentVolume(float volume) {
        player.setVolume(volume);
    }

    /**
     * Hands the source to the player and prepares it; with auto-play on it then starts.
     */
    public void setLocalSource(UrlSource source) {
        this.source = source;
        // Stops current playback before the data source is replaced.
        player.stop();
        player.setDataSource(source);
        player.prepare();
    }

    public void stop() {
        player.stop();
    }
}
