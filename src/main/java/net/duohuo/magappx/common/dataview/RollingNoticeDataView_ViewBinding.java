// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.ViewFlipper;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Attaches the image, flipper and layout fields of RollingNoticeDataView to their views and clears
 * all three in unbind.
 */
public class RollingNoticeDataView_ViewBinding implements Unbinder {
  private RollingNoticeDataView target;

  @UiThread
  public RollingNoticeDataView_ViewBinding(RollingNoticeDataView target, View source) {
    this.target = target;

    // Typed lookups throw when the id is absent or the view's class does not match the field.
    target.adImgV = Utils.findRequiredViewAsType(source, R.id.adimg, "field 'adImgV'", FrescoImageView.class);
    target.adline = Utils.findRequiredViewAsType(source, R.id.adline, "field 'adline'", ViewFlipper.class);
    // Untyped lookup: rollingLayoutV gets whatever View carries rolling_notice_layout, throwing
    // only if none does.
    target.rollingLayoutV = Utils.findRequiredView(source, R.id.rolling_notice_layout, "field 'rollingLayoutV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RollingNoticeDataView target = this.target;
    // Guards against a double unbind; target became null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImgV = null;
    target.adline = null;
    target.rollingLayoutV = null;
  }
}
