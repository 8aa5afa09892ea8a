/*
 * Links UserBlackListDataView's annotated fields and its delete handler to views found by id under
 * a root view, and unbind undoes that link. Utils.findRequiredView throws when an id is absent, so
 * the layout must contain all six ids used here.
 */
package net.duohuo.magappx.main.user.dataview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserBlackListDataView_ViewBinding implements Unbinder {
  private UserBlackListDataView target;

  /**
   * Keeps the delete view so that unbind can detach its click listener after the target's fields
   * are cleared.
   */
  private View view2131297197;

  public UserBlackListDataView_ViewBinding(final UserBlackListDataView target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", SimpleDraweeView.class);
    target.blackItem = Utils.findRequiredViewAsType(source, R.id.black_item, "field 'blackItem'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDelete'");
    view2131297197 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
  }

  @Override
  public void unbind() {
    UserBlackListDataView target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.headTag = null;
    target.name = null;
    target.sex = null;
    target.blackItem = null;

    view2131297197.setOnClickListener(null);
    view2131297197 = null;
  }
}
