/*
 * Connects RecommendTopicGridDataView to its layout. It assigns the pager, the dot view and the
 * two topic arrays, and routes clicks on the three topic views to topicClick and clicks on the
 * more view to topicMoreClick. The four clickable views are kept so unbind can detach their
 * listeners. After unbind, the target's bound fields are null, and a second unbind throws.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;

public class RecommendTopicGridDataView_ViewBinding implements Unbinder {

    private RecommendTopicGridDataView target;
    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f090d5a;
    private View view7f090d5c;
    private View view7f090d5e;
    private View view7f090d6e;

    public RecommendTopicGridDataView_ViewBinding(final RecommendTopicGridDataView target, View source) {
        this.target = target;
        View view;
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
        target.dotView = Utils.findRequiredViewAsType(source, R.id.dots, "field 'dotView'", PageDotView.class);
        // All three topic views share one handler, which receives the clicked view so it can read
        // that view's tag.
        view = Utils.findRequiredView(source, R.id.topic1, "method 'topicClick'");
        view7f090d5a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.topicClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.topic2, "method 'topicClick'");
        view7f090d5c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.topicClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.topic3, "method 'topicClick'");
        view7f090d5e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.topicClick(v);
            }
        });
        // findRequiredView throws if topic_more is absent, so the layout must contain it.
        view = Utils.findRequiredView(source, R.id.topic_more, "method 'topicMoreClick'");
        view7f090d6e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.topicMoreClick();
            }
        });
        // topic1 to topic3 are both click targets above and members of topicVs. Because the
        // required lookups never yield null, each array holds exactly three views in id order.
        target.topicVs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.topic1, "field 'topicVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.topic2, "field 'topicVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.topic3, "field 'topicVs'", TextView.class));
        target.topicImgVs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.topic1_img, "field 'topicImgVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.topic2_img, "field 'topicImgVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.topic3_img, "field 'topicImgVs'", FrescoImageView.class));
    }

    public void unbind() {
        RecommendTopicGridDataView target = this.target;
        // A second unbind throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mPager = null;
        target.dotView = null;
        target.topicVs = null;
        target.topicImgVs = null;

        // Removing the listeners drops their references to the target.
        view7f090d5a.setOnClickListener(null);
        view7f090d5a = null;
        view7f090d5c.setOnClickListener(null);
        view7f090d5c = null;
        view7f090d5e.setOnClickListener(null);
        view7f090d5e = null;
        view7f090d6e.setOnClickListener(null);
        view7f090d6e = null;
    }
}
