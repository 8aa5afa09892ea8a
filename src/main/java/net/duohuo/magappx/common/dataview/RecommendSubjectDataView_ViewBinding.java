/*
 * Connects RecommendSubjectDataView to its inflated layout by finding each required view by id,
 * assigning the annotated fields and installing click listeners that call the matching handler
 * methods. All binding happens in the constructor, which also keeps the three clickable views so
 * unbind can detach their listeners. After unbind, every bound field of the target is null, and a
 * second unbind throws.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RecommendSubjectDataView_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value here means the bindings are already cleared.
     */
    private RecommendSubjectDataView target;
    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f0900d8;
    private View view7f0901c8;
    private View view7f0901c9;

    public RecommendSubjectDataView_ViewBinding(final RecommendSubjectDataView target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws an exception naming the field and method if the id is missing,
        // so the layout must contain all_subject.
        view = Utils.findRequiredView(source, R.id.all_subject, "field 'llAllSubjectV' and method 'allSubjectClick'");
        target.llAllSubjectV = Utils.castView(view, R.id.all_subject, "field 'llAllSubjectV'", LinearLayout.class);
        view7f0900d8 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.allSubjectClick();
            }
        });
        target.more_text = Utils.findRequiredViewAsType(source, R.id.more_text_content, "field 'more_text'", TextView.class);
        // box1 is looked up twice: here for its click handler, and again below as the first entry
        // of boxVs.
        view = Utils.findRequiredView(source, R.id.box1, "method 'clickBox1'");
        view7f0901c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.clickBox1();
            }
        });
        view = Utils.findRequiredView(source, R.id.box2, "method 'clickBox2'");
        view7f0901c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.clickBox2();
            }
        });
        // The required lookups throw instead of returning null, so each array holds exactly the
        // two listed views in order, with index 0 belonging to the first item.
        target.picVs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.pic1, "field 'picVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic2, "field 'picVs'", FrescoImageView.class));
        target.picLeftVs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.pic1_left, "field 'picLeftVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic2_left, "field 'picLeftVs'", FrescoImageView.class));
        target.boxVs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.box1, "field 'boxVs'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.box2, "field 'boxVs'", LinearLayout.class));
        target.titleVs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.title1, "field 'titleVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.title2, "field 'titleVs'", TextView.class));
        target.fromVs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.time1, "field 'fromVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.time2, "field 'fromVs'", TextView.class));
    }

    public void unbind() {
        RecommendSubjectDataView target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llAllSubjectV = null;
        target.more_text = null;
        target.picVs = null;
        target.picLeftVs = null;
        target.boxVs = null;
        target.titleVs = null;
        target.fromVs = null;

        // Clearing the listeners stops the views from holding references to the target.
        view7f0900d8.setOnClickListener(null);
        view7f0900d8 = null;
        view7f0901c8.setOnClickListener(null);
        view7f0901c8 = null;
        view7f0901c9.setOnClickListener(null);
        view7f0901c9 = null;
    }
}
