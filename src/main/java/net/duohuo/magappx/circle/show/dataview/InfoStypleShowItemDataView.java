/*
 * Keeps all behaviour of ShowItemDataViewOld and only supplies the info_show_item layout to it.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;

import net.duohuo.magapp.R;

/**
 * 资讯卡片样式的内容:左边内容和作者,右边一张图
 */
public class InfoStypleShowItemDataView extends ShowItemDataViewOld {

    public InfoStypleShowItemDataView(Context context) {
        super(context, R.layout.info_show_item);
    }
}
