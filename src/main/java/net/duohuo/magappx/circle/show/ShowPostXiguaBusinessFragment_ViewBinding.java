/*
 * Binds ShowPostXiguaBusinessFragment's view fields to views in its layout. It forwards each
 * search-box text change to onTextChanged() and each city_layout click to toShowGoodsCity().
 * unbind() nulls the fields, removes the text watcher and clears the click listener; calling it a
 * second time throws.
 */
package net.duohuo.magappx.circle.show;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowPostXiguaBusinessFragment_ViewBinding implements Unbinder {
  private ShowPostXiguaBusinessFragment target;

  /**
   * The search box and city_layout views are kept so unbind() can detach exactly the listeners
   * attached here.
   */
  private View view2131299274;

  private TextWatcher view2131299274TextWatcher;

  private View view2131296946;

  public ShowPostXiguaBusinessFragment_ViewBinding(final ShowPostXiguaBusinessFragment target,
      View source) {
    this.target = target;

    View view;
    target.searchlayout = Utils.findRequiredView(source, R.id.searchlayout, "field 'searchlayout'");
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.categorizelayout = Utils.findRequiredViewAsType(source, R.id.categorizelayout, "field 'categorizelayout'", ViewGroup.class);
    // The search box is bound both as a field and as the source of text-change callbacks, so the
    // lookup's message names both.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'short_search_edit' and method 'onTextChanged'");
    target.short_search_edit = Utils.castView(view, R.id.short_search_edit, "field 'short_search_edit'", EditText.class);
    view2131299274 = view;
    // Only onTextChanged is forwarded, so the fragment sees every edit, including the one that
    // empties the box.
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
    target.cityname = Utils.findRequiredViewAsType(source, R.id.cityname, "field 'cityname'", TextView.class);
    // city_layout is bound only for its click and is not stored in a fragment field.
    view = Utils.findRequiredView(source, R.id.city_layout, "method 'toShowGoodsCity'");
    view2131296946 = view;
    // The debouncing listener keeps quick repeated taps from opening the city picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShowGoodsCity();
      }
    });
  }

  @Override
  public void unbind() {
    ShowPostXiguaBusinessFragment target = this.target;
    // target is nulled on the first call, which is what makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchlayout = null;
    target.listV = null;
    target.categorizelayout = null;
    target.short_search_edit = null;
    target.cityname = null;

    ((TextView) view2131299274).removeTextChangedListener(view2131299274TextWatcher);
    view2131299274TextWatcher = null;
    view2131299274 = null;

    // Clearing the click listener stops later taps from reaching a fragment whose view fields are
    // now null.
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
  }
}
