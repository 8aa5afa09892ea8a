/*
 * Shows a block of recommended jobs in a fixed set of item slots that already exist in the layout.
 * The constructor inflates the layout and wraps its title_more_box in a TitleMoreDataView that
 * renders the heading and the more link. bindView hides the whole block unless is_open is "1",
 * adjusts the padding and title for detail mode, then fills slot i with item i and hides any
 * unused slots. setInShowDetial has to be called before bindView to take effect, because bindView
 * reads the flag when it runs.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.info.model.JobRecommend;

public class JobRecommendDataView extends DataView<JobRecommend> {

    @BindView(R.id.box)
    LinearLayout boxV;
    @BindView(R.id.more_link)
    View moreLinkV;
    @BindView(com.haodanku.sdk.R.id.layout)
    View layout;
    /**
     * Detail mode flag: false by default, and in this class it is only ever set to true, never
     * reset.
     */
    boolean inDetial = false;
    @BindView(R.id.detail_title)
    View detail_title;
    @BindView(R.id.detail_top_padding)
    View detail_top_padding;

    private TitleMoreDataView titleMoreDataView;

    public JobRecommendDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_job_recommend, null);
        setView(view);
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
    }

    public void setInShowDetial() {
        this.inDetial = true;
    }

        @Override
    public void bindView(JobRecommend jobRecommend) {

            // Only the exact string "1" shows the block; null, "0" or any other value hides it,
            // but the rest of bindView still runs.
            layout.setVisibility("1".equals(jobRecommend.is_open) ? View.VISIBLE:View.GONE);

            titleMoreDataView.setData(new TitleMoreItem(jobRecommend.getTitle(), jobRecommend.getMore_link(), jobRecommend.isMore_show(), jobRecommend.isTitle_show(), false));

            // In detail mode the top padding is shown and the global card style is skipped;
            // otherwise the padding is hidden and SiteConfig styles the container.
            detail_top_padding.setVisibility(inDetial ? View.VISIBLE : View.GONE);
            if (!inDetial) {
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                siteConfig.buildGlobalCardStyle(getRootView().findViewById(com.haodanku.sdk.R.id.container));
            }

        // The detail title appears only in detail mode with at least one item; items must be
        // non-null here and in the loop below.
        detail_title.setVisibility(inDetial && jobRecommend.items.size() > 0 ? View.VISIBLE : View.GONE);
        moreLinkV.setVisibility("1".equals(jobRecommend.more_link_open) ? View.VISIBLE : View.GONE);


        // The number of slots comes from the layout, not from the data: with four children and two
        // items, slots 0 and 1 are filled and slots 2 and 3 are hidden, and any items past the
        // last child are not shown.
        for (int i = 0; i < boxV.getChildCount(); i++) {
            // Each child must be a ViewGroup that contains the badge, title, pay and area views,
            // or the cast or a later setText fails.
            ViewGroup viewGroup = (ViewGroup) boxV.getChildAt(i);
            if (i < jobRecommend.items.size()) {
                JobRecommend.ItemsBean itemBean = jobRecommend.items.get(i);

                viewGroup.setVisibility(View.VISIBLE);

                FrescoImageView topV = viewGroup.findViewById(com.haodanku.sdk.R.id.top);
                FrescoImageView newdV = viewGroup.findViewById(R.id.newd);
                FrescoImageView hurryV = viewGroup.findViewById(R.id.hurry);
                TextView titleV = viewGroup.findViewById(butterknife.R.id.title);
                TextView moneyV = viewGroup.findViewById(R.id.money);
                TextView unitV = viewGroup.findViewById(R.id.unit);
                TextView areaV = viewGroup.findViewById(R.id.area);

                // 设置数据
                titleV.setText(itemBean.title);
                moneyV.setText(itemBean.money_num);
                unitV.setText(itemBean.money_str);

                // Badges follow the same rule as in a single job row: each is shown and its icon
                // loaded only when its flag is 1, or when is_hurry is true.
                topV.setVisibility(itemBean.is_urgent == 1 ? View.VISIBLE:View.GONE);
                if(itemBean.is_urgent == 1){
                    topV.loadView(itemBean.is_urgent_icon,R.color.image_def);
                }

                newdV.setVisibility(itemBean.is_new == 1 ? View.VISIBLE:View.GONE);
                if(itemBean.is_new == 1){
                    newdV.loadView(itemBean.is_new_icon,R.color.image_def);
                }

                hurryV.setVisibility(itemBean.is_hurry ? View.VISIBLE:View.GONE);
                if(itemBean.is_hurry){
                    hurryV.loadView(itemBean.is_hurry_icon,R.color.image_def);
                }

                areaV.setText(itemBean.area_show);

                areaV.setVisibility(TextUtils.isEmpty(itemBean.area_show) ? View.GONE:View.VISIBLE);

                // A new listener replaces the slot's previous one on every bind, so a reused slot
                // always opens the link of its current item.
                viewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlScheme.toUrl(getContext(), itemBean.link);
                    }
                });
            } else {
                viewGroup.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.more_link)
    public void toMore(View v) {
        // Uses the more link of the data currently held; the button itself is visible only when
        // more_link_open is "1".
        UrlScheme.toUrl(getContext(), getData().getMore_link());
    }
}
