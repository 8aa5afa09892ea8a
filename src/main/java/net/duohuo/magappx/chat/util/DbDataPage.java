/*
 * Pages rows of one bean class out of the injected DhDB into a BeanAdapter, a fixed number of rows
 * per call. refresh() resets the counter and loads page 0, which replaces the adapter contents,
 * while each later getPageDate() call appends the next page. After every load the adapter is
 * updated first and then every registered OnLoadSuccessCallBack gets the same list.
 */
package net.duohuo.magappx.chat.util;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

public class DbDataPage{
    boolean singlePage=false;
    boolean hasMore=true;
    int page = -1;
    Class type;
    public String sql;
    int step = 10;
    DhDB db;

    public DbDataPage(Type type,BeanAdapter adapter) {
        this.adapter = adapter;
        this.type =(Class) type;
        this.db = Ioc.get(DhDB.class);
    }

    BeanAdapter adapter;
    public Boolean hasMore(){
        return hasMore;
    }

    public void setSinglePage(){
        this.singlePage=true;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void refresh() {
        hasMore=true;
        page = -1;
        getPageDate();
    }

    public void setQueryNextSql(String sql){
        this.sql=sql;
    }

    public void getPageDate() {
        // The counter starts at -1, so the first call loads page 0; in single-page mode any call
        // after the first returns without querying.
        page++;
        if(singlePage && page>0){
            return;
        }
        // Without a custom clause rows come newest first by timestamp; the offset step*page (step
        // 10 on page 2 skips 20 rows) is the only bound argument, also for a custom sql.
        List list = db.queryList(type, TextUtils.isEmpty(sql) ? " 1=1 ORDER BY timestamp desc LIMIT ? , " + step :sql, step * page);
        // A single empty page ends paging, and single-page mode always reports no more.
        hasMore = list != null && list.size() > 0;
        if(singlePage){
            hasMore=false;
        }
        if (page == 0) {
            adapter.clear();
        }
        adapter.addAll(list);
        for (OnLoadSuccessCallBack callBack: onLoadSuccessCallBacks
             ) {
            callBack.onLoadSuccess(list);
        }

    }

    List<OnLoadSuccessCallBack> onLoadSuccessCallBacks = new ArrayList<>();

    public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack listener) {
        if (!onLoadSuccessCallBacks.contains(listener)) {
            onLoadSuccessCallBacks.add(listener);
        }
    }

    public interface OnLoadSuccessCallBack{
        public void onLoadSuccess(List data);
    }
}
