/*
 * Assigns the twelve views that FourPalacesDataView reads from its card layout: four pictures,
 * four tile layouts, title, more, all and more_text. Each is looked up by id under source and cast
 * to the field's type. No listeners are attached here, because FourPalacesDataView wires its own
 * clicks. unbind nulls the same fields and may run only once.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FourPalacesDataView_ViewBinding implements Unbinder {
  private FourPalacesDataView target;

  public FourPalacesDataView_ViewBinding(FourPalacesDataView target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids makes construction throw
    // IllegalStateException; a view of the wrong type fails the cast instead.
    target.firstPicV = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'firstPicV'", FrescoImageView.class);
    target.secondPicV = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'secondPicV'", FrescoImageView.class);
    target.thirdPicV = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'thirdPicV'", FrescoImageView.class);
    target.forthPicV = Utils.findRequiredViewAsType(source, R.id.pic4, "field 'forthPicV'", FrescoImageView.class);
    // The title id and item1 to item4 are resolved from library R classes, so the card layout must
    // use those shared ids.
    target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
    target.moreV = Utils.findRequiredView(source, R.id.more, "field 'moreV'");
    target.allV = Utils.findRequiredView(source, R.id.all, "field 'allV'");
    target.firstlayoutV = Utils.findRequiredViewAsType(source, androidx.core.R.id.item1, "field 'firstlayoutV'", RelativeLayout.class);
    target.secondlayoutV = Utils.findRequiredViewAsType(source, androidx.core.R.id.item2, "field 'secondlayoutV'", RelativeLayout.class);
    target.thirdlayoutV = Utils.findRequiredViewAsType(source, androidx.core.R.id.item3, "field 'thirdlayoutV'", RelativeLayout.class);
    target.forthlayoutV = Utils.findRequiredViewAsType(source, androidx.core.R.id.item4, "field 'forthlayoutV'", RelativeLayout.class);
    target.more_text = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'more_text'", TextView.class);
  }

  @Override
  public void unbind() {
    FourPalacesDataView target = this.target;
    // target doubles as a once-only flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstPicV = null;
    target.secondPicV = null;
    target.thirdPicV = null;
    target.forthPicV = null;
    target.titleV = null;
    target.moreV = null;
    target.allV = null;
    target.firstlayoutV = null;
    target.secondlayoutV = null;
    target.thirdlayoutV = null;
    target.forthlayoutV = null;
    target.more_text = null;
  }
}
