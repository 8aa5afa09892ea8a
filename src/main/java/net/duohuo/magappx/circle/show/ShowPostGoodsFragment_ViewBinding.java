/*
 * Binds ShowPostGoodsFragment's view fields to views looked up in the inflated layout, and
 * forwards each text change of the search box to the fragment's onTextChanged(). unbind() clears
 * those fields and detaches the watcher; it can succeed only once per binding.
 */
package net.duohuo.magappx.circle.show;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowPostGoodsFragment_ViewBinding implements Unbinder {
  private ShowPostGoodsFragment target;

  /**
   * Keeps the search box and its watcher so unbind() can remove exactly the watcher added here.
   */
  private View view2131299274;

  private TextWatcher view2131299274TextWatcher;

  public ShowPostGoodsFragment_ViewBinding(final ShowPostGoodsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if its id is missing from the
    // layout.
    target.searchlayout = Utils.findRequiredView(source, R.id.searchlayout, "field 'searchlayout'");
    target.city_layout = Utils.findRequiredView(source, R.id.city_layout, "field 'city_layout'");
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'short_search_edit' and method 'onTextChanged'");
    target.short_search_edit = Utils.castView(view, R.id.short_search_edit, "field 'short_search_edit'", EditText.class);
    view2131299274 = view;
    // Only the onTextChanged callback is forwarded; the fragment is therefore invoked on every
    // edit, including the one that empties the box.
    view2131299274TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131299274TextWatcher);
    target.horizontal = Utils.findRequiredView(source, R.id.horizontal, "field 'horizontal'");
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
  }

  @Override
  public void unbind() {
    ShowPostGoodsFragment target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchlayout = null;
    target.city_layout = null;
    target.short_search_edit = null;
    target.horizontal = null;
    target.listV = null;

    ((TextView) view2131299274).removeTextChangedListener(view2131299274TextWatcher);
    view2131299274TextWatcher = null;
    view2131299274 = null;
  }
}
