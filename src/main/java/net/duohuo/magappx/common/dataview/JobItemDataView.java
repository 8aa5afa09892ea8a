/*
 * Shows one job listing as a list row. The constructor inflates the row layout and relies on the
 * fields being bound by the time setView returns, since it uses nameV on the very next line.
 * bindView copies a JobInfoItem's company, title, pay, badges and tags into the bound views. A tap
 * on the row opens the item's link through UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.model.JobInfoItem;

public class JobItemDataView extends DataView<JobInfoItem> {
    @BindView(R.id.name)
    TextView nameV;
    @BindView(butterknife.R.id.title)
    TextView titleV;
    @BindView(butterknife.R.id.time)
    TextView timeV;
    @BindView(R.id.money)
    TextView moneyV;
    @BindView(R.id.unit)
    TextView unitV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(com.haodanku.sdk.R.id.top)
    FrescoImageView topV;
    @BindView(R.id.newd)
    FrescoImageView newdV;
    @BindView(R.id.hurry)
    FrescoImageView hurryV;
    @BindView(R.id.authentication)
    FrescoImageView authenticationV;


    @BindView(R.id.area)
    TextView areaV;
    @BindView(R.id.work_time)
    TextView work_timeV;
    @BindView(R.id.education)
    TextView educationV;

    public JobItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_job_item, null));
        // Caps the company name at the screen width minus 90dp; on a 1080px screen at density 3
        // that is 1080 − 270 = 810px.
        nameV.setMaxWidth(IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), 90));
    }

    @Override
    public void bindView(JobInfoItem jobInfoItem) {

        // Requires company_info and company_info.pic to be non-null.
        nameV.setText(jobInfoItem.company_info.name);
        picV.loadView(jobInfoItem.company_info.pic.url,R.color.image_def);

        timeV.setText(jobInfoItem.edit_time);
        titleV.setText(jobInfoItem.title);

        moneyV.setText(jobInfoItem.money_num);
        unitV.setText(jobInfoItem.money_str);

        // Each badge is shown only when its flag is 1 (is_hurry is a boolean instead), and its
        // icon is loaded only then, so a hidden badge never fetches an image; any other value,
        // such as 0 or 2, hides it.
        topV.setVisibility(jobInfoItem.is_urgent == 1 ? View.VISIBLE:View.GONE);
        if(jobInfoItem.is_urgent == 1){
            topV.loadView(jobInfoItem.is_urgent_icon,R.color.image_def);
        }

        newdV.setVisibility(jobInfoItem.is_new == 1 ? View.VISIBLE:View.GONE);
        if(jobInfoItem.is_new == 1){
            newdV.loadView(jobInfoItem.is_new_icon,R.color.image_def);
        }

        hurryV.setVisibility(jobInfoItem.is_hurry ? View.VISIBLE:View.GONE);
        if(jobInfoItem.is_hurry){
            hurryV.loadView(jobInfoItem.is_hurry_icon,R.color.image_def);
        }

        // The verified badge reads its flag and icon from company_info, not from the job itself.
        authenticationV.setVisibility(jobInfoItem.company_info.is_auth == 1 ? View.VISIBLE:View.GONE);
        if(jobInfoItem.company_info.is_auth == 1){
            authenticationV.loadView(jobInfoItem.company_info.is_auth_icon,R.color.image_def);
        }

        areaV.setText(jobInfoItem.area_show);
        work_timeV.setText(jobInfoItem.work_time_show);
        educationV.setText(jobInfoItem.education_level_show);

        // Tag texts that are null or empty are hidden with GONE, so the remaining tags close up
        // instead of leaving blank space.
        areaV.setVisibility(TextUtils.isEmpty(jobInfoItem.area_show) ? View.GONE:View.VISIBLE);
        work_timeV.setVisibility(TextUtils.isEmpty(jobInfoItem.work_time_show) ? View.GONE:View.VISIBLE);
        educationV.setVisibility(TextUtils.isEmpty(jobInfoItem.education_level_show) ? View.GONE:View.VISIBLE);

    }

    @OnClick(com.haodanku.sdk.R.id.layout)
    public void toDetail(View view) {
        // The link is read through getData() at click time, not captured during binding.
        UrlScheme.toUrl(getContext(),  getData().link);
    }
}
