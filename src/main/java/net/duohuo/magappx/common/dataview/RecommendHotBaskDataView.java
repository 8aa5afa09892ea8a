/*
 * Shows a horizontally scrolling card of user posts under a title bar. Each tile has the author
 * name, the first picture, a play marker for video, a GIF tag and an applaud button. The
 * RecyclerCommonAdapter is built on the first non-empty bind, and later binds only swap its data
 * and refresh it. Applaud taps run through UserApi.afterLogin, then either open the item's link
 * when getPcircle is true, or mark the item applauded locally and post the change without waiting
 * for the result. Tile taps record a browse entry, report the click and open the link.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 热门晒一晒
 */
public class RecommendHotBaskDataView extends DataView<RecommendHotBaskItem> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private RecyclerCommonAdapter recyclerCommonAdapter;

    /**
     * The position comes from the tag set in convert. The bean is read from getData() when the
     * callback runs, so it comes from whichever item list was bound last.
     */
    View.OnClickListener zanClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Casting context to Activity requires that this view was created with an Activity
            // context.
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    int position = (int) v.getTag();
                    RecommendHotBaskItem.ItemsBean bean = getData().getItems().get(position);
                    if(bean.getPcircle()){
                        UrlScheme.toUrl(context, bean.getLink());
                        return;
                    }
                    // Only an item not yet applauded is changed. Its flag flips to true and the
                    // tile is redrawn before the request is sent, so the icon updates without
                    // waiting on the network.
                    if (recyclerCommonAdapter!=null&&!bean.isIs_applaud()){
                        bean.setIs_applaud(!bean.isIs_applaud());
                        recyclerCommonAdapter.notifyItemChanged(position);
                        Net api;
                        // The endpoint follows the new flag state: cancel when false, add when
                        // true.
                        if(!bean.isIs_applaud()){
                            api = Net.url("https://app.api-host.example/mag/circle/v1/show/contentCancelApplaud");
                        }else{
                            api =Net.url("https://app.api-host.example/mag/circle/v1/show/contentAddApplaud");
                        }
                        api.param("content_id", bean.getId());
                        api.showProgress(false);
                        // The result is ignored, so the flag set above stands whatever the server
                        // returns.
                        api.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                            }
                        });
                    }

                }
            });
        }
    };

    private TitleMoreDataView titleMoreDataView;
    private int radius;
    private int width;

    public RecommendHotBaskDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.card_common_recyclerview, null);
        setView(view);
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));

        radius = IUtil.dip2px(context,5);
        width = IUtil.dip2px(context, 80);
        LinearLayoutManager linearLayout = new LinearLayoutManager(context);
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayout);
    }

    @Override
    public void bindView(RecommendHotBaskItem item) {
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMore_link(), item.getGuide_jump_des(),item.isMore_show(), item.isTitle_show(), false));
        if(item.getItems() == null || item.getItems().isEmpty()){
            return;
        }

        // The adapter is created once with the first list. After that, setmDatas replaces the list
        // and notifyDataSetChanged redraws every tile.
        if (recyclerCommonAdapter == null) {
            recyclerCommonAdapter=new RecyclerCommonAdapter<RecommendHotBaskItem.ItemsBean>(context, R.layout.item_recommend_hot_bask, item.getItems()){

                @Override
                protected void convert(RecyclerViewHolder holder, RecommendHotBaskItem.ItemsBean s, int position)
                {
                    s.uploadUmengEvent(true);
                    holder.setText(R.id.name,s.getUser().getName());
                    holder.setVisible(R.id.icon_play, !TextUtils.isEmpty(s.getVideo_url()));
                    holder.setOnClickListener(R.id.zan, zanClick);
                    // The position is stored on the applaud button so zanClick can find the bean.
                    // It is rewritten on each convert because holders are recycled across
                    // positions.
                    holder.setTag(R.id.zan, position);
                    holder.setImageResource(R.id.zan, s.isIs_applaud() ?R.drawable.toolbar_icon_praise_f_v2 : R.drawable.toolbar_icon_praise_n_v2);

                    // Requires each item to have at least one picture, since an empty list throws
                    // here. If the first thumbnail URL is empty, the picture, GIF tag and shadow
                    // steps are skipped for that tile.
                    String pic = s.getPics_arr().get(0).getTburl();
                    if(TextUtils.isEmpty(pic)){
                        return;
                    }
                    holder.loadView(R.id.pic,pic,R.color.image_def);
                    // The GIF tag is shown when the lowercased URL contains ".gif", so "A.GIF?x=1"
                    // matches.
                    holder.setVisible(R.id.tag,pic.toLowerCase().contains(".gif"));
                    ShapeUtil.shapeRectShadow(holder.getView(R.id.shadow_bottom), "#ffffff", "#ffffff", MajiaApplication.assemblyRadius,GradientDrawable.Orientation.BOTTOM_TOP);


                }
            };
            mRecyclerview.setAdapter(recyclerCommonAdapter);
        } else {
            recyclerCommonAdapter.setmDatas(item.getItems());
            recyclerCommonAdapter.notifyDataSetChanged();
        }
        // The listener is replaced on every bind so its captured item is the current list, not the
        // one the adapter was built with. The "[图片]" or "[视频]" label for the browse record depends
        // on whether the item has a video URL.
        recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BrowseRecords.browseRecords("[" + (TextUtils.isEmpty(item.getItems().get(position).getVideo_url())? "图片" : "视频") + "]",item.getItems().get(position).getLink());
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
