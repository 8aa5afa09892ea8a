/*
 * Bottom popup that lists pages 1 to totalPage in a scroll view and marks the current page in red.
 * It reports the tapped page to the callback and then closes itself.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * 评论分页选择:列出全部页码,点一页即回调并关闭
 */
public class CommentSelectWindow extends PopupWindow {

    public interface OnSelectCallback {
        void select(int selectPage);
    }

    public CommentSelectWindow(Activity activity, int currentPage, int totalPage, final OnSelectCallback callback) {
        // The ScrollView is the content view; the page list is added to it once the loop has built
        // every row.
        super(new ScrollView(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is focusable and outside-touchable and has a background drawable, so a tap
        // outside it closes the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = IUtil.dip2px(activity, 12);
        // Pages are one-based, and a totalPage of zero or less yields an empty list. With
        // currentPage 3 of 5, only the third row is red.
        for (int i = 1; i <= totalPage; i++) {
            final int page = i;
            TextView item = new TextView(activity);
            item.setText("第" + page + "页");
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(page == currentPage ? Color.parseColor("#F93434") : Color.parseColor("#333333"));
            item.setOnClickListener(v -> {
                if (callback != null) {
                    callback.select(page);
                }
                dismiss();
            });
            list.addView(item);
        }
        ((ScrollView) getContentView()).addView(list);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
