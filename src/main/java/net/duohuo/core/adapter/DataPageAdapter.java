/*
 * Joins BeanAdapter with a DataPage: each loaded page is written into the adapter's values, page 1
 * replacing them and later pages appending. Binding the last row calls next, so reaching the end
 * loads more, while DataPage's own guards drop repeated calls. When an empty image is set and a
 * finished load left no items, the adapter reports a single empty row of type 0 instead of data
 * rows.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBeanRegister;

public class DataPageAdapter<T> extends BeanAdapter {

    public static class Dy {
    }

    private final DataPage dataPage;
    private int emptyResId;
    private String emptyText;
    private int emptyBackgroundResource;
    /**
     * Type name given to the type-based constructor; null with the class-based one, so setDataView
     * never matches there.
     */
    private String type;

    public DataPageAdapter(Context context, String url, Class<T> beanClass, Class<? extends DataView> viewClass) {
        super(context, viewClass);
        dataPage = newDataPage(url, beanClass);
    }

    public DataPageAdapter(Context context, String url, String type) {
        // View and bean classes come from TypeBeanRegister; an unregistered bean type falls back
        // to JSONObject.
        super(context, TypeBeanRegister.instance().getDataView(type));
        this.type = type;
        Class beanClass = TypeBeanRegister.instance().getType(type);
        dataPage = newDataPage(url, beanClass != null ? beanClass : JSONObject.class);
    }

    private DataPage newDataPage(String url, Class beanClass) {
        return new DataPage(url, beanClass, (list, page) -> {
            if (page == 1) {
                // Page 1 replaces the list, so a refresh starts clean and a cached first page is
                // replaced when a later page-1 result arrives.
                values.clear();
            }
            if (list != null) {
                values.addAll(list);
            }
            // Notifies even for a null list, so the empty view can appear after a failed first
            // load.
            notifyDataSetChanged();
        });
    }

    public void setDataView(String type, Class<? extends DataView> viewClass) {
        // Replaces the default view only when type matches the one this adapter was built for.
        if (type.equals(this.type)) {
            this.viewClass = viewClass;
        }
    }

    public DataPageAdapter param(String key, Object value) {
        dataPage.params.put(key, value);
        return this;
    }

    public void setUrl(String url) {
        dataPage.url = url;
    }

    public void refresh() {
        dataPage.refresh();
    }

    public void next() {
        dataPage.next();
    }

    public void cache() {
        dataPage.cache = true;
    }

    public void singlePage() {
        dataPage.singlePage = true;
    }

    public void hideProgress() {
        dataPage.showProgress = false;
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        dataPage.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        if (!dataPage.callBacks.contains(callBack)) {
            dataPage.callBacks.add(callBack);
        }
    }

    public void setTempOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.tempCallBack = callBack;
    }

    public void setEmptyResId(int emptyResId, String emptyText) {
        this.emptyResId = emptyResId;
        this.emptyText = emptyText;
    }

    public void setEmptyBackgroundResource(int emptyBackgroundResource) {
        this.emptyBackgroundResource = emptyBackgroundResource;
    }

    private boolean showEmpty() {
        // All three are needed: an empty image set, at least one non-cached load done, and no
        // items; e.g. before the first answer arrives the list stays blank rather than showing the
        // empty view.
        return emptyResId != 0 && dataPage.loaded && values.isEmpty();
    }

    @Override
    public int getCount() {
        return showEmpty() ? 1 : super.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmpty() ? 0 : super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (showEmpty()) {
            return emptyView(parent);
        }
        View view = super.getView(position, convertView, parent);
        // Binding the last row asks for the next page; DataPage ignores this while loading or once
        // no more pages remain.
        if (position == values.size() - 1) {
            next();
        }
        return view;
    }

    private View emptyView(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Minimum height matches the parent's current height so the empty view fills the list; a
        // parent not yet laid out gives 0.
        layout.setMinimumHeight(parent == null ? 0 : parent.getHeight());
        if (emptyBackgroundResource != 0) {
            layout.setBackgroundResource(emptyBackgroundResource);
        }
        ImageView image = new ImageView(context);
        image.setImageResource(emptyResId);
        layout.addView(image);
        TextView text = new TextView(context);
        text.setText(emptyText);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        return layout;
    }
}
