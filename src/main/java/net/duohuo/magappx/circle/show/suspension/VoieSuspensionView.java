/*
 * Floating text control for voice playback: the constructor styles it, add places it in the
 * bottom-end corner of a FrameLayout, remove detaches it, and setPlaying swaps its label.
 */
package net.duohuo.magappx.circle.show.suspension;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * 语音播报时悬浮在页面右下角的播放控制,点击暂停或继续
 */
public class VoieSuspensionView extends TextView {

    public VoieSuspensionView(Activity activity) {
        super(activity);
        // 10dp vertical and 20dp horizontal padding, converted to pixels for the device.
        int padding = IUtil.dip2px(activity, 10);
        setPadding(padding * 2, padding, padding * 2, padding);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#cc000000"));
        setPlaying(false);
    }

    public FrameLayout getActivityRoot(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * 已经加到页面上的不会重复添加
     */
    public void add(FrameLayout root) {
        // A null root is ignored, and a view already in this root is left where it is.
        if (root == null || getParent() == root) {
            return;
        }
        // A view can have only one parent, so it leaves any other one before being added here.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        int margin = IUtil.dip2px(getContext(), 16);
        // 16dp on three sides and five times that, 80dp, at the bottom.
        params.setMargins(margin, margin, margin, margin * 5);
        root.addView(this, params);
    }

    public void remove() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void setPlaying(boolean playing) {
        // The label names what a tap will do: the pause text while playing, the resume text
        // otherwise.
        setText(playing ? "暂停播报" : "继续播报");
    }
}
