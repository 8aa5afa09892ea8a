/*
 * Adds only a constructor that passes the context through to ShowItemDataViewOld.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;

import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;

/**
 * 推荐列表里微博样式的圈子或论坛内容,与圈子内容同样展示
 */
public class WeiBoInfoListDataView extends ShowItemDataViewOld {

    public WeiBoInfoListDataView(Context context) {
        super(context);
    }
}
