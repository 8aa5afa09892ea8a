/*
 * Shows a horizontally scrolling card of RecommendPartyItem entries under a title bar. Each tile
 * has a creation time, a title, and a cover image with rounded corners and a dark bottom gradient.
 * The RecyclerCommonAdapter is built on the first non-empty bind, and later binds replace its data
 * and refresh every tile. Tapping a tile reports the click and opens the item's link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendPartyItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;

/**
 *组织党建
 */
public class RecommendPartyDataView extends DataView<RecommendPartyItem> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private RecyclerCommonAdapter recyclerCommonAdapter;
    private List mDatas = new ArrayList();
    private TitleMoreDataView titleMoreDataView;
    private int width;

    public RecommendPartyDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.card_common_recyclerview, null);
        setView(view);
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));

        // Converted once by IUtil.dip2px. Each cover is loaded at this width with half of it as
        // height, so a width of 441 gives a height of 220 after integer division.
        width = IUtil.dip2px(context, 220);
        LinearLayoutManager linearLayout = new LinearLayoutManager(context);
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayout);
    }

    @Override
    public void bindView(RecommendPartyItem item) {
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(),  item.getMore_link(), item.getGuide_jump_des(),item.isMore_show(), item.isTitle_show(), false));
        // A null or empty list returns right after the title is set, so any adapter from an
        // earlier bind keeps showing its old data.
        if(item.getItems() == null || item.getItems().isEmpty()){
            return;
        }

        // The adapter is built once, so the convert code below and its captured width stay fixed
        // for the life of this view. Later binds only replace its data list.
        if (recyclerCommonAdapter == null) {
            recyclerCommonAdapter=new RecyclerCommonAdapter<RecommendPartyItem.ItemsBean>(context, R.layout.item_recommend_party, item.getItems()){

                @Override
                protected void convert(RecyclerViewHolder holder, RecommendPartyItem.ItemsBean s, int position)
                {
                    // Reported as shown each time convert runs for the item, including rebinding
                    // after scrolling or a refresh.
                    s.uploadUmengEvent(true);
                    holder.setText(R.id.time,s.getCreate_time_cp());
                    holder.setText(R.id.des,s.getTitle());
                    FrescoImageView img_party = (FrescoImageView) holder.getView(R.id.img_party);
                    // The cover is requested at width by width/2, and then PicSetUitl rounds the
                    // same FrescoImageView.
                    holder.loadView(R.id.img_party, s.getCover_pic_url(), R.color.image_def, 0, width, width / 2);
                    PicSetUitl.assemblyPicWithRadius(img_party);
                    // The gradient runs from 70% opaque black (alpha b3) at the bottom to fully
                    // transparent at the top, using the app-wide assembly radius.
                    ShapeUtil.shapeRectShadow(holder.getView(R.id.shadow_bottom), "#b3000000", "#00000000", MajiaApplication.assemblyRadius,GradientDrawable.Orientation.BOTTOM_TOP);

                }
            };
            mRecyclerview.setAdapter(recyclerCommonAdapter);
        } else {
            recyclerCommonAdapter.setmDatas(item.getItems());
            recyclerCommonAdapter.notifyDataSetChanged();
        }
        // Re-set on each bind so positions index into the current item list rather than the one
        // the adapter was first built with.
        recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                item.getItems().get(position).uploadUmengEvent(false);
                UrlScheme.toUrl(context, item.getItems().get(position).getLink());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position)
            {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

}
