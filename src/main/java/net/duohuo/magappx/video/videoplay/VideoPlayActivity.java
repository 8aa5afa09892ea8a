/*
 * Shows four vertically paged video lists as tabs in a ViewPager. All four share a single
 * AliyunListPlayerView, which plays whichever card is snapped on screen in the visible tab. Each
 * VideoPage owns a RecyclerView, a snap helper, an adapter and a DataPage loader. A page loads its
 * first data only when its tab is first selected; later selections just call settle. settle is
 * also called after scrolls. It moves the player to the snapped card and records playingPage and
 * playingPosition, so the same card is not restarted. The adapter calls back into this activity
 * for loading more, praise, content popups, sharing and full screen.
 */
package net.duohuo.magappx.video.videoplay;

import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.dataview.model.Topic;
import net.duohuo.magappx.common.util.LocationComp;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.video.adapter.AliyunRecyclerViewAdapter;
import net.duohuo.magappx.video.model.ColumnVideoListItem;
import net.duohuo.magappx.video.model.VideoItem;
import net.duohuo.magappx.video.videoplay.view.AliyunListPlayerView;
import net.duohuo.magappx.video.videoplay.view.VideoPopupWindow;

/**
 * 关注、栏目、推荐、附近四个视频列表,停在屏幕上的卡片由同一个播放器播放
 */
public class VideoPlayActivity extends MagBaseActivity implements AliyunRecyclerViewAdapter.LoadListener, AliyunRecyclerViewAdapter.OnFullScreenListener {

    ViewPager viewPager;

    View columnLayout;

    /**
     * tags and tagLines are walked together by index in select, so tagLines needs at least as many
     * entries as tags, and tag i stands for page i.
     */
    List<TextView> tags;

    List<View> tagLines;

    /**
     * The video to open first. Only the starting page receives it, both as startId and as the
     * content_id request parameter.
     */
    @Extra
    String contentId;

    /**
     * "columnvideo" switches page 1 to the column-video API and makes it the starting page. Any
     * other value, including null, starts on page 2.
     */
    @Extra
    String type;

    AliyunListPlayerView playerView;

    List<VideoPage> pages = new ArrayList<>();

    /**
     * The page and card position that currently hold the player. settle compares against these two
     * so that repeated idle scroll events do not restart the same video.
     */
    VideoPage playingPage;

