/*
 * Shows a horizontally scrolling row of recommended businesses under a title row. bindView hides
 * the card when the item says it is not shown; otherwise it fills the title row and feeds the
 * item's list to one RecyclerCommonAdapter, created on the first bind with items and refreshed on
 * later ones. Each bound row reports itself as shown; a tap reports the click, records the title
 * and link in BrowseRecords and opens the link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.ShopRecommendBusinessBean;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;

public class ShopRecommendBusinessDataView  extends DataView<ShopRecommendBusinessBean> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private List mDatas = new ArrayList<>();
    private RecyclerCommonAdapter recyclerCommonAdapter;
    private BottomBlankDataView bottomBlankDataView;
    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;

    public ShopRecommendBusinessDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.card_common_recyclerview, null);
        setView(view);
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void bindView(ShopRecommendBusinessBean item) {
        // An item whose isShow is false hides the card and nothing else is bound.
        if(!(item == null || item.isShow())){
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
            return;
        }
        getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(),item.getMore_link(),item.getGuide_jump_des(),item.isMore_show(),item.isTitle_show(),false));

        // An empty or missing list returns early, so an existing adapter keeps showing its earlier
        // rows.
        if (item.getItems()==null || item.getItems().isEmpty()){
            return;
        }
        // The adapter is built once; later binds swap its list with setmDatas and redraw all rows.
        if (recyclerCommonAdapter==null){
            recyclerCommonAdapter = new RecyclerCommonAdapter<ShopRecommendBusinessBean.ItemsBean>(context,R.layout.shop_recommend_business_item,item.getItems()) {
                @Override
                protected void convert(RecyclerViewHolder holder, ShopRecommendBusinessBean.ItemsBean itemsBean, int position) {
                    // Reported each time a row is bound, so scrolling a row back into view reports
                    // it again.
                    itemsBean.uploadUmengEvent(true);
                    FrescoImageView pic = holder.getView(R.id.pic);
                    holder.setText(R.id.title,itemsBean.getTitle());
                    holder.loadView(R.id.pic,itemsBean.getPic(),R.color.image_def);
                }
            };
            mRecyclerview.setAdapter(recyclerCommonAdapter);
        }else {
            recyclerCommonAdapter.setmDatas(item.getItems());
            recyclerCommonAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every bind so the click handler indexes the current item's
        // list by position, the same list setmDatas last installed.
        recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                item.getItems().get(position).uploadUmengEvent(false);
                BrowseRecords.browseRecords(item.getItems().get(position).getTitle(),item.getItems().get(position).getLink());
                UrlScheme.toUrl(context,item.getItems().get(position).getLink());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

}
