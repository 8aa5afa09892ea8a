/*
 * Shows a show item exactly as ShowItemDataViewOld does, using its default list layout.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;

/**
 * 拼图样式的圈子内容,与一般内容同样展示
 */
public class ShowItemDataView extends ShowItemDataViewOld {

    public ShowItemDataView(Context context) {
        super(context);
    }
}
