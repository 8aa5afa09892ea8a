/*
 * List adapter whose rows are drawn by DataView objects chosen per item. Items may be plain beans
 * or TypeBean wrappers: a wrapper's type picks a registered DataView and getItem hands out its
 * inner data, while plain items use the default view class. getView reuses the DataView stored in
 * the row's tag, optionally nests its root in a wrap layout, and binds position, adapter and data
 * on each call; add, addAll, remove and clear notify the list.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dataview.TypeBeanRegister;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeanAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(Object bean, int position);
    }

    protected Context context;
    /**
     * Raw list holding beans and TypeBean wrappers side by side; subclasses fill it directly.
     */
    protected final List values = new ArrayList();
    /**
     * Default DataView for plain items and for TypeBeans whose type has no registered view; null
     * when built through the public constructor.
     */
    Class<? extends DataView> viewClass;
    /**
     * Free-form values that DataViews can read through the adapter handed to them in getView.
     */
    private final Map<String, Object> extras = new HashMap<>();
    private int wrapLayoutId;
    private int wrapContainerId;
    private OnItemClickListener onItemClickListener;

    public BeanAdapter(Context context) {
        this(context, null);
    }

    BeanAdapter(Context context, Class<? extends DataView> viewClass) {
        this.context = context;
        this.viewClass = viewClass;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        Object item = values.get(position);
        // Unwraps TypeBean so views and click listeners get the inner data; getTItem returns the
        // raw entry.
        return item instanceof TypeBean ? ((TypeBean) item).data : item;
    }

    public Object getTItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List getValues() {
        return values;
    }

    public void add(Object item) {
        values.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List list) {
        // A null list adds nothing but still notifies.
        if (list != null) {
            values.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // values is a raw List, so this resolves to removal by index, not by object.
        values.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        values.clear();
        notifyDataSetChanged();
    }

    public void set(String key, Object value) {
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public void setWrapLayout(int wrapLayoutId, int wrapContainerId) {
        // Both ids are needed: the layout to inflate and the container inside it that receives
        // each row's root.
        this.wrapLayoutId = wrapLayoutId;
        this.wrapContainerId = wrapContainerId;
        notifyDataSetChanged();
    }

    public int getWrapLayoutId() {
        return wrapLayoutId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Class<? extends DataView> viewClassOf(int position) {
        Object item = values.get(position);
        if (item instanceof TypeBean) {
            Class<? extends DataView> c = TypeBeanRegister.instance().getDataView(((TypeBean) item).type);
            if (c != null) {
                return c;
            }
        }
        return viewClass;
    }

    @Override
    public int getViewTypeCount() {
        // Leaves three slots beyond the registered views; getItemViewType shifts each view's index
        // by 2, and DataPageAdapter uses 0 for its empty row.
        return TypeBeanRegister.instance().viewCount() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        return TypeBeanRegister.instance().viewIndex(viewClassOf(position)) + 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row carries its DataView under the dataview_tag id; a row without one gets a
        // new DataView.
        DataView dataView = convertView == null ? null : (DataView) convertView.getTag(net.duohuo.core.R.id.dataview_tag);
        if (dataView == null) {
            dataView = TypeBeanRegister.buildDataView(context, viewClassOf(position));
            View root = dataView.getRootView();
            if (wrapLayoutId != 0) {
                View wrap = LayoutInflater.from(context).inflate(wrapLayoutId, parent, false);
                ((ViewGroup) wrap.findViewById(wrapContainerId)).addView(root);
                root = wrap;
            }
            convertView = root;
            // The tag goes on the outermost view, wrap included, so reuse finds the DataView
            // either way.
            convertView.setTag(net.duohuo.core.R.id.dataview_tag, dataView);
        }
        final Object data = getItem(position);
        dataView.setPosition(position);
        dataView.setAdapter(this);
        dataView.setData(data);
        if (onItemClickListener != null) {
            // Data and position are captured on each bind, so a recycled row reports the item it
            // now shows.
            convertView.setOnClickListener(v -> onItemClickListener.onItemClick(data, position));
        }
        return convertView;
    }
}
