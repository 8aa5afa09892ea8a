/*
 * Feeds video items into a RecyclerView whose rows all share one AliyunListPlayerView. The
 * abstract adapter keeps the item list and passes each item to its holder's bind. The two nested
 * concrete adapters each pick a layout and a holder type: MyViewHolder for VideoItem rows backed
 * by JSON, and ColumnVideoViewHolder for typed ColumnVideoListItem rows. Each bind stores the row
 * position as the root view's tag, and each click handler reads that tag to find its item in the
 * shared list, so the list must not be reordered or shrunk between a bind and a tap. Taps post
 * praise, follow and comment requests, open comment and gift popups, or go to the adapter's public
 * listeners.
 */
package net.duohuo.magappx.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.ITongdunOperation;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowHotCommentDataView;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.dataview.model.Topic;
import net.duohuo.magappx.common.net.NetParams;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.common.view.LikeLayout;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.model.ColumnVideoListItem;
import net.duohuo.magappx.video.model.VideoItem;
import net.duohuo.magappx.video.util.MagAnimationHelper;
import net.duohuo.magappx.video.util.NumberUtil;
import net.duohuo.magappx.video.videoplay.view.AliyunListPlayerView;
import net.duohuo.magappx.video.videoplay.view.VideoPopupWindow;
import net.duohuo.statistics.Statistics;

/**
 * Generic base, where T is the item type and VH a holder bound to T. Items live only in
 * mVideoListBeanItems. onBindViewHolder looks up the item by position and leaves all view work to
 * VH.bind, so the base needs no knowledge of the item's fields.
 */
public abstract  class AliyunRecyclerViewAdapter<T,VH extends AliyunRecyclerViewAdapter.AliyunListVideoViewHolder<T>> extends RecyclerView.Adapter<VH> {
    /**
     * Held by reference from setData, so addMoreData appends into the same list object the caller
     * passed. Holder click handlers index into it with the tagged position. It stays null until
     * setData is called, and getItemCount reports an empty list in that case.
     */
    private List<T> mVideoListBeanItems ;
    private Context mContext;
    /**
     * Screen width and height in pixels, read once in the constructor from the context's display
     * metrics. Later size or rotation changes are not picked up here.
     */
    private Point mScreenPoint = new Point();
    /**
     * One player view shared by every holder. Each bind that reaches a sizing branch sets its
     * scale mode, and single taps on any row's top layer call its onPauseClick. The most recent
     * bind therefore decides the scale mode for all rows.
     */
    private AliyunListPlayerView aliyunListPlayerView;
    /**
     * Built once per adapter from the constructor's context. openCommentPopup passes every new
     * comment request through setNetParams on it just before posting.
     */
    NetParams netParams;

    /**
     * Stores the context and the shared player view, copies the display size and builds the
     * NetParams. No data is set here, so the adapter reports zero items until setData is called.
     */
    public AliyunRecyclerViewAdapter(Context context, AliyunListPlayerView aliyunListPlayerView) {
        this.mContext = context;
        this.aliyunListPlayerView = aliyunListPlayerView;
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        mScreenPoint.x = outMetrics.widthPixels;
        mScreenPoint.y = outMetrics.heightPixels;
        netParams = new NetParams(context);
    }


    /**
     * Assumes setData has supplied a list that holds this position. getItemCount returns 0 for a
     * null list, so RecyclerView does not call this before data exists.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        T videoListBean = mVideoListBeanItems.get(position);
        holder.bind(videoListBean,position);
    }




    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing, which lets the adapter be attached
        // before any data arrives.
        return mVideoListBeanItems == null?0:mVideoListBeanItems.size();
    }

    /**
     * Replaces the list reference without any notify call, so the caller has to refresh the
     * RecyclerView itself. Passing null makes the adapter empty.
     */
    public void setData(List<T> videoListBeanList){
        this.mVideoListBeanItems = videoListBeanList;
    }

    /**
     * Returns the live list rather than a copy. Changes made through it are seen by the adapter
     * and by every holder's click handlers.
     */
    public List<T> getValues(){
        return mVideoListBeanItems;
    }

    /**
     * Appends to the existing list and announces only the new tail. Example: with 10 items, adding
     * 5 makes the size 15, so the inserted range starts at 15 - 5 = 10 and has count 5. setData
     * must already have supplied a mutable, non-null list. Earlier positions do not move, so the
     * position tags on rows already bound stay valid.
     */
    public void addMoreData(List<T> list){
        mVideoListBeanItems.addAll(list);
        notifyItemRangeInserted(mVideoListBeanItems.size() - list.size(), list.size());
    }


    /**
     * Holder for VideoItem rows, whose data sits in the JSON objects show, circle, gift and
     * red_packet. The constructor wires every listener once, and bind refreshes the views and the
     * position tag each time the holder is reused. Views are found partly by ButterKnife and
     * partly by findViewById, so each referenced id must exist in the inflated layout, or the
     * listener setup in the constructor throws.
     */
    public class MyViewHolder extends AliyunListVideoViewHolder<VideoItem>{

        @BindView(R.id.root_view)
        ViewGroup mRootView;
        @BindView(R.id.iv_topic_assist)
        ImageView ivTopicAssistV;
        public LinearLayout llGoodsV;
        FrescoImageView goodPicV;
        TextView goodTitleV;
        TextView goodCostV;
        LinearLayout rel_article_info;
        TextView rel_article_info_title;
        FrescoImageView rel_article_info_cover;
        @BindView(R.id.blank_for_statue)
        View blankForStatusV;
        View holderRootView;

        FrescoImageView coverImage;
        TextView nameText;
        TextView detailText;
        ImageView ivCloseWindow;
        public LinearLayout llPraise;
        View fullScreenView;
        public LinearLayout llComment;
        TextView tvContent;
        TextView tvUserName;
        ImageView ivPraise;
        TextView tvPraiseCount;
        TextView tvCommentCount;
        TextView circleNameBottomV;
        FrescoImageView userAvatarV;
        TextView tvAttentionV;
        public LinearLayout llCommentDetail;
        ImageView ivShare;
        ImageView ivShareNavi;
        ImageView ivGift;
        ProgressBar videoProgress;
        public LinearLayout llGiftBox;
        TextView giftUserNumV;
        ImageView ivGiftIconV;
        TextView tvShare;
        public LinearLayout llMemberGroup;
        SeekBar seekBar;
        LikeLayout topView;
        /**
         * Time in milliseconds of the most recent double tap. A single tap confirmed within 600 ms
         * of it is ignored, so a double tap does not also pause.
         */
        private long doubleTime;
        /**
         * Count label inside the most recently opened comment popup. It is null until the
         * comment-detail area is first tapped, and openCommentPopup's success path updates it only
         * when set.
         */
        private TextView detailCommtentCountV;
        /**
         * Adapter of the comment popup opened last from this holder. A new one is built on every
         * open, and openCommentPopup appends posted comments to it.
         */
        IncludeEmptyAdapter commentAdapter;
        /**
         * Screen height divided by width. For example, 2340 / 1080 gives about 2.17 on a tall
         * phone. bind compares it with rate_16_9 to choose the cover sizing rules.
         */
        public float displayRate;
        /**
         * 16 divided by 9 as a float, about 1.778. It is the threshold that separates tall screens
         * from the rest in bind.
         */
        public float rate_16_9;
        public int displayWidth;
        public int displayHeight;
        /**
         * Status bar height in pixels. It sizes the status spacer and is added to the screen
         * height when a long cover fills a tall screen.
         */
        public int statusHeight;
        /**
         * List view of the popup opened last. It is used together with commentAdapter to scroll to
         * a newly posted comment.
         */
        MagListView commentListView;
        View loadingView;
        /**
         * Infinite scale animation on loadingView. bind replaces it on every call after cancelling
         * the old one.
         */
        ObjectAnimator loadingAnimator;
        String videoPath;
        String coverPath;


