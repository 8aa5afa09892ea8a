package net.duohuo.magappx;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * A RecyclerView adapter over the pages of a list served at url (parameters p and step, the items
 * in "list"): refresh loads the first page again, next the following one until a page comes back
 * empty; each item is bound by its MagViewHolder.
 */
public abstract class DataPageRecycleAdapter extends RecyclerView.Adapter<DataPageRecycleAdapter.MagViewHolder> {

    protected Context context;
    protected List vaules = new ArrayList();
    private final String url;
    private final Class type;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    private DataPage.OnLoadSuccessCallBack tempCallBack;
    private int page;
    private boolean hasMore = true;
    private boolean loading;
    private int generation;
    protected int emptyResId;
    protected String emptyText;

    public DataPageRecycleAdapter(Context context, String url) {
        this(context, url, JSONObject.class);
    }

    public DataPageRecycleAdapter(Context context, String url, Class type) {
        this.context = context;
        this.url = url;
        this.type = type;
    }

    public DataPageRecycleAdapter param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    public void setTempOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        tempCallBack = callBack;
    }

    /**
     * The picture and text for an empty list, for the list view that shows this adapter.
     */
    public void setEmptyResId(int emptyResId, String emptyText) {
        this.emptyResId = emptyResId;
        this.emptyText = emptyText;
    }

    public void refresh() {
        page = 0;
        hasMore = true;
        loading = false;
        generation++;
        next();
    }

    public void next() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        final int pageNo = page + 1;
        final int gen = generation;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("p", pageNo);
        if (!params.containsKey("step")) {
            net.param("step", 20);
        }
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (gen != generation) {
                    return;
                }
                List list = result.success() ? JSON.parseArray(result.getList().toJSONString(), type) : null;
                loading = false;
                page = pageNo;
                hasMore = list != null && !list.isEmpty();
                if (pageNo == 1) {
                    vaules.clear();
                }
                if (list != null) {
                    vaules.addAll(list);
                }
                notifyDataSetChanged();
                for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(this, pageNo);
                }
                if (tempCallBack != null) {
                    DataPage.OnLoadSuccessCallBack temp = tempCallBack;
                    tempCallBack = null;
                    temp.onLoadSuccess(this, pageNo);
                }
            }

            @Override
            public void onError() {
                if (gen == generation) {
                    loading = false;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return vaules.size();
    }

    @Override
    public void onBindViewHolder(MagViewHolder holder, int position) {
        holder.bindValue(vaules.get(position), position);
    }

    public static abstract class MagViewHolder<T> extends RecyclerView.ViewHolder {

        public MagViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindValue(T m, int position);
    }
}
