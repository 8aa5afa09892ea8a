/*
 * Connects UserMemberDataView's fields to views looked up by id in a source view, and reads the
 * image_def colour from resources. The layout_box view also gets a debounced click listener that
 * calls layoutBoxClick. unbind nulls every view field, detaches that listener and throws if called
 * a second time.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserMemberDataView_ViewBinding implements Unbinder {
  private UserMemberDataView target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f090704;

  public UserMemberDataView_ViewBinding(final UserMemberDataView target, View source) {
    this.target = target;

    // Fails with the given description if layout_box is missing; the same view serves as the field
    // and the click target.
    View view = Utils.findRequiredView(source, R.id.layout_box, "field 'layoutBoxV' and method 'layoutBoxClick'");
    target.layoutBoxV = view;
    view7f090704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutBoxClick();
      }
    });
    target.bgV = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bgV'", FrescoImageView.class);
    target.iconV = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.memberTitleV = Utils.findRequiredViewAsType(source, R.id.member_title, "field 'memberTitleV'", TextView.class);
    target.endTimeV = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTimeV'", TextView.class);
    target.userMemberV = Utils.findRequiredViewAsType(source, R.id.user_member, "field 'userMemberV'", TextView.class);
    target.padding2V = Utils.findRequiredView(source, R.id.padding2, "field 'padding2V'");
    Context context = source.getContext();
    // The colour is resolved from the source view's context, not the target's.
    target.image_def = ContextCompat.getColor(context, R.color.image_def);
  }

  @Override
  public void unbind() {
    UserMemberDataView target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBoxV = null;
    target.bgV = null;
    target.iconV = null;
    target.memberTitleV = null;
    target.endTimeV = null;
    target.userMemberV = null;
    target.padding2V = null;

    view7f090704.setOnClickListener(null);
    view7f090704 = null;
  }
}
