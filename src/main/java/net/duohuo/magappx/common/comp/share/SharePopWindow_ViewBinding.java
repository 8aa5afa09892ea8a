// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.comp.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Every view is required. A missing id, or a view of the wrong type, throws during construction,
 * so the layout must contain all of them.
 */
public class SharePopWindow_ViewBinding implements Unbinder {
  private SharePopWindow target;

  @UiThread
  public SharePopWindow_ViewBinding(SharePopWindow target, View source) {
    this.target = target;

    target.wxFriendIcon = Utils.findRequiredViewAsType(source, R.id.wx_friend_icon, "field 'wxFriendIcon'", FrescoImageView.class);
    target.wxCircleIcon = Utils.findRequiredViewAsType(source, R.id.wx_circle_icon, "field 'wxCircleIcon'", FrescoImageView.class);
    target.qqIcon = Utils.findRequiredViewAsType(source, R.id.qq_icon, "field 'qqIcon'", FrescoImageView.class);
    target.qqQzoneIcon = Utils.findRequiredViewAsType(source, R.id.qq_qzone_icon, "field 'qqQzoneIcon'", FrescoImageView.class);
    target.sinaIcon = Utils.findRequiredViewAsType(source, R.id.sina_icon, "field 'sinaIcon'", FrescoImageView.class);
    target.content_icon = Utils.findRequiredViewAsType(source, R.id.content_icon, "field 'content_icon'", FrescoImageView.class);
    target.topBoxv = Utils.findRequiredViewAsType(source, R.id.top_box, "field 'topBoxv'", ViewGroup.class);
    // topV and picNumBoxV are taken as plain View with no type check; the other fields are
    // cast-checked.
    target.topV = Utils.findRequiredView(source, R.id.top, "field 'topV'");
    target.topViewv = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topViewv'", ViewGroup.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_box, "field 'picBoxV'", ViewGroup.class);
    target.pic1V = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    target.pic2V = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    target.pic3V = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    target.picNumV = Utils.findRequiredViewAsType(source, R.id.pic_num, "field 'picNumV'", TextView.class);
    target.picNumBoxV = Utils.findRequiredView(source, R.id.pic_num_box, "field 'picNumBoxV'");
    target.QRCodeV = Utils.findRequiredViewAsType(source, R.id.QR_code, "field 'QRCodeV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePopWindow target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the target keeps no view references after unbind.
    target.wxFriendIcon = null;
    target.wxCircleIcon = null;
    target.qqIcon = null;
    target.qqQzoneIcon = null;
    target.sinaIcon = null;
    target.content_icon = null;
    target.topBoxv = null;
    target.topV = null;
    target.topViewv = null;
    target.titleV = null;
    target.picBoxV = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.picNumV = null;
    target.picNumBoxV = null;
    target.QRCodeV = null;
  }
}
