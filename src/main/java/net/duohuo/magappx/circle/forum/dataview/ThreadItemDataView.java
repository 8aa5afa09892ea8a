package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.forum.model.ThreadContent;

public class ThreadItemDataView extends DataView<ThreadContent> {

    public ThreadItemDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(ThreadContent data) {
    }
}
