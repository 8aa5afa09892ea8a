/*
 * Fills a NetTabHeadView from its inflated layout. It binds the required tabs ViewGroup and
 * resolves three colour resources into int fields through the source view's Context. unbind()
 * nulls only tabsLayout, since the colours are plain ints that hold no view reference.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NetTabHeadView_ViewBinding implements Unbinder {
  private NetTabHeadView target;

  public NetTabHeadView_ViewBinding(NetTabHeadView target, View source) {
    this.target = target;

    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsLayout'", ViewGroup.class);
    // Colours resolve against the source view's Context, so they follow that context's theme and
    // resources.
    Context context = source.getContext();
    target.grey_bg = ContextCompat.getColor(context, R.color.grey_bg);
    target.grey = ContextCompat.getColor(context, R.color.grey_dark_deep);
    target.grey_shallow = ContextCompat.getColor(context, R.color.grey_shallow);
  }

  @Override
  public void unbind() {
    NetTabHeadView target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsLayout = null;
  }
}
