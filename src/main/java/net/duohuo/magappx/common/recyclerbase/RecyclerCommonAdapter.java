/*
 * Single-layout adapter: every view type maps to the layout id given at construction, so
 * subclasses supply only convert.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;

import java.util.List;

/**
 * 单一布局的列表适配器,子类只需实现convert
 */
public abstract class RecyclerCommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected final int mLayoutId;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int layoutId(int viewType) {
        return mLayoutId;
    }
}
