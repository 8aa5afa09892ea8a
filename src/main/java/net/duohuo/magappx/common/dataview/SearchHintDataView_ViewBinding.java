/*
 * Binds SearchHintDataView's view fields from the inflated source view and wires the search box
 * click to searchClick through a debouncing listener. unbind clears those fields and the listener
 * and works only once; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SearchHintDataView_ViewBinding implements Unbinder {
  private SearchHintDataView target;

  /**
   * Kept so unbind can detach the click listener from the search box it was set on.
   */
  private View view7f0904e7;

  public SearchHintDataView_ViewBinding(SearchHintDataView target, View source) {
    this.target = target;

    target.hintV = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hintV'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.friend_search, "field 'searchBox' and method 'searchClick'");
    target.searchBox = Utils.castView(view, R.id.friend_search, "field 'searchBox'", LinearLayout.class);
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
  }

  @Override
  public void unbind() {
    SearchHintDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintV = null;
    target.searchBox = null;
    target.layoutV = null;

    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
  }
}
