/*
 * Binds ForumMemberItem rows to a bare FrameLayout; bindView ignores the item, so every row
 * renders empty.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {

    public ForumMemeberDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(ForumMemberItem data) {
    }
}