        /**
         * Runs once per created holder. It binds views, caches display metrics, sizes the status
         * spacer and installs every listener. No listener captures an item; each one reads the
         * current item at tap time through the root view's position tag, which bind sets.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            holderRootView = itemView;
            coverImage = itemView.findViewById(R.id.cover_image);
            nameText = itemView.findViewById(R.id.name_text);
            detailText = itemView.findViewById(R.id.detail_text);
            ivCloseWindow = itemView.findViewById(R.id.iv_close_window);
            llPraise = itemView.findViewById(R.id.ll_praise);
            fullScreenView = itemView.findViewById(R.id.full_screen);
            llComment = itemView.findViewById(R.id.ll_comment);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvUserName = itemView.findViewById(R.id.tv_username);
            ivPraise = itemView.findViewById(R.id.iv_praise);
            tvPraiseCount = itemView.findViewById(R.id.tv_praise_count);
            tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            circleNameBottomV = itemView.findViewById(R.id.circle_name_bottom);
            userAvatarV = itemView.findViewById(R.id.user_avatar);
            tvAttentionV = itemView.findViewById(R.id.tv_attention);
            llCommentDetail = itemView.findViewById(R.id.ll_comment_detail);
            ivShare = itemView.findViewById(R.id.iv_share);
            ivShareNavi = itemView.findViewById(R.id.iv_share_navi);
            ivGift = itemView.findViewById(R.id.iv_gift);
            videoProgress = itemView.findViewById(R.id.video_progress);
            llGiftBox = itemView.findViewById(R.id.ll_gift_box);
            giftUserNumV = itemView.findViewById(R.id.gift_user_num);
            ivGiftIconV = itemView.findViewById(R.id.iv_gift_icon);
            llGoodsV = itemView.findViewById(R.id.ll_goods);
            goodPicV = itemView.findViewById(R.id.good_pic);
            goodTitleV = itemView.findViewById(R.id.good_title);
            goodCostV = itemView.findViewById(R.id.good_cost);
            tvShare = itemView.findViewById(R.id.tv_share);
            llMemberGroup = itemView.findViewById(R.id.ll_member_group);
            seekBar = itemView.findViewById(R.id.controller_progress_bar);
            topView = itemView.findViewById(R.id.top_view);
            rel_article_info = itemView.findViewById(R.id.rel_article_info);
            rel_article_info_title = itemView.findViewById(R.id.rel_article_info_title);
            rel_article_info_cover = itemView.findViewById(R.id.rel_article_info_cover);
            // Float division keeps the fraction of the ratio. Integer division of 2340 by 1080
            // would give 2 and blur the comparison with 16:9.
            displayRate = (IUtil.getDisplayHeight() ) / (float) IUtil.getDisplayWidth();
            rate_16_9 = 16/(float)9;
            displayWidth = IUtil.getDisplayWidth();
            displayHeight = IUtil.getDisplayHeight();
            tvPraiseCount.setShadowLayer(8, 3, 3, R.color.grey_shallow);
            tvCommentCount.setShadowLayer(8, 3, 3, R.color.grey_shallow);
            tvShare.setShadowLayer(8, 3, 3, R.color.grey_shallow);
            // Read after the display metrics, because the spacer sizing just below depends on it.
            statusHeight = IUtil.getStatusHeight();
            loadingView = itemView.findViewById(R.id.loading_view);
            // On API 19 and up the spacer is shown and given the status bar height, but
            // setLayoutParams is called only when that height lies strictly between 18 dp and 50
            // dp. Example at density 3: the allowed range is 54 px to 150 px, so a 72 px status
            // bar is applied and a 0 px reading is not.
            if (Build.VERSION.SDK_INT >= 19) {
                blankForStatusV.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = blankForStatusV.getLayoutParams();
                params.height = statusHeight;
                if (params.height < IUtil.dip2px(holderRootView.getContext(),50) && params.height > IUtil.dip2px(holderRootView.getContext(),18)) {
                    blankForStatusV.setLayoutParams(params);
                }
            }

            // Opens the comment list popup for the tapped row. A new IncludeEmptyAdapter,
            // hot-comment header and sort-choice header are built on each tap and stored in the
            // holder fields. openCommentPopup can then add a freshly posted comment to whichever
            // popup list was opened last.
            llCommentDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) holderRootView.getTag();
                    final Activity cxt = Ioc.getCurrentActivity();
                    VideoItem videoListBean = (VideoItem) mVideoListBeanItems.get(position);
                    String userName = SafeJsonUtil.getString(videoListBean.show,"user.name");
                    String contentId = SafeJsonUtil.getString(videoListBean.show,"id");
                    int commentNum = SafeJsonUtil.getInteger(videoListBean.show,"comment_count");


                    // Inflated with a null parent, so the layout's root layout_* attributes are
                    // not applied to popView.
                    ViewGroup popView = (ViewGroup) (LayoutInflater.from(cxt).inflate(R.layout.video_list_comment, null, false));
                    VideoPopupWindow videoPopupWindow = new  VideoPopupWindow(cxt,popView);
                    // A fresh adapter per open means sort and poster choices from an earlier popup
                    // do not carry over. It starts with only the parameters set below.
                    commentAdapter = new IncludeEmptyAdapter(cxt, "https://api.videoapp.example/mag/circle/v2/show/showCommentv2", "comment");
                    ShowHotCommentDataView hotComment = new ShowHotCommentDataView(cxt);
                    // The hot-comment header is handed the same adapter, which ties the header to
                    // the list it sits above.
                    hotComment.setAdapter(commentAdapter);
                    ShowCommentChoiceDataView choice = new ShowCommentChoiceDataView(cxt);
                    choice.setData(2);
                    // Each choice changes one request parameter and then reloads through refresh.
                    // The poster flag and the sort value are separate parameters, so picking an
                    // order keeps the current poster filter.
                    choice.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
                        @Override
                        public void isPoster(boolean isPoster) {
                            commentAdapter.param("poster", isPoster);
                            commentAdapter.refresh();
                        }

                        @Override
                        public void isHot(boolean isHot) {
                            commentAdapter.param("sort", "hot");
                            commentAdapter.refresh();
                        }
                        @Override
                        public void order(boolean isUp) {
                            // isUp true asks for ascending order and false for descending. Either
                            // choice replaces a hot sort chosen before.
                            if (isUp) {
                                commentAdapter.param("sort", "asc");
                                commentAdapter.refresh();
                            } else {
                                commentAdapter.param("sort", "desc");
                                commentAdapter.refresh();
                            }
                        }


                    });

                    (popView.findViewById(R.id.ll_pop_comment)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the popup's input bar opens the plain comment editor, type
                            // 0, for the same row.
                            openCommentPopup(0);
                        }
                    });

                    // Shows the count from the item as bound. New comments posted later update
                    // this label from openCommentPopup.
                    detailCommtentCountV = popView.findViewById(R.id.comment_count);
                    detailCommtentCountV.setText(commentNum+"条评论");

                    // ListView
                    commentListView = popView.findViewById(R.id.listview);
                    // ListView shows headers above the items in the order they are added, so hot
                    // comments come before the sort choices. Adding them before setAdapter also
                    // keeps older ListView versions from rejecting the call.
                    commentListView.addHeaderView(hotComment.getRootView());
                    commentListView.addHeaderView(choice.getRootView());

                    commentAdapter.hideProgress();
                    // CommentInfo carries the add and cancel praise endpoints for the content and
                    // for single comments. The adapter receives it under the commenttag key.
                    CommentInfo commentInfo = new CommentInfo();
                    commentInfo.setApplaudAddUrl("https://api.videoapp.example/mag/circle/v1/show/contentAddApplaud");
                    commentInfo.setApplaudCancelUrl("https://api.videoapp.example/mag/circle/v1/show/contentCancelApplaud");
                    commentInfo.setCommentApplaudAddUrl("https://api.videoapp.example/mag/circle/v1/show/applaudComment");
                    commentInfo.setCommentApplaudCancelUrl("https://api.videoapp.example/mag/circle/v1/show/cancelApplaudComment");

                    commentAdapter.set("commenttag", commentInfo);
                    commentAdapter.set("listView", commentListView);
                    // Hint text and picture the adapter shows while the thread has no comments.
                    commentAdapter.set("EMPTY_KEY_HINT", "暂无回复");
                    commentAdapter.set("EMPTY_KEY_PIC", R.drawable.exception_no_comment);

                    // content_id selects the thread. next() then asks for the first page with
                    // every parameter set so far, and setAutoLoad enables further pages on the
                    // list view.
                    commentAdapter.param("content_id", contentId);
                    commentListView.setAdapter(commentAdapter);
                    commentAdapter.next();
                    commentListView.setAutoLoad();
                    // Only a successful first page supplies the reply switch and the hot list for
                    // the header. Later pages leave both as they were, so the header does not
                    // change while scrolling.
                    commentAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int page) {
                            if(page == 1 && task.getResult().success()) {
                                commentAdapter.set("is_open_comment_lzl", SafeJsonUtil.getString(task.getResult().json(),"is_open_comment_lzl"));
                                hotComment.setData(SafeJsonUtil.parseList(task.getResult().json().getString("hot_list"), Comment.class));
                            }
                        }
                    });



                    // Shown on the current activity, the same one the popup views were built with.
                    videoPopupWindow.show(cxt);
                }
            });
            // Android keeps one click listener per view, so this registration, with the same body
            // as the one above, is the one that runs for taps on the comment-detail area.
            llCommentDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) holderRootView.getTag();
                    final Activity cxt = Ioc.getCurrentActivity();
                    VideoItem videoListBean = (VideoItem) mVideoListBeanItems.get(position);
                    String userName = SafeJsonUtil.getString(videoListBean.show,"user.name");
                    String contentId = SafeJsonUtil.getString(videoListBean.show,"id");
                    int commentNum = SafeJsonUtil.getInteger(videoListBean.show,"comment_count");


                    // The popup view is inflated fresh for each tap, so nothing from a closed
                    // popup is reused.
                    ViewGroup popView = (ViewGroup) (LayoutInflater.from(cxt).inflate(R.layout.video_list_comment, null, false));
                    VideoPopupWindow videoPopupWindow = new  VideoPopupWindow(cxt,popView);
                    // Replaces the holder's commentAdapter, so a comment posted later is added to
                    // this popup's list.
                    commentAdapter = new IncludeEmptyAdapter(cxt, "https://api.videoapp.example/mag/circle/v2/show/showCommentv2", "comment");
                    ShowHotCommentDataView hotComment = new ShowHotCommentDataView(cxt);
                    hotComment.setAdapter(commentAdapter);
                    ShowCommentChoiceDataView choice = new ShowCommentChoiceDataView(cxt);
                    choice.setData(2);
                    choice.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
                        @Override
                        public void isPoster(boolean isPoster) {
                            commentAdapter.param("poster", isPoster);
                            commentAdapter.refresh();
                        }

                        @Override
                        public void isHot(boolean isHot) {
                            commentAdapter.param("sort", "hot");
                            commentAdapter.refresh();
                        }
                        @Override
                        public void order(boolean isUp) {
                            if (isUp) {
                                commentAdapter.param("sort", "asc");
                                commentAdapter.refresh();
                            } else {
                                commentAdapter.param("sort", "desc");
                                commentAdapter.refresh();
                            }
                        }


                    });

                    (popView.findViewById(R.id.ll_pop_comment)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCommentPopup(0);
                        }
                    });

                    // The label field is overwritten here as well, keeping it in step with
                    // commentAdapter and commentListView.
                    detailCommtentCountV = popView.findViewById(R.id.comment_count);
                    detailCommtentCountV.setText(commentNum+"条评论");

                    // ListView
                    commentListView = popView.findViewById(R.id.listview);
                    commentListView.addHeaderView(hotComment.getRootView());
                    commentListView.addHeaderView(choice.getRootView());

                    commentAdapter.hideProgress();
                    CommentInfo commentInfo = new CommentInfo();
                    commentInfo.setApplaudAddUrl("https://api.videoapp.example/mag/circle/v1/show/contentAddApplaud");
                    commentInfo.setApplaudCancelUrl("https://api.videoapp.example/mag/circle/v1/show/contentCancelApplaud");
                    commentInfo.setCommentApplaudAddUrl("https://api.videoapp.example/mag/circle/v1/show/applaudComment");
                    commentInfo.setCommentApplaudCancelUrl("https://api.videoapp.example/mag/circle/v1/show/cancelApplaudComment");

                    commentAdapter.set("commenttag", commentInfo);
                    commentAdapter.set("listView", commentListView);
                    commentAdapter.set("EMPTY_KEY_HINT", "暂无回复");
                    commentAdapter.set("EMPTY_KEY_PIC", R.drawable.exception_no_comment);

                    // The thread is chosen by the item's show.id, read when the tap happens.
                    commentAdapter.param("content_id", contentId);
                    commentListView.setAdapter(commentAdapter);
                    commentAdapter.next();
                    commentListView.setAutoLoad();
                    commentAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int page) {
                            // A failed or later page leaves the lzl flag and the hot header
                            // unchanged.
                            if(page == 1 && task.getResult().success()) {
                                commentAdapter.set("is_open_comment_lzl", SafeJsonUtil.getString(task.getResult().json(),"is_open_comment_lzl"));
                                hotComment.setData(SafeJsonUtil.parseList(task.getResult().json().getString("hot_list"), Comment.class));
                            }
                        }
                    });



                    videoPopupWindow.show(cxt);
                }
            });

            // Turns raw touches on the top layer into taps. A confirmed single tap calls
            // onPauseClick on the shared player, and a double tap drops a heart and likes the
            // item. onSingleTapConfirmed fires only after the double-tap timeout passes with no
            // second tap.
            GestureDetectorCompat gestureDetector = new GestureDetectorCompat(holderRootView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // Swallows a single tap that comes right after a double tap. With doubleTime
                    // at 10 000 ms, a single tap confirmed at 10 400 ms is ignored, while one at
                    // 10 700 ms pauses.
                    if (Math.abs(System.currentTimeMillis() - doubleTime) < 600) {
                        return true;
                    }
                    aliyunListPlayerView.onPauseClick();

                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Recorded before the action check, so the 600 ms guard starts from every
                    // double tap.
                    doubleTime = System.currentTimeMillis();
                    // The event handed to onDoubleTap is the down event of the first tap, so the
                    // heart appears where the gesture began and the like request follows.
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        topView.addHeartView(e.getX(), e.getY());
                        doubleClickPraiseToNet();
                    }
                    return true;
                }
            });

            // Returning true consumes every event on the top layer, so views beneath it never get
            // these touches. The detector still sees the whole stream, which it needs to tell
            // single taps from double taps.
            topView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    return true;
                }
            });

            // Close, praise-area and full-screen taps go to the adapter-level listeners and do
            // nothing while none is set.
            ivCloseWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        loadListener.close();
                    }
                }
            });

            llPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        loadListener.onClickPraise();
                    }
                }
            });
            fullScreenView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onFullScreenListener != null) {
                        onFullScreenListener.onFullScreen();
                    }
                }
            });

            // The type passed to openCommentPopup picks the extra the editor gets: 0 none, 1
            // clickPic, 2 clickAt, 3 clickFace. The bar itself and its three icons each open the
            // editor with their own type.
            llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCommentPopup(0);
                }
            });
            llComment.findViewById(R.id.comment_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCommentPopup(1);
                }
            });
            llComment.findViewById(R.id.comment_at).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCommentPopup(2);
                }
            });
            llComment.findViewById(R.id.comment_face).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCommentPopup(3);
                }
            });

            // Sends the content without its anchor markup, the topic list, and a fixed highlight
            // color to the listener. The item is looked up by the tagged position at tap time.
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        final int position = (Integer) holderRootView.getTag();
                        VideoItem videoListBeanItem = (VideoItem) mVideoListBeanItems.get(position);
                        loadListener.onClickContent(TextFaceUtil.removeALabel(SafeJsonUtil.getString(videoListBeanItem.show,"content")), SafeJsonUtil.parseList(videoListBeanItem.show.getJSONArray("topic"), Topic.class),SafeJsonUtil.getInteger( "digest"),
                                SafeJsonUtil.getInteger("top"), "#F5A623" );
                    }
                }
            });

            // The name and the avatar both open the author's home page from show's user.id.
            tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) holderRootView.getTag();
                    VideoItem videoListBeanItem = (VideoItem) mVideoListBeanItems.get(position);
                    //发布用户信息
                    UrlSchemeProxy.userHome(holderRootView.getContext()).
                            userId(SafeJsonUtil.getString(videoListBeanItem.show,"user.id")).go();
                }
            });

            // Opens the link stored in the item's circle object, the same object that bind uses
            // for this label's text.
            circleNameBottomV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = (Integer) holderRootView.getTag();
                    VideoItem videoListBeanItem = (VideoItem) mVideoListBeanItems.get(position);
                    UrlScheme.toUrl(holderRootView.getContext(),SafeJsonUtil.getString(videoListBeanItem.circle,"link"));
                }
            });
            userAvatarV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = (Integer) holderRootView.getTag();
                    VideoItem videoListBeanItem = (VideoItem) mVideoListBeanItems.get(position);
                    //发布用户信息
                    UrlSchemeProxy.userHome(holderRootView.getContext()).
                            userId(SafeJsonUtil.getString(videoListBeanItem.show,"user.id")).go();
                }
            });
            // The follow request and its effect on this button are handled in attentionToNet.
            tvAttentionV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionToNet();
                }
            });
            // Three share controls, the icon, its label and the navigation icon, all pass the same
            // item to the VideoItem form of loadListener.onShare.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        final int position = (Integer) holderRootView.getTag();
                        VideoItem videoListBeanItem = (VideoItem) mVideoListBeanItems.get(position);
                        loadListener.onShare(videoListBeanItem);
                    }
                }
            });
            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        final int position = (Integer) holderRootView.getTag();
                        VideoItem videoListBeanItem = (VideoItem) mVideoListBeanItems.get(position);
                        loadListener.onShare(videoListBeanItem);
                    }
                }
            });
            ivShareNavi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        final int position = (Integer) holderRootView.getTag();
                        VideoItem videoListBeanItem = (VideoItem) mVideoListBeanItems.get(position);
                        loadListener.onShare(videoListBeanItem);
                    }
                }
            });

            // The gift popup opens only when gift.is_open_gift equals 1, and is given the author
            // id and the content id. After a gift is given, the returned data replaces item.gift,
            // and the avatar row, count badge and icon are redrawn by the same rules bind uses.
            ivGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int itemPosition = (int) holderRootView.getTag();
                    final VideoItem videoListBean = (VideoItem) mVideoListBeanItems.get(itemPosition);
                    String articleUserId = SafeJsonUtil.getString(videoListBean.show,"user.id");
                    String globalId = SafeJsonUtil.getString(videoListBean.show,"id");
                    if (SafeJsonUtil.getInteger(videoListBean.gift,"is_open_gift") == 1) {
                            GiftPopWindow giftPopWindow = new GiftPopWindow(Ioc.getCurrentActivity(), articleUserId, globalId, 3);
                            giftPopWindow.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
                                @Override
                                public void onGivingGiftListener(JSONObject data) {
                                    // A null response keeps the old gift object on the item, while
                                    // the redraw below still runs with the null data.
                                    if (data != null) {
                                        videoListBean.gift = data;
                                    }
                                    JSONArray userHeaders = SafeJsonUtil.getJSONArray(data,"gift_info");
                                    // Shows at most as many avatars as llGiftBox has children.
                                    // With 5 givers and 3 slots, 3 are shown. With 1 giver, slot 0
                                    // is shown and the hiding loop below clears slots 1 and 2.
                                    int userCount = userHeaders.size() > llGiftBox.getChildCount() ? llGiftBox.getChildCount():userHeaders.size();
                                    // The row counts as giving only when it has at least one giver
                                    // and gifts are switched on.
                                    boolean isGivingGift = userCount > 0 && SafeJsonUtil.getBoolean(data,"is_open_gift");
                                    if (isGivingGift) {
                                        for (int i = 0; i < userCount; i++) {
                                            JSONObject user = SafeJsonUtil.getJSONObjectFromArray(userHeaders,i);
                                            FrescoImageView avatar = (FrescoImageView) llGiftBox.getChildAt(i);
                                            avatar.setVisibility(View.VISIBLE);
                                            avatar.loadCircleView(SafeJsonUtil.getString(user,"from_user_head"), R.color.transparent, true);
                                        }
                                    }
                                    // Runs whatever isGivingGift is, so every slot past userCount
                                    // ends up hidden.
                                    for (int i = userCount; i < llGiftBox.getChildCount(); i++) {
                                        llGiftBox.getChildAt(i).setVisibility(View.GONE);
                                    }
                                    // Reshapes the count badge as a translucent dark oval before
                                    // its text and visibility are set.
                                    ShapeUtil.shapeOval(giftUserNumV,IUtil.dip2px(holderRootView.getContext(),15),"#7a000000");
                                    giftUserNumV.setText(SafeJsonUtil.getString(data,"gift_giving_user_num"));
                                    giftUserNumV.setVisibility(isGivingGift? View.VISIBLE : View.GONE);
                                    ivGiftIconV.setVisibility(isGivingGift? View.VISIBLE : View.GONE);
                                }

                                @Override
                                public void onUserGivingGiftListener(JSONObject user) {

                                }
                            });
                            giftPopWindow.show(Ioc.getCurrentActivity());
                        }
                }
            });
        }

        /**
         * Resets state left over from a previous item, then fills each view from the item's JSON.
         * The cover size and the shared player's scale mode come from the first picture's width
         * and height. The position tag is set after that step, and every click handler depends on
         * it.
         */
        @Override
        public void bind(VideoItem videoListBean, int position) {
            videoPath = SafeJsonUtil.getString(videoListBean.show,"video_url");
            // A recycled holder may still show the previous video's seek bar and progress, so both
            // are reset first.
            seekBar.setVisibility(View.GONE);
            videoProgress.setProgress(0);
            JSONArray picsArr = SafeJsonUtil.getJSONArray(videoListBean.show,"pics_arr");
            // With an empty pics_arr, loading the cover and the sizing below are both skipped.
            if (picsArr.size()>0){
                coverPath = SafeJsonUtil.getString((JSON) picsArr.get(0),"url");
                coverImage.loadView(coverPath, R.color.grey_dark);
                int imageWidth = SafeJsonUtil.getInteger((JSON) picsArr.get(0),"width");
                int imageHeight = SafeJsonUtil.getInteger((JSON) picsArr.get(0),"height");
                int windowWidth = displayWidth;
                int windowHeight = displayHeight;
                // A zero image or window size would divide by zero in the formulas below, so these
                // cases skip resizing and keep the existing layout params and scale mode.
                if (imageWidth == 0 || imageHeight == 0 || windowHeight == 0||windowWidth == 0) {
                } else if (displayRate > rate_16_9) {
                    // On screens taller than 16:9, a cover counts as long when it is portrait,
                    // more than 1.75 times taller than wide, and at least 960 by 540. Example with
                    // a 720 x 1280 cover on a 1080 x 2340 screen and a 72 px status bar: 1280 /
                    // 720 = 1.78, so fill mode is used, the height becomes 2340 + 72 = 2412, and
                    // the width 2412 * 720 / 1280 = 1356 by integer division, wider than the 1080
                    // px screen.
                    if (imageHeight > imageWidth && (float) imageHeight / (float) imageWidth > 1.75 && imageHeight > 959 && imageWidth > 539) {
                        //长图则充满全屏
                        aliyunListPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
                        layoutParams.height = windowHeight+statusHeight;
                        layoutParams.width = layoutParams.height * imageWidth / imageHeight;
                        coverImage.setLayoutParams(layoutParams);
                    } else {
                        // Any other cover on a tall screen is fitted to the full width. Example
                        // with a 1280 x 720 cover: width 1080 and height 1080 * 720 / 1280 = 607.
                        aliyunListPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
                        layoutParams.width = windowWidth;
                        layoutParams.height = layoutParams.width * imageHeight / imageWidth;
                        coverImage.setLayoutParams(layoutParams);
                    }
                } else {
                    // Screens no taller than 16:9 always use fit mode. Only the way the cover's
                    // box is sized varies below.
                    aliyunListPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                    // A portrait cover with a taller ratio than the screen is fitted to the screen
                    // height. Example with a 720 x 1440 cover on a 1080 x 1800 screen: 2.0 > 1.67,
                    // so the height is 1800 and the width 1800 * 720 / 1440 = 900. Other covers
                    // take the full width.
                    if ((float) imageHeight / imageWidth > (float) windowHeight / windowWidth && imageHeight > imageWidth) {
                        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
                        layoutParams.height = windowHeight;
                        layoutParams.width = layoutParams.height * imageWidth / imageHeight;
                        coverImage.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
                        layoutParams.width = windowWidth;
                        layoutParams.height = layoutParams.width * imageHeight / imageWidth;
                        coverImage.setLayoutParams(layoutParams);
                    }
                }
            }
            // Must be set on every bind, because the constructor's listeners read this tag to find
            // the item. Without it a recycled holder would act on its old row.
            holderRootView.setTag(position);
            tvUserName.setText("@"+ SafeJsonUtil.getString(videoListBean.show,"user.name"));

            // user.member_group_ico holds a JSON array of icon urls as a string. It is parsed into
            // a list of strings here.
            String memberIcoStr = SafeJsonUtil.getString(videoListBean.show,"user.member_group_ico");
            List<String> groupIcons = SafeJsonUtil.parseList(memberIcoStr, String.class);
            // Reuses the existing children of llMemberGroup and adds new views 13 dp tall with a 5
            // dp left gap only for indexes past the current child count. Example: 3 icons with 1
            // child reuse child 0 and add two views. A later item with 1 icon then hides children
            // 1 and 2 in the loop below. Empty urls are skipped without touching any child.
            if (groupIcons != null && groupIcons.size()>0) {
                llMemberGroup.setVisibility(View.VISIBLE);
                for (int i = 0; i < groupIcons.size(); i++) {
                    String groupIco = groupIcons.get(i);
                    if (TextUtils.isEmpty(groupIco)) {
                        continue;
                    }
                    if (i < llMemberGroup.getChildCount()) {
                        SimpleDraweeView decoViewItem = (SimpleDraweeView) llMemberGroup.getChildAt(i);
                        decoViewItem.setVisibility(View.VISIBLE);
                        FrescoResizeUtil.loadPic(decoViewItem, groupIco);
                    } else {
                        SimpleDraweeView decoViewItem = new SimpleDraweeView(holderRootView.getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                (int) IUtil.dip2px(holderRootView.getContext(), 13));
                        layoutParams.leftMargin = (int) IUtil.dip2px(holderRootView.getContext(), 5);
                        FrescoResizeUtil.loadPic(decoViewItem, groupIco);
                        llMemberGroup.addView(decoViewItem, layoutParams);
                    }
                }
                // Hides the slots that earlier, longer icon lists left behind, so the row never
                // shows stale badges.
                for (int i = groupIcons.size(); i < llMemberGroup.getChildCount(); i++) {
                    llMemberGroup.getChildAt(i).setVisibility(View.GONE);
                }
            } else {
                llMemberGroup.setVisibility(View.GONE);
            }

            // The avatar is loaded as a circle, with the default image color shown until it
            // arrives.
            userAvatarV.loadCircleView(SafeJsonUtil.getString(videoListBean.show,"user.head"),R.color.image_def,true);

            String content = SafeJsonUtil.getString(videoListBean.show,"content");
            // Anchor markup is removed first. Topics, digest and top are then marked in one
            // highlight color, and links are added with their underlines stripped afterwards.
            // LinkMovementMethod is needed for the clickable spans to react to taps.
            CharSequence parseContent = TextFaceUtil.parseTopicDigestAndTop(TextFaceUtil.removeALabel(content), SafeJsonUtil.parseList(videoListBean.show.getJSONArray("topic"), Topic.class),SafeJsonUtil.getInteger( "digest"),
                    SafeJsonUtil.getInteger("top"), "#F0CB37");
            tvContent.setText(parseContent);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // An item whose parsed content is empty hides the text view, so its space collapses.
            tvContent.setVisibility(TextUtils.isEmpty(parseContent)?View.GONE:View.VISIBLE);
            TextFaceUtil.addLinks(tvContent);
            TextFaceUtil.stripUnderlines(tvContent,"#F8DA1D");

            // The filled icon means the viewer has already liked the item. praiseClick flips the
            // same flag.
            ivPraise.setImageResource(SafeJsonUtil.getBoolean(videoListBean.show,"is_applaud")?R.drawable.video_icon_fab_f: R.drawable.video_icon_fab_n);
            int praise_num = SafeJsonUtil.getInteger(videoListBean.show,"applaud_count");
            tvPraiseCount.setText(NumberUtil.numberHandle(SafeJsonUtil.getInteger(videoListBean.show,"applaud_count"),"点赞"));
            // Counts are formatted by NumberUtil with their label text appended.
            tvCommentCount.setText(NumberUtil.numberHandle(SafeJsonUtil.getInteger(videoListBean.show,"comment_count"),"评论"));
            circleNameBottomV.setText(SafeJsonUtil.getString(videoListBean.circle,"name"));
            // The circle label is hidden when the item has no circle name, which also makes its
            // click handler unreachable.
            circleNameBottomV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(videoListBean.circle,"name"))?View.GONE:View.VISIBLE);

