/*
 * Binds InfoDataView's annotated fields to the views of its inflated row and routes clicks on
 * box1, box2 and video_box to infoItemClick. The constructor looks up each view by id and fails at
 * once if a required view is missing or has the wrong type. It also keeps the three clickable
 * views so unbind can detach their listeners. unbind nulls every bound field on the target and may
 * run only once.
 */
package net.duohuo.magappx.info.dataview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class InfoDataView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private InfoDataView target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners after the target's
   * own fields are nulled.
   */
  private View box1View;

  private View box2View;

  private View videoBoxView;

  public InfoDataView_ViewBinding(final InfoDataView target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the field when the
    // id is absent or the view is not of the given class.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.title1V = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1V'", TextView.class);
    target.time1V = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1V'", TextView.class);
    target.click1V = Utils.findRequiredViewAsType(source, R.id.click1, "field 'click1V'", TextView.class);
    target.tag1V = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1V'", FrescoImageView.class);
    target.tag2V = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2V'", FrescoImageView.class);
    // box1 serves both a field and a click method, so the view is found first, then cast for the
    // field and given a listener separately.
    View view = Utils.findRequiredView(source, R.id.box1, "field 'box1V' and method 'infoItemClick'");
    target.box1V = Utils.castView(view, R.id.box1, "field 'box1V'", ViewGroup.class);
    box1View = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the earlier
    // one's handling has been reset, so a rapid double tap calls infoItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoItemClick(p0);
      }
    });
    target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
    target.picboxs = Utils.findRequiredViewAsType(source, R.id.picboxs, "field 'picboxs'", LinearLayout.class);
    target.time2V = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2V'", TextView.class);
    target.click2V = Utils.findRequiredViewAsType(source, R.id.click2, "field 'click2V'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box2, "field 'box2V' and method 'infoItemClick'");
    target.box2V = Utils.castView(view, R.id.box2, "field 'box2V'", LinearLayout.class);
    box2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoItemClick(p0);
      }
    });
    target.pic1V = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    target.pic2V = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    target.pic3V = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    target.picBigV = Utils.findRequiredViewAsType(source, R.id.picBig, "field 'picBigV'", FrescoImageView.class);
    // infoLayoutV is declared as a plain View, so it needs no cast.
    target.infoLayoutV = Utils.findRequiredView(source, R.id.info_layout, "field 'infoLayoutV'");
    target.videoCoverV = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCoverV'", FrescoImageView.class);
    // videoBoxV is also a plain View, so the found view is assigned without castView, unlike box1
    // and box2.
    view = Utils.findRequiredView(source, R.id.video_box, "field 'videoBoxV' and method 'infoItemClick'");
    target.videoBoxV = view;
    videoBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoItemClick(p0);
      }
    });
    target.videoFromV = Utils.findRequiredViewAsType(source, R.id.video_from, "field 'videoFromV'", TextView.class);
    target.videoTimeV = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTimeV'", TextView.class);
    target.videoTitleV = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitleV'", TextView.class);
    target.videoPublistTimeV = Utils.findRequiredViewAsType(source, R.id.video_publish_time, "field 'videoPublistTimeV'", TextView.class);
    target.videoLabelV = Utils.findRequiredViewAsType(source, R.id.video_label, "field 'videoLabelV'", FrescoImageView.class);
    target.picLeftV = Utils.findRequiredViewAsType(source, R.id.pic_left, "field 'picLeftV'", FrescoImageView.class);
    target.userHeadV = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHeadV'", FrescoImageView.class);
    target.publishTimeV = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTimeV'", TextView.class);
    target.certDivider = Utils.findRequiredView(source, R.id.cert_divider, "field 'certDivider'");
    target.info_pubisher_layout = Utils.findRequiredView(source, R.id.info_pubisher_layout, "field 'info_pubisher_layout'");
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
  }

  @Override
  public void unbind() {
    InfoDataView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the guard above also catches repeated calls.
    this.target = null;

    target.picV = null;
    target.title1V = null;
    target.time1V = null;
    target.click1V = null;
    target.tag1V = null;
    target.tag2V = null;
    target.box1V = null;
    target.title2V = null;
    target.picboxs = null;
    target.time2V = null;
    target.click2V = null;
    target.box2V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.picBigV = null;
    target.infoLayoutV = null;
    target.videoCoverV = null;
    target.videoBoxV = null;
    target.videoFromV = null;
    target.videoTimeV = null;
    target.videoTitleV = null;
    target.videoPublistTimeV = null;
    target.videoLabelV = null;
    target.picLeftV = null;
    target.userHeadV = null;
    target.publishTimeV = null;
    target.certDivider = null;
    target.info_pubisher_layout = null;
    target.certDesV = null;
    target.headTag = null;

    // Removing the listeners stops later clicks on these views from calling into a target whose
    // fields are now null.
    box1View.setOnClickListener(null);
    box1View = null;
    box2View.setOnClickListener(null);
    box2View = null;
    videoBoxView.setOnClickListener(null);
    videoBoxView = null;
  }
}
