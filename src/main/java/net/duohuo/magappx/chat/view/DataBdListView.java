/*
 * List view with a pull-to-refresh header and a load-more footer, driven by the ScrollListView
 * hooks onUpdateTop, onUpdateBottom, onTopUp and onBottomUp. Pull gestures resize and relabel the
 * header or footer box, and releasing past a threshold calls refresh() or next() on the
 * DbBeanAdapter. The view registers itself as that adapter's load callback, so each finished load
 * collapses the header and footer again. The header is added in the constructor and the footer on
 * the first setAdapter call, so footer methods work only after an adapter is set.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.chat.util.DbDataPage;
import net.duohuo.magappx.common.view.ScrollListView;

/**
 * 代表一个数据列表
 */
public class DataBdListView extends ScrollListView implements DbDataPage.OnLoadSuccessCallBack{

    /**
     * Set only when setAdapter receives a DbBeanAdapter; otherwise getPageAdapter returns null.
     */
    DbBeanAdapter adapter;

    View footV;

    ViewGroup footBox;

    boolean cacheBack = false;

    boolean pullToVibrat = false;

    /**
     * The single external listener that the image-pausing scroll listener relays to.
     */
    AbsListView.OnScrollListener onScrollListener;

    Context mContext;


    private Vibrator mVibrator;

    public void setCacheBack(boolean cacheBack){
        this.cacheBack = cacheBack;
    }

