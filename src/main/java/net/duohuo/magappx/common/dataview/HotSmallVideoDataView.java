/*
 * Renders a titled card holding a horizontal row of short-video tiles. Each tile is sized from the
 * screen width and shows a cover, a title and an author, and tapping it opens a player or a link.
 * The constructor inflates the shared recycler card layout and sets a horizontal layout manager.
 * bindView then hides or shows the card, passes title data to a TitleMoreDataView, and feeds the
 * bean's item list to one adapter. That adapter is created on the first bind that has items and
 * refilled on later binds, while the click listener is replaced on every bind so it reads the
 * latest bean.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.HotSmallVideoBean;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class HotSmallVideoDataView extends DataView<HotSmallVideoBean> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Created on the first bind that has items and kept for the life of the view; later binds only
     * swap its data list.
     */
    private RecyclerCommonAdapter recyclerCommonAdapter;

    private final TitleMoreDataView titleMoreDataView;

    public HotSmallVideoDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.card_common_recyclerview, null);
        setView(view);
        // The title row lives inside this card's root view and gets a fresh TitleMoreItem on each
        // bind.
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindView(final HotSmallVideoBean item) {
        // A bean flagged not to show collapses the inner layout and skips all other binding.
        if(item != null &&!item.isShow()){
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
            return;
        }
        getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);

        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(),item.getMore_link(),item.getGuide_jump_des(),item.isMore_show(),item.isTitle_show(),false));

        // With no items the method stops here, so the recycler keeps whatever the previous bind
        // gave it.
        if (item.getItems()==null || item.getItems().isEmpty()) return;

        if (recyclerCommonAdapter == null) {
            recyclerCommonAdapter = new RecyclerCommonAdapter<HotSmallVideoBean.ItemsBean>(context, R.layout.hot_small_video_item, item.getItems()) {
                @Override
                protected void convert(RecyclerViewHolder holder, HotSmallVideoBean.ItemsBean bean, int position) {
                    // Any exception while filling a row is caught and dropped, so one bad bean
                    // leaves its row partly bound instead of failing the list.
                    try {
                        // The exposure event is sent only while the bean is not yet marked as
                        // shown; a tap sends the false variant instead.
                        if(!bean.isUmEventShow()){
                            bean.uploadUmengEvent(true);
                        }
                        ViewGroup viewGroup = holder.getView(R.id.video_view);
                        int width = IUtil.getDisplayWidth();
                        ViewGroup.LayoutParams layoutParams =  viewGroup.getLayoutParams();
                        // Tiles scale with the screen: on a 1080 px display the width is
                        // 1080*150/375 = 432 and the height is 432*198/150 = 570 after integer
                        // truncation.
                        layoutParams.width = width * 150 / 375;
                        layoutParams.height = layoutParams.width * 198 / 150;

                        viewGroup.setLayoutParams(layoutParams);

                        holder.setText(R.id.title, TextFaceUtil.parseFaceLink(bean.getTitle(),false));
                        holder.setText(R.id.name, bean.getUser().getName());

                        FrescoImageView imageView = holder.getView(R.id.pic);
                        // The cover image gets the same computed size as its container.
                        imageView.setWidthAndHeight(layoutParams.width, layoutParams.height);
                        FrescoImageView headImageView = holder.getView(R.id.head);
                        headImageView.loadView( bean.getUser().getHead(), R.color.image_def, true);

                        // The first picture's thumbnail is the cover; with no pictures an empty
                        // URL is loaded, so only the placeholder colour shows.
                        if(bean.getPicsArrs().size()>0) {
                            holder.loadView(R.id.pic, bean.getPicsArrs().get(0).getTburl(), R.color.image_def);
                        }else{
                            holder.loadView(R.id.pic, "", R.color.image_def);
                        }
                        // Overlays a top-to-bottom gradient on the cover using the app-wide corner
                        // radius.
                        ShapeUtil.shapeRectShadow(imageView, "#33000000", "#00000000", MajiaApplication.assemblyRadius,GradientDrawable.Orientation.TOP_BOTTOM);
                    }catch (Exception e){}
                }
            };
            mRecyclerview.setAdapter(recyclerCommonAdapter);
        } else {
            recyclerCommonAdapter.setmDatas(item.getItems());
            recyclerCommonAdapter.notifyDataSetChanged();
        }
        // Set on every bind so the anonymous listener captures the current bean, not the one from
        // the first bind.
        recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BrowseRecords.browseRecords(item.getTitle(), item.getItems().get(position).getLink());
                String id = item.getItems().get(position).getId();
                item.getItems().get(position).uploadUmengEvent(false);
                // Items with a non-empty id that are not flagged pcircle open in the in-app video
                // player; all others fall back to their link URL.
                if (!TextUtils.isEmpty(id) && !item.getItems().get(position).getPcircle()) {
                    UrlSchemeProxy.videoPlayer(context).contentId(id).go();
                } else {
                    UrlScheme.toUrl(context, item.getItems().get(position).getLink());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
