/*
 * Shows a horizontally scrolling row of recommended goods, each with picture, title, price,
 * struck-through original price and an optional promotion tag. bindView hides the card when the
 * item says it is not shown; otherwise it fills the title row and feeds the item's list to one
 * RecyclerCommonAdapter, created on the first bind with items and refreshed on later ones. Each
 * bound row reports itself as shown; a tap records the title and link in BrowseRecords, reports
 * the click and opens the link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.ShopRecommendGoods;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;

/**
 *
 * 推荐商品  item_recommend_shop_goods
 */

public class ShopRecommendGoodsDataView  extends DataView<ShopRecommendGoods> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private RecyclerCommonAdapter recyclerCommonAdapter;
    private TitleMoreDataView titleMoreDataView;
    public ShopRecommendGoodsDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.card_common_recyclerview, null);
        setView(view);
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void bindView(ShopRecommendGoods item) {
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
            recyclerCommonAdapter = new RecyclerCommonAdapter<ShopRecommendGoods.ItemsBean>(context,R.layout.item_recommend_shop_goods,item.getItems()) {
                @Override
                protected void convert(RecyclerViewHolder holder, ShopRecommendGoods.ItemsBean itemsBean, int position) {
                    itemsBean.uploadUmengEvent(true);
                    TextView origin_price_tv = holder.getView(R.id.original_price);
                    // setFlags replaces the paint's flags with strike-through plus anti-aliasing,
                    // so the original price is drawn crossed out on every bound row.
                    origin_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.setText(R.id.title,itemsBean.getTitle());
                    holder.setText(R.id.tag,itemsBean.getUmp_type_s());
                    holder.setText(R.id.price,itemsBean.getPrice());
                    origin_price_tv.setText(itemsBean.getPrice_line());
                    FrescoImageView pic = holder.getView(R.id.pics);
                    holder.loadView(R.id.pics,itemsBean.getPic(),R.color.image_def);
                    // The tag view is hidden when the promotion text is empty, after its text has
                    // already been set.
                    holder.getView(R.id.tag).setVisibility(TextUtils.isEmpty(itemsBean.getUmp_type_s()) ? View.GONE : View.VISIBLE);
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

                BrowseRecords.browseRecords(item.getItems().get(position).getTitle(),item.getItems().get(position).getLink());
                item.getItems().get(position).uploadUmengEvent(false);
                UrlScheme.toUrl(context,item.getItems().get(position).getLink());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

}
