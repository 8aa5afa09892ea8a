/*
 * Plays a sequence of audio sources one after another with a MediaPlayer and mirrors the play
 * state onto a floating control and an optional action view. startVoicePlay begins a part; on
 * completion playNext starts the next array entry until the array runs out, then removes the
 * floating control. setArray must come before the first part ends, or playback stops after it.
 * onDeatory releases the player and resets the UI.
 */
package net.duohuo.magappx.circle.show.service;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.magappx.circle.show.suspension.VoieSuspensionView;

/**
 * 文章语音播报:按段播放合成好的音频,一段放完接着放下一段
 */
public class VoicePlaybackHelp {
    private final VoieSuspensionView suspensionView;
    private final View actionView;
    private MediaPlayer player;
    /**
     * Parts count from 1, so part n is array index n-1 and the entry after it is index n.
     */
    private JSONArray voiceArray;
    private int voicePart;
    private boolean playing;

    public VoicePlaybackHelp(Activity activity, VoieSuspensionView suspensionView, View actionView) {
        this.suspensionView = suspensionView;
        this.actionView = actionView;
        if (suspensionView != null) {
            suspensionView.setOnClickListener(v -> onPlayOrPause());
        }
    }

    /**
     * 第几段,从1开始;还没开始播放时为0
     */
    public int getVoicePart() {
        return voicePart;
    }

    public void setArray(JSONArray voiceArray) {
        this.voiceArray = voiceArray;
    }

    /**
     * Releasing first keeps a single MediaPlayer alive; prepare() is synchronous, so this call
     * blocks until the source is ready.
     */
    public void startVoicePlay(String audioPath, int voicePart) {
        this.voicePart = voicePart;
        release();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> playNext());
        try {
            player.setDataSource(audioPath);
            player.prepare();
            player.start();
            setPlaying(true);
        } catch (Exception e) {
            setPlaying(false);
        }
    }

    private void playNext() {
        // Example: with three entries, after part 2 ends index 2 starts as part 3; after part 3, 3
        // < 3 fails and playback ends.
        if (voiceArray != null && voicePart < voiceArray.size()) {
            startVoicePlay(voiceArray.getString(voicePart), voicePart + 1);
        } else {
            setPlaying(false);
            if (suspensionView != null) {
                suspensionView.remove();
            }
        }
    }

    public void onPlayOrPause() {
        if (player == null) {
            return;
        }
        try {
            if (playing) {
                player.pause();
                setPlaying(false);
            } else {
                player.start();
                setPlaying(true);
            }
        } catch (IllegalStateException e) {
            setPlaying(false);
        }
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        if (suspensionView != null) {
            suspensionView.setPlaying(playing);
        }
        if (actionView != null) {
            actionView.setSelected(playing);
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * After this, onPlayOrPause does nothing until startVoicePlay runs again.
     */
    public void onDeatory() {
        release();
        setPlaying(false);
        if (suspensionView != null) {
            suspensionView.remove();
        }
    }
}
