/*
 * Connects FroumDataViewStyleNormal's annotated fields to the views of the given source and sends
 * clicks on the thread_item_layout view to target.click. Only that single view gets a listener,
 * and it is kept in a private field so unbind can detach it. unbind may run only once and clears
 * every field the constructor set.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

public class FroumDataViewStyleNormal_ViewBinding implements Unbinder {
  /**
   * The only clickable view. It is kept here because the target has no field for it, and it is
   * nulled by unbind.
   */
  private View view7f090cd8;

  private FroumDataViewStyleNormal target;

  /**
   * Each lookup is required, so the constructor throws when source lacks any of these ids or a
   * view has the wrong type.
   */
  public FroumDataViewStyleNormal_ViewBinding(final FroumDataViewStyleNormal target, View source) {
    this.target = target;

    // title and time resolve through the imported butterknife.R, while the other ids are qualified
    // with their own R classes.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.clickV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.click, "field 'clickV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    target.userHeadV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head, "field 'userHeadV'", FrescoImageView.class);
    target.publishTimeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.publish_time, "field 'publishTimeV'", TextView.class);
    // certDivider, info_pubisher_layout and bottom_info_layout are typed as plain View, so no cast
    // is applied.
    target.certDivider = Utils.findRequiredView(source, net.duohuo.magapp.R.id.cert_divider, "field 'certDivider'");
    target.info_pubisher_layout = Utils.findRequiredView(source, net.duohuo.magapp.R.id.info_pubisher_layout, "field 'info_pubisher_layout'");
    target.certDesV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.cert_des, "field 'certDesV'", TextView.class);
    target.bottom_info_layout = Utils.findRequiredView(source, net.duohuo.magapp.R.id.bottom_info_layout, "field 'bottom_info_layout'");
    target.headTag = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.picBoxV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'", LinearLayout.class);
    target.bigPicV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic, "field 'bigPicV'", FrescoImageView.class);
    target.pic1V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    target.pic2V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    target.pic3V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    target.videoPlay = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play, "field 'videoPlay'", ImageView.class);
    target.videoPlay1 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_1, "field 'videoPlay1'", ImageView.class);
    target.videoPlay2 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_2, "field 'videoPlay2'", ImageView.class);
    target.videoPlay3 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_3, "field 'videoPlay3'", ImageView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    // This view is bound only for its click; the debouncing listener ignores a repeat tap that
    // arrives before the previous one has been handled.
    view7f090cd8 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.thread_item_layout, "method 'click'");
    view7f090cd8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target was already set to null.
   */
  @Override
  public void unbind() {
    FroumDataViewStyleNormal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleV = null;
    target.clickV = null;
    target.timeV = null;
    target.headV = null;
    target.userHeadV = null;
    target.publishTimeV = null;
    target.certDivider = null;
    target.info_pubisher_layout = null;
    target.certDesV = null;
    target.bottom_info_layout = null;
    target.headTag = null;
    target.picBoxV = null;
    target.bigPicV = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.videoPlay = null;
    target.videoPlay1 = null;
    target.videoPlay2 = null;
    target.videoPlay3 = null;
    target.contentV = null;

    // The listener captures target, so removing it drops the view's reference back to the item.
    view7f090cd8.setOnClickListener(null);
    view7f090cd8 = null;
  }
}
