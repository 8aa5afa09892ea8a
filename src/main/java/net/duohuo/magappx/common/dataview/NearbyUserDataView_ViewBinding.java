// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;

/**
 * Binds NearbyUserDataView's location hint box, icon, text and RecyclerView, and reads the
 * text_link colour. unbind nulls the four view fields.
 */
public class NearbyUserDataView_ViewBinding implements Unbinder {
  private NearbyUserDataView target;

  /**
   * The source view must hold every id below with the matching class, or binding throws partway
   * through.
   */
  @UiThread
  public NearbyUserDataView_ViewBinding(NearbyUserDataView target, View source) {
    this.target = target;

    // location_hint_box must be a LinearLayout, not just any ViewGroup.
    target.locationHintBoxV = Utils.findRequiredViewAsType(source, R.id.location_hint_box, "field 'locationHintBoxV'", LinearLayout.class);
    target.locationIconV = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIconV'", ImageView.class);
    target.locationTextV = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationTextV'", TextView.class);
    // The same recyclerview id is used as in the other list bindings.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);

    Context context = source.getContext();
    // The colour int is taken once from the source's context and stays set after unbind.
    target.textLink = ContextCompat.getColor(context, R.color.text_link);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyUserDataView target = this.target;
    // A null target means unbind was already called, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four view fields are cleared. The textLink colour is a primitive and is left as is.
    target.locationHintBoxV = null;
    target.locationIconV = null;
    target.locationTextV = null;
    target.mRecyclerview = null;
  }
}
