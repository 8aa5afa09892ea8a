/*
 * Connects a ShowTopicIndexHeadTwoDataView to its inflated layout using ButterKnife. The
 * constructor looks up each view in source by id, casts it and assigns it to the target's field,
 * and attaches debounced click listeners that forward to the target's handler methods. It keeps
 * the four clickable views so that unbind can detach their listeners after clearing every field.
 * unbind may run only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.view.BlurringView;

public class ShowTopicIndexHeadTwoDataView_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks bindings that were already cleared.
     */
    private ShowTopicIndexHeadTwoDataView target;

    /**
     * These keep the clickable views as plain Views so unbind can remove their listeners even
     * where a field was cast to a narrower type.
     */
    private View view2131297569;
    private View view2131296932;
    private View view2131296478;
    private View view2131296347;

    public ShowTopicIndexHeadTwoDataView_ViewBinding(final ShowTopicIndexHeadTwoDataView target,
            View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.watchCountV = Utils.findRequiredViewAsType(source, R.id.watchCount, "field 'watchCountV'", TextView.class);
        target.participantCountV = Utils.findRequiredViewAsType(source, R.id.participantCount, "field 'participantCountV'", TextView.class);
        target.topicTitleV = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicTitleV'", TextView.class);
        target.headbgBoxV = Utils.findRequiredViewAsType(source, R.id.headbg_box, "field 'headbgBoxV'", ViewGroup.class);
        // animateList is both a field and a click source, so one lookup feeds both the field and
        // the listener.
        view2131296478 = Utils.findRequiredView(source, R.id.animateList, "field 'animateListV' and method 'activeListClick'");
        target.animateListV = view2131296478;
        ((View) view2131296478).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.activeListClick();
            }
        });
        target.popularityListV = Utils.findRequiredViewAsType(source, R.id.popularity_list, "field 'popularityListV'", TextView.class);
        target.moreMmgV = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreMmgV'", ImageView.class);
        target.blurringView = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'blurringView'", BlurringView.class);
        target.shadowV = Utils.findRequiredView(source, R.id.shadow, "field 'shadowV'");
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
        target.adPicV = Utils.findRequiredViewAsType(source, R.id.ad_pic, "field 'adPicV'", FrescoImageView.class);
        // go_detail and activity_box (below) both forward to goDetial, so either view opens the
        // same dialog.
        view2131297569 = Utils.findRequiredView(source, R.id.go_detail, "field 'go_detail' and method 'goDetial'");
        target.go_detail = view2131297569;
        ((View) view2131297569).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goDetial();
            }

        });

        target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
        target.circleName = Utils.findRequiredViewAsType(source, R.id.cirlce_name, "field 'circleName'", TextView.class);
        target.activityDesV = Utils.findRequiredViewAsType(source, R.id.activity_des, "field 'activityDesV'", TextView.class);
        target.des_line = Utils.findRequiredView(source, R.id.des_line, "field 'des_line'");
        // Looked up as a plain View first, because the listener needs the View and the field needs
        // a ViewGroup; castView throws if the type does not match.
        view2131296347 = Utils.findRequiredView(source, R.id.activity_box, "field 'activity_box' and method 'goDetial'");
        target.activity_box = Utils.castView(view2131296347, R.id.activity_box, "field 'activity_box'", ViewGroup.class);
        ((View) view2131296347).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goDetial();
            }

        });

        target.activity_tag_text = Utils.findRequiredViewAsType(source, R.id.activity_tag_text, "field 'activity_tag_text'", TextView.class);
        target.activity_time = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activity_time'", TextView.class);
        // circle_layout has no field on the target and only receives a click listener.
        view2131296932 = Utils.findRequiredView(source, R.id.circle_layout, "method 'circle_layout'");
        ((View) view2131296932).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.circle_layout();
            }

        });

        // arrayFilteringNull drops null entries. Every lookup here is required, so the array holds
        // all four avatars in the order bindView indexes them.
        target.participantVs = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.participant_one, "field 'participantVs'", FrescoImageView.class), 
                Utils.findRequiredViewAsType(source, R.id.participant_second, "field 'participantVs'", FrescoImageView.class), 
                Utils.findRequiredViewAsType(source, R.id.participant_third, "field 'participantVs'", FrescoImageView.class), 
                Utils.findRequiredViewAsType(source, R.id.participant_fourth, "field 'participantVs'", FrescoImageView.class));

    }

    @Override
    public void unbind() {
        ShowTopicIndexHeadTwoDataView target = this.target;
        // Calling unbind a second time fails fast because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.watchCountV = null;
        target.participantCountV = null;
        target.topicTitleV = null;
        target.headbgBoxV = null;
        target.animateListV = null;
        target.popularityListV = null;
        target.moreMmgV = null;
        target.blurringView = null;
        target.shadowV = null;
        target.desV = null;
        target.adPicV = null;
        target.go_detail = null;
        target.iconV = null;
        target.circleName = null;
        target.activityDesV = null;
        target.des_line = null;
        target.activity_box = null;
        target.activity_tag_text = null;
        target.activity_time = null;
        target.participantVs = null;

        // Detaching the listeners releases the anonymous listeners, each of which captures target.
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131297569.setOnClickListener(null);
        view2131297569 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131296932.setOnClickListener(null);
        view2131296932 = null;

    }
}
