/*
 * Declares a data view for CollectionItem whose root is a bare FrameLayout made in code. Its
 * bindView body is empty, so binding leaves the view blank.
 */
package net.duohuo.magappx.collection.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.collection.bean.CollectionItem;

public class CollectItemDataview extends DataView<CollectionItem> {

    public CollectItemDataview(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(CollectionItem data) {
    }
}
