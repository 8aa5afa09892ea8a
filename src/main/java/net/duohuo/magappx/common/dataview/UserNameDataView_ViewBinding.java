/*
 * Connects UserNameDataView's four view fields to views found by id in a source view, and reads
 * the link, grey_dark and grey_light colours from resources. unbind nulls the view fields and
 * throws if called twice. The colour ints are left in place after unbinding.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class UserNameDataView_ViewBinding implements Unbinder {
  private UserNameDataView target;

  public UserNameDataView_ViewBinding(UserNameDataView target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has the
    // wrong type.
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
    // Colours come from the source view's context.
    Context context = source.getContext();
    target.link = ContextCompat.getColor(context, R.color.link);
    target.grey_dark = ContextCompat.getColor(context, R.color.grey_dark);
    target.grey_light = ContextCompat.getColor(context, R.color.grey_light);
  }

  @Override
  public void unbind() {
    UserNameDataView target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameV = null;
    target.levelV = null;
    target.medalV = null;
    target.llMemberGroup = null;
  }
}
