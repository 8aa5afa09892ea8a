/*
 * Renders a recommended-column card as a two-column GridLayout of ColumnGridViewHolder cells under
 * a title bar, with blank spacer views above and below. Cells are created on demand and never
 * removed. Each holder is stored as its view's tag, so later binds fetch it back by child index
 * and rebind it. Cells beyond the current item count are hidden.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.dataview.model.ColumnRecommendBean;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.specialcolumn.bean.ColumnListBean;
import net.duohuo.magappx.specialcolumn.dataview.ColumnGridViewHolder;

public class RecommendColumnGridDataView extends DataView<ColumnRecommendBean> {
    private TitleMoreDataView titleMoreDataView;
    private TopBlankDataView topBlankDataView;
    private BottomBlankDataView bottomBlankDataView;

    private DataPageRecycleAdapter recyclerCommonAdapter;
    @BindView(R.id.gridlayout)
    GridLayout mRecyclerview;
    private static final int SPAN_COUNT = 2;//GridLayout的列数
    public RecommendColumnGridDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_column_grid, null);
        setView(view);
        topBlankDataView = new TopBlankDataView(context,view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context,view.findViewById(R.id.bottom_blank));

        // The same padding is applied on all four sides of the grid.
        int pading = IUtil.dip2px(context,5);
        mRecyclerview.setPadding(pading,pading,pading,pading);
        mRecyclerview.setColumnCount(SPAN_COUNT);
    }

    @Override
    public void bindView(ColumnRecommendBean item) {

        topBlankDataView.setData(item.getTop_blank());
        // The bottom blank is set to "2" only when an adapter is attached and it reports a wrap
        // layout id of 0. Otherwise the bottom blank keeps whatever it was last given.
        if(getAdapter() != null && getAdapter().getWrapLayoutId() == 0){
            bottomBlankDataView.setData("2");
        }

        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMore_link(), item.getGuide_jump_des(),item.isMore_show(), item.isTitle_show(), false));
        // With no items the method returns before touching the grid, so cells from an earlier bind
        // stay as they were.
        if(item.getItems() == null || item.getItems().isEmpty()){
            return;
        }

        for (int i = 0; i < item.getItems().size(); i++) {

            ColumnGridViewHolder holder;
            // An existing child is made visible again in case a shorter list hid it, and its
            // holder is read from the tag set when the cell was created.
            if (i < mRecyclerview.getChildCount()) {
                View childAt = mRecyclerview.getChildAt(i);
                childAt.setVisibility(View.VISIBLE);
                holder = (ColumnGridViewHolder) childAt.getTag();
            } else {
                // For a new cell, the holder is stored as its own view's tag, which the reuse
                // branch reads back. The 3 goes to the holder's constructor as is.
                holder = new ColumnGridViewHolder(getContext(),3);
                holder.itemView.setTag(holder);
                mRecyclerview.addView(holder.itemView);
            }

            ColumnListBean listBean = item.getItems().get(i);
            listBean.uploadUmengEvent(true);
            holder.bindValue(listBean,i);
        }

        // Example: with 4 cells from a previous bind and 2 items now, cells 2 and 3 are set GONE
        // but stay attached for later reuse.
        for (int i = item.getItems().size(); i < mRecyclerview.getChildCount(); i++) {
            mRecyclerview.getChildAt(i).setVisibility(View.GONE);
        }

    }
}
