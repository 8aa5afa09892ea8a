/*
 * Lists comments, each inflated as a user row with avatar, name and face-parsed text. Each bind
 * rebuilds all rows, and the view stays hidden for a null or empty list.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 热门评论：评论列表第一页带回的 hot_list；没有时隐藏
 */
public class ShowHotCommentDataView extends DataView<List<Comment>> {

    LinearLayout boxV;

    public ShowHotCommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_hot_comment, null));
        boxV = getRootView().findViewById(R.id.hot_comment_box);
        getRootView().setVisibility(View.GONE);
    }

    @Override
    public void bindView(List<Comment> data) {
        // Clears earlier rows so repeated binds don't stack.
        boxV.removeAllViews();
        getRootView().setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        for (Comment comment : data) {
            // Inflating with the box as parent but without attaching gives the row the box's
            // layout params; addView below attaches it.
            View item = LayoutInflater.from(getContext()).inflate(R.layout.show_user_item, boxV, false);
            FrescoImageView headV = item.findViewById(R.id.show_user_head);
            TextView nameV = item.findViewById(R.id.show_user_name);
            TextView desV = item.findViewById(R.id.show_user_des);
            // A comment without a user keeps the layout's default avatar and name.
            if (comment.user != null) {
                headV.loadView(comment.user.getHead(), R.drawable.default_user, true);
                nameV.setText(comment.user.getName());
            }
            desV.setText(TextFaceUtil.parseFaceLink(comment.getContent()));
            // Empty comment text hides the text line.
            desV.setVisibility(TextUtils.isEmpty(comment.getContent()) ? View.GONE : View.VISIBLE);
            boxV.addView(item);
        }
    }
}
