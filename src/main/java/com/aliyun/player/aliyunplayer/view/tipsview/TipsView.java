/*
 * Draws a dimmed overlay with an optional message line and one action label, hidden until a show
 * method is called. Both show methods go through show, which records whether the label means
 * replay or retry; a tap on the label hides the overlay and then calls onReplay or onRetryPlay(0)
 * on the listener, depending on that flag.
 */
package com.aliyun.player.aliyunplayer.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tips over the player: replay when the video has ended, retry when it can't be played.
 */
public class TipsView extends FrameLayout {
    private final TextView messageV;
    private final TextView actionV;
    private OnTipClickListener onTipClickListener;
    /**
     * Set by each show call; decides which listener method a tap on the action label fires.
     */
    private boolean replay;

    public interface OnTipClickListener {
        void onStopPlay();

        void onContinuePlay();

        void onRetryPlay(int mediaSourceIndex);

        void onRefreshSts();

        void onExit();

        void onWait();

        void onReplay();
    }

    public TipsView(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        // Clickable, so taps on the dim background are consumed here and do not reach the views
        // beneath.
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        messageV = new TextView(context);
        messageV.setTextColor(Color.WHITE);
        box.addView(messageV);
        actionV = new TextView(context);
        actionV.setTextColor(Color.WHITE);
        actionV.setPadding(30, 15, 30, 15);
        actionV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides first, so the overlay goes away even when no listener has been set.
                hideAll();
                if (onTipClickListener == null) {
                    return;
                }
                if (replay) {
                    onTipClickListener.onReplay();
                } else {
                    onTipClickListener.onRetryPlay(0);
                }
            }
        });
        box.addView(actionV);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void setOnTipClickListener(OnTipClickListener onTipClickListener) {
        this.onTipClickListener = onTipClickListener;
    }

    public void showReplayTipView() {
        show(true, "", "重播");
    }

    public void showErrorTipView(String message) {
        show(false, message, "重试");
    }

    public void hideAll() {
        setVisibility(GONE);
    }

    private void show(boolean replay, String message, String action) {
        this.replay = replay;
        messageV.setText(message);
        // The replay tip passes an empty message, which removes the message line and leaves only
        // the label.
        messageV.setVisibility(message.isEmpty() ? GONE : VISIBLE);
        actionV.setText(action);
        setVisibility(VISIBLE);
    }
}
