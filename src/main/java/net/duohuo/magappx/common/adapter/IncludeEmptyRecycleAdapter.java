/*
 * Wraps DataPageRecycleAdapter so that, once page 1 has loaded and vaules is empty, the list shows
 * a single empty row instead of items. A load callback registered in the constructor sets loaded.
 * The count, type, create and bind methods all check it through showEmpty(). Subclasses build
 * their own holders through onCreateMagViewHolder.
 */
package net.duohuo.magappx.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;

/**
 * 分页列表；第一页加载完仍无数据时，显示一项空页（setEmptyResId 的图和文字）
 */
public abstract class IncludeEmptyRecycleAdapter extends DataPageRecycleAdapter {

    /**
     * Subclass view types must differ from this value, or their rows would be built as empty rows.
     */
    private static final int TYPE_EMPTY = -10001;

    /**
     * False until a page-1 load succeeds, so no empty row appears before the first data arrives.
     */
    private boolean loaded;

    public IncludeEmptyRecycleAdapter(Context context, String url) {
        super(context, url);
        addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (page == 1) {
                    loaded = true;
                    // A full refresh is needed because the item count can switch between 1 and the
                    // real count.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public abstract MagViewHolder onCreateMagViewHolder(ViewGroup parent, int viewType);

    private boolean showEmpty() {
        return loaded && vaules.isEmpty();
    }

    @Override
    public int getItemCount() {
        // For example, after an empty first page the count is 1, and once items exist the
        // superclass count is used.
        return showEmpty() ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmpty() ? TYPE_EMPTY : super.getItemViewType(position);
    }

    @Override
    public MagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_empty_recycle_item, parent, false);
            return new EmptyViewHolder(view);
        }
        return onCreateMagViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MagViewHolder holder, int position) {
        // The empty row has no data item, so it is bound with null instead of going through the
        // superclass.
        if (holder instanceof EmptyViewHolder) {
            holder.bindValue(null, position);
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    class EmptyViewHolder extends MagViewHolder<Object> {

        EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindValue(Object m, int position) {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // In a staggered grid the empty row spans all columns instead of one.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            ImageView imageView = itemView.findViewById(R.id.empty_recycle_pic);
            TextView textView = itemView.findViewById(R.id.empty_recycle_text);
            // With no picture id set (0), the layout's own image stays.
            if (emptyResId != 0) {
                imageView.setImageResource(emptyResId);
            }
            textView.setText(TextUtils.isEmpty(emptyText) ? "暂无内容" : emptyText);
        }
    }
}
