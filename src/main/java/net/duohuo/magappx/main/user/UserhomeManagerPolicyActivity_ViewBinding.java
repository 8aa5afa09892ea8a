/*
 * Connects a UserhomeManagerPolicyActivity to its layout. It fills the single view fields, wires
 * all five audience rows to setSeeClick, and builds the items and images arrays. Each lookup
 * throws if the id is missing or the view has the wrong class, so a bad layout fails at bind time.
 * It keeps the five row views so unbind can remove their listeners. unbind then clears every field
 * it set and may run only once.
 */
package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserhomeManagerPolicyActivity_ViewBinding implements Unbinder {
  private UserhomeManagerPolicyActivity target;

  /**
   * Holds self_see_layout so unbind can remove its listener. The four fields below hold
   * all_see_layout, fans_see_layout, attention_see_layout and eachother_see_layout, in that order.
   */
  private View view2131299196;

  private View view2131296471;

  private View view2131297395;

  private View view2131296554;

  private View view2131297316;

  public UserhomeManagerPolicyActivity_ViewBinding(UserhomeManagerPolicyActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserhomeManagerPolicyActivity_ViewBinding(final UserhomeManagerPolicyActivity target,
      View source) {
    this.target = target;

    View view;
    // The five icon fields here hold the same views that images holds below.
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.toggleV = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggleV'", ToggleButton.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
    target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
    target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
    target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
    target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
    // Listeners are attached in a different row order than items uses. setSeeClick matches rows by
    // id, so this order does not change the result.
    view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
    view2131299196 = view;
    // Each row passes the clicked view on, so setSeeClick can tell rows apart by id. Debouncing
    // drops taps that arrive while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    // arrayFilteringNull builds the array without null entries. Every lookup here is required, so
    // items always holds five rows in the order all, self, fans, attention, eachother.
    target.items = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.all_see_layout, "field 'items'"), 
        Utils.findRequiredView(source, R.id.self_see_layout, "field 'items'"), 
        Utils.findRequiredView(source, R.id.fans_see_layout, "field 'items'"), 
        Utils.findRequiredView(source, R.id.attention_see_layout, "field 'items'"), 
        Utils.findRequiredView(source, R.id.eachother_see_layout, "field 'items'"));
    // images uses the same order as items, which setSeeClick relies on to pair a row with its
    // icon.
    target.images = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'images'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'images'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'images'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'images'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'images'", ImageView.class));
  }

  @Override
  public void unbind() {
    UserhomeManagerPolicyActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameV = null;
    target.toggleV = null;
    target.tipsV = null;
    target.layout = null;
    target.selfSeeIcon = null;
    target.allSeeIcon = null;
    target.fansSeeIcon = null;
    target.attentionSeeIcon = null;
    target.eachotherSeeIcon = null;
    // Dropping the arrays clears the last references the activity holds to the row and icon views.
    target.items = null;
    target.images = null;

    // Removing the listeners drops the row views' references to listener objects that capture the
    // activity.
    view2131299196.setOnClickListener(null);
    view2131299196 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
  }
}
