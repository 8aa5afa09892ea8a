/*
 * Gives NewPicCombinationBean a DataView whose root is an empty new FrameLayout. bindView ignores
 * the bean, so nothing is shown.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.NewPicCombinationBean;

public class NewPicCombinationDataView extends DataView<NewPicCombinationBean> {

    public NewPicCombinationDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(NewPicCombinationBean data) {
    }
}
