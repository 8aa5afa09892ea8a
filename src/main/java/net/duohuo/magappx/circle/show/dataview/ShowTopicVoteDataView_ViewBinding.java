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

public class ShowTopicVoteDataView_ViewBinding implements Unbinder {
  private ShowTopicVoteDataView target;

  private View view7f0905cd;

  private View view7f0905cf;

  private View view7f0905ce;

  private View view7f0905d0;

  private View view7f0905e1;

  private View view7f0905d9;

  private View view7f0905e2;

  private View view7f0905da;

  @UiThread
  public ShowTopicVoteDataView_ViewBinding(final ShowTopicVoteDataView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_box1, "method 'viewBo1xClick'");
    view7f0905cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBo1xClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.assistant_btn1, "method 'viewBo1xClick'");
    view7f0905cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBo1xClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_box2, "method 'viewBo2xClick'");
    view7f0905ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBo2xClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.assistant_btn2, "method 'viewBo2xClick'");
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBo2xClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_box1, "method 'userBox1Click'");
    view7f0905e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.name1, "method 'userBox1Click'");
    view7f0905d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_box2, "method 'userBox2Click'");
    view7f0905e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.name2, "method 'userBox2Click'");
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox2Click();
      }
    });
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
    target.helpBoxV = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.help_box1, "field 'helpBoxV'"), 
        Utils.findRequiredView(source, R.id.help_box2, "field 'helpBoxV'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTopicVoteDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
    view7f0905cf.setOnClickListener(null);
    view7f0905cf = null;
    view7f0905ce.setOnClickListener(null);
    view7f0905ce = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f0905e1.setOnClickListener(null);
    view7f0905e1 = null;
    view7f0905d9.setOnClickListener(null);
    view7f0905d9 = null;
    view7f0905e2.setOnClickListener(null);
    view7f0905e2 = null;
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
  }
}
