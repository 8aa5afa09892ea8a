/*
 * Shows an auto-advancing image carousel inside a card, with a title-and-more header, page dots
 * and a click-through for each image. bindView sizes the ViewPager from the display width and the
 * item's style. It then either uses the item's own picture list or loads one from the ad endpoint
 * by place, and both paths end in bindPic and setDot. The pager adapter reports the real count
 * times LOOPER_COUNT pages and maps every position back with a modulo, so swiping and the
 * Handler's 3-second tick never reach an end. Auto-advance ticks stop while the user drags and
 * when the host pauses or is destroyed, and restart after a drag or on resume.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.nineoldandroids.animation.ArgbEvaluator;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.LoopTransformer;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.PicItem;
import net.duohuo.magappx.common.dataview.model.PicSlideItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.UmengEventUtil;
import net.duohuo.magappx.common.view.PageDotView;
import net.duohuo.magappx.common.view.popup.AdTagClosePopupWindow;

public class PicSlideColorDataView extends DataView<PicSlideItem> implements View.OnClickListener {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.pic_slide_item)
    View picSlideItemV;
    @BindView(R.id.normal_dot)
    PageDotView normalDot;

    /**
     * When true, startMsg posts nothing and onPageSelected returns early.
     */
    private boolean isRemove; // 是否remove
    /**
     * Set when a drag begins, so that only the end of a user drag restarts the auto-advance tick,
     * not a programmatic page change.
     */
    private boolean isDragging; // 是否拖拽中
    /**
     * Copied from the item in bindView and read by the adapter for each page it creates.
     */
    boolean titleShow;  // 是否在图片上显示标题

    /**
     * Used both as the Handler message code for the auto-advance tick and as the index of the
     * picture taken from each item's picture array.
     */
    private static final int IMG = 0;
    /**
     * Replaced as a whole by bindView or by the network result; the adapter, the dots and the
     * position mapping all read this list.
     */
    private List<PicItem> picItems = new ArrayList<>();
    private TitleMoreDataView titleMoreDataView; //标题更多
    /**
     * Layout variant taken from the item: "3" and "2" select their own sizing, and any other value
     * falls to the default ratios.
     */
    String showTypeSelect;
    LayoutInflater inflater;


    private int LOOPER_COUNT = 50000; // 无限循环，不会出现首尾问题。假设实际item数目为M，则adapter的item数目
    // 为MxLOOPER_COUNT

    public PicSlideColorDataView(Context context) {
        // Inflates the layout, builds the header view from the title_more_box subview and ties
        // auto-advance to the host lifecycle; the context must be a MagBaseActivity or a
        // FragmentActivity, because any other type fails the cast.
        super(context);
        inflater = LayoutInflater.from(context);
        setView(inflater.inflate(R.layout.pic_slide_layout_new, null));
        titleMoreDataView = new TitleMoreDataView(context, getRootView().findViewById(R.id.title_more_box));
        PicSlideColorDataView.PicObserver observer = new PicSlideColorDataView.PicObserver();
        if (context instanceof MagBaseActivity) {
            ((MagBaseActivity) context).getLifecycle().addObserver(observer);
        } else {
            ((FragmentActivity) context).getLifecycle().addObserver(observer);
        }
    }

    @Override
    public void bindView(final PicSlideItem item) {
        // A null item hides the whole carousel and binds nothing else.
        picSlideItemV.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item == null) {
            return;
        }
        final TitleMoreItem titleMoreItem = new TitleMoreItem(item.getTitle(), item.getMore_link(), item.getGuide_jump_des(), item.isMore_show(), item.getTitleShow(), false);
        titleMoreDataView.setData(titleMoreItem);
        showTypeSelect = item.getShowTypeSelect();
        // The default content width is the display width minus card_style_size on each side.
        int width = (int) (IUtil.getDisplayWidth() - getContext().getResources().getDimension(R.dimen.card_style_size) * 2F);
        // Variant 3 starts from the full display width and then removes 24dp of side padding from
        // it; the padding, a negative 2dp page margin and LoopTransformer together let
        // neighbouring pages show at the edges.
        if ("3".equals(showTypeSelect)) {
            width = IUtil.getDisplayWidth();
            picSlideItemV.setPadding(0, (int) getContext().getResources().getDimension(R.dimen.card_style_size), 0, 0);
            int padding = IUtil.dip2px(context, 24);
            viewPager.setPadding(padding, 0, padding, 0);
            viewPager.setPageTransformer(false, new LoopTransformer());
            viewPager.setPageMargin(-(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, context.getResources().getDisplayMetrics()));
            width = width - padding * 2;
        }
        setViewStyle(item, width);
        titleShow = item.isPic_title_show();
        addListener();
        // Pictures carried by the item are shown directly; only a missing or empty list triggers a
        // fetch by place.
        if (item.getPicItems() != null && item.getPicItems().size() > 0) {
            picItems = item.getPicItems();
            bindPic();
            setDot(item);  // 设置指示点
            return;

        }
        toNet(item);
    }


    /**
     * Sets the pager height from the content width using an aspect ratio for each variant. Styles
     * 1-3 are fixed ratios, style 5 uses the item's sh/sw through SafeJsonUtil.getInteger with the
     * variant's base ratio as default arguments, and any other style uses the style 1 ratio.
     * Multiplying before dividing keeps integer precision; e.g. variant 3, width 1000, style 2
     * gives 1000*111/328 = 338.
     */
    public void setViewStyle(final PicSlideItem item, int width) {
        RelativeLayout.LayoutParams layoutPrams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        if ("3".equals(showTypeSelect)) {
            int style = item.getStyle();
            switch (style) {
                case 1:
                    layoutPrams.height = width * 156 / 328;
                    break;
                case 2:
                    layoutPrams.height = width * 111 / 328;
                    break;
                case 3:
                    layoutPrams.height = width * 68 / 328;
                    break;
                case 5:
                    layoutPrams.height = width * SafeJsonUtil.getInteger(item.getSh(), 156) / SafeJsonUtil.getInteger(item.getSw(), 328);
                    break;
                default:
                    layoutPrams.height = width * 156 / 328;
                    break;
            }

        } else if ("2".equals(showTypeSelect)) {
            int style = item.getStyle();
            switch (style) {
                case 1:
                    layoutPrams.height = width * 164 / 345;
                    break;
                case 2:
                    layoutPrams.height = width * 117 / 345;
                    break;
                case 3:
                    layoutPrams.height = width * 67 / 345;
                    break;
                case 5:
                    layoutPrams.height = width * SafeJsonUtil.getInteger(item.getSh(), 164) / SafeJsonUtil.getInteger(item.getSw(), 345);
                    break;
                default:
                    layoutPrams.height = width * 164 / 345;
                    break;
            }

        } else {
            int style = item.getStyle();
            switch (style) {
                case 1:
                    layoutPrams.height = width * 7 / 16;
                    break;
                case 2:
                    layoutPrams.height = width * 5 / 16;
                    break;
                case 3:
                    layoutPrams.height = width * 3 / 16;
                    break;
                case 5:
                    layoutPrams.height = width * SafeJsonUtil.getInteger(item.getSh(), 7) / SafeJsonUtil.getInteger(item.getSw(), 16);
                    break;
                default:
                    layoutPrams.height = width * 7 / 16;
                    break;
            }
        }
        viewPager.setLayoutParams(layoutPrams);
    }


    /**
     * Loads the carousel's pictures for the item's place. A failed request or an empty list hides
     * the carousel; otherwise the parsed list replaces picItems and the pager and dots are bound.
     */
    private void toNet(final PicSlideItem item) {
        String url = "https://api.example/mag/operative/v1/ad/listNotEndByPlace";
        Net net = Net.url(url);
        net.param("place", item.getPlace());
        net.showProgress(false);
        net.cache();
        net.get(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                picSlideItemV.setVisibility(result.success() ? View.VISIBLE : View.GONE);
                if (!result.success()) {
                    return;
                }
                // The result list is serialised again and parsed into PicItem objects by fastjson.
                picItems = JSON.parseArray(result.getList().toJSONString(), PicItem.class);
                boolean nullData = picItems == null || picItems.size() == 0;
                picSlideItemV.setVisibility(nullData ? View.GONE : View.VISIBLE);
                if (nullData) {
                    return;
                }
                bindPic();
                setDot(item);
            }
        });
    }

    /**
     * Attaches the shared adapter. With one picture the adapter reports a single page, so no start
     * offset or auto-advance is set up.
     */
    public void bindPic() {
        viewPager.setAdapter(adapter);
        if (picItems.size() > 1) {
            viewPager.setCurrentItem(getStartItem());
            startMsg();
        }
    }

    /**
     * 初始化PagerAdapter
     */
    class HorizontalPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {

            // One picture gives one page that does not loop; otherwise, e.g., 4 pictures give
            // 4*50000 = 200000 pages.
            return getRealCount() == 1 ? 1 : getRealCount() * LOOPER_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates its own item view, and the looped position is reduced to a list
            // index with getRealPosition.
            View view = LayoutInflater.from(context).inflate(R.layout.pic_slide_color_dataview_item, null);
            FrescoImageView frescoImageView = view.findViewById(R.id.pic);
            TextView title = view.findViewById(R.id.title);
            try {
                frescoImageView.asCircle(IUtil.dip2px(context, 7));
                if (titleShow) {
                    title.setText(picItems.get(getRealPosition(position)).getTitle());
                    title.setVisibility(View.VISIBLE);
                    ShapeUtil.shapeRectShadow(title, "#b3000000", "#00000000", IUtil.dip2px(context, 7), GradientDrawable.Orientation.BOTTOM_TOP);
                } else {
                    title.setVisibility(View.GONE);
                }
                frescoImageView.loadView(picItems.get(getRealPosition(position)).getPicArr().get(IMG).getUrl(), R.color.image_def);
                UmengEventUtil.uploadEvent(true, getContext(), picItems.get(getRealPosition(position)).um_event);
                // The PicItem is stored as the tag so that onClick can read it back without
                // looking up the position.
                frescoImageView.setOnClickListener(PicSlideColorDataView.this);
                frescoImageView.setTag(picItems.get(getRealPosition(position)));
                ImageView adTag = view.findViewById(R.id.ad_tag);
                AdTagClosePopupWindow.setAdTag(adTag, picItems.get(getRealPosition(position)).showLabel, picItems.get(getRealPosition(position)).isCanclose, new AdTagClosePopupWindow.AdClosecallback() {
                    @Override
                    public void callback() {
                    }
                });

            } catch (Exception e) {
                // 数据异常时该页保持空白
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view returned by instantiateItem, which isViewFromObject treats as the
            // page key.
            container.removeView((View) object);
        }
    }

    /**
     * Picks the middle of the looped range, moved forward to a multiple of the real count, so the
     * carousel starts on the first picture with room to swipe both ways. For example, with 4
     * pictures 4*50000/2 = 100000, which divides by 4, so page 100000 (real index 0) is returned.
     */
    private int getStartItem() {
        int currentItem = getRealCount() * LOOPER_COUNT / 2;
        if (currentItem % getRealCount() == 0) {
            return currentItem;
        }

        while (true) {
            if (currentItem % getRealCount() == 0) {
                break;
            }

            currentItem++;
        }
        return currentItem;
    }

    public int getRealCount() {
        return picItems == null ? 0 : picItems.size();
    }

    /**
     * The dots are bound with the real picture count, not the looped page count.
     */
    private void setDot(PicSlideItem item) {
        normalDot.setDotSize(IUtil.dip2px(context, 1));
        normalDot.bindPgeView(viewPager, picItems.size());
    }

    private HorizontalPagerAdapter adapter = new HorizontalPagerAdapter();


    /**
     * Stops the auto-advance tick when a drag starts and restarts it when that drag settles or
     * ends, so the 3 seconds are counted from release.
     */
    private void addListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private ArgbEvaluator evaluator = new ArgbEvaluator();

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (isRemove || picItems == null || getRealPosition(position) > picItems.size()) {
                    return;
                }
                PicItem picItem = picItems.get(getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE: // 结束
                        if (isDragging) {
                            isDragging = false;
                            startMsg();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING: // 正在拖拽
                        removeAllMsg();
                        isDragging = true;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING: // 处于沉降态
                        if (isDragging) {
                            isDragging = false;
                            startMsg();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Maps a looped pager position to a list index; e.g. position 100005 with 4 pictures gives 1.
     */
    public int getRealPosition(int position) {
        return position % picItems.size();
    }

    @Override
    public void onClick(View v) {
        // Reads the PicItem stored on the image in instantiateItem, opens its link and reports its
        // event with false, whereas page creation reports it with true.
        PicItem remImg = (PicItem) v.getTag();
        UrlScheme.toUrl(context, remImg.getLink());
        UmengEventUtil.uploadEvent(false, getContext(), remImg.um_event);
    }


    /**
     * Each IMG message advances one page and schedules the next in 3000 ms, so the tick keeps
     * itself going until messages are cleared. Reaching the adapter count jumps to page 0 without
     * animation; e.g. with 3 pictures, page 149999 + 1 = 150000 equals the count and wraps.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == IMG) {
                int currentItem = viewPager.getCurrentItem() + 1;
                if (currentItem == adapter.getCount()) {
                    viewPager.setCurrentItem(0, false);
                } else {
                    viewPager.setCurrentItem(currentItem);
                }
                handler.sendEmptyMessageDelayed(IMG, 3000);
            }
        }
    };



    /**
     * Clears any pending tick before posting a new one, so repeated calls never stack timers; it
     * does nothing while isRemove is set.
     */
    public void startMsg() {
        if (handler != null && !isRemove) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(IMG, 3000);
        }
    }

    public void removeAllMsg() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Pause and destroy clear all pending ticks, and resume restarts the 3-second tick.
     */
    public class PicObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            removeAllMsg();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestory() {
            removeAllMsg();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            startMsg();
        }


    }
}
