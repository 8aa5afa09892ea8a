/*
 * Shows a horizontal list of recommended companies under a title row. When more_link_open is 1,
 * bindView adds a shared placeholder to the end of the item list. It builds a
 * RecyclerCommonAdapter on the first bind, and on later binds swaps in the new list and refreshes
 * it. The last row is drawn as a "more" cell when the flag is set; a tap on that cell opens the
 * card's more link, and a tap on any other row opens that company's link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.info.model.JobCorpRecommend;

public class JobCorpRecommendDataView extends DataView<JobCorpRecommend> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    @BindColor(R.color.grey_light)
    int grey_light;

    private RecyclerCommonAdapter recyclerCommonAdapter;

    /**
     * One static instance is shared by all views, and it is checked by identity (!=), not by
     * equals.
     */
    private static final JobCorpRecommend.ItemsBean MORE_ITEM = new JobCorpRecommend.ItemsBean();

    private TitleMoreDataView titleMoreDataView;


    public JobCorpRecommendDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.card_common_recyclerview, null);
        setView(view);
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        TextView more_text = view.findViewById(R.id.more_text);
        // This label is fixed here, whatever data is bound later.
        more_text.setText("更多企业");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation makes the list scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void bindView(final JobCorpRecommend data) {
        titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMore_link(), data.isMore_show(), data.isTitle_show(), false));
        // With no items, the method returns early: the adapter keeps its earlier list and click
        // listener.
        if (data.items == null || data.items.isEmpty()) {
            return;
        }
        // an empty trailing item stands for the "more" entry
        if (data.more_link_open == 1 && data.items.get(data.items.size() - 1) != MORE_ITEM) {
            // This adds to the model's own list, once only, so binding the same object again
            // keeps a single blank item.
            data.items.add(MORE_ITEM);
        }
        if (recyclerCommonAdapter == null) {
            recyclerCommonAdapter = new RecyclerCommonAdapter<JobCorpRecommend.ItemsBean>(context, R.layout.dataview_job_corp_recommend_item, data.items) {
                @Override
                protected void convert(RecyclerViewHolder holder, final JobCorpRecommend.ItemsBean itemsBean, final int position) {
                    // Any exception while filling a row is caught and ignored, so that row can
                    // stay partly filled.
                    try {
                        View corpView = holder.getView(R.id.corp);
                        View moreView = holder.getView(R.id.more);
                        // For example, with 5 companies plus the placeholder, position 5 becomes
                        // the more cell and positions 0 to 4 show companies.
                        if (position == data.items.size() - 1 && data.more_link_open == 1) {
                            corpView.setVisibility(View.GONE);
                            moreView.setVisibility(View.VISIBLE);
                        } else {
                            corpView.setVisibility(View.VISIBLE);
                            moreView.setVisibility(View.GONE);
                            holder.setText(R.id.name, itemsBean.company_name);
                            holder.setText(R.id.count, itemsBean.job_num + "");
                            FrescoImageView head = (FrescoImageView) holder.getView(R.id.head);
                            head.loadView(itemsBean.company_logo.url, R.color.image_def);
                            ShapeUtil.shapeRect(head, IUtil.dip2px(JobCorpRecommendDataView.this.getContext(), 20), "#0D000000");
                        }
                    } catch (Exception e) {
                    }
                }
            };
            mRecyclerview.setAdapter(recyclerCommonAdapter);
        } else {
            recyclerCommonAdapter.setmDatas(data.items);
            recyclerCommonAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every bind, so it reads the list and flag of the data bound
        // most recently.
        recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (position == data.items.size() - 1 && data.more_link_open == 1) {
                    // The link comes from getData(), the currently bound item.
                    UrlScheme.toUrl(context, JobCorpRecommendDataView.this.getData().getMore_link());
                } else {
                    UrlScheme.toUrl(context, data.items.get(position).link);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
