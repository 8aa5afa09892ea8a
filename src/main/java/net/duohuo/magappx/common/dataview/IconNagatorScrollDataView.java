/*
 * Lays out navigation icons as pages of grids inside a ViewPager, with a page-dot indicator
 * beneath. bindView accepts any object but acts only on an IconNavigatorScrollItem that has items.
 * It works out rows per page and icons per row, derives the page size and page count, and sizes
 * the pager to the row count. It then builds one GridView per page, backed by a GridScrollAdapter
 * over the full list with that page's index. GridViews are kept in gridViews between binds and
 * reused, with surplus pages trimmed, so the list handed to ViewPagerAdapter always has pageCount
 * entries.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.dataview.adapter.GridScrollAdapter;
import net.duohuo.magappx.common.dataview.adapter.ViewPagerAdapter;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.view.PageDotView;

/**
 * 图标导航，按页分组显示在ViewPager中
 */
public class IconNagatorScrollDataView extends DataView<Object> {

    @BindView(R.id.icon_box)
    View iconBoxV;

    @BindView(R.id.dots)
    PageDotView dotView;

    @BindView(R.id.viewpager)
    ViewPager mPager;

    @BindView(R.id.icon_scroll_item)
    View iconScrollItemV;

    private int pageCount = 1;
    private int pageSize = 8;
    private int curIndex = 0;
    /**
     * One GridView per page; entries survive across binds so they can be reused.
     */
    List<View> gridViews = new ArrayList<>();
    private TitleMoreDataView titleMoreDataView;

    private int itemLine;
    private int itemCount;
    private final int padding;
    private int itemHeight;
    private LayoutInflater inflater;
    private GridScrollAdapter gridScrollAdapter;

    public IconNagatorScrollDataView(Context context){
        super(context);
        inflater = LayoutInflater.from(context);
        setView(inflater.inflate(R.layout.icon_scroll_layout,null));
        View view = getRootView();
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));
        // Each icon row is 84 dp high, and the pager height is this value times the row count.
        itemHeight =IUtil.dip2px(context,84);
        padding = IUtil.dip2px(context,18);
        Ioc.get(SiteConfig.class).buildGlobalCompCardStyleForInfo(iconBoxV);
    }

    @Override
    public void bindView(final Object data) {

        IconNavigatorScrollItem item = null;
        if(data != null && data instanceof  IconNavigatorScrollItem){
            item =  (IconNavigatorScrollItem) data;
        }
        // A non-matching object or an empty item list hides the icon section and stops.
        if(item == null || item.getItems() == null || item.getItems().size() <= 0){
            iconScrollItemV.setVisibility(View.GONE);
            return;
        }
        iconScrollItemV.setVisibility((item == null ? true : false) ? View.GONE :View.VISIBLE);
        if(item == null)
            return;

        // A show value of exactly "false" hides the whole root view; any other value, including
        // null, keeps it visible.
        if("false".equals(item.getShow())){
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);


        // The title row is filled only when titleShow parses as true; otherwise it is cleared with
        // null.
        if(Boolean.parseBoolean(item.getTitleShow())) {
            titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMoreLink(), item.getGuide_jump_des(), Boolean.parseBoolean(item.getMoreShow()), Boolean.parseBoolean(item.getTitleShow()), false));
        }else{
            titleMoreDataView.setData(null);
        }

        if (item.getItems() == null || item.getItems().size() == 0) return;
        List<IconNavigatorScrollItem.ItemsBean> datas = item.getItems();
        itemLine = item.getLine();

        itemCount = item.getLineItemCount();
        // A line value of 3 means the row count is computed from the item count: 10 items at 4 per
        // row give 10/4 = 2 plus 1 for the remainder, so 3 rows and a page size of 12.
        if(itemLine == 3 && itemCount > 0){
            int res = item.getItems().size()/itemCount + (item.getItems().size()%itemCount > 0 ? 1 : 0);
            itemLine = res;
        }
        pageSize = itemLine * itemCount;

        // A zero page size, from a zero line or per-row count, falls back to 2 rows of 4.
        if(pageSize == 0){
            itemCount = 4;
            itemLine = 2;
            pageSize = 8;
        }

        // The page count rounds up: 20 items with a page size of 8 give 3 pages.
        pageCount = (int) Math.ceil(datas.size() * 1.0 / pageSize);
        ViewGroup.LayoutParams linearLayoutParams = mPager.getLayoutParams();
        linearLayoutParams.height = itemLine * itemHeight;
        mPager.setLayoutParams(linearLayoutParams);


        if (mPager != null) {
            // Clearing the pager first detaches the reused GridViews before the new adapter is
            // set.
            mPager.removeAllViews();
        }
        for (int i = 0; i < pageCount; i++) {
            GridView gridView;
            // GridViews made on an earlier bind are reused and given the current
            // adapter and column count.
            if (i < gridViews.size()) {
                gridView = (GridView) gridViews.get(i);
            } else {
                gridView = (GridView)inflater.inflate(R.layout.gridview, mPager, false);
                gridViews.add(gridView);
            }
            gridView.setPadding(0, 0, 0, 0);
            if(itemLine == 1){
                gridView.setNumColumns(itemCount);
            }else{
                gridView.setNumColumns(itemCount);
            }
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

            // Every page holds pageSize items except the last, which gets the remainder: for 20
            // items and pages of 8, page 2 gets 20 - 16 = 4.
            int pageItemSize = datas.size() > (i + 1) * pageSize ? pageSize : datas.size() - pageSize * i;

            // Each adapter sees the whole list plus its page index and sizes; after the loop the
            // field holds the last page's adapter.
            gridScrollAdapter = new GridScrollAdapter(context,datas,i,pageItemSize,pageSize);
            gridView.setAdapter(gridScrollAdapter);
        }
        // Pages beyond the current count are dropped from gridViews before it is handed to the
        // pager adapter below.
        for (int i = pageCount; i < gridViews.size(); i++) {
            View view = gridViews.get(i);
            mPager.removeView(view);
        }
        gridViews.subList(pageCount, gridViews.size()).clear();
        // Grids with more than one row pull the dots up by 5 dp.
        if(itemLine > 1){
            LinearLayout.LayoutParams linearLayoutParams1 = (LinearLayout.LayoutParams) dotView.getLayoutParams();
            linearLayoutParams1.topMargin  = IUtil.dip2px(getContext(),-5);
            dotView.setLayoutParams(linearLayoutParams1);
        }


        ViewPagerAdapter pageAdp = new ViewPagerAdapter(gridViews);
        mPager.setAdapter(pageAdp);


        dotView.removeAllViews();
        dotView.setDotSize(IUtil.dip2px(context, 1));
        dotView.setCheckBg(R.drawable.dot_selected,R.drawable.dot_normal);
        dotView.bindPgeView(mPager, pageCount);
        // The dots appear only when there is more than one page.
        dotView.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);


    }

}