            // The follow button is hidden when the viewer already follows the author or is the
            // author.
            boolean isSelf = SafeJsonUtil.getInteger(videoListBean.show,"user.id") == Ioc.get(UserPreference.class).userId;
            //关注
            tvAttentionV.setVisibility(SafeJsonUtil.getBoolean(videoListBean.show,"is_fans") || isSelf?View.GONE:View.VISIBLE);
            ivTopicAssistV.setVisibility(SafeJsonUtil.getInteger(videoListBean.show,"topic_assistance_is_open") == 1?View.VISIBLE:View.GONE);

            //gift
            JSONArray userHeaders = SafeJsonUtil.getJSONArray(videoListBean.gift,"gift_info");
            int userCount = userHeaders.size() > llGiftBox.getChildCount() ? llGiftBox.getChildCount():userHeaders.size();
            boolean isGivingGift = userCount > 0 && SafeJsonUtil.getBoolean(videoListBean.gift,"is_open_gift");
            if (isGivingGift) {
                for (int i = 0; i < userCount; i++) {
                    JSONObject user = SafeJsonUtil.getJSONObjectFromArray(userHeaders,i);
                    FrescoImageView avatar = (FrescoImageView) llGiftBox.getChildAt(i);
                    avatar.setVisibility(View.VISIBLE);
                    avatar.loadCircleView(SafeJsonUtil.getString(user,"from_user_head"), R.color.transparent, true);
                }
            }
            for (int i = userCount; i < llGiftBox.getChildCount(); i++) {
                llGiftBox.getChildAt(i).setVisibility(View.GONE);
            }

