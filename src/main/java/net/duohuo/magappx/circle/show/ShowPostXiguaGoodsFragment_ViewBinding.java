/*
 * Connects ShowPostXiguaGoodsFragment to its inflated layout. The constructor looks up each
 * required view by id, assigns it to the fragment's fields, sends every text change in the search
 * box to onTextChanged, and sends debounced clicks on the city row to toShowGoodsCity. unbind
 * reverses all of this and can run only once.
 */
package net.duohuo.magappx.circle.show;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowPostXiguaGoodsFragment_ViewBinding implements Unbinder {
  private ShowPostXiguaGoodsFragment target;

  /**
   * The search box and the city row are kept so that unbind can detach the listeners added to
   * them.
   */
  private View view7f090bca;

  private TextWatcher view7f090bcaTextWatcher;

  private View view7f0902b2;

  @UiThread
  public ShowPostXiguaGoodsFragment_ViewBinding(final ShowPostXiguaGoodsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the message names the
    // field or method that needed it.
    target.searchlayout = Utils.findRequiredView(source, R.id.searchlayout, "field 'searchlayout'");
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.categorizelayout = Utils.findRequiredViewAsType(source, R.id.categorizelayout, "field 'categorizelayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'short_search_edit' and method 'onTextChanged'");
    target.short_search_edit = Utils.castView(view, R.id.short_search_edit, "field 'short_search_edit'", EditText.class);
    view7f090bca = view;
    // Only onTextChanged is forwarded, and without its arguments, because the fragment's handler
    // reads the search box directly.
    view7f090bcaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090bcaTextWatcher);
    target.cityname = Utils.findRequiredViewAsType(source, R.id.cityname, "field 'cityname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_layout, "method 'toShowGoodsCity'");
    view7f0902b2 = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so rapid taps do not open
    // the city picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShowGoodsCity();
      }
    });
  }

  @Override
  public void unbind() {
    ShowPostXiguaGoodsFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchlayout = null;
    target.listV = null;
    target.categorizelayout = null;
    target.short_search_edit = null;
    target.cityname = null;

    ((TextView) view7f090bca).removeTextChangedListener(view7f090bcaTextWatcher);
    view7f090bcaTextWatcher = null;
    view7f090bca = null;

    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
  }
}
