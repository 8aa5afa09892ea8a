// Stand-in for the Aliyun player: holds its source, options and state and calls its listeners; renders nothing.
// While started it reports its play position each second; it decodes nothing, so its duration stays 0.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private int state = idle;
    /**
     * Mute, volume, scale mode and surface are only stored here and nothing reads them, while the
     * SDK player applies them to playback.
     */
    private boolean mute;
    private boolean loop;
    private boolean autoPlay;
    private float volume = 1f;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private Surface surface;
    private OnPreparedListener onPreparedListener;
    /**
     * Stored but never called: unlike the SDK player, this one reports no completion when the
     * position reaches the end.
     */
    private OnCompletionListener onCompletionListener;
    private OnStateChangedListener onStateChangedListener;
    private OnInfoListener onInfoListener;
    private long position;
    private long duration;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position += 1000;
            if (duration > 0 && position > duration) {
                position = loop ? 0 : duration;
            }
            if (onInfoListener != null) {
                onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            }
            handler.postDelayed(this, 1000);
        }
    };

    AliPlayer() {
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
        changeState(initalized);
    }

    public void prepare() {
        if (source == null || TextUtils.isEmpty(source.getUri())) {
            return;
        }
        final UrlSource preparing = source;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (preparing != source || state != initalized && state != stopped) {
                    return;
                }
                changeState(prepared);
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay && state == prepared) {
                    start();
                }
            }
        });
    }

    public void start() {
        if (state == prepared || state == paused) {
            changeState(started);
        }
    }

    public void pause() {
        if (state == started) {
            changeState(paused);
        }
    }

    public void stop() {
        if (state != idle && state != initalized) {
            changeState(stopped);
        }
    }

    public long getDuration() {
        return duration;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        onInfoListener = null;
        source = null;
        surface = null;
        state = idle;
        onPreparedListener = null;
        onCompletionListener = null;
        onStateChangedListener = null;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setScaleMode(ScaleMode mode) {
        this.scaleMode = mode;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Empty here; in the SDK this call tells the player to redraw after its surface changes size.
     */
    public void surfaceChanged() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    private void changeState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        handler.removeCallbacks(tick);
        if (state == started) {
            handler.postDelayed(tick, 1000);
        } else if (state != paused) {
            position = 0;
        }
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }
}
