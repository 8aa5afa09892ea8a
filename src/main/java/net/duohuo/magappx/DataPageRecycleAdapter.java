package net.duohuo.magappx;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;

/**
 * A RecyclerView adapter over the pages of a list served at url (DataPage): refresh loads the
 * first page again, next the following one; each item is bound by its MagViewHolder.
 */
public abstract class DataPageRecycleAdapter extends RecyclerView.Adapter<DataPageRecycleAdapter.MagViewHolder> {

    protected Context context;
    /**
     * Items of all loaded pages, in load order.
     */
    protected List vaules = new ArrayList();
    private final DataPage dataPage;
    protected int emptyResId;
    protected String emptyText;

    public DataPageRecycleAdapter(Context context, String url) {
        // Items come as JSONObject unless a type is given.
        this(context, url, JSONObject.class);
    }

    public DataPageRecycleAdapter(Context context, String url, Class type) {
        this.context = context;
        dataPage = new DataPage(url, type, (list, page) -> {
            // Page 1 replaces the list, as on refresh. Later pages append to it.
            if (page == 1) {
                vaules.clear();
            }
            // A null page adds nothing, but the list is still redrawn.
            if (list != null) {
                vaules.addAll(list);
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Returns this, so parameters can be chained before the first load.
     */
    public DataPageRecycleAdapter param(String key, Object value) {
        dataPage.param(key, value);
        return this;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.addOnLoadSuccessCallBack(callBack);
    }

    public void setTempOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.setTempOnLoadSuccessCallBack(callBack);
    }

    /**
     * The picture and text for an empty list, for the list view that shows this adapter.
     */
    public void setEmptyResId(int emptyResId, String emptyText) {
        this.emptyResId = emptyResId;
        this.emptyText = emptyText;
    }

    public void refresh() {
        dataPage.refresh();
    }

    public void next() {
        dataPage.next();
    }

    @Override
    public int getItemCount() {
        return vaules.size();
    }

    @Override
    public void onBindViewHolder(MagViewHolder holder, int position) {
        // Items are passed to the holder as they are, so its T must match the adapter's item type.
        holder.bindValue(vaules.get(position), position);
    }

    public static abstract class MagViewHolder<T> extends RecyclerView.ViewHolder {

        /**
         * Subclasses bind each item in bindValue, given the item and its position.
         */
        public MagViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindValue(T m, int position);
    }
}
