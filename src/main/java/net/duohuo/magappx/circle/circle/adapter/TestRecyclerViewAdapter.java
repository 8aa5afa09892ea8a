/*
 * Turns a TestItem list, held by reference, into test_video_item cards, each with a cover sized to
 * the item's height and its text; a tap opens the show view for that item's id. Reaching the last
 * position while binding calls OnLoadMore, so scrolling drives paging.
 */
package net.duohuo.magappx.circle.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TestItem;

/**
 * 双列视频网格：每项按其 height 显示封面；绑定到最后一项时请求下一页
 */
public class TestRecyclerViewAdapter extends RecyclerView.Adapter<TestRecyclerViewAdapter.ViewHolder> {

    Context context;

    List<TestItem> list;

    OnLoadMore onLoadMore;

    public interface OnLoadMore {
        void onLoadMore();
    }

    public TestRecyclerViewAdapter(Context context, List<TestItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnLoadMore(OnLoadMore onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.test_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TestItem item = list.get(position);
        ViewGroup.LayoutParams lp = holder.coverV.getLayoutParams();
        // Set on every bind because holders are reused; otherwise a card keeps the previous item's
        // height. The value is applied as given, in pixels.
        lp.height = item.getHeight();
        holder.coverV.setLayoutParams(lp);
        holder.coverV.loadView(item.getCover(), R.color.image_def);
        holder.contentV.setText(item.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.showView(context).id(item.getId()).go();
            }
        });
        // Fires on every bind of the last position, rebinds included, so the callback may run more
        // than once per page.
        if (position == list.size() - 1 && onLoadMore != null) {
            onLoadMore.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        FrescoImageView coverV;
        TextView contentV;

        ViewHolder(View itemView) {
            super(itemView);
            coverV = itemView.findViewById(R.id.test_video_cover);
            contentV = itemView.findViewById(R.id.test_video_content);
        }
    }
}
