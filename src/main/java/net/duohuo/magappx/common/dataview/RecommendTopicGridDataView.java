/*
 * Shows recommended topics as pages of three in a ViewPager, with a dot indicator when there is
 * more than one page. bindView builds a new PagerAdapter on each bind that has items. The adapter
 * inflates a three-slot page for each position and fills slot i with item position*3+i, hiding
 * slots past the end of the list. Tapping a filled slot records the item's event and opens its
 * link. The constructor inflates the layout, creates the header view and applies the site card
 * style.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.view.PageDotView;

public class RecommendTopicGridDataView extends DataView<RecommendTopicItem> {
    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.dots)
    PageDotView dotView;
    private TitleMoreDataView titleMoreDataView;
    private int width= 50;
    @BindViews({R.id.topic1, R.id.topic2, R.id.topic3})
    TextView[] topicVs;
    @BindViews({R.id.topic1_img, R.id.topic2_img, R.id.topic3_img})
    FrescoImageView[] topicImgVs;
    public RecommendTopicGridDataView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.item_recommend_topic_grid, null);

        this.setView(v);
        titleMoreDataView  = new TitleMoreDataView(context, v.findViewById(R.id.title_more_box));
        width = IUtil.dip2px(context, 25);
        ((SiteConfig) Ioc.get(SiteConfig.class)).buildGlobalCompCardStyleForInfo(getRootView().findViewById(R.id.box));
    }

    @Override
    public void bindView(RecommendTopicItem data) {
        if(data.getItems()!=null && !data.getItems().isEmpty()) {
            titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMore_link(), data.getGuide_jump_des(), data.isMore_show(), data.isTitle_show(),false));
            // three topics per page
            int pageCount = (data.getItems().size()+2)/3;
            mPager.getLayoutParams();


            PagerAdapter mPagerAdapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    // pageCount is fixed for this adapter when it is built. For example, 7 items
                    // give (7 + 2) / 3 = 3 pages, and 3 items give 1.
                    return pageCount;
                }

                @Override
                public boolean isViewFromObject(View view, Object o) {
                    // Each page is the inflated view itself, because instantiateItem returns the
                    // view it adds.
                    return view==o;
                }

                @Override
                public Object instantiateItem(ViewGroup container, final int position) {
                    // Each page is inflated fresh. Its first three children must be the slot
                    // groups, each with the image as child 0 and the name TextView as child 1.
                    ViewGroup view = (ViewGroup)LayoutInflater.from(getContext()).inflate(R.layout.item_recommend_topic_list,null);

                    for(int i = 0;i<3;i++){
                        ViewGroup topicView = (ViewGroup)view.getChildAt(i);
                        // With 7 items, page 2 covers indices 6 to 8. Only 6 exists, so slots 1
                        // and 2 are made INVISIBLE, which keeps their space so the first slot
                        // stays in its column.
                        if((position*3+i)<data.getItems().size()){
                            topicView.setVisibility(View.VISIBLE);
                            ((FrescoImageView)topicView.getChildAt(0)).loadView(data.getItems().get((position*3+i)).getCover_pic_url(), R.drawable.topic_hot);
                            ((TextView)topicView.getChildAt(1)).setText("#"+data.getItems().get((position*3+i)).getName()+"#");
                            // The slot index is copied into a final local so the listener can
                            // rebuild the same item index when clicked.
                            final int finalI = i;
                            topicView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The item is looked up at click time from the list captured
                                    // when this adapter was built.
                                    RecommendTopicItem.ItemsBean item = data.getItems().get((position*3+ finalI));
                                    item.uploadUmengEvent(false);
                                    UrlScheme.toUrl(context, item.getLink());
                                }
                            });
                        }else {
                            topicView.setVisibility(View.INVISIBLE);
                        }
                    }
                    // The page must be added to the container before it is returned, which is how
                    // PagerAdapter handles view-based pages.
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            };
            mPager.setAdapter(mPagerAdapter);
            // Dots from an earlier bind are removed before the indicator is rebuilt for the new
            // page count.
            dotView.removeAllViews();
            dotView.setDotSize(IUtil.dip2px(context, 1));
            dotView.setCheckBg(R.drawable.dot_selected,R.drawable.dot_normal);
            dotView.bindPgeView(mPager,pageCount);
            // A single page shows no indicator.
            dotView.setVisibility(pageCount>1? View.VISIBLE: View.GONE);

        }
    }

    @OnClick({R.id.topic1, R.id.topic2, R.id.topic3})
    public void topicClick(View v) {
        // Expects the clicked view's tag to hold a RecommendTopicItem.ItemsBean.
        RecommendTopicItem.ItemsBean item  = (RecommendTopicItem.ItemsBean) v.getTag();
        item.uploadUmengEvent(false);
        UrlScheme.toUrl(context, item.getLink());
    }

    @OnClick(R.id.topic_more)
    public void topicMoreClick(){
        // Opens the topic recommend list with the card's circle ids.
        UrlSchemeProxy.topicrecommendlist(context).circleId(getData().getCircle_ids()).go();
    }

}