            // A red packet switches the share icon to its red variant; otherwise the plain icon is
            // restored for a recycled holder.
            boolean hasRed = SafeJsonUtil.getBoolean(videoListBean.red_packet,"has_red_packet");

            ivShare.setImageResource(hasRed ? R.drawable.video_icon_share_red : R.drawable.video_icon_share);
            ivGiftIconV.setVisibility(isGivingGift? View.VISIBLE : View.GONE);
            // The gift button depends only on whether gifts are open, while the avatar row, badge
            // and icon also need at least one giver.
            ivGift.setVisibility(SafeJsonUtil.getBoolean(videoListBean.gift,"is_open_gift") ? View.VISIBLE:View.GONE);
            ShapeUtil.shapeOval(giftUserNumV,IUtil.dip2px(holderRootView.getContext(),15),"#7a000000");
            giftUserNumV.setText(SafeJsonUtil.getString(videoListBean.gift,"gift_giving_user_num"));
            giftUserNumV.setVisibility(isGivingGift? View.VISIBLE : View.GONE);
            //关联商品
            final JSONObject goodsJo = SafeJsonUtil.getJSONObject(videoListBean.show,"goods_info");
            if (goodsJo != null && goodsJo.size()>0) {
                llGoodsV.setVisibility(View.VISIBLE);
                goodPicV.asCircle(2);
                if (SafeJsonUtil.getBoolean(goodsJo,"isBussiness")) {
                    goodPicV.loadView(SafeJsonUtil.getString(goodsJo,"cover"), R.color.image_def);
                } else {
                    goodPicV.loadView("", R.drawable.video_goods_tuan);
                }
                String distanceStr = TextUtils.isEmpty(SafeJsonUtil.getString(goodsJo,"distance")) ? "（" + SafeJsonUtil.getString(goodsJo,"distance") + "）" : "";
                String line = !TextUtils.isEmpty(SafeJsonUtil.getString(goodsJo,"distance")) ? " | " : "";
                // The title line is built from the distance, a separator and the goods title.
                goodTitleV.setText(SafeJsonUtil.getString(goodsJo,"distance") + line
                        + SafeJsonUtil.getString(goodsJo,"title") + distanceStr);

                llGoodsV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlScheme.toUrl(holderRootView.getContext(), SafeJsonUtil.getString(goodsJo,"linkurl"));
                    }
                });
            } else {
                llGoodsV.setVisibility(View.GONE);
            }
            // Same pattern for a related article: its cover with a link icon placeholder, its
            // title, and a click that opens its link. A missing or empty object hides the row.
            final JSONObject relArticleInfo = SafeJsonUtil.getJSONObject(videoListBean.show,"rel_article_info");
            if (relArticleInfo != null && relArticleInfo.size() > 0) {
                rel_article_info.setVisibility(View.VISIBLE);
                rel_article_info_cover.loadView(SafeJsonUtil.getString(relArticleInfo,"cover"), R.drawable.link_icon);
                rel_article_info_title.setText(SafeJsonUtil.getString(relArticleInfo,"title"));

                rel_article_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlScheme.toUrl(holderRootView.getContext(), SafeJsonUtil.getString(relArticleInfo,"link"));
                    }
                });
            } else {
                rel_article_info.setVisibility(View.GONE);
            }

            loadingView.setVisibility(View.VISIBLE);
            // Starts a new infinite scale animation on every bind, after cancelling the one
            // started by the previous bind.
            if (loadingAnimator != null) {
                loadingAnimator.cancel();
            }
            // Scales the loading view from half to full width over 500 ms and repeats until the
            // next bind cancels it.
            loadingAnimator = ObjectAnimator.ofFloat(loadingView, "scaleX",0.5f,1.0f);
            loadingAnimator.setDuration(500);
            loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loadingAnimator.start();
            videoProgress.setProgress(0);
        }

        /**
         * Opens the show page for the item's id. It uses the adapter's stored context rather than
         * the row's context.
         */
        @OnClick(R.id.iv_topic_assist)
        public void onClickTopicAssist() {
            int position = (int) holderRootView.getTag();
            VideoItem videoListBean = (VideoItem) mVideoListBeanItems.get(position);
            UrlSchemeProxy.showView(mContext).id(SafeJsonUtil.getString(videoListBean.show,"id")).go();
        }

        /**
         * The avatar box, count badge and gift icon all open the gift link of the item under the
         * current tag.
         */
        @OnClick({R.id.ll_gift_box, R.id.gift_user_num, R.id.iv_gift_icon})
        public void giftBoxClick() {
            int itemPosition = (int) holderRootView.getTag();
            VideoItem item = (VideoItem) mVideoListBeanItems.get(itemPosition);
            UrlScheme.toUrl(holderRootView.getContext(),SafeJsonUtil.getString(item.gift,"link"));
        }

        /**
         * Toggles the like with an optimistic update: the model and views change first, then one
         * request goes to the cancel or add endpoint. Example: liked with 10 likes gives
         * is_applaud false, a count of 9 and a cancel request; not liked with 10 gives true, 11
         * and an add request. The response is not used to change the local state.
         */
        @OnClick({R.id.iv_praise,R.id.tv_praise_count})
        public void praiseClick(final View v) {
            // A second call that OnClickUtil judges too fast is dropped, so a quick repeat cannot
            // toggle twice.
            if (OnClickUtil.isFastDoubleClick()) {
                return;
            }
            final int position = (Integer) holderRootView.getTag();
            // The row's context is cast to Activity, so the holder must be inflated with an
            // Activity context.
            UserApi.afterLogin((Activity)holderRootView.getContext(), new UserApi.LoginCallBack() {
                // A field initializer, so the item is fetched when the callback object is built,
                // before afterLogin runs.
                VideoItem videoListBean = (VideoItem) mVideoListBeanItems.get(position);
                @Override
                public void onLogin() {
                    int is_praise = SafeJsonUtil.getBoolean(videoListBean.show,"is_applaud")?1:0;
                    int praise_num = SafeJsonUtil.getInteger(videoListBean.show,"applaud_count");
                    // Only the icon fades. A tap on the count text changes the state without the
                    // animation.
                    if (v.getId() == R.id.iv_praise) {
                        MagAnimationHelper.alphaAnimation(v);
                    }
                    videoListBean.show.put("is_applaud", is_praise == 0);
                    videoListBean.show.put("applaud_count", is_praise == 0 ? (praise_num + 1):(praise_num - 1));
                    tvPraiseCount.setText(NumberUtil.numberHandle(is_praise == 0 ? (praise_num + 1):(praise_num - 1),"点赞"));
                    ivPraise.setImageResource(is_praise == 0 ?R.drawable.video_icon_fab_f: R.drawable.video_icon_fab_n);
                    Net io = Net.url(is_praise != 0 ? "https://api.videoapp.example/mag/circle/v1/show/contentCancelApplaud"
                            : "https://api.videoapp.example/mag/circle/v1/show/contentAddApplaud");
                    io.param("content_id", SafeJsonUtil.getString(videoListBean.show,"id"));
                    io.showProgress(false);
                    io.post(new Task<Result>() {

                        @Override
                        public void onResult(Result result) {
                            if(result.success()) {

                            }
                        }
                    });
                }


            });
        }

        /**
         * Like-only variant used by the double tap; it never removes a like. An item that is
         * already liked returns before any change, although the heart drawn in onDoubleTap still
         * appears. Otherwise it marks the item liked, adds one to the count and posts to the add
         * endpoint.
         */
        public void doubleClickPraiseToNet(){
            if (OnClickUtil.isFastDoubleClick()) {
                return;
            }
            final int position = (Integer) holderRootView.getTag();
            UserApi.afterLogin((Activity)holderRootView.getContext(), new UserApi.LoginCallBack() {

                @Override
                public void onLogin() {
                    // The item is read inside onLogin, after login has finished, using the
                    // position captured before it.
                    VideoItem videoListBean = (VideoItem) mVideoListBeanItems.get(position);
                    int is_praise = SafeJsonUtil.getBoolean(videoListBean.show,"is_applaud")?1:0;
                    int praise_num = SafeJsonUtil.getInteger(videoListBean.show,"applaud_count");
                    if (is_praise != 0) {
                        return;
                    }
                    MagAnimationHelper.alphaAnimation(ivPraise);
                    videoListBean.show.put("is_applaud", is_praise == 0);
                    videoListBean.show.put("applaud_count", is_praise == 0 ? (praise_num + 1):(praise_num - 1));
                    tvPraiseCount.setText(NumberUtil.numberHandle(is_praise == 0 ? (praise_num + 1):(praise_num - 1),"点赞"));
                    ivPraise.setImageResource(is_praise == 0 ?R.drawable.video_icon_fab_f: R.drawable.video_icon_fab_n);
                    Net io = Net.url("https://api.videoapp.example/mag/circle/v1/show/contentAddApplaud");
                    io.param("content_id", SafeJsonUtil.getString(videoListBean.show,"id"));
                    io.showProgress(false);
                    io.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()) {
                            }
                        }
                    });

                }
            });
        }

        /**
         * Opens CommonCommentActivity after login and installs a static success callback that
         * posts the comment. The callback lives in one static field, so whichever holder opened
         * the editor last gets the next success. userName and contentId are those of the row when
         * this method was called.
         */
        public void openCommentPopup(final int type){
            final int position = (Integer) holderRootView.getTag();
            final Activity activity = Ioc.getCurrentActivity();
            VideoItem videoListBean = (VideoItem) mVideoListBeanItems.get(position);
            String userName = SafeJsonUtil.getString(videoListBean.show,"user.name");
            String contentId = SafeJsonUtil.getString(videoListBean.show,"id");
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    Intent intent = new Intent(activity, CommonCommentActivity.class);
                    intent.putExtra("picupload", "open");
                    intent.putExtra("uploadType", "1");
                    // Types outside 1 to 3 open the editor with no tool preselected.
                    if(type != 0) {
                        if(type == 1) {
                            intent.putExtra("clickPic", "click");
                        } else if (type == 2) {
                            intent.putExtra("clickAt", "click");
                        } else if (type == 3) {
                            intent.putExtra("clickFace", "click");
                        }
                    }
                    // An author name, when present, becomes the editor's hint.
                    if (!TextUtils.isEmpty(userName)) {
                        intent.putExtra("hint", "回复" + userName + ":");
                    }

                    CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {


                        @Override
                        public void onCommentSuccess(String content, String images, String users, int userFlag, RichContent.Pic pic) {
                            UserPreference userPreference = Ioc.get(UserPreference.class);
                            // A statistics event with articleType 10 and a fixed title is sent
                            // before the request is posted.
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("globalId", contentId);
                            map.put("articleType", 10);
                            map.put("content", content);
                            map.put("title", "详情");
                            Statistics.comment(activity, UserApi.userMap, map);

                            final Net io = Net.url("https://api.videoapp.example/mag/circle/v2/show/contentAddComment");
                            io.param("content", content);
                            io.param("content_id",contentId);
                            // userFlag 1 sends the picture links in pics. userFlag 2 with a pic
                            // sends the video id and uses its thumbnail id as pics. Any other
                            // value sends text only.
                            if (userFlag == 1) {
                                io.param("pics", images);//图片连接地址
                            }
                            if (userFlag ==2 && pic != null) {
                                io.param("video", pic.videoAid);
                                io.param("pics", pic.thumbAid);
                            }

                            // An auth value from ITongdunOperation is added only when the partner
                            // key resource is non-empty.
                            String textApplicationPartnerKey = Ioc.getApplicationContext().getString(R.string.android_partner_key);
                            if (!TextUtils.isEmpty(textApplicationPartnerKey)) {
                                io.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
                            }
                            if (!TextUtils.isEmpty(users)) {
                                io.param("users", users);
                            }

                            // Shared parameters from the adapter's NetParams are added last, just
                            // before posting.
                            netParams.setNetParams(io);
                            io.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if(result.success()) {
                                        // On success the cached draft text is reset to empty and
                                        // the cached @-user list to an empty JSON array.
                                        CacheUtils.putString(activity, CacheUtils.commentKey, "");
                                        CacheUtils.putString(activity, CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                        // The new comment is shown only when a comment popup has
                                        // been opened from this holder. The scroll is posted to
                                        // run 100 ms later, after notifyDataSetChanged below has
                                        // already run.
                                        if (commentAdapter != null && commentListView != null && detailCommtentCountV!= null){
                                            Comment newComment = SafeJsonUtil.parseBean(result.json().getString("comment"), Comment.class);
                                            commentAdapter.add(newComment);
                                            commentListView.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    commentListView.smoothScrollToPosition(commentListView.getBottom());
                                                }
                                            }, 100);
                                            commentAdapter.notifyDataSetChanged();
                                            // Both counters show the count as bound plus one.
                                            tvCommentCount.setText(
                                                    NumberUtil.numberHandle(SafeJsonUtil.getInteger(videoListBean.show,"comment_count") + 1,"评论"));
                                            detailCommtentCountV.setText(SafeJsonUtil.getInteger(videoListBean.show,"comment_count")+1+"评论");
                                        }
                                    }
                                }
                            });
                        }

                    };
                    // Started after the static callback is set, and the alpha animations replace
                    // the default activity transition.
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
            });

        }

        /**
         * Sends the follow as a GET with the author's id and hides the button on success. The
         * item's JSON is left as it was.
         */
        public void attentionToNet(){
            int position = (Integer)holderRootView.getTag();
            VideoItem videoListBean = (VideoItem) mVideoListBeanItems.get(position);
            Net fans =Net.url("https://api.videoapp.example/mag/user/v1/UserRelation/fansAdd");
            fans.showProgress(false);
            fans.param("user_id",SafeJsonUtil.getString(videoListBean.show,"user.id"));
            fans.get(new Task<Result>() {

                @Override
                public void onResult(Result result) {
                    if(result.success()){
                        tvAttentionV.setVisibility(View.GONE);
                    }


                }
            });
        }

        /**
         * Views the shared player code needs from this row: the container, cover, progress bar,
         * seek bar and loading indicator.
         */
        @Override
        public ViewGroup getContainerView() {
            return mRootView;
        }

        @Override
        public View getCoverView() {
            return coverImage;
        }

        @Override
        public ProgressBar getVideoProgress() {
            return videoProgress;
        }

        @Override
        public SeekBar getSeekBar() {
            return seekBar;
        }
        @Override
        public View getLoadingView(){
            return loadingView;
        }
    }

    /**
     * Holder for ColumnVideoListItem rows built from the column layout. It mirrors MyViewHolder
     * but reads typed getters and may have no bound user. It has no goods, gift popup or
     * related-article parts, and it ignores pause and like gestures while the shared player is in
     * full screen.
     */
    public class  ColumnVideoViewHolder extends AliyunListVideoViewHolder<ColumnVideoListItem>{
        @BindView(R.id.root_view)
        ViewGroup mRootView;
        @BindView(R.id.blank_for_statue)
        View blankForStatusV;

        View holderRootView;

        FrescoImageView coverImage;
        TextView nameText;
        TextView detailText;
        ImageView ivCloseWindow;
        public LinearLayout llPraise;
        View fullScreenView;
        public LinearLayout llComment;
        TextView tvContent;
        TextView tvUserName;
        ImageView ivPraise;
        TextView tvPraiseCount;
        TextView tvCommentCount;
        TextView circleNameBottomV;
        FrescoImageView userAvatarV;
        TextView tvAttentionV;
        public LinearLayout llCommentDetail;
        ImageView ivShare;
        ImageView ivShareNavi;
        ImageView ivGift;
        ProgressBar videoProgress;
        public LinearLayout llGiftBox;
        TextView giftUserNumV;
        ImageView ivGiftIconV;
        public LinearLayout llMemberGroup;
        SeekBar seekBar;
        LikeLayout topView;
        private long doubleTime;
        private TextView detailCommtentCountV;
        /**
         * Same role as in MyViewHolder: the adapter of the last opened comment popup, which the
         * success path of openCommentPopup appends to.
         */
        IncludeEmptyAdapter commentAdapter;
        public float displayRate;
        public float rate_16_9;
        public int displayWidth;
        public int displayHeight;
        public int statusHeight;
        MagListView commentListView;
        View loadingView;
        ObjectAnimator loadingAnimator;
        TextView tvShare;
        String videoPath;
        String coverPath;

        public ColumnVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            holderRootView = itemView;
            coverImage = itemView.findViewById(R.id.cover_image);
            nameText = itemView.findViewById(R.id.name_text);
            detailText = itemView.findViewById(R.id.detail_text);
            ivCloseWindow = itemView.findViewById(R.id.iv_close_window);
            llPraise = itemView.findViewById(R.id.ll_praise);
            fullScreenView = itemView.findViewById(R.id.full_screen);
            llComment = itemView.findViewById(R.id.ll_comment);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvUserName = itemView.findViewById(R.id.tv_username);
            ivPraise = itemView.findViewById(R.id.iv_praise);
            tvPraiseCount = itemView.findViewById(R.id.tv_praise_count);
            tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            circleNameBottomV = itemView.findViewById(R.id.circle_name_bottom);
            userAvatarV = itemView.findViewById(R.id.user_avatar);
            tvAttentionV = itemView.findViewById(R.id.tv_attention);
            llCommentDetail = itemView.findViewById(R.id.ll_comment_detail);
            ivShare = itemView.findViewById(R.id.iv_share);
            ivShareNavi = itemView.findViewById(R.id.iv_share_navi);
            ivGift = itemView.findViewById(R.id.iv_gift);
            videoProgress = itemView.findViewById(R.id.video_progress);
            llGiftBox = itemView.findViewById(R.id.ll_gift_box);
            giftUserNumV = itemView.findViewById(R.id.gift_user_num);
            ivGiftIconV = itemView.findViewById(R.id.iv_gift_icon);
            tvShare = itemView.findViewById(R.id.tv_share);
            llMemberGroup = itemView.findViewById(R.id.ll_member_group);
            seekBar = itemView.findViewById(R.id.controller_progress_bar);
            topView = itemView.findViewById(R.id.top_view);
            displayRate = (IUtil.getDisplayHeight() ) / (float) IUtil.getDisplayWidth();
            rate_16_9 = 16/(float)9;
            displayWidth = IUtil.getDisplayWidth();
            displayHeight = IUtil.getDisplayHeight();
            tvPraiseCount.setShadowLayer(8, 3, 3, R.color.grey_shallow);
            tvCommentCount.setShadowLayer(8, 3, 3, R.color.grey_shallow);
            tvShare.setShadowLayer(8, 3, 3, R.color.grey_shallow);
            statusHeight = IUtil.getStatusHeight();
            loadingView = itemView.findViewById(R.id.loading_view);
            // Same status-spacer rule as MyViewHolder: the height is applied only between 18 dp
            // and 50 dp.
            if (Build.VERSION.SDK_INT >= 19) {
                blankForStatusV.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = blankForStatusV.getLayoutParams();
                params.height = statusHeight;
                if (params.height < IUtil.dip2px(holderRootView.getContext(),50) && params.height > IUtil.dip2px(holderRootView.getContext(),18)) {
                    blankForStatusV.setLayoutParams(params);
                }
            }

            // Same popup as in MyViewHolder, except that the thread is tagged with type
            // columnvideo, the endpoint comes from API.Video, and the user name falls back to an
            // empty string when no user is bound.
            llCommentDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) holderRootView.getTag();
                    final Activity cxt = Ioc.getCurrentActivity();
                    ColumnVideoListItem videoListBean = (ColumnVideoListItem) mVideoListBeanItems.get(position);
                    String userName = videoListBean.getBandUser() != null?videoListBean.getBandUser().getName():"";
                    // The numeric content id is turned into a string for the content_id parameter.
                    String contentId = videoListBean.getVideo_content_id()+"";
                    int commentNum  = videoListBean.getComment_num();


                    ViewGroup popView = (ViewGroup) (LayoutInflater.from(cxt).inflate(R.layout.video_list_comment, null, false));
                    VideoPopupWindow videoPopupWindow = new  VideoPopupWindow(cxt,popView);
                    commentAdapter = new IncludeEmptyAdapter(cxt, API.Video.showCommentv2, "comment");
                    // The columnvideo tag is the only adapter setting that differs from the
                    // VideoItem popup.
                    commentAdapter.set("type", "columnvideo");
                    ShowHotCommentDataView hotComment = new ShowHotCommentDataView(cxt);
                    hotComment.setAdapter(commentAdapter);
                    ShowCommentChoiceDataView choice = new ShowCommentChoiceDataView(cxt);
                    choice.setData(2);
                    choice.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
                        @Override
                        public void isPoster(boolean isPoster) {
                            commentAdapter.param("poster", isPoster);
                            commentAdapter.refresh();
                        }

                        @Override
                        public void isHot(boolean isHot) {
                            commentAdapter.param("sort", "hot");
                            commentAdapter.refresh();
                        }
                        @Override
                        public void order(boolean isUp) {
                            if (isUp) {
                                commentAdapter.param("sort", "asc");
                                commentAdapter.refresh();
                            } else {
                                commentAdapter.param("sort", "desc");
                                commentAdapter.refresh();
                            }
                        }


                    });

                    (popView.findViewById(R.id.ll_pop_comment)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCommentPopup(0);
                        }
                    });

                    detailCommtentCountV = popView.findViewById(R.id.comment_count);
                    detailCommtentCountV.setText(commentNum+"条评论");

                    // ListView
                    commentListView = popView.findViewById(R.id.listview);
                    commentListView.addHeaderView(hotComment.getRootView());
                    commentListView.addHeaderView(choice.getRootView());

                    commentAdapter.hideProgress();
                    CommentInfo commentInfo = new CommentInfo();
                    commentInfo.setApplaudAddUrl("https://api.videoapp.example/mag/circle/v1/show/contentAddApplaud");
                    commentInfo.setApplaudCancelUrl("https://api.videoapp.example/mag/circle/v1/show/contentCancelApplaud");
                    commentInfo.setCommentApplaudAddUrl("https://api.videoapp.example/mag/circle/v1/show/applaudComment");
                    commentInfo.setCommentApplaudCancelUrl("https://api.videoapp.example/mag/circle/v1/show/cancelApplaudComment");

                    commentAdapter.set("commenttag", commentInfo);
                    commentAdapter.set("listView", commentListView);
                    commentAdapter.set("EMPTY_KEY_HINT", "暂无回复");
                    commentAdapter.set("EMPTY_KEY_PIC", R.drawable.exception_no_comment);

                    commentAdapter.param("content_id", contentId);
                    commentListView.setAdapter(commentAdapter);
                    commentAdapter.next();
                    commentListView.setAutoLoad();
                    commentAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int page) {
                            // Only a successful first page sets the reply switch and fills the hot
                            // header.
                            if(page == 1 && task.getResult().success()) {
                                commentAdapter.set("is_open_comment_lzl", SafeJsonUtil.getString(task.getResult().json(),"is_open_comment_lzl"));
                                hotComment.setData(SafeJsonUtil.parseList(task.getResult().json().getString("hot_list"), Comment.class));
                            }
                        }
                    });



                    videoPopupWindow.show(cxt);
                }
            });

            // Full-screen mode turns off both pause-on-tap and double-tap liking. The top layer
            // still consumes every touch, so taps in full screen go nowhere.
            GestureDetectorCompat gestureDetector = new GestureDetectorCompat(holderRootView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if(!aliyunListPlayerView.isFullScreen()){
                        // Same 600 ms guard after a double tap as in MyViewHolder.
                        if (Math.abs(System.currentTimeMillis() - doubleTime) < 600) {
                            return true;
                        }
                        aliyunListPlayerView.onPauseClick();
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if(!aliyunListPlayerView.isFullScreen()) {
                        // doubleTime is only updated outside full screen, matching the only case
                        // in which the guard is read.
                        doubleTime = System.currentTimeMillis();
                        if (e.getAction() == MotionEvent.ACTION_DOWN) {
                            topView.addHeartView(e.getX(), e.getY());
                            doubleClickPraiseToNet();
                        }
                    }
                    return true;
                }
            });

            topView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    return true;
                }
            });
            ivCloseWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        loadListener.close();
                    }
                }
            });

            llPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        loadListener.onClickPraise();
                    }
                }
            });
            fullScreenView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onFullScreenListener != null) {
                        onFullScreenListener.onFullScreen();
                    }
                }
            });

            llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCommentPopup(0);
                }
            });
            llComment.findViewById(R.id.comment_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCommentPopup(1);
                }
            });
            llComment.findViewById(R.id.comment_at).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCommentPopup(2);
                }
            });
            llComment.findViewById(R.id.comment_face).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCommentPopup(3);
                }
            });

            // Passes the title and description joined by two spaces, with an empty topic list.
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        final int position = (Integer) holderRootView.getTag();
                        ColumnVideoListItem videoListBeanItem = (ColumnVideoListItem) mVideoListBeanItems.get(position);
                        loadListener.onClickContent(TextFaceUtil.removeALabel(videoListBeanItem.getTitle()+"  "+videoListBeanItem.getDesc()), SafeJsonUtil.parseList(new JSONArray(), Topic.class),SafeJsonUtil.getInteger( "digest"),
                                SafeJsonUtil.getInteger("top"), "#F5A623" );
                    }
                }
            });

            // getBandUser is called without a null check here. bind makes the name and avatar
            // INVISIBLE when no user is bound, and Android does not deliver touches to INVISIBLE
            // views.
            tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) holderRootView.getTag();
                    ColumnVideoListItem videoListBeanItem = (ColumnVideoListItem) mVideoListBeanItems.get(position);
                    //发布用户信息
                    UrlSchemeProxy.userHome(holderRootView.getContext()).
                            userId(videoListBeanItem.getBandUser().getUser_id()).go();
                }
            });

            // The album link uses the item's album id and title.
            circleNameBottomV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = (Integer) holderRootView.getTag();
                    ColumnVideoListItem videoListBeanItem = (ColumnVideoListItem) mVideoListBeanItems.get(position);
                    // Builds an album link on the app's own scheme. The title is appended as a
                    // second parameter and is not encoded.
                    String linkUrl = UrlScheme.appcode + "://videoAlbum?albumId="+videoListBeanItem.getAlbum_id()+"&title="+videoListBeanItem.getAlbum_title();
                    UrlScheme.toUrl(holderRootView.getContext(),linkUrl);
                }
            });
            userAvatarV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = (Integer) holderRootView.getTag();
                    ColumnVideoListItem videoListBeanItem = (ColumnVideoListItem) mVideoListBeanItems.get(position);
                    //发布用户信息
                    UrlSchemeProxy.userHome(holderRootView.getContext()).
                            userId(videoListBeanItem.getBandUser().getUser_id()).go();
                }
            });
            tvAttentionV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionToNet();
                }
            });
            // The share icon and its label both pass the item to the ColumnVideoListItem form of
            // onShare.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        final int position = (Integer) holderRootView.getTag();
                        ColumnVideoListItem videoListBeanItem = (ColumnVideoListItem) mVideoListBeanItems.get(position);
                        loadListener.onShare(videoListBeanItem);
                    }
                }
            });
            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(loadListener != null) {
                        final int position = (Integer) holderRootView.getTag();
                        ColumnVideoListItem videoListBeanItem = (ColumnVideoListItem) mVideoListBeanItems.get(position);
                        loadListener.onShare(videoListBeanItem);
                    }
                }
            });

        }




        /**
         * Same flow as MyViewHolder.bind, using the item's typed cover url and size. It also shows
         * the full-screen button only when getPlay_style() returns 1.
         */
        @Override
        public void bind(ColumnVideoListItem videoListBean, int position) {
            videoPath = videoListBean.getVideo_url();
            seekBar.setVisibility(View.GONE);
            videoProgress.setProgress(0);
            fullScreenView.setVisibility(videoListBean.getPlay_style() == 1?View.VISIBLE:View.GONE);
            coverPath = videoListBean.getCover_pic_url();
            coverImage.loadView(coverPath, R.color.grey_dark);
            int imageWidth = videoListBean.getCover_pic_width();
            int imageHeight =  videoListBean.getCover_pic_height();
            int windowWidth = displayWidth;
            int windowHeight = displayHeight;
            // Same cover and scale-mode rules as MyViewHolder.bind, applied to the cover size
            // fields. A zero size again skips resizing.
            if (imageWidth == 0 || imageHeight == 0 || windowHeight == 0||windowWidth == 0) {
            } else if (displayRate > rate_16_9) {
                if (imageHeight > imageWidth && (float) imageHeight / (float) imageWidth > 1.75 && imageHeight > 959 && imageWidth > 539) {
                    //长图则充满全屏
                    aliyunListPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                    ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
                    layoutParams.height = windowHeight+statusHeight;
                    layoutParams.width = layoutParams.height * imageWidth / imageHeight;
                    coverImage.setLayoutParams(layoutParams);
                } else {
                    aliyunListPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                    ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
                    layoutParams.width = windowWidth;
                    layoutParams.height = layoutParams.width * imageHeight / imageWidth;
                    coverImage.setLayoutParams(layoutParams);
                }
            } else {
                aliyunListPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                if ((float) imageHeight / imageWidth > (float) windowHeight / windowWidth && imageHeight > imageWidth) {
                    ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
                    layoutParams.height = windowHeight;
                    layoutParams.width = layoutParams.height * imageWidth / imageHeight;
                    coverImage.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
                    layoutParams.width = windowWidth;
                    layoutParams.height = layoutParams.width * imageHeight / imageWidth;
                    coverImage.setLayoutParams(layoutParams);
                }
            }
            // Set on every bind, because every listener in this holder finds its item through this
            // tag.
            holderRootView.setTag(position);
            // With no bound user, the name, follow button and avatar become INVISIBLE but keep
            // their space. The block below fills them only when a user exists.
            tvUserName.setVisibility(videoListBean.getBandUser() != null?View.VISIBLE:View.INVISIBLE);
            tvAttentionV.setVisibility(videoListBean.getBandUser() != null?View.VISIBLE:View.INVISIBLE);
            userAvatarV.setVisibility(videoListBean.getBandUser() != null?View.VISIBLE:View.INVISIBLE);
            if(videoListBean.getBandUser() != null) {
                boolean isSelf = videoListBean.getBandUser().getUser_id() == Ioc.get(UserPreference.class).userId;

                //关注
                tvAttentionV.setVisibility(SafeJsonUtil.getBoolean(videoListBean.getBandUser().getIs_fans()+"") || isSelf?View.GONE:View.VISIBLE);
                tvUserName.setText("@"+videoListBean.getBandUser().getName());
                userAvatarV.loadCircleView(videoListBean.getBandUser().getHead(),R.color.image_def,true);
            }
            // Title and description are joined by two spaces. The joined text is never empty, so
            // the view is shown for every item.
            String content = videoListBean.getTitle() + "  "+videoListBean.getDesc();
            tvContent.setText(content);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setVisibility(TextUtils.isEmpty(content)?View.GONE:View.VISIBLE);
            TextFaceUtil.addLinks(tvContent);
            TextFaceUtil.stripUnderlines(tvContent,"#F8DA1D");

            // is_praise 1 means liked, and praiseClick writes 2 when a like is removed.
            ivPraise.setImageResource(videoListBean.getIs_praise() == 1?R.drawable.video_icon_fab_f: R.drawable.video_icon_fab_n);
            tvPraiseCount.setText(NumberUtil.numberHandle(videoListBean.getPraise_num(), "点赞"));
            tvCommentCount.setText(NumberUtil.numberHandle(videoListBean.getComment_num(), "评论"));
            // The album title is shown with a fixed prefix, and the label is hidden when the title
            // is empty.
            circleNameBottomV.setText("专辑·"+videoListBean.getAlbum_title());
            circleNameBottomV.setVisibility(TextUtils.isEmpty(videoListBean.getAlbum_title())?View.GONE:View.VISIBLE);
            // Always the plain share icon, since column items carry no red-packet state.
            ivShare.setImageResource(R.drawable.video_icon_share);
            loadingView.setVisibility(View.VISIBLE);
            if (loadingAnimator != null) {
                loadingAnimator.cancel();
            }
            loadingAnimator = ObjectAnimator.ofFloat(loadingView, "scaleX",0.5f,1.0f);
            loadingAnimator.setDuration(500);
            loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loadingAnimator.start();
            videoProgress.setProgress(0);
        }

        /**
         * Toggles the like for column items. Example: is_praise 1 with 8 likes becomes 2 with 7
         * and a cancel request. Any value other than 1 counts as not liked and becomes 1 with 9
         * and an add request. The item is read inside onLogin, after login completes.
         */
        @OnClick({R.id.iv_praise,R.id.tv_praise_count})
        public void praiseClick(final View v) {
            if (OnClickUtil.isFastDoubleClick()) {
                return;
            }
            final int position = (Integer) holderRootView.getTag();
            UserApi.afterLogin((Activity)holderRootView.getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    ColumnVideoListItem videoListBean = (ColumnVideoListItem) mVideoListBeanItems.get(position);
                    int is_praise = videoListBean.getIs_praise() == 1 ? 1 : 0;
                    int praise_num = videoListBean.getPraise_num();
                    if (v.getId() == R.id.iv_praise) {
                        MagAnimationHelper.alphaAnimation(v);
                    }
                    videoListBean.setIs_praise(is_praise != 0 ? 2 : 1);
                    videoListBean.setPraise_num(is_praise == 0 ? (praise_num + 1):(praise_num - 1));
                    tvPraiseCount.setText(NumberUtil.numberHandle(is_praise == 0 ? (praise_num + 1):(praise_num - 1),"点赞"));
                    ivPraise.setImageResource(is_praise == 0 ?R.drawable.video_icon_fab_f: R.drawable.video_icon_fab_n);
                    Net io = Net.url(is_praise != 0 ? API.Video.contentCancelApplaud : API.Video.contentAddApplaud);
                    io.param("content_id", videoListBean.getVideo_content_id());
                    io.showProgress(false);
                    io.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()) {
                            }
                        }
                    });
                }
            });
        }

        /**
         * Double-tap variant that only adds a like. An item with is_praise 1 returns before any
         * change; any other value is set to 1 and posted to the add endpoint.
         */
        public void doubleClickPraiseToNet(){
            if (OnClickUtil.isFastDoubleClick()) {
                return;
            }
            final int position = (Integer) holderRootView.getTag();
            UserApi.afterLogin((Activity)holderRootView.getContext(), new UserApi.LoginCallBack() {

                @Override
                public void onLogin() {
                    ColumnVideoListItem videoListBean = (ColumnVideoListItem) mVideoListBeanItems.get(position);
                    int is_praise = videoListBean.getIs_praise() == 1 ? 1 : 0;
                    int praise_num = videoListBean.getPraise_num();
                    if (is_praise != 0) {
                        return;
                    }
                    MagAnimationHelper.alphaAnimation(ivPraise);
                    videoListBean.setIs_praise(1);
                    videoListBean.setPraise_num(is_praise == 0 ? (praise_num + 1):(praise_num - 1));
                    tvPraiseCount.setText(NumberUtil.numberHandle(is_praise == 0 ? (praise_num + 1):(praise_num - 1),"点赞"));
                    ivPraise.setImageResource(is_praise == 0 ?R.drawable.video_icon_fab_f: R.drawable.video_icon_fab_n);
                    Net io = Net.url(API.Video.contentAddApplaud);
                    io.param("content_id", videoListBean.getVideo_content_id());
                    io.showProgress(false);
                    io.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()) {
                            }
                        }
                    });

                }
            });
        }

        /**
         * Same as MyViewHolder.openCommentPopup but with API.Video endpoints and the item's
         * getters. The hint is skipped when no user is bound, because the name then falls back to
         * empty.
         */
        public void openCommentPopup(final int type){
            final int position = (Integer) holderRootView.getTag();
            final Activity activity = Ioc.getCurrentActivity();
            ColumnVideoListItem videoListBean = (ColumnVideoListItem) mVideoListBeanItems.get(position);
            String userName = videoListBean.getBandUser() != null ?videoListBean.getBandUser().getName():"";
            String contentId = videoListBean.getVideo_content_id()+"";
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    Intent intent = new Intent(activity, CommonCommentActivity.class);
                    intent.putExtra("picupload", "open");
                    intent.putExtra("uploadType", "1");
                    if(type != 0) {
                        if(type == 1) {
                            intent.putExtra("clickPic", "click");
                        } else if (type == 2) {
                            intent.putExtra("clickAt", "click");
                        } else if (type == 3) {
                            intent.putExtra("clickFace", "click");
                        }
                    }
                    if (!TextUtils.isEmpty(userName)) {
                        intent.putExtra("hint", "回复" + userName + ":");
                    }

                    CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {


                        @Override
                        public void onCommentSuccess(String content, String images, String users, int userFlag, RichContent.Pic pic) {
                            UserPreference userPreference = Ioc.get(UserPreference.class);
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("globalId", contentId);
                            map.put("articleType", 10);
                            map.put("content", content);
                            map.put("title", "详情");
                            Statistics.comment(activity, UserApi.userMap, map);

                            final Net io = Net.url(API.Video.contentAddComment);
                            io.param("content", content);
                            io.param("content_id",contentId);
                            if (userFlag == 1) {
                                io.param("pics", images);//图片连接地址
                            }
                            if (userFlag ==2 && pic != null) {
                                io.param("video", pic.videoAid);
                                io.param("pics", pic.thumbAid);
                            }

                            String textApplicationPartnerKey = Ioc.getApplicationContext().getString(R.string.android_partner_key);
                            if (!TextUtils.isEmpty(textApplicationPartnerKey)) {
                                io.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
                            }
                            if (!TextUtils.isEmpty(users)) {
                                io.param("users", users);
                            }

                            netParams.setNetParams(io);
                            io.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if(result.success()) {
                                        CacheUtils.putString(activity, CacheUtils.commentKey, "");
                                        CacheUtils.putString(activity, CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                        if (commentAdapter != null && commentListView != null && detailCommtentCountV!= null){
                                            Comment newComment = SafeJsonUtil.parseBean(result.json().getString("comment"), Comment.class);
                                            commentAdapter.add(newComment);
                                            commentListView.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    commentListView.smoothScrollToPosition(commentListView.getBottom());
                                                }
                                            }, 100);
                                            commentAdapter.notifyDataSetChanged();
                                            // Both counters show getComment_num() plus one.
                                            tvCommentCount.setText(
                                                    NumberUtil.numberHandle(videoListBean.getComment_num() + 1,"评论"));
                                            detailCommtentCountV.setText(videoListBean.getComment_num()+1+"评论");
                                        }
                                    }
                                }
                            });
                        }

                    };
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
            });

        }

        /**
         * Sends the follow for the bound user. On success the button is hidden and the user's
         * is_fans is set to 1 in the model. It needs getBandUser to be non-null, which bind's
         * INVISIBLE button ensures for taps.
         */
        public void attentionToNet(){
            int position = (Integer)holderRootView.getTag();
            ColumnVideoListItem videoListBean = (ColumnVideoListItem) mVideoListBeanItems.get(position);
            Net fans =Net.url("https://api.videoapp.example/mag/user/v1/UserRelation/fansAdd");
            fans.showProgress(false);
            fans.param("user_id",videoListBean.getBandUser().getUser_id());
            fans.get(new Task<Result>() {

                @Override
                public void onResult(Result result) {
                    if(result.success()){
                        tvAttentionV.setVisibility(View.GONE);
                        videoListBean.getBandUser().setIs_fans(1);
                    }


                }
            });
        }
        /**
         * Same player-facing views as MyViewHolder exposes, taken from the column layout.
         */
        @Override
        public ViewGroup getContainerView() {
            return mRootView;
        }

        @Override
        public View getCoverView() {
            return coverImage;
        }

        @Override
        public ProgressBar getVideoProgress() {
            return videoProgress;
        }

        @Override
        public SeekBar getSeekBar() {
            return seekBar;
        }
        @Override
        public View getLoadingView(){
            return loadingView;
        }
    }



    /**
     * Callbacks set on the adapter and reached from both holders. Each call site checks for null
     * first, so an adapter with no listener ignores close, praise-area, content and share taps.
     */
    public interface LoadListener {
        void onLoadNextPage(String pageId);
        void onClickPraise();
        void onClickComment(String contentId,String userName);
        void onClickCommentDetail(String contentId,String userName,String comment);
        void onClickContent(String title, List<Topic> topicList, int digest,int top,String digestColor);
        /**
         * onShare is overloaded per item type. MyViewHolder calls the VideoItem form and
         * ColumnVideoViewHolder the ColumnVideoListItem form.
         */
        void onShare(VideoItem show);
        void onShare(ColumnVideoListItem show);
        void close();
        void onFullScreen();

    }

    /**
     * Separate listener for the full-screen button. Both holders call it when it is set.
     */
    public interface OnFullScreenListener {
        void onFullScreen();
    }
    /**
     * Public, and read by the holder listeners at tap time, so it can be set or swapped after
     * holders exist.
     */
    public LoadListener loadListener;
    public OnFullScreenListener onFullScreenListener;

    public void setLoadListener(LoadListener loadListener){
        this.loadListener = loadListener;
    }
    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener){
        this.onFullScreenListener = onFullScreenListener;
    }

    /**
     * Contract between the adapter and its rows. bind fills the views for one item and its
     * position, and the getters hand the row's player-related views to callers that hold the
     * holder.
     */
    public static abstract class AliyunListVideoViewHolder<V> extends RecyclerView.ViewHolder {

        public AliyunListVideoViewHolder(View itemView) {
            super(itemView);
        }

        public abstract ViewGroup getContainerView();
        public abstract void bind(V videoListBean,int position);
        public abstract View getCoverView();
        public abstract ProgressBar getVideoProgress();
        public abstract SeekBar getSeekBar();
        public abstract View getLoadingView();



    }

    /**
     * Concrete adapter for VideoItem rows. Every position inflates video_list_recycleview_item and
     * gets a MyViewHolder, and viewType is not read.
     */
    public static class SmallAliyunRecyclerViewAdapter<VideoItem> extends AliyunRecyclerViewAdapter{
        Context mContext;
        public SmallAliyunRecyclerViewAdapter(Context context, AliyunListPlayerView aliyunListPlayerView) {
            super(context,aliyunListPlayerView);
            mContext = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(
                    R.layout.video_list_recycleview_item, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder((AliyunListVideoViewHolder) holder, position);
        }
    }
    /**
     * Concrete adapter for ColumnVideoListItem rows. Every position inflates
     * video_column_list_recycleview_item and gets a ColumnVideoViewHolder.
     */
    public static class ColumnAliyunRecyclerViewAdapter<ColumnVideoListItem> extends AliyunRecyclerViewAdapter{
        Context mContext;
        public ColumnAliyunRecyclerViewAdapter(Context context, AliyunListPlayerView aliyunListPlayerView) {
            super(context,aliyunListPlayerView);
            mContext = context;
        }

        @Override
        public ColumnVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(
                    R.layout.video_column_list_recycleview_item, parent, false);
            return new ColumnVideoViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder((AliyunListVideoViewHolder) holder, position);
        }
    }
}
