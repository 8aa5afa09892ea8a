/*
 * Adds a pull-to-refresh header to ScrollListView: onUpdateTop and onTopUp receive how far the
 * list is pulled past its top as a fraction, and resize and relabel a box in the header from it. A
 * release at or past 1/1.2 of the range with a listener set shows the loading state and calls
 * onRefresh; any other release closes the header with a cancel tip. The loading header stays open
 * until onTopBack is called.
 */
package net.duohuo.magappx.chat.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollListView;

/**
 * The conversation list: pulled down past its top and released, it shows the loading header and
 * asks its listener to refresh; onTopBack closes the header with a tip.
 */
public class ListSlideView extends ScrollListView {

    /**
     * Header row added to the list; only topBox inside it changes height.
     */
    ViewGroup headV;

    ViewGroup topBox;

    OnRefreshListener onRefreshListener;

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the header is never built, so headV and topBox stay null there.
        if (isInEditMode()) {
            return;
        }
        headV = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.list_refresh_head, null);
        topBox = (ViewGroup) headV.findViewById(R.id.box);
        addHeaderView(headV);
        setTopHeight(0);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    private void setTopHeight(int height) {
        ViewGroup.LayoutParams lp = topBox.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        lp.height = height;
        topBox.setLayoutParams(lp);
    }

    @Override
    public void onUpdateTop(float persent) {
        if (persent > 1)
            persent = 1;
        // Height is twice the pull times dip2px(60), capped by the clamp above: persent 0.25 gives
        // half of dip2px(60), and 1 or more gives twice it.
        setTopHeight((int) (IUtil.dip2px(getContext(), 60f) * persent * 2));
        ImageView arrow = (ImageView) topBox.findViewById(R.id.array);
        arrow.setVisibility(View.VISIBLE);
        arrow.setImageResource(R.drawable.refresh_pulldown_icon);
        topBox.findViewById(R.id.progressBar).setVisibility(View.GONE);
        // Scaling by 1.2 completes the arrow's turn and switches the tip to release-to-refresh at
        // persent of about 0.83.
        persent = persent * 1.2f;
        ViewHelper.setRotation(arrow, 360 * persent);
        ((TextView) topBox.findViewById(R.id.tips)).setText(persent < 1 ? "下拉刷新" : "松开刷新");
    }

    @Override
    public void onUpdateBottom(float persent) {
    }

    @Override
    public boolean onTopUp(float persent) {
        // Same 1.2 scale as onUpdateTop, so a refresh starts exactly when the tip last read
        // release-to-refresh.
        if (persent * 1.2f >= 1 && onRefreshListener != null) {
            topBox.findViewById(R.id.array).setVisibility(View.GONE);
            topBox.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
            setTopHeight(IUtil.dip2px(getContext(), 60f));
            ((TextView) topBox.findViewById(R.id.tips)).setText("加载中...");
            onRefreshListener.onRefresh();
            return true;
        }
        // Without a listener even a full pull ends here.
        onTopBack(false, "取消刷新");
        return true;
    }

    @Override
    public boolean onBottomUp(float persent) {
        return false;
    }

    /**
     * Closes the header over 300 ms, showing info meanwhile.
     */
    public void onTopBack(boolean success, String info) {
        if (success) {
            topBox.findViewById(R.id.progressBar).setVisibility(View.GONE);
            topBox.findViewById(R.id.array).setVisibility(View.VISIBLE);
        }
        ((TextView) topBox.findViewById(R.id.tips)).setText(info);
        // Animates from whatever height the box has now, the loading height or a partial pull,
        // down to 0.
        ValueAnimator animator = ValueAnimator.ofInt(topBox.getLayoutParams().height, 0).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setTopHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
