/*
 * Binds ForumFriendsDataItem to a new empty FrameLayout for each instance; bindView does nothing,
 * so the row stays blank whatever data arrives.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.forum.model.ForumFriendsDataItem;

public class FroumFriendsDataView extends DataView<ForumFriendsDataItem> {

    public FroumFriendsDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(ForumFriendsDataItem data) {
    }
}
