/*
 * Shows the job-centre identity card. A job-seeker panel holds application counts and a company
 * panel holds account balances; the role returned by the server picks which one shows. While the
 * view is attached to a window, it calls notifyChange on loginOut and loginSuccess events.
 * bindView either fetches the role (when logged in) or shows placeholders (when logged out). The
 * fetched role is stored on the bound JobIdentity, and the link handlers read it from there, so
 * they do nothing until a fetch has succeeded; every handler sends a logged-out user to login
 * instead.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.info.model.JobIdentity;
import net.duohuo.magappx.main.login.UserApi;

public class JobIdentityDataView extends DataView<JobIdentity> {


    /**
     * The job-seeker panel, shown for the "portal" role and when logged out; jobCorp is shown for
     * any other role.
     */
    @BindView(R.id.job_user)
    View jobUser;
    @BindView(R.id.job_corp)
    View jobCorp;
    /**
     * Shared by both panels: it shows resume completeness, the plan description, or the login
     * prompt.
     */
    @BindView(R.id.tips)
    TextView tipsV;

    @BindView(R.id.delivery_count)
    TextView delivery_count;//投递总数
    @BindView(R.id.interview_count)
    TextView interview_count;//面试邀请
    @BindView(R.id.collection_count)
    TextView collection_count;//收藏职位
    @BindView(R.id.resume_view_num)
    TextView resume_view_num;//浏览简历

    @BindView(R.id.score_num)
    TextView score_num;//可用积分：
    @BindView(R.id.sms_num)
    TextView sms_num;//短信余额：
    @BindView(R.id.resume_num)
    TextView resume_num;//下载简历：
    @BindView(R.id.score_name)
    TextView scoreNameV;

    private TitleMoreDataView titleMoreDataView;


    public JobIdentityDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_job_identity, null);
        setView(view);
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        // Listeners are registered on attach and removed on detach, so events reach only a view
        // that is in a window. hashCode() here is the attach listener's own, the same object in
        // both callbacks, so the unregister keys match the register keys.
        getRootView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Ioc.get(EventBus.class).registerListener("loginOut", hashCode() + "", new OnEventListener() {
                    @Override
                    public boolean doInUI(Event event) {
                        JobIdentityDataView.this.notifyChange();
                        return super.doInUI(event);
                    }
                });
                Ioc.get(EventBus.class).registerListener("loginSuccess", hashCode() + "", new OnEventListener() {
                    @Override
                    public boolean doInUI(Event event) {
                        JobIdentityDataView.this.notifyChange();
                        return super.doInUI(event);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Ioc.get(EventBus.class).unregisterListener("loginOut", hashCode() + "");
                Ioc.get(EventBus.class).unregisterListener("loginSuccess", hashCode() + "");
            }
        });
    }

    @Override
    public void bindView(final JobIdentity data) {
        // Before the fetch, the title uses the user title.
        titleMoreDataView.setData(new TitleMoreItem(data.getUser_title(), data.getMore_link(), data.getGuide_jump_des(), data.isMore_show(), data.isTitle_show(), false));
        // The more click checks login at tap time. It reads the link from the title data then, so
        // after a successful fetch it uses the role's more link.
        titleMoreDataView.getRootView().findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserApi.checkLogin()) {
                    UrlScheme.toUrl(getContext(), titleMoreDataView.getData().getMoreLink());
                } else {
                    UserApi.afterLogin((Activity) getContext(), null);
                }
            }
        });
        if (UserApi.checkLogin()) {
            Net request = Net.url("https://api.example/mag/index/v1/Index/getJobIdentity");
            request.cache();
            request.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // On failure nothing changes: panels and text keep their previous state, and
                    // the stored role stays as it was.
                    if (result.success()) {
                        JobIdentity.Role role = SafeJsonUtil.parseBean(result.getData(), JobIdentity.Role.class);
                        data.setRole(role);
                        // The "portal" role gets the user title and every other value gets the
                        // corp title; the more link now comes from the role.
                        titleMoreDataView.setData(new TitleMoreItem("portal".equals(role.getUser_role()) ? data.getUser_title() : data.getCorp_title(), role.getMore_link(), data.isMore_show(), data.isTitle_show(), false));
                        if ("portal".equals(role.getUser_role())) {
                            jobUser.setVisibility(View.VISIBLE);
                            jobCorp.setVisibility(View.GONE);
                            delivery_count.setText("" + role.getDelivery_count());
                            interview_count.setText("" + role.getInterview_count());
                            collection_count.setText("" + role.getCollection_count());
                            resume_view_num.setText("" + role.getResume_view_num());
                            // Completeness is shown after the "简历完善度：" label.
                            tipsV.setText("简历完善度：" + role.getResume_percent());
                        } else {
                            jobUser.setVisibility(View.GONE);
                            jobCorp.setVisibility(View.VISIBLE);
                            score_num.setText("" + role.getScore_num());
                            sms_num.setText("" + role.getSms_num());
                            resume_num.setText("" + role.getResume_num());
                            scoreNameV.setText(role.getScore_name());
                            tipsV.setText(role.getMeal_des());
                        }
                    }
                }
            });
        } else {
            // When logged out, only the job-seeker panel shows, with "-" in every count.
            tipsV.setText("登录App查看详细数据");
            delivery_count.setText("-");
            interview_count.setText("-");
            collection_count.setText("-");
            resume_view_num.setText("-");
            jobUser.setVisibility(View.VISIBLE);
            jobCorp.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.resume_edit_link)
    public void toEditLink() {
        if (UserApi.checkLogin()) {
            // The role is null until a fetch succeeds, so a tap before then does nothing.
            if (getData().getRole() == null) return;
            UrlScheme.toUrl(getContext(), getData().getRole().getResume_edit_link());
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }

    @OnClick(R.id.refreshJobUserResume)
    public void refreshJobUserResume() {
        if (UserApi.checkLogin()) {
            // This needs no role; the server message is shown as a toast whether or not the call
            // succeeded.
            Net net = Net.url("https://api.example//mag/index/v1/Index/refreshJobUserResume");
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    JobIdentityDataView.this.showToast(result.msg());
                }
            });
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }

    @OnClick(R.id.interview_notice_link)
    public void interview_notice_link() {
        if (UserApi.checkLogin()) {
            if (getData().getRole() == null) return;
            UrlScheme.toUrl(getContext(), getData().getRole().getInterview_notice_link());
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }


    @OnClick(R.id.delivery_record_link)
    public void delivery_record_link() {
        if (UserApi.checkLogin()) {
            if (getData().getRole() == null) return;
            UrlScheme.toUrl(getContext(), getData().getRole().getDelivery_record_link());
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }

    @OnClick(R.id.collection_link)
    public void collection_link() {
        if (UserApi.checkLogin()) {
            if (getData().getRole() == null) return;
            UrlScheme.toUrl(getContext(), getData().getRole().getCollection_link());
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }

    @OnClick(R.id.seen_me_link)
    public void seen_me_link() {
        if (UserApi.checkLogin()) {
            if (getData().getRole() == null) return;
            UrlScheme.toUrl(getContext(), getData().getRole().getSeen_me_link());
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }

    /**
     * Links on the company panel follow the same pattern: a login check, then a role check, then
     * the role's link.
     */
    @OnClick(R.id.position_manage_link)
    public void position_manage_link() {
        if (UserApi.checkLogin()) {
            if (getData().getRole() == null) return;
            UrlScheme.toUrl(getContext(), getData().getRole().getPosition_manage_link());
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }

    @OnClick(R.id.sms_manage_link)
    public void sms_manage_link() {
        if (UserApi.checkLogin()) {
            if (getData().getRole() == null) return;
            UrlScheme.toUrl(getContext(), getData().getRole().getSms_manage_link());
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }

    @OnClick(R.id.resume_manage_link)
    public void resume_manage_link() {
        if (UserApi.checkLogin()) {
            if (getData().getRole() == null) return;
            UrlScheme.toUrl(getContext(), getData().getRole().getResume_manage_link());
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }

    @OnClick(R.id.score_manage_link)
    public void score_manage_link() {
        if (UserApi.checkLogin()) {
            if (getData().getRole() == null) return;
            UrlScheme.toUrl(getContext(), getData().getRole().getScore_manage_link());
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }

    /**
     * Like the other handlers, this one opens nothing while the role is still null.
     */
    @OnClick(R.id.resume_num_manage_link)
    public void resume_num_manage_link() {
        if (UserApi.checkLogin()) {
            if (getData().getRole() == null) return;
            UrlScheme.toUrl(getContext(), getData().getRole().getResume_num_manage_link());
        } else {
            UserApi.afterLogin((Activity) getContext(), null);
        }
    }


}
