/*
 * Renders a recommended-circle card: a TitleMoreDataView title bar above a LinearLayout with one
 * row per circle item. Each row shows a round icon, a name and a short description. Row views are
 * inflated once and kept in views, so later binds reuse them by index instead of inflating again.
 * Tapping a row reads the bound item back from the row's tag, reports the click and opens the
 * item's link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendCircleItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class RecommendCircleDataView extends DataView<RecommendCircleItem>  implements View.OnClickListener{
    private TitleMoreDataView titleMoreDataView;
    private List mDatas = new ArrayList();
    @BindView(R.id.circle_box)
    LinearLayout circleBoxV;
    /**
     * Cache of inflated row views by position. It only grows, so a bind with fewer items leaves
     * the extra views cached but detached from the container.
     */
    private List<View> views = new ArrayList<>();
    private int radius;
    public RecommendCircleDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.box_recommend_circle, null);
        setView(view);
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));
        // Applies the site-wide card style to the circle container once, at construction.
        Ioc.get(SiteConfig.class).buildGlobalCompCardStyleForInfo(circleBoxV);
        radius = IUtil.dip2px(context, 5);
    }

    @Override
    public void bindView(RecommendCircleItem item) {
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMore_link(), item.getGuide_jump_des(),item.isMore_show(), item.isTitle_show(), false));
        // Clears the container first so rows from the previous bind do not remain. An empty or
        // null item list therefore leaves only the title bar.
        circleBoxV.removeAllViews();
        if(item.getItems() == null || item.getItems().isEmpty()){
            return;
        }
        for (int i = 0; i < item.getItems().size(); i++) {
            View view ;
            // Example: with 3 cached views and 5 items, indices 0 to 2 reuse cached views, while 3
            // and 4 are inflated and appended to the cache.
            if(i< views.size()){
                view = views.get(i);
            }else{
                view = LayoutInflater.from(context).inflate(R.layout.item_recommend_circle, null);
                views.add(view);
            }
            FrescoImageView itemIconView = view.findViewById(R.id.icon);
            itemIconView.asCircle(radius);
            RecommendCircleItem.ItemsBean itemsBean = item.getItems().get(i);
            // Every bind reports each item as shown with true, and onClick reports the same bean
            // with false.
            itemsBean.uploadUmengEvent(true);
            itemIconView.loadView(itemsBean.getIcon_url(), R.color.image_def);
            view.setOnClickListener(this);
            // The tag carries the ItemsBean that onClick casts back, so a row must be tagged
            // before it can be tapped.
            view.setTag(item.getItems().get(i));
            ((TextView) (view.findViewById(R.id.name))).setText(itemsBean.getName());
            ((TextView) (view.findViewById(R.id.des))).setText(itemsBean.getSimple_des());
            circleBoxV.addView(view);
        }
        for (int i = item.getItems().size(); i < circleBoxV.getChildCount(); i++) {
            circleBoxV.getChildAt(i).setVisibility(View.GONE);
        }
    }



    @Override
    public void onClick(View v) {
        RecommendCircleItem.ItemsBean itemsBean = (RecommendCircleItem.ItemsBean) v.getTag();
        itemsBean.uploadUmengEvent(false);
        UrlScheme.toUrl(context, itemsBean.getLink());
    }
}
