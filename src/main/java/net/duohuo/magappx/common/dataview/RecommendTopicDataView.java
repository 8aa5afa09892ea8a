/*
 * Renders a horizontally scrolling list of recommended topics under a title/more header. The
 * constructor inflates the shared recyclerview card and gives the RecyclerView a horizontal
 * LinearLayoutManager. bindView creates the adapter on the first bind that has items; later binds
 * swap in the new list and refresh it. Each cell shows the topic name wrapped in # marks, its
 * cover and watch count, and, for active topics, an activity badge and end time. A tap records the
 * item's event and opens its link through UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;

public class RecommendTopicDataView extends DataView<RecommendTopicItem> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;
    private TopBlankDataView topBlankDataView;
    private int radius;
    /**
     * Created lazily on the first bind with items and reused for later binds, so the same adapter
     * instance stays attached to the RecyclerView.
     */
    private RecyclerCommonAdapter recyclerCommonAdapter;
    private int smallWidth;
    private int largeWidth;
    private int smallHeight;
    private int largeHeight;

    public RecommendTopicDataView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.card_common_recyclerview, null);

        this.setView(v);
        titleMoreDataView  = new TitleMoreDataView(context, v.findViewById(R.id.title_more_box));
        radius = IUtil.dip2px(context, 8);



        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void bindView(RecommendTopicItem data) {

        // The header is refreshed on every bind, even when the item list is null or empty.
        titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMore_link(), data.getGuide_jump_des(), data.isMore_show(), data.isTitle_show(), false));
        if(data.getItems()!=null && !data.getItems().isEmpty()){

            if(recyclerCommonAdapter ==null) {

                // convert reads only its item argument, so later setmDatas calls change what the
                // cells draw.
                recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendTopicItem.ItemsBean>(context, R.layout.item_recommend_topic, data.getItems()) {
                    @Override
                    protected void convert(RecyclerViewHolder holder, RecommendTopicItem.ItemsBean item, int position) {
                        // Called with true each time a cell is bound, so a cell scrolled back into
                        // view calls it again; the click path uses false.
                        item.uploadUmengEvent(true);
                        holder.setText(R.id.topic, "#" + item.getName() + "#");
                        holder.loadView(R.id.img_topic,item.getCover_pic_url(), R.color.image_def);
                        holder.loadView(R.id.img_topic_bg, "", R.color.mark);
                        // An is_open_activity value of 1 shows both the badge and the end time;
                        // any other value hides both.
                        holder.getView(R.id.act).setVisibility(item.getIs_open_activity() == 1 ? View.VISIBLE : View.GONE);
                        // The Chinese labels are a "people watching" suffix after the count and an
                        // "end time:" prefix before the date.
                        holder.setText(R.id.info, item.getWatch_count() + "人围观");
                        holder.setText(R.id.expire_time, "结束时间：" + item.getExpire_time());
                        holder.getView(R.id.expire_time).setVisibility(item.getIs_open_activity() == 1 ? View.VISIBLE : View.GONE);
                    }
                };
                mRecyclerview.setAdapter(recyclerCommonAdapter);
            }else {
                // On later binds the new list replaces the old one and the whole list is redrawn.
                recyclerCommonAdapter.setmDatas(data.getItems());
                recyclerCommonAdapter.notifyDataSetChanged();
            }
            // The listener is set again on every bind and reads getData() at click time, so
            // position indexes the most recently bound list.
            recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    getData().getItems().get(position).uploadUmengEvent(false);
                    UrlScheme.toUrl(context,getData().getItems().get(position).getLink());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

        } else if (recyclerCommonAdapter != null) {
            recyclerCommonAdapter.setmDatas(data.getItems());
            recyclerCommonAdapter.notifyDataSetChanged();
        }
    }

}
