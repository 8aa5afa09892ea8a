/*
 * DataView over PhotosItem whose root view is a new FrameLayout built from the given context.
 */
package net.duohuo.magappx.picspecial.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.picspecial.bean.PhotosItem;

public class PhotosDataView extends DataView<PhotosItem> {

    public PhotosDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(PhotosItem data) {
    }
}
