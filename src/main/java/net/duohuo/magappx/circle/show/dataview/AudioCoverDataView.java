/*
 * Plays a short audio clip from a JSON object's url, over a cover that this view adds into the
 * host view. The cover shows a play or pause icon and the duration. All instances share one static
 * MusicBinder, so only one clip is tracked at a time. toggle pauses, resumes or replaces that
 * clip, and every state change ends in updatePlayState. The host forwards onResume and onStop so
 * the icon is refreshed and playback pauses when the screen stops.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

public class AudioCoverDataView extends DataView<JSONObject> {

    /**
     * Static and shared by every instance, so starting a clip in one view releases the player of
     * another.
     */
    public static MusicBinder myBinder;

    View coverV;

    ImageView playV;

    TextView durationV;

    public AudioCoverDataView(Context context, View view, boolean isComment) {
        super(context);
        // Inflated with the host as parent to get its layout params, then added by hand; the host
        // must be a ViewGroup and becomes this data view's root.
        coverV = LayoutInflater.from(context).inflate(R.layout.audio_cover_view, (ViewGroup) view, false);
        ((ViewGroup) view).addView(coverV);
        setView(view);
        playV = coverV.findViewById(R.id.audio_play);
        durationV = coverV.findViewById(R.id.audio_duration);
        coverV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        if (data == null || TextUtils.isEmpty(getUrl())) {
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);
        int duration = SafeJsonUtil.getInteger(data, "duration");
        // A duration of 15 is shown as 15 followed by a double quote.
        durationV.setText(duration + "\"");
        updatePlayState();
    }

    String getUrl() {
        return SafeJsonUtil.getString(getData(), "url");
    }

    boolean isPlayingThis() {
        // True only when the shared player is actually playing and its url matches this view's
        // url.
        return myBinder != null && myBinder.isplaying() && getUrl().equals(myBinder.url);
    }

    void toggle() {
        if (isPlayingThis()) {
            myBinder.pauseMusic();
        } else if (myBinder != null && myBinder.prepared && getUrl().equals(myBinder.url)) {
            myBinder.player.start();
        } else {
            if (myBinder != null) {
                myBinder.release();
            }
            // The callback refreshes the icon once the asynchronous preparation finishes or
            // playback completes. It is tied to this view, so other views of the same clip refresh
            // only when their own methods run.
            myBinder = new MusicBinder();
            myBinder.play(getUrl(), new Runnable() {
                @Override
                public void run() {
                    updatePlayState();
                }
            });
        }
        // Also called right away; while the clip is preparing, isPlayingThis is false, so the icon
        // still shows play.
        updatePlayState();
    }

    void updatePlayState() {
        playV.setImageResource(isPlayingThis() ? R.drawable.audio_cover_pause : R.drawable.audio_cover_play);
    }

    /**
     * Refreshes the icon, because the shared player may have changed while this view was not
     * showing.
     */
    public void onResume() {
        if (getData() != null) {
            updatePlayState();
        }
    }

    public void onStop() {
        if (getData() != null && isPlayingThis()) {
            myBinder.pauseMusic();
            updatePlayState();
        }
    }

    public static class MusicBinder {

        MediaPlayer player;

        String url;

        /**
         * Set only in onPrepared and cleared by release. isplaying and the resume branch both
         * require it, because start is invalid before preparation.
         */
        boolean prepared;

        void play(String url, final Runnable onChange) {
            this.url = url;
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    mp.start();
                    onChange.run();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onChange.run();
                }
            });
            try {
                player.setDataSource(url);
                // Preparation runs in the background; onPrepared then starts playback and notifies
                // onChange.
                player.prepareAsync();
            } catch (Exception e) {
                // If setting the data source fails, the player is released. url stays set, player
                // becomes null and prepared false, so isplaying stays false.
                release();
            }
        }

        public boolean isplaying() {
            return player != null && prepared && player.isPlaying();
        }

        public void pauseMusic() {
            if (isplaying()) {
                player.pause();
            }
        }

        /**
         * A second call finds player null and only resets prepared.
         */
        void release() {
            if (player != null) {
                player.release();
                player = null;
            }
            prepared = false;
        }
    }
}
