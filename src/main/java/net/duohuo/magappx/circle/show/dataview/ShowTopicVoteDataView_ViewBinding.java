// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.show.dataview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Wires a ShowTopicVoteDataView to its two-sided layout. The constructor finds each required view
 * in source, attaches click handlers and fills the target's paired view arrays, and unbind undoes
 * all of it. Each binding instance can be unbound only once.
 */
public class ShowTopicVoteDataView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as cleared.
   */
  private ShowTopicVoteDataView target;

  /**
   * The eight click-bound views are kept so unbind can remove their listeners; each field holds
   * one view found in the constructor.
   */
  private View view7f09062f;

  private View view7f090631;

  private View view7f090630;

  private View view7f090632;

  private View view7f090643;

  private View view7f09063b;

  private View view7f090644;

  private View view7f09063c;

  @UiThread
  public ShowTopicVoteDataView_ViewBinding(final ShowTopicVoteDataView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the method in its message, so a layout
    // missing any of these views fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.view_box1, "method 'viewBo1xClick'");
    view7f09062f = view;
    // DebouncingOnClickListener ignores a repeated click until the earlier one has been posted
    // through, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBo1xClick();
      }
    });
    // Side one's helper button triggers the same handler as side one's box, so both areas act
    // alike.
    view = Utils.findRequiredView(source, R.id.assistant_btn1, "method 'viewBo1xClick'");
    view7f090631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBo1xClick();
      }
    });
    // Side two mirrors side one: its box and helper button share viewBo2xClick.
    view = Utils.findRequiredView(source, R.id.view_box2, "method 'viewBo2xClick'");
    view7f090630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBo2xClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.assistant_btn2, "method 'viewBo2xClick'");
    view7f090632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBo2xClick();
      }
    });
    // On each side, the user box and the name text both route to that side's user handler; name1
    // and name2 are also bound below as nameV, so each serves as both click target and label.
    view = Utils.findRequiredView(source, R.id.user_box1, "method 'userBox1Click'");
    view7f090643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.name1, "method 'userBox1Click'");
    view7f09063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_box2, "method 'userBox2Click'");
    view7f090644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.name2, "method 'userBox2Click'");
    view7f09063c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox2Click();
      }
    });
    // Each field is a two-element array, with index 0 for side one and index 1 for side two;
    // because every lookup is required and throws when missing, both slots are filled.
    target.viewBoxV = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.view_box1, "field 'viewBoxV'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.view_box2, "field 'viewBoxV'", ViewGroup.class));
    target.assistant_btn = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.assistant_btn1, "field 'assistant_btn'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.assistant_btn2, "field 'assistant_btn'", TextView.class));
    target.headV = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.head1, "field 'headV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head2, "field 'headV'", FrescoImageView.class));
    target.headTagV = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.head_tag1, "field 'headTagV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_tag2, "field 'headTagV'", FrescoImageView.class));
    target.numV = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.num1, "field 'numV'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.num2, "field 'numV'", TextView.class));
    target.picV = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'picV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'picV'", FrescoImageView.class));
    target.piclayoutV = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.piclayout1, "field 'piclayoutV'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.piclayout2, "field 'piclayoutV'", ViewGroup.class));
    target.nameV = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.name1, "field 'nameV'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name2, "field 'nameV'", TextView.class));
    target.hotTextV = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.hot_text1, "field 'hotTextV'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.hot_text2, "field 'hotTextV'", TextView.class));
    target.iconPlayV = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlayV'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlayV'", ImageView.class));
    // helpBoxV is bound as a plain View, so no type cast is checked for it.
    target.helpBoxV = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.help_box1, "field 'helpBoxV'"), 
        Utils.findRequiredView(source, R.id.help_box2, "field 'helpBoxV'"));
  }

  /**
   * A second call on the same instance throws, because target is cleared by the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowTopicVoteDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail fast.
    this.target = null;

    // Releasing the view arrays drops the target's references into the layout.
    target.viewBoxV = null;
    target.assistant_btn = null;
    target.headV = null;
    target.headTagV = null;
    target.numV = null;
    target.picV = null;
    target.piclayoutV = null;
    target.nameV = null;
    target.hotTextV = null;
    target.iconPlayV = null;
    target.helpBoxV = null;

    // Listeners are removed before the fields are nulled, since the views may outlive this binding
    // and would otherwise keep calling into the target.
    view7f09062f.setOnClickListener(null);
    view7f09062f = null;
    view7f090631.setOnClickListener(null);
    view7f090631 = null;
    view7f090630.setOnClickListener(null);
    view7f090630 = null;
    view7f090632.setOnClickListener(null);
    view7f090632 = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
    view7f090644.setOnClickListener(null);
    view7f090644 = null;
    view7f09063c.setOnClickListener(null);
    view7f09063c = null;
  }
}
