package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;

public class FroumDataViewStyleFriend extends DataView<ForumDataItem> {

    public FroumDataViewStyleFriend(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(ForumDataItem data) {
    }
}
