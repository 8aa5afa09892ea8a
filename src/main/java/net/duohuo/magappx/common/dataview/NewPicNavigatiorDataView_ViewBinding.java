// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds NewPicNavigatiorDataView's title row and its content container from a source view: the
 * title text and picture, the "more" text and icon, and two untyped boxes. unbind nulls all seven
 * fields.
 */
public class NewPicNavigatiorDataView_ViewBinding implements Unbinder {
  private NewPicNavigatiorDataView target;

  /**
   * Each lookup throws on a missing id or wrong class, so the layout must contain all seven views.
   */
  @UiThread
  public NewPicNavigatiorDataView_ViewBinding(NewPicNavigatiorDataView target, View source) {
    this.target = target;

    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    // pictitle must be a FrescoImageView.
    target.pictitle = Utils.findRequiredViewAsType(source, R.id.pictitle, "field 'pictitle'", FrescoImageView.class);
    target.moreTextV = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreTextV'", TextView.class);
    // containerV is typed as LinearLayout, so a container of any other layout class makes binding
    // throw.
    target.containerV = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerV'", LinearLayout.class);
    // titlelayout and title_text_box are bound as plain Views without a cast.
    target.titlelayout = Utils.findRequiredView(source, R.id.titlelayout, "field 'titlelayout'");
    target.title_text_box = Utils.findRequiredView(source, R.id.title_text_box, "field 'title_text_box'");
    // more_icon must be an ImageView.
    target.more_icon = Utils.findRequiredViewAsType(source, R.id.more_icon, "field 'more_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPicNavigatiorDataView target = this.target;
    // Repeat unbind calls throw once target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is reset here. A field added to the constructor needs a matching
    // null here.
    target.titleV = null;
    target.pictitle = null;
    target.moreTextV = null;
    target.containerV = null;
    target.titlelayout = null;
    target.title_text_box = null;
    target.more_icon = null;
  }
}
