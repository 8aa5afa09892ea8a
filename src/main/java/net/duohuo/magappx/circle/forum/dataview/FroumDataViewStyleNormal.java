/*
 * Displays one forum list entry: a title coloured by read state, an optional description, an
 * author/time line, and up to three thumbnails with video badges. Tapping the item area opens the
 * entry's link. The constructor inflates the layout, hands it to setView, sizes the grid
 * thumbnails and builds the index-aligned picVs and videoPlays arrays. bindView then fills the
 * views from a ForumDataItem, choosing the publisher block or the bottom block, and a single large
 * picture or the three-cell grid. click records the visit, marks the item read, and 500 ms later
 * calls notifyChange.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FroumDataViewStyleNormal extends DataView<ForumDataItem> {

  @BindView(R.id.head)
  FrescoImageView headV;

  @BindView(R.id.user_head)
  FrescoImageView userHeadV;

  @BindView(R.id.publish_time)
  TextView publishTimeV;

  @BindView(R.id.cert_divider)
  View certDivider;

  @BindView(R.id.info_pubisher_layout)
  View info_pubisher_layout;

  @BindView(R.id.cert_des)
  TextView certDesV;

  @BindView(R.id.bottom_info_layout)
  View bottom_info_layout;

  @BindView(R.id.head_tag)
  FrescoImageView headTag;

  @BindView(butterknife.R.id.time)
  TextView timeV;

  @BindView(butterknife.R.id.title)
  TextView titleV;

  @BindView(R.id.pic_box)
  LinearLayout picBoxV;

  @BindView(R.id.pic)
  FrescoImageView bigPicV;

  @BindView(R.id.pic1)
  FrescoImageView pic1V;

  @BindView(R.id.pic2)
  FrescoImageView pic2V;

  @BindView(R.id.pic3)
  FrescoImageView pic3V;

  @BindView(R.id.video_play_1)
  ImageView videoPlay1;

  @BindView(R.id.video_play_2)
  ImageView videoPlay2;

  @BindView(R.id.video_play_3)
  ImageView videoPlay3;

  @BindView(R.id.video_play)
  ImageView videoPlay;

  @BindView(R.id.click)
  TextView clickV;

  @BindView(net.duohuo.core.R.id.content)
  TextView contentV;

  /**
   * Size in pixels of each grid thumbnail, computed once in setPic.
   */
  int width;
  int height;
  Context contextV;
  /**
   * The cast means the constructor throws ClassCastException for any context that is not a
   * MagBaseActivity.
   */
  MagBaseActivity activity;
  /**
   * Index i of picVs and videoPlays belongs to picture i, so both arrays must keep the
   * pic1/pic2/pic3 order.
   */
  FrescoImageView[] picVs;
  ImageView[] videoPlays;

  /**
   * Built over the same inflated root, so it fills name views inside this item's layout.
   */
  UserNameDataView userNameDataView;

  /**
   * setPic and the two arrays read the bound views, so they must come after setView.
   */
  public FroumDataViewStyleNormal(Context context) {
    super(context);
    this.contextV = context;
    activity = (MagBaseActivity)context;
    // Inflated without a parent, so the root element's layout_* attributes are not applied here.
    View view = LayoutInflater.from(context).inflate(R.layout.forum_content_item, null);
    setView(view);
    titleV.setMaxLines(5);
    setPic();
    picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
    videoPlays = new ImageView[]{videoPlay1, videoPlay2, videoPlay3};
    userNameDataView = new UserNameDataView(context, view);
  }

  /**
   * Splits the display width, minus 30dp of margins and the card padding, into three cells with a
   * 4:3 ratio. Example: width 1080 px, 30dp = 90 px, padding 0 gives (1080 - 90) / 3 = 330 and a
   * height of (330 / 4f) * 3 = 247.5, truncated to 247.
   */
  public void setPic() {
    width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15 * 2)
            - Ioc.get(SiteConfig.class).getGlobalCardStylePadding()) / 3;
    height = (int)((width / (4f)) * 3);
    layoutPic(pic1V, width, height);
    layoutPic(pic2V, width, height);
    layoutPic(pic3V, width, height);
    bigPicV.setControllerListener(new GifsControllerListener(bigPicV,context));
    pic1V.setControllerListener(new GifsControllerListener(pic1V,context));
    pic2V.setControllerListener(new GifsControllerListener(pic2V,context));
    pic3V.setControllerListener(new GifsControllerListener(pic3V,context));
  }

  /**
   * The view must already have layout params, which it has from the inflated layout; both the
   * params and the Fresco view's own size are set.
   */
  public void layoutPic(FrescoImageView imgV, int width, int height) {
    ViewGroup.LayoutParams params = imgV.getLayoutParams();
    params.width = width;
    params.height = height;
    imgV.setWidthAndHeight(width, height);
    imgV.setLayoutParams(params);
  }


  @Override
  public void bindView(final ForumDataItem item) {
    List<ForumDataItem.PicsData> picsData = item.getPics();

    // A null or empty description hides the content line completely.
    if(!TextUtils.isEmpty(item.getDes())){
      contentV.setText(TextFaceUtil.parseFaceLink(item.getDes()));
      contentV.setVisibility(View.VISIBLE);
    }else{
      contentV.setVisibility(View.GONE);
    }

    Ioc.get(SiteConfig.class).buildGlobalCardStyleForInfo(getRootView().findViewById(R.id.card_style_swich_box), Ioc.get(SiteConfig.class).getType(getAdapter(), getPosition()));

    // An empty click value gives "name "; otherwise the text is the name, a space and the click
    // value, e.g. "Ann 12".
    clickV.setText((TextUtils.isEmpty(item.getClick())?item.getUserName() + " ":item.getUserName() + ' ' +item.getClick()));
    timeV.setText(item.getLastpost());

    // Publisher items show the publisher block and hide the bottom block. The cert line appears
    // only when the user exists, showCertInfo is true and certDes is non-empty.
    if(item.isInfoPublisher()){
      info_pubisher_layout.setVisibility(View.VISIBLE);
      bottom_info_layout.setVisibility(View.GONE);
      if(item.getUser() != null && SafeJsonUtil.getBoolean(item.getUser().getShowCertInfo())
              && !TextUtils.isEmpty(item.getUser().getCertDes())){
        certDivider.setVisibility(View.VISIBLE);
        certDesV.setVisibility(View.VISIBLE);
        certDesV.setText(item.getUser().getCertDes());
      }else{
        certDivider.setVisibility(View.GONE);
        certDesV.setVisibility(View.GONE);
      }
      userHeadV.loadView(item.getUserHead(), R.drawable.default_avatar, true);
      if(item.getUser() != null){
        if(TextUtils.isEmpty(item.getUser().getCertPicUrl())){
          headTag.setVisibility(View.GONE);
        }else{
          headTag.setVisibility(View.VISIBLE);
          headTag.loadView(item.getUser().getCertPicUrl(),  R.color.image_def);
        }
      }else{
        headTag.setVisibility(View.GONE);
      }

      // This writes the item's user name into the user object before passing that object to
      // userNameDataView.
      if(item.getUser() != null){
        item.getUser().setName(item.getUserName());
        userNameDataView.setData(item.getUser());
      }
      publishTimeV.setText(item.getLastpost());
    }else{
      info_pubisher_layout.setVisibility(View.GONE);
      bottom_info_layout.setVisibility(View.VISIBLE);
    }
    // headV is hidden for every item.
    headV.setVisibility(View.GONE);

    // Every cell is reset before filling. INVISIBLE keeps its layout slot, so a shown cell keeps
    // its position in the row.
    for(int i=0;i<3;i++){
      picVs[i].setVisibility(View.INVISIBLE);
      videoPlays[i].setVisibility(View.GONE);
    }
    titleV.setTextColor(ContextCompat.getColor(context,item.isReadContent()?R.color.grey_light:R.color.grey_dark));
    titleV.setText(item.getTitleSpannable());


    // Only the first three pictures are used. With one or two pictures the large view is shown;
    // for two, the loop loads bigPicV twice and the second picture is the one that stays. With
    // three or more, the grid is used with a per-cell video badge.
    if(picsData != null && picsData.size() != 0){
      int picSize = picsData.size();
      if(picSize > 3){
        picSize = 3;
      }
      for(int i=0;i<picSize;i++){
        if(picSize == 1 || picSize == 2){
          picBoxV.setVisibility(View.GONE);
          bigPicV.setVisibility(View.VISIBLE);
          if(TextUtils.isEmpty(picsData.get(i).getVideoUrl())){
            videoPlay.setVisibility(View.GONE);
          }else{
            videoPlay.setVisibility(View.VISIBLE);
          }

          PicSetUitl.picWithRadius(bigPicV);
          bigPicV.loadView(picsData.get(i).getTburl(),R.color.image_def);
          picBoxV.setVisibility(View.GONE);
        }else{
          bigPicV.setVisibility(View.GONE);
          videoPlay.setVisibility(View.GONE);
          picBoxV.setVisibility(View.VISIBLE);
          picVs[i].setVisibility(View.VISIBLE);
          PicSetUitl.picWithRadius(picVs[i]);
          picVs[i].loadView(picsData.get(i).getTburl(), R.color.image_def);
          if(TextUtils.isEmpty(picsData.get(i).getVideoUrl())){
            videoPlays[i].setVisibility(View.GONE);
          }else{
            videoPlays[i].setVisibility(View.VISIBLE);
          }
        }

      }
    }else{
      // With no pictures, the large view, its play badge and the grid are all hidden.
      bigPicV.setVisibility(View.GONE);
      videoPlay.setVisibility(View.GONE);
      picBoxV.setVisibility(View.GONE);
    }
  }


  /**
   * Does nothing while no data is bound. Otherwise it opens the link, stores browse and read
   * records, and flags the item read; 500 ms later notifyChange rebinds so the title takes the
   * grey_light read colour.
   */
  @OnClick(R.id.thread_item_layout)
  public void click(View v){
    if(getData()==null){
      return;
    }
    UrlScheme.toUrl(context, getData().getLink());
    BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
    ReadRecordUtil.saveReadRecord(getData().getTid(), "forum_item");
    getData().setReadContent(true);
    getRootView().postDelayed(new Runnable() {
      @Override
      public void run() {
        notifyChange();
      }
    }, 500);
  }

}
