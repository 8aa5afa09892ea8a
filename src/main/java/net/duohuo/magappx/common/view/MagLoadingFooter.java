/*
 * Load-more footer for the jdsjlzx list library: a 44 dp centred strip with grey text. It stays
 * hidden until onLoading or onNoMore shows it with the matching text, and onComplete hides it
 * again.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

import net.duohuo.core.util.IUtil;

/**
 * 列表底部：加载中、没有更多
 */
public class MagLoadingFooter extends LinearLayout implements ILoadMoreFooter {

    TextView textV;

    public MagLoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(context, 44)));
        textV = new TextView(context);
        textV.setTextSize(13);
        textV.setTextColor(Color.parseColor("#999999"));
        addView(textV);
        setVisibility(View.GONE);
    }

    @Override
    public View getFootView() {
        // The view itself is the footer, so the list adds this object.
        return this;
    }

    @Override
    public void onLoading() {
        textV.setText("正在加载...");
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
        // Only hides; the next onLoading or onNoMore resets the text.
        setVisibility(View.GONE);
    }

    @Override
    public void onNoMore() {
        textV.setText("没有更多了");
        setVisibility(View.VISIBLE);
    }
}
