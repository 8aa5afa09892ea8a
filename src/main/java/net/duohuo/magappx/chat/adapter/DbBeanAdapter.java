/*
 * Adapter that pages rows out of the app database through a DbDataPage, which it creates with
 * itself as an argument; hasMore, next, refresh and the success callback all pass straight through
 * to that page. Each row is drawn by one DataView of the given class, kept on the row view's tag
 * and reused when the list recycles the view.
 */
package net.duohuo.magappx.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBeanRegister;
import net.duohuo.magappx.chat.util.DbDataPage;

/**
 * A list adapter fed page by page from the app database by a DbDataPage; each row is shown by the
 * given data view.
 */
public class DbBeanAdapter<T> extends BeanAdapter {

    DbDataPage dataPage;

    Class<? extends DataView> viewClass;

    public DbBeanAdapter(Context context, Class<T> type, Class<? extends DataView> viewClass) {
        super(context);
        this.viewClass = viewClass;
        this.dataPage = new DbDataPage(type, this);
    }

    public boolean hasMore() {
        return dataPage.hasMore();
    }

    public void next() {
        dataPage.getPageDate();
    }

    public void refresh() {
        dataPage.refresh();
    }

    public void addOnLoadSuccessCallBack(DbDataPage.OnLoadSuccessCallBack callBack) {
        dataPage.addOnLoadSuccessCallBack(callBack);
    }

    @Override
    public int getViewTypeCount() {
        // One view type, since every row is drawn by viewClass.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view carries its DataView in its tag; a missing view or tag builds a fresh
        // one.
        DataView dataView = convertView == null ? null : (DataView) convertView.getTag();
        if (dataView == null) {
            dataView = TypeBeanRegister.buildDataView(context, viewClass);
            convertView = dataView.getRootView();
            convertView.setTag(dataView);
        }
        // Position, adapter and data are set again on every call because the DataView may last
        // have shown another row.
        dataView.setPosition(position);
        dataView.setAdapter(this);
        dataView.setData(getItem(position));
        return convertView;
    }
}
