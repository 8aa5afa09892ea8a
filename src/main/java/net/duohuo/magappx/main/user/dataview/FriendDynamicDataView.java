/*
 * Adds only a constructor, so each row binds and behaves exactly like UserForumDataView.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

/**
 * 用户发布的一条内容,与用户关联帖子同一行样式
 */
public class FriendDynamicDataView extends UserForumDataView {

    public FriendDynamicDataView(Context context) {
        super(context);
    }
}
