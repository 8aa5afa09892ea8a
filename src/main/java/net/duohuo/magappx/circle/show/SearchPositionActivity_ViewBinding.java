// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.show;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPositionActivity_ViewBinding implements Unbinder {
  private SearchPositionActivity target;

  private View view7f09032b;

  /**
   * The exact watcher instance added to contentV is kept because removeTextChangedListener needs
   * that same object.
   */
  private TextWatcher view7f09032bTextWatcher;

  private View view7f09038e;

  private View view7f09038d;

  private View view7f090390;

  @UiThread
  public SearchPositionActivity_ViewBinding(SearchPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPositionActivity_ViewBinding(final SearchPositionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", EditText.class);
    view7f09032b = view;
    // Only onTextChanged forwards to the activity, on every edit of contentV; the other two
    // callbacks do nothing.
    view7f09032bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The activity gets no arguments and must read contentV itself to see the new text.
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09032bTextWatcher);
    // searchClearV is stored as a plain View with no cast, so any view type under search_clear
    // passes.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClear receives the tapped view, unlike the other handlers here, which take none.
        target.onClear(p0);
      }
    });
    target.listV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.listview, "field 'listV'", MagListView.class);
    // Listener-only binding: no field is set, and the description names just cancelClick.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.cancel, "method 'cancelClick'");
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    // The search view likewise gets only a listener, which runs searchClick on tap.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.search, "method 'searchClick'");
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPositionActivity target = this.target;
    // The local copy lets the fields be cleared after the target reference is dropped, and a
    // second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentV = null;
    target.searchClearV = null;
    target.listV = null;

    ((TextView) view7f09032b).removeTextChangedListener(view7f09032bTextWatcher);
    // The watcher is detached from contentV just before both references are released.
    view7f09032bTextWatcher = null;
    view7f09032b = null;
    // The three click listeners are removed, each before its view reference is cleared.
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
  }
}
