/*
 * Wires a JobIdentityDataView to its inflated layout in the style of a ButterKnife view binding.
 * The constructor looks up eleven required display views and stores them straight into the
 * target's fields. It then finds eleven clickable link views and gives each a debounced listener
 * that calls one no-argument method on the target. The link views are kept in this binding, not on
 * the target, so that unbind can later detach their listeners; unbind reverses all of it and may
 * run only once per binding.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class JobIdentityDataView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private JobIdentityDataView target;

  /**
   * These clickable views are held only in this binding, not on the target, so that unbind can
   * still reach them to remove their listeners.
   */
  private View resumeEditLinkView;
  private View refreshJobUserResumeView;
  private View interviewNoticeLinkView;
  private View deliveryRecordLinkView;
  private View collectionLinkView;
  private View seenMeLinkView;
  private View positionManageLinkView;
  private View smsManageLinkView;
  private View resumeManageLinkView;
  private View scoreManageLinkView;
  private View resumeNumManageLinkView;

  public JobIdentityDataView_ViewBinding(final JobIdentityDataView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    target.delivery_count = Utils.findRequiredViewAsType(source, R.id.delivery_count, "field 'delivery_count'", TextView.class);
    target.interview_count = Utils.findRequiredViewAsType(source, R.id.interview_count, "field 'interview_count'", TextView.class);
    target.collection_count = Utils.findRequiredViewAsType(source, R.id.collection_count, "field 'collection_count'", TextView.class);
    target.resume_view_num = Utils.findRequiredViewAsType(source, R.id.resume_view_num, "field 'resume_view_num'", TextView.class);
    // jobUser and jobCorp are bound as plain View, so no type check or cast is made for them.
    target.jobUser = Utils.findRequiredView(source, R.id.job_user, "field 'jobUser'");
    target.jobCorp = Utils.findRequiredView(source, R.id.job_corp, "field 'jobCorp'");
    target.score_num = Utils.findRequiredViewAsType(source, R.id.score_num, "field 'score_num'", TextView.class);
    target.sms_num = Utils.findRequiredViewAsType(source, R.id.sms_num, "field 'sms_num'", TextView.class);
    target.resume_num = Utils.findRequiredViewAsType(source, R.id.resume_num, "field 'resume_num'", TextView.class);
    target.scoreNameV = Utils.findRequiredViewAsType(source, R.id.score_name, "field 'scoreNameV'", TextView.class);
    // One local is reused for every link view, so each view is copied into its own field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.resume_edit_link, "method 'toEditLink'");
    resumeEditLinkView = view;
    // DebouncingOnClickListener swallows a click that follows too closely on the previous one, so
    // a quick double tap runs toEditLink only once; the clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEditLink();
      }
    });
    // The remaining ten link views repeat the same pattern: a required lookup, storing the view
    // for unbind, then a debounced listener that calls the target method of the same name.
    view = Utils.findRequiredView(source, R.id.refreshJobUserResume, "method 'refreshJobUserResume'");
    refreshJobUserResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshJobUserResume();
      }
    });
    view = Utils.findRequiredView(source, R.id.interview_notice_link, "method 'interview_notice_link'");
    interviewNoticeLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interview_notice_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_record_link, "method 'delivery_record_link'");
    deliveryRecordLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delivery_record_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_link, "method 'collection_link'");
    collectionLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.seen_me_link, "method 'seen_me_link'");
    seenMeLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seen_me_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.position_manage_link, "method 'position_manage_link'");
    positionManageLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.position_manage_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_manage_link, "method 'sms_manage_link'");
    smsManageLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sms_manage_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_manage_link, "method 'resume_manage_link'");
    resumeManageLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resume_manage_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.score_manage_link, "method 'score_manage_link'");
    scoreManageLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.score_manage_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_num_manage_link, "method 'resume_num_manage_link'");
    resumeNumManageLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resume_num_manage_link();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first so that its fields can still be cleared after
    // this.target is set to null.
    JobIdentityDataView target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields stops it from holding on to the layout after unbinding.
    target.tipsV = null;
    target.delivery_count = null;
    target.interview_count = null;
    target.collection_count = null;
    target.resume_view_num = null;
    target.jobUser = null;
    target.jobCorp = null;
    target.score_num = null;
    target.sms_num = null;
    target.resume_num = null;
    target.scoreNameV = null;

    // Each listener captures the final target, so the listener has to be removed from its view,
    // not just the field nulled, or the view would still reach the target.
    resumeEditLinkView.setOnClickListener(null);
    resumeEditLinkView = null;
    refreshJobUserResumeView.setOnClickListener(null);
    refreshJobUserResumeView = null;
    interviewNoticeLinkView.setOnClickListener(null);
    interviewNoticeLinkView = null;
    deliveryRecordLinkView.setOnClickListener(null);
    deliveryRecordLinkView = null;
    collectionLinkView.setOnClickListener(null);
    collectionLinkView = null;
    seenMeLinkView.setOnClickListener(null);
    seenMeLinkView = null;
    positionManageLinkView.setOnClickListener(null);
    positionManageLinkView = null;
    smsManageLinkView.setOnClickListener(null);
    smsManageLinkView = null;
    resumeManageLinkView.setOnClickListener(null);
    resumeManageLinkView = null;
    scoreManageLinkView.setOnClickListener(null);
    scoreManageLinkView = null;
    resumeNumManageLinkView.setOnClickListener(null);
    resumeNumManageLinkView = null;
  }
}