    int playingPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setSwipeBackEnable(false);
        setContentView(R.layout.video_play_activity);
        playerView = findViewById(R.id.list_player);
        // The order of these four adds fixes the tab indexes used by start, by the tag clicks and
        // by onPageSelected.
        pages.add(new VideoPage(API.Video.friendSmallVideoList, false));
        pages.add(new VideoPage("columnvideo".equals(type) ? API.Video.columnVideoList : API.Video.columnList, true));
        pages.add(new VideoPage(API.Video.smallVideoList, false));
        pages.add(new VideoPage(API.Video.nearbySmallVideoList, false));
        // For example, type "columnvideo" gives start 1; a missing type gives start 2.
        int start = "columnvideo".equals(type) ? 1 : 2;
        pages.get(start).startId = contentId;
        pages.get(start).dataPage.param("content_id", contentId);
        // With a limit equal to the page count, every list stays attached while tabs change, so
        // each page keeps its loaded data and scroll position.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // Each page's RecyclerView is created once and serves as its own key, which is why
            // isViewFromObject is a plain identity check.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position).list);
                return pages.get(position).list;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The page-change listener is added only after this call, so it does not fire here; the
        // explicit select(start) at the end covers the first page instead.
        viewPager.setCurrentItem(start, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        for (int i = 0; i < tags.size(); i++) {
            final int index = i;
            tags.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tag click only moves the pager; the highlight and the loading happen in
                    // onPageSelected.
                    viewPager.setCurrentItem(index);
                }
            });
        }
        select(start);
    }

    /**
     * Marks tag index at full opacity and shows its underline; the other tags drop to 0.6 opacity
     * with hidden underlines. A page not yet visited starts its first load. A page already visited
     * calls settle, which hands the player back to that page's snapped card, because playingPage
     * still points at the previous page.
     */
    void select(int index) {
        for (int i = 0; i < tags.size(); i++) {
            tags.get(i).setAlpha(i == index ? 1f : 0.6f);
            tagLines.get(i).setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        VideoPage page = pages.get(index);
        if (!page.started) {
            page.start();
        } else {
            page.settle();
        }
    }

    /**
     * 一个标签页:竖向一屏一张的卡片列表,接近末尾时加载下一页
     */
    class VideoPage {
        RecyclerView list;
        LinearLayoutManager layoutManager;
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        AliyunRecyclerViewAdapter adapter;
        DataPage dataPage;
        String url;
        boolean column;
        /**
         * Set by start(). Until then, scroll-triggered loading is suppressed, so pages not yet
         * visited make no requests.
         */
        boolean started;
        /**
         * After the first data page arrives, the list jumps to the card with this id.
         */
        String startId;

        VideoPage(String url, boolean column) {
            this.url = url;
            this.column = column;
            list = new RecyclerView(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            list.setLayoutManager(layoutManager);
            // Snaps one card per screen; settle finds the playing card through this helper.
            snapHelper.attachToRecyclerView(list);
            // column picks both the adapter type and the DataPage item class. These must agree
            // with the casts in settle and id().
            adapter = column ? new AliyunRecyclerViewAdapter.ColumnAliyunRecyclerViewAdapter(getActivity(), playerView)
                    : new AliyunRecyclerViewAdapter.SmallAliyunRecyclerViewAdapter(getActivity(), playerView);
            adapter.setLoadListener(VideoPlayActivity.this);
            adapter.setOnFullScreenListener(VideoPlayActivity.this);
            list.setAdapter(adapter);
            dataPage = new DataPage(url, column ? ColumnVideoListItem.class : VideoItem.class, new DataPage.Receiver() {
                @Override
                public void onPage(List items, int page) {
                    // Later pages are appended, and a null result is ignored. The first page
                    // replaces the data, with null becoming an empty list.
                    if (page > 1) {
                        if (items != null) {
                            adapter.addMoreData(items);
                        }
                        return;
                    }
                    adapter.setData(items == null ? new ArrayList() : items);
                    adapter.notifyDataSetChanged();
                    // There is no break, so if several cards share startId the list ends on the
                    // last one. Only first pages reach this loop.
                    for (int i = 0; startId != null && i < adapter.getItemCount(); i++) {
                        if (startId.equals(id(adapter.getValues().get(i)))) {
                            list.scrollToPosition(i);
                        }
                    }
                }
            });
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Both places call settle: this one when a fling or drag comes to rest, and
                    // the one in onScrolled for position changes made while idle, such as
                    // scrollToPosition. settle itself ignores the repeats.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        settle();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        settle();
                    }
                    // Loads ahead when the last visible card is within two of the end. For
                    // example, with 10 cards, last visible index 8 meets 8 >= 10 - 2.
                    if (started && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                        dataPage.next();
                    }
                }
            });
        }

        void start() {
            started = true;
            // Every list except the nearby one requests its first page at once. The nearby list
            // waits for a location so it can send coordinates.
            if (!API.Video.nearbySmallVideoList.equals(url)) {
                dataPage.next();
                return;
            }
            Ioc.get(LocationComp.class).registLocation(new LocationComp.LocationCallback() {
                @Override
                public void onLocation(Location location) {
                    // A missing location, or a coordinate of exactly 0, is sent as an empty value
                    // rather than as a number.
                    dataPage.param("lng", location == null || location.getLongitude() == 0 ? "" : location.getLongitude());
                    dataPage.param("lat", location == null || location.getLatitude() == 0 ? "" : location.getLatitude());
                    dataPage.next();
                }
            });
        }

        /**
         * 当前标签页停稳的卡片开始播放
         */
        void settle() {
            // Hidden pages still receive scroll callbacks; only the tab on screen may take the
            // player.
            if (pages.get(viewPager.getCurrentItem()) != this) {
                return;
            }
            // A null snap view means the list has no laid-out cards yet, for example before the
            // first data arrives.
            View snap = snapHelper.findSnapView(layoutManager);
            if (snap == null) {
                return;
            }
            int position = layoutManager.getPosition(snap);
            if (playingPage == this && playingPosition == position) {
                return;
            }
            playingPage = this;
            playingPosition = position;
            Object item = adapter.getValues().get(position);
            // Column items give the URL through their getter; other items give it through the
            // "video_url" key of their show JSON.
            String videoUrl = column ? ((ColumnVideoListItem) item).getVideo_url() : SafeJsonUtil.getString(((VideoItem) item).show, "video_url");
            // Both adapters' view holders must be AliyunListVideoViewHolder for this cast to work.
            playerView.startPlay((AliyunRecyclerViewAdapter.AliyunListVideoViewHolder) list.getChildViewHolder(snap), videoUrl);
        }
    }

    /**
     * Matches the card id against startId. Column ids are turned into strings by concatenation,
     * and any other item is treated as a VideoItem whose id is read from show.
     */
    static String id(Object item) {
        if (item instanceof ColumnVideoListItem) {
            return ((ColumnVideoListItem) item).getVideo_content_id() + "";
        }
        return SafeJsonUtil.getString(((VideoItem) item).show, "id");
    }

    public void toSearch() {
        UrlSchemeProxy.videoSearch(getActivity()).go();
    }

    public void toPost() {
        UrlSchemeProxy.videoRecord(getActivity()).go();
    }

    public void onClose() {
        finish();
    }

    @Override
    public void onLoadNextPage(String pageId) {
        // pageId is ignored; the next page is always requested for the tab currently shown.
        pages.get(viewPager.getCurrentItem()).dataPage.next();
    }

    @Override
    public void onClickPraise() {
        if (playingPage != null) {
            // The playing card may be scrolled off and recycled; in that case findViewByPosition
            // gives null and the click is dropped.
            View card = playingPage.layoutManager.findViewByPosition(playingPosition);
            if (card != null) {
                // Reuses the card's own praise button, so the praise logic lives in one place.
                card.findViewById(R.id.iv_praise).performClick();
            }
        }
    }

    @Override
    public void onClickComment(String contentId, String userName) {
    }

    @Override
    public void onClickCommentDetail(String contentId, String userName, String comment) {
    }

    @Override
    public void onClickContent(String title, List<Topic> topicList, int digest, int top, String digestColor) {
        // The text is wrapped in a ScrollView, so long text scrolls inside the fixed-height popup;
        // the padding is 15dp on every side.
        ScrollView box = new ScrollView(getActivity());
        TextView textV = new TextView(getActivity());
        int padding = IUtil.dip2px(getActivity(), 15);
        textV.setPadding(padding, padding, padding, padding);
        textV.setText(TextFaceUtil.parseTopicDigestAndTop(title, topicList, digest, top, digestColor));
        box.addView(textV);
        new VideoPopupWindow(getActivity(), box).show(getActivity());
    }

    @Override
    public void onShare(VideoItem show) {
        // The share data is read from the sharedata JSON string. If it cannot be parsed, an empty
        // Share is used, and the id is overwritten with the item id either way.
        Share share = SafeJsonUtil.parseBean(SafeJsonUtil.getString(show.show, "sharedata"), Share.class);
        share = share == null ? new Share() : share;
        share.id = SafeJsonUtil.getString(show.show, "id");
        share(share);
    }

    @Override
    public void onShare(ColumnVideoListItem show) {
        Share share = new Share();
        // Column items have no share data, so the share is built from the item's title,
        // description and cover.
        share.id = show.getVideo_content_id() + "";
        share.title = show.getTitle();
        share.description = show.getDesc();
        share.pic = show.getCover_pic_url();
        share(share);
    }

    void share(Share share) {
        ShareConfig shareConfig = ShareConfig.newBuilder(getActivity()).setShare(share).appendPlatItems(ShareConfig.plats).build();
        new ShareDynamicPopWindow(getActivity(), shareConfig).show(getActivity());
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onFullScreen() {
        // The player reports full screen as landscape orientation, so this call flips between the
        // two orientations.
        setRequestedOrientation(playerView.isFullScreen() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back first returns to portrait; a second Back closes the screen.
        if (playerView.isFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays the video if onStop had stopped it.
        playerView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        playerView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerView.onDestroy();
    }
}
