/*
 * Declares an activity with no behavior of its own, only a nested callback interface for comment
 * results.
 */
package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class CommentActivity extends MagBaseActivity {

    public interface CommentCallBack {
        void onCommentSuccess(String url, String targetName);
    }
}
