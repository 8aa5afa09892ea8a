/*
 * Shows a popup with two tabs of users who assisted a content item, a header with the current
 * user's own contribution, and a button to assist. The two list pages sit in a ViewPager tied to a
 * MagicIndicator title strip. Each page has its own IncludeEmptyAdapter on the same endpoint,
 * differing only by type. Each adapter refreshes whenever the pager instantiates its page, and
 * every first-page success rewrites the shared header views from the reply's user object and the
 * stored UserPreference.
 */
package net.duohuo.magappx.circle.show.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.dataview.TopicContributionUserDataView;
import net.duohuo.magappx.circle.show.model.TopicContributionUser;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.view.popup.MagBasePopWindow;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TopicContributionPopWindow extends MagBasePopWindow {

    @BindView(R.id.have_assistance_hot)
    TextView haveAssistanceHotV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.host_name)
    TextView hostNameV;
    @BindView(R.id.my_contribution_rank_number)
    TextView myRankNumberV;
    @BindView(R.id.help_other)
    TextView helpOtherV;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.page)
    ViewPager pageView;

    private String contentId;
    private User user;
    private int status;
    public TopicContributionPopWindow(Activity activity,String contentId,User user, int status) {
        super(activity, R.layout.topic_contribution_pop_window);
        this.contentId=contentId;
        this.user=user;
        this.status=status;
        // Holds two placeholder objects whose only role is the tab count; the title strip, page
        // views, adapters and pager all size themselves from options.size().
        final List options = new ArrayList();

        for(int i =0;i<2;i++){
            options.add(new Object());
        }

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return options.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                String title ;
                // Tab 0 has a fixed title. Tab 1 joins a fixed prefix with SiteConfig's
                // assist_replace word, so its label follows site configuration.
                if(index==0){
                    title="贡献榜";
                }else{
                    title = "最新"+ Ioc.get(SiteConfig.class).assist_replace;
                }
                simplePagerTitleView.setText(title);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(mActivity.getResources().getColor(R.color.grey_shallow));
                simplePagerTitleView.setSelectedColor(mActivity.getResources().getColor(R.color.grey_dark));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below feeds pager
                        // scrolling back to the strip.
                        pageView.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws an underline of fixed width: 10dp wide and 2dp high, with 1dp rounded
                // corners, in the link color. The accelerate and decelerate interpolators move its
                // start and end at different rates.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.link));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, pageView);

        helpOtherV.setText("立即"+ Ioc.get(SiteConfig.class).assist_replace);

        final List<View> viewList = new ArrayList(options.size());
        final List<IncludeEmptyAdapter> adapterList = new ArrayList(options.size());

        for (int i =0;i<options.size();i++){

            View view  = LayoutInflater.from(mActivity).inflate(R.layout.include_listview,null);
            ListView listView = (ListView) view.findViewById(R.id.listview);
            // Each page gets its own list view and adapter on the same endpoint. type is i + 1, so
            // the first tab asks for type 1 and the second for type 2.
            IncludeEmptyAdapter adapter = new IncludeEmptyAdapter(mActivity,API.Show.showContentAssistanceList,
                    TopicContributionUser.class,TopicContributionUserDataView.class);
            adapter.set("EMPTY_KEY_HINT","暂无用户"+ Ioc.get(SiteConfig.class).assist_replace);
            adapter.param("content_id",contentId);
            adapter.param("type",(i+1));
            // No load starts here; the first refresh happens in instantiateItem when the pager
            // creates the page.
            adapter.cache();
            listView.setAdapter(adapter);
            viewList.add(view);
            adapterList.add(adapter);
            adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                @Override
                public void onLoadSuccess(Task task, int pno) {
                    // Only first-page loads touch the header, so paging further down a list leaves
                    // it alone. Both adapters share these views, so whichever first page arrives
                    // last decides what they show.
                    if(pno==1){
                        if(task.getResult().success()){

                            JSONObject jsonObject = SafeJsonUtil.getJSONObject(task.getResult().json(),"user");

                            UserPreference userPreference = Ioc.get(UserPreference.class);
                            if(SafeJsonUtil.getBoolean(jsonObject,"user_is_assistance")){
                                // The number is highlighted by spans starting at index 4, the
                                // length of the three-character prefix plus its space, and ending
                                // at 4 plus the number's length. For all_assistance_hot "256" the
                                // spans cover indexes 4 to 7, exactly "256".
                                String text = "已贡献 "+SafeJsonUtil.getString(jsonObject,"all_assistance_hot")+" 热度值";
                                int size = SafeJsonUtil.getString(jsonObject,"all_assistance_hot").length();
                                SpannableString spannableString = new SpannableString(text);
                                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(IUtil.dip2px(activity, 14));
                                spannableString.setSpan(sizeSpan, 4, size + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                                spannableString.setSpan(colorSpan, 4, size + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                haveAssistanceHotV.setText(spannableString);
                                myRankNumberV.setText(SafeJsonUtil.getString(jsonObject,"rank_show"));
                            }else{
                                // A user who has not assisted gets a prompt built from
                                // assist_replace, and a dash in place of a rank.
                                haveAssistanceHotV.setText("你还未"+ Ioc.get(SiteConfig.class).assist_replace);
                                myRankNumberV.setText("-");
                            }

                            // Avatar and name come from the locally stored UserPreference, not
                            // from the reply. They are set on every successful first page,
                            // whichever branch ran.
                            headV.setBorder(Color.parseColor("#F83D40"), IUtil.dip2px(activity, 2));
                            headV.loadView(userPreference.head, R.color.image_def, true);
                            hostNameV.setText(userPreference.name);
                        }
                    }
                }
            });
        }

        pageView.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return options.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A page view kept in viewList may still be attached. It is added only when it has
                // no parent, because ViewGroup.addView rejects a child that already has one.
                if (viewList.get(position).getParent() == null) {
                    container.addView(viewList.get(position));
                }
                // Every instantiation reloads the page, so a tab the pager recreates fetches its
                // first page again.
                adapterList.get(position).refresh();
                return viewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view; it stays in viewList, paired with its adapter, for reuse
                // when the page is instantiated again.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        });
    }


    @OnClick(R.id.help_other)
    public void onClickHelpOther(){

        // When status is 2, a toast blocks assisting and this popup stays open. Any other value
        // opens TopicHelpPopWindow for the same content and user, then closes this popup.
        if(status==2){
            showToast(Ioc.get(SiteConfig.class).assist_replace+"未开始");
        }else{
            TopicHelpPopWindow topicHelpPopWindow = new TopicHelpPopWindow(mActivity,contentId,user);
            topicHelpPopWindow.show();
            dismiss();
        }

    }
}
