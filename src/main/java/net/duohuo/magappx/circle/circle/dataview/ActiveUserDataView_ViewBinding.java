/*
 * Wires an ActiveUserDataView to its inflated layout. Each annotated field is looked up by id in
 * the source view. The topic row and the box get click listeners that call topicrecommendlist and
 * onBoxClick, and the white colour is resolved from resources once. unbind undoes this by nulling
 * the fields and removing both listeners, and it may run only once per binding.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ActiveUserDataView_ViewBinding implements Unbinder {
  private ActiveUserDataView target;

  /**
   * Kept so unbind can still detach the listener after the target's own field has been nulled.
   */
  private View topiclayoutClickView;

  private View boxClickView;

  public ActiveUserDataView_ViewBinding(ActiveUserDataView target, View source) {
    this.target = target;

    // Required lookups fail at once if the layout lacks an id, so the layout and the annotations
    // must stay in step.
    target.activeUserBox = Utils.findRequiredViewAsType(source, R.id.active_user, "field 'activeUserBox'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.topiclayout, "field 'topiclayoutV' and method 'topicrecommendlist'");
    target.topiclayoutV = view;
    topiclayoutClickView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables it, so a double
    // tap opens only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicrecommendlist();
      }
    });
    target.topiclineV = Utils.findRequiredView(source, R.id.topicline, "field 'topiclineV'");
    target.topic_count = Utils.findRequiredViewAsType(source, R.id.topic_count, "field 'topic_count'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
    target.title1V = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1V'", TextView.class);
    target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box, "field 'boxV' and method 'onBoxClick'");
    target.boxV = view;
    boxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoxClick(p0);
      }
    });
    target.hostV = Utils.findRequiredViewAsType(source, R.id.host, "field 'hostV'", TextView.class);
    // All three arrows are required. Together they form the array that both light modes loop over.
    target.moreArrow = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.more_arrow_1, "field 'moreArrow'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.more_arrow_2, "field 'moreArrow'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.more_arrow_3, "field 'moreArrow'", ImageView.class));
    // Resolved once from the source view's context at bind time.
    target.white = ContextCompat.getColor(source.getContext(), R.color.white);
  }

  @Override
  public void unbind() {
    ActiveUserDataView target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeUserBox = null;
    target.topiclayoutV = null;
    target.topiclineV = null;
    target.topic_count = null;
    target.titleV = null;
    target.title1V = null;
    target.title2V = null;
    target.boxV = null;
    target.hostV = null;
    target.moreArrow = null;

    // Listeners are removed through the saved views because the target's fields were nulled above.
    topiclayoutClickView.setOnClickListener(null);
    topiclayoutClickView = null;
    boxClickView.setOnClickListener(null);
    boxClickView = null;
  }
}
