/*
 * Builds a banner block with an image/video carousel in a ViewPager and a top strip whose content
 * is chosen by the bean's topModule: nothing, weather, a flipping notice list, or an icon row.
 * bindView styles the views and fills the top strip, then bindPic installs an adapter whose page
 * count is the real item count times LOOPER_COUNT, so paging wraps by modulo and seems endless,
 * and starts auto-advance through the Handler. The page-change listener refreshes titles, pushes
 * the current picture to the parent fragment, and when scrolling stops on Wi-Fi moves the shared
 * video container into the current page and prepares the muted AliPlayer. A lifecycle observer on
 * the hosting activity starts and stops flipping and auto-advance and releases the player on
 * destroy, while dragging, pause and window detach clear pending advance messages.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.nineoldandroids.animation.ArgbEvaluator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.SlideCombinationBean;
import net.duohuo.magappx.common.util.NetWorkType;
import net.duohuo.magappx.common.view.PageDotView;
import net.duohuo.magappx.video.FullScreenVideoActivity;

public class SlideCombinationDataView extends DataView<SlideCombinationBean> {


    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Carousel items shown by the pager. bindView replaces this only when the bean carries a
     * non-empty list, so an empty bean keeps the previous pages. Adapter positions are mapped into
     * it with getRealPosition.
     */
    private List<SlideCombinationBean.Item> picItems = new ArrayList<>();

    @BindView(R.id.more)
    View moreV;

    @BindView(R.id.weatherlayout)
    View weatherlayout;

    @BindView(R.id.weather)
    TextView weatherV;

    @BindView(R.id.more_arrow)
    ImageView moreArrowV;

    @BindView(R.id.more_text)
    TextView moreTextV;


    @BindView(R.id.weathericon)
    FrescoImageView weathericonV;

    @BindView(R.id.temp)
    TextView tempV;

    @BindView(R.id.temperature)
    TextView temperatureV;

    @BindView(R.id.unit)
    TextView unitV;

    @BindView(R.id.normal_layout)
    View normal_layout;

    @BindView(R.id.adline)
    ViewFlipper adline;


    @BindView(R.id.bottom_title_layout)
    View bottom_title_layout;


    @BindView(R.id.bottom_title)
    TextView bottom_title;


    @BindView(R.id.normal_title)
    TextView normal_titleV;

    @BindView(R.id.bottom_des)
    TextView bottom_des;


    @BindView(R.id.bottom_title_pic)
    FrescoImageView bottom_title_pic;


    @BindView(R.id.normal_dot)
    PageDotView normalDot;


    @BindView(R.id.mute)
    ImageView muteV;


    /**
     * Multiplier for the adapter count when there is more than one item. With 3 items the pager
     * has 150000 pages, and getStartItem begins near the middle so the user can swipe a long way
     * in either direction.
     */
    private int LOOPER_COUNT = 50000;

    @BindView(R.id.icon_layout)
    ViewGroup icon_layout;
    /**
     * Kept for inflating notice rows in bindView, which reuses them through the two caches below.
     */
    LayoutInflater inflater;
    /**
     * Cache of two-notice rows, indexed by row number, reused across repeated bindView calls so
     * rows are not inflated again.
     */
    List<View> itemViews = new ArrayList<>();
    /**
     * Cache of one-notice rows for the single-line notice mode, reused the same way as itemViews.
     */
    List<View> itemsingleLineViews = new ArrayList<>();

    private HorizontalPagerAdapter adapter = new HorizontalPagerAdapter();
    /**
     * What-code of the auto-advance message; being 0, the removeMessages(0) calls target the same
     * message.
     */
    private static final int IMG = 0;
    /**
     * Auto-advance: each IMG message moves the pager one page forward, then schedules the next
     * advance in 8000 ms. startMsg schedules the first advance after only 3000 ms. The no-argument
     * Handler constructor binds to the looper of the thread that creates this view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == IMG) {
                LogUtil.i("zmhwtt", "handle:" + viewPager.getCurrentItem() + SlideCombinationDataView.this.toString());
                // Example: on page 75000 of 150000 the next page is 75001, scrolled with
                // animation.
                int currentItem = viewPager.getCurrentItem() + 1;
                // Past the last adapter page the pager jumps back to page 0 without animation.
                // With a single item the count is 1, so every tick lands here and stays on page 0.
                if (currentItem == adapter.getCount()) {
                    viewPager.setCurrentItem(0, false);
                } else {
                    viewPager.setCurrentItem(currentItem);
                }
                // Clearing everything before posting again leaves at most one pending advance,
                // even when startMsg and this handler both queued one.
                handler.removeCallbacksAndMessages(null);
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(IMG, 8000);
            }
        }
    };

    /**
     * Host that receives the current slide's background through setIndexFragmentTop. When it is
     * null those updates are skipped.
     */
    public void setIndexFragment(ParentFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    ParentFragment indexFragment;


    /**
     * Last page index reported by onPageScrolled or onPageSelected. The idle state of the scroll
     * listener reads it to choose the item whose video may play.
     */
    int currentPosition = 0;

    /**
     * Inflates the layout and sets it as this data view's root before any lookups on that root. It
     * then wires detach cleanup, lifecycle callbacks, the notice flip animations, the carousel
     * width, and a single AliPlayer that renders into the layout's TextureView.
     */
    public SlideCombinationDataView(final Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        setView(inflater.inflate(R.layout.dataview_slide_combination, null));
        // Once the view leaves the window, pending auto-advance messages are dropped so the
        // handler stops paging a view that cannot be seen.
        getRootView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacksAndMessages(null);
                handler.removeMessages(0);
            }
        });

        // Both branches register the same observer on the activity lifecycle. The context must
        // therefore be a FragmentActivity, otherwise the cast fails at construction.
        RollingObserver rollingObserver = new RollingObserver();
        if (context instanceof  MagBaseActivity) {
            ((MagBaseActivity)context).getLifecycle().addObserver(rollingObserver);
        } else {
            ((FragmentActivity)context).getLifecycle().addObserver(rollingObserver);
        }
        //滚动内容更新动画
        adline.setInAnimation(AnimationUtils.loadAnimation(context,
                R.anim.push_up_in));
        adline.setOutAnimation(AnimationUtils.loadAnimation(context,
                R.anim.push_up_out));
        // Carousel width: display width minus 24 dp of side margins. bindView scales the pager
        // height from it.
        width = IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), 24);
        aliPlayer = AliPlayerFactory.createAliPlayer(context);
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        // After prepare() finishes, playback starts muted. The video container is revealed 500 ms
        // later; it was hidden when the source was set, which keeps the still picture visible
        // until the first frames arrive.
        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                aliPlayer.setMute(true);

                aliPlayer.start();
                textureView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvlayout.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
        });
        // Playback stops at the end of the clip instead of looping. The container stays attached
        // until another page takes it.
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {

            @Override
            public void    onCompletion() {
                aliPlayer.stop();
            }
        });
        textureView = getRootView().findViewById(R.id.tv);
        // Connects the player to the TextureView surface when it becomes available, reports size
        // changes, and detaches the surface when it is destroyed so the player stops drawing into
        // it.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                aliPlayer.setSurface(new Surface(surfaceTexture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                aliPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                aliPlayer.setSurface(null);
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    TextureView textureView;
    AliPlayer aliPlayer;
    @BindView(R.id.tvlayout)
    View tvlayout;

    int width;

    /**
     * Notice array from the last bind in topModule "1". RollingObserver.onResume reads its size to
     * decide whether to restart flipping.
     */
    JSONArray notice_content;

    /**
     * Applies one bean to the view. It styles the video container and text colours, sizes the
     * pager to the picture ratio, picks the title style, fills one top strip variant, attaches the
     * page listener once, and rebinds pages when the bean has pictures.
     */
    @Override
    public void bindView(final SlideCombinationBean bean) {

        // Clips the video container to a rectangle with 8 dp rounded corners, so video drawn in it
        // matches the rounded picture corners.
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            final int round12 = IUtil.dip2px(getContext(), 8);

            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), round12);
            }
        };
        tvlayout.setOutlineProvider(viewOutlineProvider);
        tvlayout.setClipToOutline(true);
        // Colour 1 switches the top strip's text and arrow to their white variants for dark
        // backgrounds.
        if (bean.getColor() == 1) {
            //白色
            tempV.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            weatherV.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            temperatureV.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            unitV.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            moreTextV.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            moreArrowV.setImageResource(R.drawable.circle_info_arrow_right_white);
        }
        // The default height is 180 dp, replaced by width * sh / sw. Example: width 1056 px, sw
        // 750, sh 300 gives 422 px. If sw cannot be parsed as a number, the catch keeps 180 dp.
        int height = IUtil.dip2px(getContext(), 180);
        //用图片的比例替换当前viewpager比例,设置viewpager相同比例高度
        try {
            height = (int) (width / Float.parseFloat(bean.getSw() + "") * bean.getSh());
        } catch (Exception e) {

        }
        viewPager.getLayoutParams().height = height;
        // title_show_style 2 puts the title bar below the picture with a transparent overlay; any
        // other style shows the title over the picture on a gradient. With titles off, both are
        // hidden.
        if (bean.isPic_title_show()) {
            if (bean.title_show_style == 2) {
                //底下显示标题
                bottom_title_layout.setVisibility(View.VISIBLE);
                bottom_title_pic.setVisibility(View.VISIBLE);
                normal_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
                normal_titleV.setVisibility(View.INVISIBLE);
            } else {
                //上面显示标题
                bottom_title_layout.setVisibility(View.GONE);
                bottom_title_pic.setVisibility(View.GONE);
                normal_layout.setBackgroundResource(R.drawable.bg_gradient_slide_combination);
                normal_titleV.setVisibility(View.VISIBLE);
            }
        } else {

            bottom_title_layout.setVisibility(View.GONE);
            bottom_title_pic.setVisibility(View.GONE);
            normal_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            normal_titleV.setVisibility(View.INVISIBLE);
        }
        //顶部模块
        if ("3".equals(bean.getTopModule())) {
            weatherlayout.setVisibility(View.GONE);
            adline.setVisibility(View.GONE);
        } else if ("2".equals(bean.getTopModule())) {
            weatherlayout.setVisibility(View.VISIBLE);
            adline.setVisibility(View.GONE);
            weathericonV.loadView(bean.weatherInfo.getIcon(), R.color.image_def);
            tempV.setText(bean.weatherInfo.getTemp_v2());
            weatherV.setText(bean.weatherInfo.getWeather());
            temperatureV.setText(bean.weatherInfo.getTemperature_low() + "~" + bean.weatherInfo.getTemperature_high() + "°C");
            moreV.setVisibility(bean.isMore_show() ? View.VISIBLE : View.GONE);
            moreTextV.setText(bean.getGuide_jump_des());
            moreV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), bean.getMore_link());
                }
            });
        } else if ("1".equals(bean.getTopModule())) {
            weatherlayout.setVisibility(View.GONE);
            //滚动内容
            adline.setVisibility(View.VISIBLE);
            adline.removeAllViews();
            notice_content = bean.notice_content2;
            // In two-line mode each flipper row holds two notices, so the row count rounds up. For
            // example, 5 notices give 3 rows.
            int count = (notice_content.size() + 1) / 2;
            // top_show_num 1 shows one notice per row, so there is one row per notice.
            if (bean.top_show_num == 1) {
                //单行
                count = notice_content.size();
                for (int i = 0; i < count; i++) {
                    View item;
                    // Cached rows are reused by index and only missing ones are inflated. Extra
                    // cached rows stay out of the flipper because it was cleared above.
                    if (itemsingleLineViews.size() > i) {
                        item = itemsingleLineViews.get(i);
                    } else {
                        item = inflater.inflate(R.layout.item_weather_single_notice, null);
                        itemsingleLineViews.add(item);
                    }
                    TextView first_notice = item.findViewById(R.id.first_notice);
                    ImageView first_dot = item.findViewById(R.id.first_dot);

                    if (bean.getColor() == 1) {
                        //白色
                        first_notice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        first_dot.setImageResource(R.drawable.dot_page_light_f);
                    }
                    final JSONObject notice = SafeJsonUtil.getJSONObjectFromArray(notice_content, i);
                    first_notice.setText(SafeJsonUtil.getString(notice, "title"));
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // top_go_to 1 sends every notice click to the bean's own link;
                            // otherwise each notice opens its own "link".
                            if (bean.top_go_to == 1) {
                                UrlScheme.toUrl(getContext(), bean.getLink());
                            } else {
                                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(notice, "link"));
                            }
                        }
                    });
                    adline.addView(item);
                }

            } else {
                for (int i = 0; i < count; i++) {
                    View item;
                    if (itemViews.size() > i) {
                        item = itemViews.get(i);
                    } else {
                        item = inflater.inflate(R.layout.item_weather_notice, null);
                        itemViews.add(item);
                    }
                    TextView first_notice = item.findViewById(R.id.first_notice);
                    TextView second_notice = item.findViewById(R.id.second_notice);

                    ImageView second_dot = item.findViewById(R.id.second_dot);
                    ImageView first_dot = item.findViewById(R.id.first_dot);

                    if (bean.getColor() == 1) {
                        //白色
                        first_notice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        second_notice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        first_dot.setImageResource(R.drawable.dot_page_light_f);
                        second_dot.setImageResource(R.drawable.dot_page_light_f);
                    }
                    // Row i shows notices 2i and 2i+1. With 5 notices, row 2 shows notice 4 and
                    // has no second.
                    final JSONObject notice = SafeJsonUtil.getJSONObjectFromArray(notice_content, i * 2);
                    first_notice.setText(SafeJsonUtil.getString(notice, "title"));
                    first_notice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bean.top_go_to == 1) {
                                UrlScheme.toUrl(getContext(), bean.getLink());
                            } else {
                                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(notice, "link"));
                            }
                        }
                    });
                    // An odd total leaves the last row's second slot empty. It is hidden but still
                    // takes space, so the first notice keeps its position.
                    if (i * 2 + 1 >= notice_content.size()) {
                        second_notice.setVisibility(View.INVISIBLE);
                        second_dot.setVisibility(View.INVISIBLE);
                    } else {
                        final JSONObject notice1 = SafeJsonUtil.getJSONObjectFromArray(notice_content, i * 2 + 1);
                        second_notice.setText(SafeJsonUtil.getString(notice1, "title"));
                        second_notice.setVisibility(View.VISIBLE);
                        second_dot.setVisibility(View.VISIBLE);
                        second_notice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (bean.top_go_to == 1) {
                                    UrlScheme.toUrl(getContext(), bean.getLink());
                                } else {
                                    UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(notice1, "link"));
                                }
                            }
                        });
                    }
                    adline.addView(item);
                }

            }

            // Flipping is started only with at least two rows; a single row stays still.
            if (count > 1) {
                adline.startFlipping();
            }
        } else if ("4".equals(bean.getTopModule())) {
            // The icon layout holds a fixed set of children. Each one is shown only if infoItems
            // has an entry at its index, and the rest are hidden. Each child is cast to a
            // ViewGroup whose child 0 is the picture and child 1 is the title.
            icon_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < icon_layout.getChildCount(); i++) {
                final ViewGroup childView = (ViewGroup) icon_layout.getChildAt(i);
                if (i < bean.infoItems.size()) {
                    childView.setVisibility(View.VISIBLE);
                } else {
                    childView.setVisibility(View.GONE);
                    continue;
                }
                final JSONObject icon = SafeJsonUtil.getJSONObjectFromArray(bean.infoItems, i);
                FrescoImageView icon_pic = (FrescoImageView) childView.getChildAt(0);
                TextView icon_title = (TextView) childView.getChildAt(1);
                if (bean.getColor() == 1) {
                    icon_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    icon_title.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_dark));
                }
                icon_pic.loadView(SafeJsonUtil.getString(icon, "pic"), R.color.image_def);
                icon_title.setText(SafeJsonUtil.getString(icon, "title"));
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(icon, "link"));
                    }
                });
            }
        }
        // The page listener is attached only on the first bind, so repeated binds don't stack
        // listeners.
        addListener();
        // Pages, dots and auto-advance are rebuilt only when the new bean has at least one
        // picture.
        if (bean.getPicItems() != null && bean.getPicItems().size() > 0) {
            this.picItems = bean.getPicItems();
            bindPic();
            setDot(bean);
        }

    }

    /**
     * Dot indicator sized to the real item count, not the looped adapter count, and bound to the
     * pager to follow page changes.
     */
    private void setDot(SlideCombinationBean bean) {
        normalDot.setDotSize(IUtil.dip2px(context, 1));
        normalDot.setCheckBg(R.drawable.dot_page_link_f, R.drawable.dot_page_light_f);
        normalDot.bindPgeView(viewPager, picItems.size());
    }

    /**
     * Set by addListener so the page change listener is registered once per view.
     */
    private boolean listenerAdded;

    private void addListener() {
        if (listenerAdded) {
            return;
        }
        listenerAdded = true;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private ArgbEvaluator evaluator = new ArgbEvaluator();

            // Tracks the position during scrolling as well, so the idle state sees the page the
            // pager came to rest on.
            @Override
            public void onPageScrolled(int postion, float positionOffset, int positionOffsetPixels) {
                currentPosition = postion;
            }

            @Override
            public void onPageSelected(int postion) {
                currentPosition = postion;
                if (isRemove)
                    return;
                // Stops the update when picItems is null, and when isRemove is set.
                if (picItems == null || getRealPosition(postion) > picItems.size())
                    return;
                SlideCombinationBean.Item item = picItems.get(getRealPosition(postion));
                bottom_title.setText(item.getTitle());
                normal_titleV.setText(item.getTitle());
                bottom_des.setText(item.getDes());
                bottom_title_pic.loadView(item.getTitlePic(), R.color.image_def);
                // Each new page refreshes the parent background and resets the mute icon and the
                // player to muted, since the video container may move to this page.
                setIndexFragmentTop();
                muteV.setImageResource(R.drawable.slide_combination_mute_icon);
                aliPlayer.setMute(true);
            }

            /**
             * 拖拽时停止轮播；静止后在wifi下播放当前页视频，并恢复轮播
             *
             * @param state state
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle state: if the current page's item has videos and the device is on Wi-Fi,
                // the shared video container moves into that page and the first video is prepared.
                // Dragging pauses auto-advance, and settling or idle after a drag resumes it.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        LogUtil.i("zmhzm", "SCROLL_STATE_IDLE postion: " + currentPosition);
                        ViewGroup currentTiemView = (ViewGroup) getCurrentView(viewPager);
                        SlideCombinationBean.Item item = picItems.get(getRealPosition(currentPosition));
                        if (currentTiemView != null && item.getVideo_arr() != null && item.getVideo_arr().size() > 0 && NetWorkType.getNetWorkType(getContext()) == NetWorkType.NETWORKWIFI) {
                            LogUtil.i("zmhzm", "has View : " + currentPosition);
                            //只有wifi的时候才会显示视频

                            ViewGroup parent = (ViewGroup) tvlayout.getParent();
                            // A view can have only one parent. The container is detached from the
                            // previous page first, because addView would otherwise throw
                            // IllegalStateException.
                            if (parent != null) {
                                parent.removeView(tvlayout);
                            }
                            currentTiemView.addView(tvlayout);
                            // Hidden until onPrepared reveals it 500 ms after playback starts.
                            tvlayout.setVisibility(View.GONE);
                            UrlSource urlSource = new UrlSource();
                            urlSource.setUri(item.getVideo_arr().get(0));
                            aliPlayer.setDataSource(urlSource);
                            aliPlayer.prepare();
                        } else {
                            LogUtil.i("zmhzm", "no View : " + currentPosition);
                        }
                        // isDragging makes only the first of settling or idle after a drag restart
                        // auto-advance. Programmatic page changes never set it, so they don't
                        // restart it here.
                        if (isDragging) {
                            isDragging = false;
                            startMsg();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        //先清空消息
                        removeAllMsg();
                        isDragging = true;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        //重新开始轮播
                        if (isDragging) {
                            isDragging = false;
                            startMsg();
                        }
                        break;
                }
            }
        });
    }

    private boolean isDragging;

    private boolean isRemove;

    /**
     * Finds the child view of the current page. The adapter position of each child sits in a
     * private field of ViewPager.LayoutParams, so it is read by reflection; decor views are
     * skipped. Returns null when no child matches or the reflection fails.
     */
    private View getCurrentView(ViewPager viewPager) {
        try {
            final int currentItem = viewPager.getCurrentItem();
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                final View child = viewPager.getChildAt(i);
                final ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();
                Field f = layoutParams.getClass().
                        getDeclaredField("position");
                f.setAccessible(true);
                int position = (Integer) f.get(layoutParams);
                if (!layoutParams.isDecor && currentItem == position) {
                    return child;
                }
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
        return null;
    }


    /**
     * Pushes the current slide's first picture URL and theme colour to the parent fragment. This
     * happens only when the parent is set and this view's fragment is the one the parent reports
     * as current.
     */
    public void setIndexFragmentTop() {
        if (indexFragment != null
                && getFragment() != null
                && getFragment() == indexFragment.getCurrentFragment()) {
            if (picItems.size() > 0) {
                SlideCombinationBean.Item item = picItems.get(getRealPosition(viewPager.getCurrentItem()));
                indexFragment.setSlideCombinationBg(true, item.getPicArr().get(0).getUrl(), item.getPicThemeColor());
            }
        }
    }

    /**
     * Tied to the activity lifecycle in the constructor. Resume restarts notice flipping when more
     * than two notices are bound, then restarts auto-advance. Pause and destroy stop both, and
     * destroy also releases the player.
     */
    public class RollingObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (getData() != null && notice_content != null && notice_content.size() > 2) {
                adline.startFlipping();
            }
            startMsg();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            adline.stopFlipping();
            removeAllMsg();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestory() {
            removeAllMsg();
            adline.stopFlipping();
            // After release the shared player must not be prepared again; this runs when the
            // activity is destroyed.
            aliPlayer.release();
        }
    }


    /**
     * Installs the adapter and pushes the background. With several items it starts in the middle
     * of the looped range and schedules auto-advance. With exactly one item it fills the titles
     * directly, because the adapter's first page doesn't trigger onPageSelected.
     */
    public void bindPic() {
        viewPager.setAdapter(adapter);
        setIndexFragmentTop();
        if (picItems.size() > 1) {
            viewPager.setCurrentItem(getStartItem());
            startMsg();
        } else if (picItems.size() == 1) {
            viewPager.setCurrentItem(0);
            SlideCombinationBean.Item item = picItems.get(0);
            bottom_title.setText(item.getTitle());
            normal_titleV.setText(item.getTitle());
            bottom_des.setText(item.getDes());
            bottom_title_pic.loadView(item.getTitlePic(), R.color.image_def);
            muteV.setImageResource(R.drawable.slide_combination_mute_icon);
            aliPlayer.setMute(true);
        }
    }

    /**
     * Start page for looping: LOOPER_COUNT * count / 2, rounded up to a multiple of count so it
     * maps to item 0. Example: 3 items give 75000, and 75000 % 3 == 0, so it is returned as is.
     */
    private int getStartItem() {
        int currentItem = LOOPER_COUNT * getRealCount() / 2;
        //令其到getRealCount的整数倍
        if (currentItem % getRealCount() == 0) {
            return currentItem;
        } else {
            while (currentItem % getRealCount() != 0) {
                currentItem++;
            }
            return currentItem;
        }
    }

    /**
     * Number of real items; 0 when picItems is null.
     */
    public int getRealCount() {
        return picItems == null ? 0 : picItems.size();
    }

    /**
     * Maps a looped adapter position to an index into picItems, for example 75004 with 3 items
     * gives 1. picItems must be non-empty, because the modulo divides by its size.
     */
    public int getRealPosition(int position) {
        return position % picItems.size();
    }

    /**
     * Restarts auto-advance with a 3000 ms first delay, replacing any pending messages. Later
     * steps come from the handler every 8000 ms. Nothing is scheduled while isRemove is set.
     */
    public void startMsg() {
        LogUtil.i("zmhwtt", "startMsg: " + this.toString());
        if (handler != null && !isRemove) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(IMG, 3000);
        }
    }

    /**
     * Cancels pending auto-advance messages; used on drag, pause and destroy.
     */
    public void removeAllMsg() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Handles taps on the weather strip and on every page, acting on the current item. Upload
     * types 1, 5 and 6 open the item link, and 3 and 4 open its video URL. Any other type opens
     * the fullscreen player when the item has both a video and a picture.
     */
    @OnClick(R.id.weatherlayout)
    public void onClick() {
        if (picItems == null || picItems.size() == 0) {
            return;
        }
        SlideCombinationBean.Item item = picItems.get(getRealPosition(viewPager.getCurrentItem()));
        if (item.getUploadType().intValue() == 1 || item.getUploadType().intValue() == 5 || item.getUploadType().intValue() == 6) {
            //跳转链接
            UrlScheme.toUrl(getContext(), item.getLink());
        } else if (item.getUploadType().intValue() == 3 || item.getUploadType().intValue() == 4) {
            UrlScheme.toUrl(getContext(), item.getVideoUrl());
        } else if (item.getVideo_arr() != null && item.getVideo_arr().size() > 0 && item.getPicArr().size() > 0) {
            Intent intent = new Intent(getContext(), FullScreenVideoActivity.class);
            intent.putExtra("videourl", item.getVideo_arr().get(0));
            intent.putExtra("picurl", item.getPicArr().get(0).getUrl());
            getContext().startActivity(intent);
        }
    }

    /**
     * Looped pager adapter. The count is 1 for a single item, so it doesn't loop, otherwise real
     * count * LOOPER_COUNT; with no items it is 0.
     */
    class HorizontalPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getRealCount() == 1 ? 1 : getRealCount() * LOOPER_COUNT;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int index) {
            // Inflates a fresh page each time and loads the first picture of the matching item.
            View view = LayoutInflater.from(context).inflate(R.layout.item_slide_combination, null);
            FrescoImageView pic = view.findViewById(R.id.pic);
            List<SlideCombinationBean.Item.PicArrDTO> picArr = picItems.get(getRealPosition(index)).getPicArr();
            pic.loadView(picArr.get(0).getUrl(), R.color.image_def);
            if (getData().isPic_title_show()) {
                // When the title bar sits below the picture, only the top corners are rounded so
                // the picture joins the bar. Otherwise all four corners are rounded.
                if (getData().title_show_style == 2) {
                    pic.getRoundingParams().setCornersRadii(IUtil.dip2px(getContext(), 8), IUtil.dip2px(getContext(), 8), 0, 0);
                } else {
                    pic.getRoundingParams().setCornersRadius(IUtil.dip2px(getContext(), 8));
                }
            } else {
                pic.getRoundingParams().setCornersRadius(IUtil.dip2px(getContext(), 8));
            }
            View videoIcon = view.findViewById(R.id.video_icon);
            // Upload types 2, 3 and 4 count as video. The play badge shows only off Wi-Fi, because
            // on Wi-Fi the idle handler may play the video inline.
            Integer uploadType = picItems.get(getRealPosition(index)).getUploadType();
            boolean isVideo = uploadType.intValue() == 2 || uploadType.intValue() == 3 || uploadType.intValue() == 4;
            videoIcon.setVisibility(isVideo && NetWorkType.getNetWorkType(getContext()) != NetWorkType.NETWORKWIFI ? View.VISIBLE : View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlideCombinationDataView.this.onClick();
                }
            });
            container.addView(view);
            return view;
        }

        private View mCurrentView;

        /**
         * Records the page the pager currently treats as primary.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mCurrentView = (View) object;
            LogUtil.i("zmhwtt", "postion: " + position);
        }

        public View getPrimaryItem() {
            return mCurrentView;
        }

        /**
         * Removes the page view from the pager when it leaves the kept range; later visits inflate
         * a new one.
         */
        @Override
        public void destroyItem(ViewGroup container, int postion, Object obj) {
            container.removeView((View) obj);
        }
    }


    /**
     * For fragments that hold one of these data views, so callers can get it.
     */
    public interface ChildFragment {
        public SlideCombinationDataView getSlideCombinationDataView();
    }

    /**
     * Implemented by the host fragment. It receives background updates and reports which child
     * fragment is current, and setIndexFragmentTop compares that fragment with this view's own.
     */
    public interface ParentFragment {
        public void setSlideCombinationBg(boolean nativepic, String img, String color);

        public Fragment getCurrentFragment();
    }
}
