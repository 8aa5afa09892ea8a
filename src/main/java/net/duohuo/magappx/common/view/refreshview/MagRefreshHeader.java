/*
 * A pull-to-refresh header: it grows with the pull offset, swaps its prompt at refreshHeight, and
 * on release either stays open at refreshHeight or collapses to zero. Its height is kept in
 * visibleHeight and reaches the layout through the overridden setLayoutParams.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

import net.duohuo.core.util.IUtil;

/**
 * 下拉刷新的头：随手指拉开，拉过 60dp 松手即刷新
 */
public class MagRefreshHeader extends LinearLayout implements IRefreshHeader {

    TextView textV;

    /**
     * Pull distance in pixels, from IUtil.dip2px for 60dp, at which a release keeps the header
     * open.
     */
    int refreshHeight;

    /**
     * Current header height, never below zero; the overridden setLayoutParams copies it into any
     * params.
     */
    int visibleHeight;

    public MagRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        textV = new TextView(context);
        textV.setTextSize(13);
        textV.setTextColor(Color.parseColor("#999999"));
        addView(textV);
        refreshHeight = IUtil.dip2px(context, 60);
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void onMove(float offset) {
        setVisibleHeight((int) offset);
        textV.setText(offset >= refreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public boolean onRelease() {
        // For example, with refreshHeight 180, a release at 150 collapses to 0 and returns false.
        if (getVisibleHeight() >= refreshHeight) {
            setVisibleHeight(refreshHeight);
            textV.setText("正在刷新...");
            return true;
        }
        setVisibleHeight(0);
        return false;
    }

    @Override
    public void refreshComplete() {
        setVisibleHeight(0);
    }

    private int getVisibleHeight() {
        return visibleHeight;
    }

    private void setVisibleHeight(int height) {
        visibleHeight = Math.max(0, height);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        // Re-setting the params runs the override and requests a layout, which applies the new
        // height.
        setLayoutParams(lp);
    }

    /**
     * 列表给的布局参数也只按当前拉开的高度显示
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        params.height = visibleHeight;
        super.setLayoutParams(params);
    }
}
