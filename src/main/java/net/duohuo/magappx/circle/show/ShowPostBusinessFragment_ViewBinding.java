/*
 * Binds ShowPostBusinessFragment's view fields and its text-change handler to the inflated view,
 * and detaches them in unbind. The constructor looks up each required id under the given root,
 * throwing if one is missing or of the wrong type. It also installs a TextWatcher that forwards
 * onTextChanged to the fragment. The search EditText is kept privately so unbind can remove the
 * watcher after the fragment's fields are nulled; a second unbind throws.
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

public class ShowPostBusinessFragment_ViewBinding implements Unbinder {
  private ShowPostBusinessFragment target;

  private View shortSearchEditView;

  private TextWatcher shortSearchEditTextWatcher;

  /**
   * Only this two-argument form exists; source must be the fragment's inflated layout, which holds
   * all five ids.
   */
  public ShowPostBusinessFragment_ViewBinding(final ShowPostBusinessFragment target,
      View source) {
    this.target = target;

    target.searchlayout = Utils.findRequiredView(source, R.id.searchlayout, "field 'searchlayout'");
    target.city_layout = Utils.findRequiredView(source, R.id.city_layout, "field 'city_layout'");
    View view;
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'short_search_edit' and method 'onTextChanged'");
    target.short_search_edit = Utils.castView(view, R.id.short_search_edit, "field 'short_search_edit'", EditText.class);
    shortSearchEditView = view;
    // Forwards every change, including clearing the field, which is how the fragment switches back
    // to its recommend list.
    shortSearchEditTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1,
          int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onTextChanged();
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(shortSearchEditTextWatcher);
    target.horizontal = Utils.findRequiredView(source, R.id.horizontal, "field 'horizontal'");
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
  }

  @Override
  public void unbind() {
    // target is nulled first, so a repeat call fails the check.
    ShowPostBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchlayout = null;
    target.city_layout = null;
    target.short_search_edit = null;
    target.horizontal = null;
    target.listV = null;

    ((TextView) shortSearchEditView).removeTextChangedListener(shortSearchEditTextWatcher);
    // The watcher is removed before its references are dropped, so later edits to the EditText no
    // longer call into the fragment.
    shortSearchEditTextWatcher = null;
    shortSearchEditView = null;
  }
}
