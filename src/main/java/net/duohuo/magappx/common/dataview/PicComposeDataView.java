/*
 * Data view for NewPicCompseModel built on a new, empty FrameLayout root; bindView leaves the view
 * untouched whatever data it gets.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.NewPicCompseModel;

public class PicComposeDataView extends DataView<NewPicCompseModel> {

    public PicComposeDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(NewPicCompseModel data) {
    }
}