    public DataBdListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In layout preview the constructor returns before the header is built, leaving headV and
        // topBox null.
        if (isInEditMode()) {
            return;
        }
        this.mContext = context;
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        initView();
    }

    public void initView() {
        headV = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.list_refresh_head, null);
        topBox = (ViewGroup) headV.findViewById(R.id.box);
        this.addHeaderView(headV);
        imageScrollNoLoad();
    }

    /**
     * Needs footBox, which exists only after setAdapter.
     */
    public void hideTopBottom() {
        topBox.setVisibility(View.INVISIBLE);
        footBox.setVisibility(View.INVISIBLE);
    }

    ViewGroup topBox;

    ViewGroup headV;

    public void addHeader(View childView) {
        // Index 0 puts the child above the refresh box; addHeaderFromBottom appends it below.
        headV.addView(childView, 0);
    }

    public void addHeaderFromBottom(View childView) {
        headV.addView(childView);
    }

    public ViewGroup getHeadView() {
        return headV;
    }

    public DbBeanAdapter getPageAdapter() {
        return adapter;
    }

    boolean isbottomAnim = false;

    /**
     * 自动加载更多
     */
    public void setAutoLoad() {
         // Replaces the image-pausing listener installed by initView, so Fresco is no longer
         // paused during scrolling and the relay to addOnScrollListener stops.
         setOnScrollListener(new OnScrollListener() {
             @Override
             public void onScrollStateChanged(AbsListView view, int scrollState) {

             }

             @Override
             public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is visible; totalItemCount includes the header and
                // footer views, and at most 10 items never trigger loading. Passing 1 clears the
                // 0.8 threshold in onBottomUp.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    if (totalItemCount > 10 && getPageAdapter() != null && getPageAdapter().hasMore()) {
                        isbottomAnim = true;
                        onBottomUp(1);
                    }
                }
            }
        });

    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added only once; calling both update hooks with 0 collapses the header and
        // footer boxes to zero height.
        if (footV == null) {
            footV = LayoutInflater.from(mContext).inflate(R.layout.list_more_view, null);
            footBox = (ViewGroup) footV.findViewById(R.id.box);
            this.addFooterView(footV);
            onUpdateTop(0);
            onUpdateBottom(0);
        }
        if (adapter instanceof DbBeanAdapter) {
            this.adapter = (DbBeanAdapter) adapter;
            this.adapter.addOnLoadSuccessCallBack(this);
        }
        super.setAdapter(adapter);
    }


    public void hideMoreView() {
        footBox.setVisibility(View.INVISIBLE);
    }

    /**
     * @param success 是否恢复箭头显示
     * @param info 提示文字
     */
    public void onTopBack(boolean success, String info) {
        // Animates the header box from its current height to 0 over 300 ms; with success the arrow
        // is reset upright and the progress bar hidden first.
        ViewGroup.LayoutParams lp = topBox.getLayoutParams();
        if (success) {
            ImageView arrow = (ImageView) topBox.findViewById(R.id.array);
            arrow.setVisibility(View.VISIBLE);
            topBox.findViewById(R.id.progressBar).setVisibility(View.GONE);
            arrow.setImageResource(R.drawable.refresh_pulldown_icon);
            ViewHelper.setRotation(arrow,0);
        }
        ((TextView) topBox.findViewById(R.id.tips)).setText(info);
        // ObjectAnimator finds the height property by reflection, so each frame calls setHeight,
        // which writes the value into the header's layout params.
        ObjectAnimator heightAnimator = ObjectAnimator.ofInt(new Object() {

            public int height;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                ViewGroup.LayoutParams params = topBox.getLayoutParams();
                params.height = height;
                topBox.setLayoutParams(params);
                this.height = height;
            }
        }, "height", new int[] {
                lp.height, 0
        }).setDuration(300);
        heightAnimator.start();
    }
    boolean canRefresh = true;

    /**
     * Passing false removes the header and turns the top hooks into no-ops; passing true later
     * does not add the header back.
     */
    public void isRefreshAble(boolean isShow) {
        if (!isShow) {
            this.removeHeaderView(headV);
        }
        canRefresh = isShow;
    }


    @Override
    public void onUpdateTop(float persent) {
        // Header height is 60dp * persent * 2, so persent 0.5 gives 60dp and the cap of 1 gives
        // 120dp.
        if (!canRefresh)
            return;
        if (persent > 1)
            persent = 1;
        float heigth = IUtil.dip2px(getContext(), 60f) * persent * 2;
        ViewGroup.LayoutParams lp = topBox.getLayoutParams();
        lp.height = (int) heigth;
        topBox.setLayoutParams(lp);

        ImageView arrow = (ImageView) topBox.findViewById(R.id.array);
        arrow.setVisibility(View.VISIBLE);
        arrow.setImageResource(R.drawable.refresh_pulldown_icon);
        topBox.findViewById(R.id.progressBar).setVisibility(View.GONE);
        // The scaled value drives the arrow and label: persent 0.5 becomes 0.6 and rotates 216
        // degrees, and the release text shows from about 0.83 up.
        persent = persent * 1.2f;
        ViewHelper.setRotation(arrow,360 * persent);
        ((TextView) topBox.findViewById(R.id.tips)).setText(persent < 1 ? "下拉刷新" : "松开加载");
    }


    @Override
    public void onUpdateBottom(float persent) {
        if (persent > 1) persent = 1;
        // When isTop() reports true the footer is not resized.
        if (isTop()) return;
        float heigth = IUtil.dip2px(getContext(), 60f) * persent * 2;
        ViewGroup.LayoutParams lp = footBox.getLayoutParams();
        lp.height = (int) heigth;
        footBox.setLayoutParams(lp);
        footBox.findViewById(R.id.array).setVisibility(View.VISIBLE);
        footBox.findViewById(R.id.progressBar).setVisibility(View.GONE);
        // The scaled value is capped again so the arrow stops at 180 degrees once persent reaches
        // about 0.83.
        persent = persent * 1.2f;
        if (persent > 1)
            persent = 1;
        ViewHelper.setRotation(footBox.findViewById(R.id.array),180 * persent);
        ((TextView) footBox.findViewById(R.id.tips)).setText(persent < 1 ? "上拉加载更多" : "松开加载更多");
    }


    @Override
    public boolean onTopUp(float persent) {
        if (!canRefresh){
            return true;
        }
        // Same threshold as the release label in onUpdateTop; the header locks at 60dp with a
        // progress bar while refresh() runs, otherwise it collapses with a cancel message. True is
        // returned either way.
        if (persent * 1.2f >= 1) {
            topBox.findViewById(R.id.array).setVisibility(View.GONE);
            topBox.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
            float heigth = IUtil.dip2px(getContext(), 60f);
            ViewGroup.LayoutParams lp = topBox.getLayoutParams();
            lp.height = (int) heigth;
            topBox.setLayoutParams(lp);
            ((TextView) topBox.findViewById(R.id.tips)).setText("加载中...");
            getPageAdapter().refresh();
            return true;
        }
        onTopBack(false, "取消刷新");
        return true;
    }

    @Override
    public boolean onBottomUp(float persent) {
        // Releasing at 0.8 or more loads the next page: at the top without any footer change,
        // elsewhere with the footer locked at 60dp showing progress, or collapsed if there is
        // nothing more. A shorter pull collapses the footer and returns false.
        if (persent >= 0.8) {
            if (isTop()) {
                if (getPageAdapter() != null && getPageAdapter().hasMore()) {
                    getPageAdapter().next();
                }
            } else {
                footBox.findViewById(R.id.array).setVisibility(View.GONE);
                footBox.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                float heigth = IUtil.dip2px(getContext(), 60f);
                ViewGroup.LayoutParams lp = footBox.getLayoutParams();
                lp.height = (int) heigth;
                footBox.setLayoutParams(lp);
                ((TextView) footBox.findViewById(R.id.tips)).setText("加载更多数据中...");
                if (getPageAdapter().hasMore()) {
                    getPageAdapter().next();
                } else {
                    onUpdateBottom(0);
                }
            }
            return true;
        }

        onUpdateBottom(0);
        return false;
    }

    /**
     * Scrolls to the first row, shows the progress state, grows the header from 0 to 60dp over 300
     * ms and calls refresh() only when the animation ends.
     */
    public void autoRefresh() {
        this.setSelection(0);
        topBox.findViewById(R.id.array).setVisibility(View.GONE);
        topBox.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        float heigth = IUtil.dip2px(getContext(), 60f);
        ((TextView) topBox.findViewById(R.id.tips)).setText("正在刷新数据中...");
        ObjectAnimator heightAnimator = ObjectAnimator.ofInt(new Object() {

            public int height;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                ViewGroup.LayoutParams params = topBox.getLayoutParams();
                params.height = height;
                topBox.setLayoutParams(params);
                this.height = height;
            }
        }, "height", 0, (int) heigth).setDuration(300);
        heightAnimator.start();
        heightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                getPageAdapter().refresh();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    public void addOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * 滚动时暂停图片加载，停止后恢复
     */
    public void imageScrollNoLoad() {
        // Pauses the Fresco image pipeline during touch scrolls and flings and resumes it when
        // idle, then passes every event on to the external listener if one is set.
        this.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView listView, int i) {

                if (i == OnScrollListener.SCROLL_STATE_IDLE) {
                    if (Fresco.getImagePipeline().isPaused()) {
                        Fresco.getImagePipeline().resume();
                    }
                } else {
                    if ((i == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ||
                            i == OnScrollListener.SCROLL_STATE_FLING)) {
                        if (!Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().pause();
                        }
                    }
                }

                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(listView, i);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(absListView, i, i1, i2);
                }
            }
        });
    }

    @Override
    public void onLoadSuccess(List data) {
        onTopBack(true, "刷新完成");
        onUpdateBottom(0);
    }
}
