// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Wires a PicAdDataView's view fields and two click handlers to its layout, and undoes both in
 * unbind.
 */
public class PicAdDataView_ViewBinding implements Unbinder {
  /**
   * Set until unbind; its null value is what makes a second unbind throw.
   */
  private PicAdDataView target;

  /**
   * Kept only so unbind can remove the click listener from the pic_ad_layout view; view7f090452
   * does the same for pic1.
   */
  private View view7f09055f;

  private View view7f090452;

  @UiThread
  public PicAdDataView_ViewBinding(final PicAdDataView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id or the view has another class; the quoted
    // text names the field in that error.
    target.mainTitleV = Utils.findRequiredViewAsType(source, R.id.mainTitle, "field 'mainTitleV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.pic_ad_layout, "field 'picAdLayoutV' and method 'picAdLayoutV'");
    target.picAdLayoutV = view;
    view7f09055f = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has moved past the current one, so a fast double tap reaches picAdLayoutV once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picAdLayoutV(p0);
      }
    });
    target.tagV = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'pic1Click'");
    // pic1 is fetched once as a plain View and then cast for the field; the uncast reference is
    // the one kept for unbind.
    target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    view7f090452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pic1Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PicAdDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitleV = null;
    target.titleV = null;
    target.picV = null;
    target.picAdLayoutV = null;
    target.tagV = null;
    target.pic1V = null;

    // The listeners capture target, so clearing them stops clicks from reaching a view that has
    // been unbound.
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
  }
}
