/*
 * Shows a paged list of video cards and tracks one current card for playback. bindValue copies a
 * VideoListBean into holder fields. startCurVideoView hides that card's overlays and hands its
 * video box and data to an external OnClickListener. stopCurVideoView and onViewDetachedFromWindow
 * restore the overlays and remove any MagVideoView from the box. Starting hides the floating view
 * and pauses either shared audio binder; stopping shows the floating view again. Praise taps
 * update the bean and the UI at once and post to the server afterwards.
 */
package net.duohuo.magappx.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.aliyunplayer.widget.MagVideoView;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.AudioCoverDataView;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.floatingview.FloatingView;
import net.duohuo.magappx.video.model.VideoListBean;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.statistics.Statistics;

public class MovieListAdapter extends DataPageRecycleAdapter {
  private Context mContext;
  /**
   * The holder that the start, restart and stop calls act on. Each method that uses it checks for
   * null first and does nothing when it is null.
   */
  private ViewHolder mCurViewHolder;

  public MovieListAdapter(Context context, String url, Class type) {
    super(context, url, type);
    mContext = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_movie_video,
        parent, false);
    return new ViewHolder(view);
  }

  /**
   * Always returns false here, so callers asking about background playback get no.
   */
  public boolean needBackstagePlay() {
    return false;
  }

  /**
   * Runs when a card leaves the window. It resets the card to its cover state and stops the player
   * in the video box. Unlike stopCurVideoView, it calls only onStop, not onDestroy, before
   * removing the view.
   */
  @Override
  public void onViewDetachedFromWindow(MagViewHolder holder) {
    if (holder instanceof ViewHolder) {
      try {
        ViewHolder mVideoViewHolder = (ViewHolder) holder;
        mVideoViewHolder.coverImage.setVisibility(View.VISIBLE);
        mVideoViewHolder.stopPlayImage.setVisibility(View.VISIBLE);
        mVideoViewHolder.videoInfoV.setVisibility(View.VISIBLE);
        mVideoViewHolder.playAgainV.setVisibility(View.GONE);
        if(FloatingView.get()!=null&&FloatingView.get().getView()!=null){
          FloatingView.get().getView().setVisibility(View.VISIBLE);
        }
        // The first child is cast to MagVideoView. Any other view type throws, the catch swallows
        // the exception, and removeAllViews is skipped.
        if (mVideoViewHolder.videoBoxV.getChildCount() > 0) {
          ((MagVideoView) mVideoViewHolder.videoBoxV.getChildAt(0)).onStop();
        }
        mVideoViewHolder.videoBoxV.removeAllViews();
      }catch (Exception e){

      }
    }
  }

  /**
   * Starts the current holder's video. It records one play for its video id and hides the play
   * button, info bar and replay view. It then passes the layout, video box, replay view, paths, id
   * and live flag to the listener, which does the playing. With no listener set, only the counting
   * and hiding happen.
   */
  public void startCurVideoView() {

    if (mCurViewHolder != null) {
         VideoPlayNumCount.videoPlayNumCount(mCurViewHolder.videoId);
        mCurViewHolder.stopPlayImage.setVisibility(View.GONE);
        mCurViewHolder.videoInfoV.setVisibility(View.GONE);
        mCurViewHolder.playAgainV.setVisibility(View.GONE);
        if(onClickListener!=null) {
          onClickListener.onClick(mCurViewHolder.layoutV,
              mCurViewHolder.videoBoxV, mCurViewHolder.playAgainV, mCurViewHolder.videoPath,
              mCurViewHolder.coverPath, mCurViewHolder.videoId, mCurViewHolder.is_live_auth);
        }
      // The floating view is hidden and audio is paused only when both a floating view and its
      // view exist. Otherwise, audio that either binder is playing keeps playing.
      if(FloatingView.get()!=null&&FloatingView.get().getView()!=null){
        FloatingView.get().getView().setVisibility(View.GONE);
        if(VoiceCourseDetailActivity.mBinder!=null&&VoiceCourseDetailActivity.mBinder.isplaying()){
          VoiceCourseDetailActivity.mBinder.pauseMusic();
        }
        if(AudioCoverDataView.myBinder!=null&&AudioCoverDataView.myBinder.isplaying()){
          AudioCoverDataView.myBinder.pauseMusic();
        }
      }
    }
  }


  public void restartCurVideoView() {
    restartCurVideoView(-1);
  }

  /**
   * When there is a current holder, hides the floating view and pauses whichever audio binder is
   * playing, as startCurVideoView does. It does not count a play or touch the card's views.
   */
  public void restartCurVideoView(long currentTime) {
    if (mCurViewHolder != null) {
      if(FloatingView.get()!=null&&FloatingView.get().getView()!=null){
        FloatingView.get().getView().setVisibility(View.GONE);
        if(VoiceCourseDetailActivity.mBinder!=null&&VoiceCourseDetailActivity.mBinder.isplaying()){
          VoiceCourseDetailActivity.mBinder.pauseMusic();
        }
        if(AudioCoverDataView.myBinder!=null&&AudioCoverDataView.myBinder.isplaying()){
          AudioCoverDataView.myBinder.pauseMusic();
        }
      }
    }
  }

  /**
   * Reports playing whenever a current holder is set, whatever the player's state.
   */
  public boolean isCurVideoPlaying() {
    return mCurViewHolder != null;
  }

  /**
   * Returns the current card to its cover state and fully releases the player with onStop and then
   * onDestroy. It then empties the box so the next start gets an empty container. Exceptions are
   * swallowed.
   */
  public void stopCurVideoView() {
    if (mCurViewHolder != null) {
      try {
        mCurViewHolder.coverImage.setVisibility(View.VISIBLE);
        mCurViewHolder.stopPlayImage.setVisibility(View.VISIBLE);
        mCurViewHolder.videoInfoV.setVisibility(View.VISIBLE);
        mCurViewHolder.playAgainV.setVisibility(View.GONE);
        if(FloatingView.get()!=null&&FloatingView.get().getView()!=null){
          FloatingView.get().getView().setVisibility(View.VISIBLE);
        }
        if (mCurViewHolder.videoBoxV.getChildCount() > 0) {
          MagVideoView videoView = (MagVideoView) mCurViewHolder.videoBoxV.getChildAt(0);
          videoView.onStop();
          videoView.onDestroy();
        }
        mCurViewHolder.videoBoxV.removeAllViews();
      }catch (Exception e){

      }
    }
  }

  public void pauseCurVideoView() {

  }

  /**
   * Only one listener is kept. A later call replaces the earlier one, and null turns off the
   * hand-off in startCurVideoView.
   */
  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  OnClickListener onClickListener;

  /**
   * Receives everything needed to play a card's video, including the layout and the box to put the
   * player in, and the replay view.
   */
  public interface OnClickListener {
    void onClick(ViewGroup layout, ViewGroup videoBox, View playAgain,
                 String videoPath, String coverPath, String videoId, boolean is_live_auth);
  }


  /**
   * Holds one card's views plus the bean values that the click handlers and startCurVideoView read
   * after binding.
   */
  class ViewHolder extends DataPageRecycleAdapter.MagViewHolder<VideoListBean> {
    ViewGroup layoutV;
    @BindView(R.id.video_box)
    ViewGroup videoBoxV;
    FrescoImageView coverImage;
    ImageButton stopPlayImage;
    TextView title;
    TextView playNumV;
    View videoInfoV;
    TextView praiseNumV;
    TextView commentNumV;
    TextView durationV;
    View shareV;
    ImageView applaudsIconV;
    View playAgainV;
    int position;
    String videoPath;
    boolean isIFrame;
    String coverPath;
    String videoId;
    String titles;
    String link;
    String desc;
    int duration;
    boolean isLimitTourist;
    boolean isInscreenRecord;
    boolean is_live_auth;

    Share share;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      layoutV=itemView.findViewById(R.id.layout);
      // The card is the display width minus 48dp, with a 327:184 aspect ratio. For example, on a
      // 1080px screen at density 3 the width is 1080 - 144 = 936, and the height is 936 * 184 /
      // 327 = 526 after integer division.
      ViewGroup.LayoutParams layoutParams = layoutV.getLayoutParams();
      layoutParams.width= IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 48);
      layoutParams.height= (layoutParams.width * 184) / 327;
      layoutV.setLayoutParams(layoutParams);
      coverImage = itemView.findViewById(R.id.cover_image);
      stopPlayImage = itemView.findViewById(R.id.cover_stop_play);
      title = itemView.findViewById(R.id.title);
      playNumV = itemView.findViewById(R.id.play_num);
      videoInfoV = itemView.findViewById(R.id.video_info);
      praiseNumV = itemView.findViewById(R.id.praise_num);
      commentNumV = itemView.findViewById(R.id.comment_num);
      durationV = itemView.findViewById(R.id.duration);
      shareV = itemView.findViewById(R.id.share_icon);
      applaudsIconV = itemView.findViewById(R.id.applauds_icon);
      playAgainV = itemView.findViewById(R.id.play_again);

      // The cover gets the same size as the layout. Its height uses layoutParams.width, which
      // equals params.width here.
      ViewGroup.LayoutParams params = coverImage.getLayoutParams();
      params.width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 48);
      params.height = (layoutParams.width * 184) / 327;
      coverImage.setLayoutParams(params);
      coverImage.setWidthAndHeight(params.width, params.height);
      // The popup reads share at tap time, so it uses the Share object from the most recent
      // bindValue.
      shareV.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ShareConfig snapshotConfig =
              ShareConfig.newBuilder((Activity) itemView.getContext()).setShare(share)
                  .appendPlatItems(ShareConfig.plats).build();
          ShareDynamicPopWindow snapshotPopWindow =
              new ShareDynamicPopWindow((Activity) itemView.getContext(), snapshotConfig);
          snapshotPopWindow.show((Activity) itemView.getContext());
        }
      });

    }

    /**
     * Any exception ends binding for this row without being reported. Fields and views after the
     * failing step keep the previous row's values.
     */
    @Override
    public void bindValue(VideoListBean m, int position) {
      try {
        this.position = position;
        videoPath = m.getVideo_url();
        isIFrame = m.getIs_iframe();
        coverPath = m.getCover_pic_url();
        is_live_auth = m.isLiveAuth();
        videoId = m.getVideo_content_id();
        share = m.getShareInfo();
        share.id = videoId;
        titles = m.getTitle();
        link = m.getLink();
        desc = m.getDesc();
        duration = m.duration;
        isLimitTourist = m.getIsLimitTourist();
        isInscreenRecord = m.getIsInscreenRecord();

        coverImage.loadView(coverPath, R.color.image_def);
        title.setText(m.getTitle());
        // A praise count of 0 shows a fixed text label instead of the number. A comment count
        // equal to the string "0" does the same for comments.
        praiseNumV.setText(m.getPraise_num() == 0 ? "点赞" : m.getPraise_num() + "");
        commentNumV.setText("0".equals(m.getComment_num()) ? "评论" : (m.getComment_num()));
        playNumV.setText(m.getPlay_num());
        durationV.setText(m.getDuration());
        applaudsIconV.setImageResource(m.getIs_praise() ? R.drawable.toolbar_icon_praise_f_v2
            : R.drawable.list_praise_icon_n);
      }catch (Exception e){

      }
    }


    @OnClick({R.id.praise_num, R.id.applauds_icon})
    public void praiseClick() {
      // The praise toggle runs only inside the login callback, that is, once the user is logged
      // in.
      UserApi.afterLogin((Activity) itemView.getContext(), new UserApi.LoginCallBack() {
        @Override
        public void onLogin() {
          // The bean is read from the adapter's list at the bound position, so its praise state
          // reflects earlier taps on this card.
          VideoListBean bean = (VideoListBean) vaules.get(position);
          final boolean isCancel = bean.getIs_praise();
          int count = bean.getPraise_num();

          Map data = new HashMap<>();
          data.put("globalId", videoId);
          data.put("articleType", 10);
          data.put("title", bean.getTitle());
          // The statistics event records operation type 2 for removing a praise and 1 for adding
          // one.
          data.put("operationType", isCancel ? "2" : "1");
          Statistics.thumbsUp(mContext, UserApi.userMap, data);

          //手动赋值
          bean.setIs_praise(isCancel ? "-1" : "1");
          // The bean and UI change before the request is sent. For example, a count of 5 that is
          // not praised becomes praised with 6, and a praised count of 6 drops to 5. onResult does
          // nothing, so the local change stands whatever the server replies.
          if (!isCancel) {
            count++;
          } else {
            count--;
          }
          bean.setPraise_num(count);
          praiseNumV.setText(bean.getPraise_num() == 0 ? "点赞" : bean.getPraise_num() + "");
          applaudsIconV.setImageResource(isCancel ? R.drawable.list_praise_icon_n
              : R.drawable.toolbar_icon_praise_f_v2);

          //提交请求
          Net request =
              Net.url(isCancel ? API.Video.contentCancelApplaud : API.Video.contentAddApplaud);
          request.param("content_id", videoId);
          request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }

            ;
          });
        }
      });
    }


    /**
     * Opens the card's link if the user is logged in or isLimitTourist is false. Otherwise it
     * sends the user to login. The cover play button also lands here, so it opens the link rather
     * than starting playback in place.
     */
    @OnClick({R.id.comment_num, R.id.comment_icon, R.id.layout, R.id.cover_stop_play})
    public void detailClick() {

      //判断是否可播放
      boolean isPlay = true;
      if (UserApi.checkLogin()||!isLimitTourist) {

      } else {
        isPlay = false;
      }
      if (!isPlay) {
        UrlSchemeProxy.login(mContext).go();
      } else {
        UrlScheme.toUrl(itemView.getContext(), link);
      }
    }
  }
}
