// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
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
 * Binds JobCorpRecommendDataView's RecyclerView and reads the grey_light colour into an int field.
 * unbind clears only the view reference.
 */
public class JobCorpRecommendDataView_ViewBinding implements Unbinder {
  private JobCorpRecommendDataView target;

  @UiThread
  public JobCorpRecommendDataView_ViewBinding(JobCorpRecommendDataView target, View source) {
    this.target = target;

    // A required lookup, so the layout must contain a RecyclerView with id recyclerview.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);

    Context context = source.getContext();
    // The colour is resolved once through ContextCompat from the source view's context. Being a
    // plain int, it is not reset in unbind.
    target.grey_light = ContextCompat.getColor(context, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCorpRecommendDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call finds target null and throws.
    this.target = null;

    target.mRecyclerview = null;
  }
}
