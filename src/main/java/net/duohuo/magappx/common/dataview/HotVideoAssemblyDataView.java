/*
 * Renders a titled video card whose layout depends on the bean's style. Style 2 is a vertical list
 * of at most five, style 3 a two-column grid of at most five with a full-width first tile, style 4
 * a two-column grid of at most ten, and any other style a horizontal row. bindView picks and
 * installs the layout manager, trims the list, then creates the adapter once or refills it. The
 * chosen style is stored in currentStyle, which the adapter's convert reads to size each tile, so
 * the field is set before the adapter lays out rows. Each tile shows a cover, a title, a duration
 * and a live-state badge.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.HotVideoAssemblyBean;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.util.TimerUtils;

public class HotVideoAssemblyDataView extends DataView<HotVideoAssemblyBean> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    private RecyclerCommonAdapter recyclerCommonAdapter;

    /**
     * Reused across binds for the list styles; the grid styles get a fresh GridLayoutManager each
     * time instead.
     */
    LinearLayoutManager linearLayoutManager;

    private TitleMoreDataView titleMoreDataView;

    private int width;

    /**
     * Style of the latest bind, read by the adapter when sizing tiles; the adapter is created only
     * once, so this field carries a style change into rows drawn after a rebind.
     */
    private int currentStyle;

    public HotVideoAssemblyDataView(Context context){
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.hot_video_assembly_view,null);
        setView(view);
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));
        width = IUtil.dip2px(context,220);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindView(final HotVideoAssemblyBean item) {
        if(item != null &&!item.isShow()){
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
            return;
        }
        getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(),item.getMore_link(),item.getGuide_jump_des(),item.isMore_show(),item.isTitle_show(),false));
        if (item.getItems()==null || item.getItems().isEmpty()) return;

        // Copied to a final local so the span lookup can capture it.
        final int style = item.style;
        currentStyle = style;
        List<HotVideoAssemblyBean.ItemsBean> datas = item.getItems();

        // Style 2 is a vertical list; lists longer than four are cut to the first five through
        // subList, which is a view over the bean's own list.
        if(style == 2){
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerview.setLayoutManager(linearLayoutManager);
            if(item.getItems().size()> 4){
                datas = item.getItems().subList(0,5);
            }
        }else if(style == 3 || style == 4){
            // Two columns; under style 3 position 0 spans both, so five items give one wide tile
            // over two rows of two.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize = 1;
                    if (style==3){
                        if (position==0){
                            spanSize=2;
                        }
                    }
                    return spanSize;
                }
            });
            mRecyclerview.setLayoutManager(gridLayoutManager);
            if(style == 3){
                if(item.getItems().size()> 4){
                    datas = item.getItems().subList(0,5);
                }
            }else{
                // Style 4 keeps up to ten items, which is five rows of two.
                if(item.getItems().size()> 9){
                    datas = item.getItems().subList(0,10);
                }
            }
        }else{
            // Any other style is a horizontal row with no cap on length.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerview.setLayoutManager(linearLayoutManager);
        }


        if (recyclerCommonAdapter == null) {
            recyclerCommonAdapter = new RecyclerCommonAdapter<HotVideoAssemblyBean.ItemsBean>(context, R.layout.hot_video_assembly_item, datas) {
                @Override
                protected void convert(RecyclerViewHolder holder, HotVideoAssemblyBean.ItemsBean bean, int position) {
                    // Exceptions while binding a row are caught and dropped, leaving that row
                    // partly filled.
                    try {
                        if(!bean.isUmEventShow()){
                            bean.uploadUmengEvent(true);
                        }
                        ViewGroup viewGroup = holder.getView(R.id.video_view);
                        int width = IUtil.getDisplayWidth();
                        ViewGroup.LayoutParams layoutParams =  viewGroup.getLayoutParams();
                        // The default horizontal tile on a 1080 px screen is 1080*224/375 = 645
                        // wide and 645*128/224 = 368 high.
                        layoutParams.width = width * 224 / 375;
                        layoutParams.height = layoutParams.width * 128 / 224;

                        if(currentStyle == 2){
                            // A style 2 tile spans the screen less 24 dp, at a 351:197 ratio.
                            layoutParams.width =IUtil.getDisplayWidth() -  IUtil.dip2px(context,24);
                            layoutParams.height = layoutParams.width * 197 / 351;
                        }else if(currentStyle == 3){
                            // The style 3 lead tile fills the width with a height from (screen -
                            // 36 dp) at 351:197; the other tiles use half that width at 170:95,
                            // the same size as every style 4 tile.
                            if(position == 0){
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                layoutParams.height = (IUtil.getDisplayWidth() - IUtil.dip2px(context,36)) * 197 / 351;
                            }else{
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                layoutParams.height = ( (IUtil.getDisplayWidth() - IUtil.dip2px(context,36)) / 2 ) * 95 / 170;
                            }
                        }else if(currentStyle == 4){
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ( (IUtil.getDisplayWidth() - IUtil.dip2px(context,36)) / 2 ) * 95 / 170;
                        }

                        viewGroup.setLayoutParams(layoutParams);

                        // 时间
                        holder.setText(R.id.video_time, TimerUtils.getTime(bean.getDuration()));
                        holder.setText(R.id.title,TextFaceUtil.parseFaceLink(bean.getTitle(),false));

                        // The duration label shows only for positive durations.
                        holder.getView(R.id.video_time).setVisibility(bean.getDuration() > 0 ? View.VISIBLE : View.GONE);
                        FrescoImageView imageView = holder.getView(R.id.pic);
                        imageView.setWidthAndHeight(layoutParams.width, layoutParams.height);
                        holder.loadView(R.id.pic,bean.getCover_pic_url(),R.color.image_def);

                        ImageView liveIcon = holder.getView(R.id.live_icon);
                        // Live status "2" and "1" each get their own badge; any other value,
                        // including null, hides it.
                        if ("2".equals(bean.getLive_status())) {// 直播中
                            liveIcon.setVisibility(View.VISIBLE);
                            liveIcon.setImageResource(R.drawable.video_living_icon);
                        }else if("1".equals(bean.getLive_status())){
                            liveIcon.setVisibility(View.VISIBLE);
                            liveIcon.setImageResource(R.drawable.video_unliving_icon); // 即将直播
                        }else{
                            liveIcon.setVisibility(View.GONE);
                        }

                    }catch (Exception e){}
                }
            };
            mRecyclerview.setAdapter(recyclerCommonAdapter);
        } else {
            // On a rebind the list is set with the same 5 or 10 item cap that applies to the
            // first bind.
            recyclerCommonAdapter.setmDatas(datas);
            recyclerCommonAdapter.notifyDataSetChanged();
        }
        // Positions index the bean's full list; every cap is a subList starting at 0, so they line
        // up with the shown rows.
        recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                UrlScheme.toUrl(context, item.getItems().get(position).getLink());
                item.getItems().get(position).uploadUmengEvent(false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
}
