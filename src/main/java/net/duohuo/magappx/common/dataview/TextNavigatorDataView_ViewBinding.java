// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;

/**
 * Fills the two view fields of TextNavigatorDataView from its layout and nulls both on unbind.
 */
public class TextNavigatorDataView_ViewBinding implements Unbinder {
  private TextNavigatorDataView target;

  @UiThread
  public TextNavigatorDataView_ViewBinding(TextNavigatorDataView target, View source) {
    this.target = target;

    // Untyped lookup: textNaviItemV takes whatever View has the text_navi_item id, throwing only
    // if none exists.
    target.textNaviItemV = Utils.findRequiredView(source, R.id.text_navi_item, "field 'textNaviItemV'");
    // This lookup also throws if text_box is not a LinearLayout.
    target.textBoxV = Utils.findRequiredViewAsType(source, R.id.text_box, "field 'textBoxV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextNavigatorDataView target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNaviItemV = null;
    target.textBoxV = null;
  }
}
