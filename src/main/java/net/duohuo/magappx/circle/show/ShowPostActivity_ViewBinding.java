/*
 * Binds ShowPostActivity's view fields, click handlers, text watcher and color values to a view
 * hierarchy, and later removes that wiring. The constructor looks up each required id under the
 * source root, casts the view and stores it on the activity. Views that have a handler are also
 * kept in private fields, so unbind can detach their listeners after the activity's fields are
 * cleared. The layout must be in place before construction, and unbind may run only once.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.ShowPostAttachMentLayout;
import net.duohuo.magappx.circle.show.postpanle.PostPanelContainer;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceGroupLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class ShowPostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here to reject a second call.
   */
  private ShowPostActivity target;

  /**
   * Kept apart from target.contentV so the watcher can still be removed after the activity field
   * is nulled.
   */
  private View contentView;

  private TextWatcher contentTextWatcher;

  /**
   * These view references exist only so unbind can clear their click listeners. Three of them
   * (topicLayoutView, naviBackView and linkDeleteView) have no matching activity field at all.
   */
  private View videoLayoutView;

  private View ivRecordImgView;

  private View voteDeleteView;

  private View votelayoutView;

  private View addressCloseView;

  private View locationView;

  private View gatherView;

  private View moreView;

  private View topicLayoutView;

  private View naviBackView;

  private View linkDeleteView;

  public ShowPostActivity_ViewBinding(ShowPostActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window. The content layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ShowPostActivity_ViewBinding(final ShowPostActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class. The quoted text only feeds that error message.
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    View view;
    // This id comes from the core module's R class, not the app's, so the layout must use that
    // shared content id.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onContentTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    contentView = view;
    // Only onTextChanged forwards. It fires for every edit, including programmatic setText, so
    // onContentTextChanged runs on each change.
    contentTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1,
          int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onContentTextChanged();
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceGroupLayout.class);
    target.locPlaceV = Utils.findRequiredViewAsType(source, R.id.locplace, "field 'locPlaceV'", TextView.class);
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    videoLayoutView = view;
    // DebouncingOnClickListener keeps one static enabled flag for all its instances. A click on
    // any debounced view blocks further clicks, on this view or another, until the re-enable post
    // runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    target.sortBox = Utils.findRequiredViewAsType(source, R.id.sort_box, "field 'sortBox'", LinearLayout.class);
    target.topicBox = Utils.findRequiredViewAsType(source, R.id.topic_box, "field 'topicBox'", LinearLayout.class);
    // Plain findRequiredView returns an uncast View, matching fields typed as View.
    target.recordBoxV = Utils.findRequiredView(source, R.id.rl_record_box, "field 'recordBoxV'");
    target.panelBoxV = Utils.findRequiredViewAsType(source, R.id.panel_box, "field 'panelBoxV'", ViewGroup.class);
    target.moreboxV = Utils.findRequiredView(source, R.id.morebox, "field 'moreboxV'");
    target.markV = Utils.findRequiredView(source, R.id.mark, "field 'markV'");
    view = Utils.findRequiredView(source, R.id.iv_record_img, "field 'ivRecordImgV' and method 'ivRcordLayoutClick'");
    target.ivRecordImgV = view;
    ivRecordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRcordLayoutClick();
      }
    });
    target.showToastV = Utils.findRequiredViewAsType(source, R.id.show_toast, "field 'showToastV'", TextView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    target.closeBox = Utils.findRequiredView(source, R.id.close_box, "field 'closeBox'");
    target.left_identityV = Utils.findRequiredViewAsType(source, R.id.left_identity, "field 'left_identityV'", TextView.class);
    target.right_identityV = Utils.findRequiredViewAsType(source, R.id.right_identity, "field 'right_identityV'", TextView.class);
    target.circle_nameV = Utils.findRequiredViewAsType(source, R.id.circle_name, "field 'circle_nameV'", TextView.class);
    target.voteContentV = Utils.findRequiredViewAsType(source, R.id.vote_content, "field 'voteContentV'", TextView.class);
    target.votetipV = Utils.findRequiredViewAsType(source, R.id.vote_tip, "field 'votetipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vote_delete, "field 'voteDeleteV' and method 'onVoteDelete'");
    target.voteDeleteV = view;
    voteDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoteDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.votelayout, "field 'votelayout' and method 'onVote'");
    target.votelayout = view;
    votelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVote();
      }
    });
    target.locIconV = Utils.findRequiredViewAsType(source, R.id.loc_icon, "field 'locIconV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.address_close, "field 'addressCloseV' and method 'addressClose'");
    target.addressCloseV = view;
    addressCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // addressClose and onMoreClick receive the clicked view; the other handlers take no
      // arguments.
      @Override
      public void doClick(View p0) {
        target.addressClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'locationLayout' and method 'locationClick'");
    target.locationLayout = view;
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    target.popupContainerV = Utils.findRequiredViewAsType(source, R.id.popup_container, "field 'popupContainerV'", PostPanelContainer.class);
    target.panel = Utils.findRequiredView(source, R.id.panel, "field 'panel'");
    view = Utils.findRequiredView(source, R.id.gather, "field 'gatherV' and method 'gatherClick'");
    target.gatherV = view;
    gatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gatherClick();
      }
    });
    target.gatherTextV = Utils.findRequiredViewAsType(source, R.id.gather_text, "field 'gatherTextV'", TextView.class);
    target.settingV = Utils.findRequiredViewAsType(source, R.id.setting, "field 'settingV'", TextView.class);
    target.merchandise_layout = Utils.findRequiredView(source, R.id.merchandise_layout, "field 'merchandise_layout'");
    view = Utils.findRequiredView(source, R.id.more, "field 'moreToolV' and method 'onMoreClick'");
    // castView checks the found view against ImageView, so a mismatched layout type fails here
    // rather than at first use.
    target.moreToolV = Utils.castView(view, R.id.more, "field 'moreToolV'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick(p0);
      }
    });
    target.linkLayout = Utils.findRequiredView(source, R.id.linklayout, "field 'linkLayout'");
    target.userHeadV = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHeadV'", FrescoImageView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
    target.showPostAttachMentLayout = Utils.findRequiredViewAsType(source, R.id.showpostattachment, "field 'showPostAttachMentLayout'", ShowPostAttachMentLayout.class);
    // Bound only for its click; no activity field receives this view, so topicLayoutView is the
    // only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.topic_layout, "method 'topicLayoutClick'");
    topicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBackClick'");
    naviBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_delete, "method 'deleteLink'");
    linkDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteLink();
      }
    });
    // arrayFilteringNull drops nulls, but each required lookup throws instead of returning null.
    // So imageTools always holds six views in img1..img6 order and toolLayouts holds two. Index 0
    // of imageTools is img1 and index 5 is img6.
    target.imageTools = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img1, "field 'imageTools'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img2, "field 'imageTools'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img3, "field 'imageTools'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img4, "field 'imageTools'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img5, "field 'imageTools'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img6, "field 'imageTools'", ImageView.class));
    target.toolLayouts = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.child_one, "field 'toolLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.child_two, "field 'toolLayouts'", LinearLayout.class));
    // Color ints are read once from the source view's context, so the activity holds fixed values
    // rather than resource ids.
    Context context = source.getContext();
    target.link = ContextCompat.getColor(context, R.color.link);
    target.white = ContextCompat.getColor(context, R.color.white);
    target.grey_dark = ContextCompat.getColor(context, R.color.grey_dark);
  }

  @Override
  public void unbind() {
    // target is nulled before any clearing, so a repeat call hits the check even if a later step
    // throws.
    ShowPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity must not touch these views
    // after unbind.
    target.topicFlowLayoutV = null;
    target.picUploadLayoutV = null;
    target.contentV = null;
    target.commentBar = null;
    target.facelayout = null;
    target.locPlaceV = null;
    target.videoThumbnailV = null;
    target.videoLayoutV = null;
    target.sortBox = null;
    target.topicBox = null;
    target.recordBoxV = null;
    target.panelBoxV = null;
    target.moreboxV = null;
    target.markV = null;
    target.ivRecordImgV = null;
    target.showToastV = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsPriceV = null;
    target.closeBox = null;
    target.left_identityV = null;
    target.right_identityV = null;
    target.circle_nameV = null;
    target.voteContentV = null;
    target.votetipV = null;
    target.voteDeleteV = null;
    target.votelayout = null;
    target.locIconV = null;
    target.addressCloseV = null;
    target.locationLayout = null;
    target.popupContainerV = null;
    target.panel = null;
    target.gatherV = null;
    target.gatherTextV = null;
    target.settingV = null;
    target.merchandise_layout = null;
    target.moreToolV = null;
    target.linkLayout = null;
    target.userHeadV = null;
    target.userNameV = null;
    target.showPostAttachMentLayout = null;
    target.imageTools = null;
    target.toolLayouts = null;

    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    // The watcher is removed before its reference is dropped; nulling only the field would leave
    // onContentTextChanged wired to the EditText.
    contentTextWatcher = null;
    contentView = null;
    // Each listener is cleared before its reference, so these views stop calling into the activity
    // after unbind.
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    ivRecordImgView.setOnClickListener(null);
    ivRecordImgView = null;
    voteDeleteView.setOnClickListener(null);
    voteDeleteView = null;
    votelayoutView.setOnClickListener(null);
    votelayoutView = null;
    addressCloseView.setOnClickListener(null);
    addressCloseView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    gatherView.setOnClickListener(null);
    gatherView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    topicLayoutView.setOnClickListener(null);
    topicLayoutView = null;
    naviBackView.setOnClickListener(null);
    naviBackView = null;
    linkDeleteView.setOnClickListener(null);
    linkDeleteView = null;
  }
}
