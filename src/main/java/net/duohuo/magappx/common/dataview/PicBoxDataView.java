/*
 * Renders a list of Pic items inside the root LinearLayout and opens a full-screen pager on tap.
 * bindView clears the box and hides it for a null or empty list; otherwise it builds either one
 * sized picture or rows of equal squares, each made by picView. Sizes come from the width field,
 * which is the display width unless width(int) is called before binding; userName is only
 * forwarded to the pager.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * 评论里的图片:一张时按比例显示,多张时每行三张方图,点击进大图
 */
public class PicBoxDataView extends DataView<List<Pic>> {
    private static final int COLUMNS = 3;
    /**
     * Pixel width to lay out in; views built by an earlier bindView keep their old sizes.
     */
    int width;
    String userName;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
        width = IUtil.getDisplayWidth();
    }

    public void width(int width) {
        this.width = width;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void bindView(List<Pic> pics) {
        // Rebinding starts from an empty box, so old rows never stack up.
        LinearLayout box = (LinearLayout) getRootView();
        box.removeAllViews();
        if (pics == null || pics.isEmpty()) {
            box.setVisibility(View.GONE);
            return;
        }
        box.setVisibility(View.VISIBLE);
        box.setOrientation(LinearLayout.VERTICAL);
        int gap = IUtil.dip2px(context, 4);
        if (pics.size() == 1) {
            Pic pic = pics.get(0);
            // Example: width 1080 gives w 720; a 400x800 picture gives h 720*800/400 = 1440,
            // capped to 1080. Unknown sizes fall back to a 720 square.
            int w = width * 2 / 3;
            int h = pic.getWidth() > 0 && pic.getHeight() > 0 ? w * pic.getHeight() / pic.getWidth() : w;
            box.addView(picView(pics, 0, w, Math.min(h, width)));
            return;
        }
        // Example: width 1080 and a 12px gap give (1080 - 24) / 3 = 352px squares.
        int size = (width - gap * (COLUMNS - 1)) / COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < pics.size(); i++) {
            // A new row starts at indexes 0, 3, 6 and so on; seven pictures make rows of 3, 3 and
            // 1.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : gap;
                box.addView(row, rowParams);
            }
            View picView = picView(pics, i, size, size);
            ((LinearLayout.LayoutParams) picView.getLayoutParams()).leftMargin = i % COLUMNS == 0 ? 0 : gap;
            row.addView(picView);
        }
    }

    /**
     * The thumbnail uses getUrlSmall, while the click handler collects the full getUrl of every
     * picture at click time.
     */
    private View picView(final List<Pic> pics, final int index, int w, int h) {
        FrescoImageView picV = new FrescoImageView(context);
        picV.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        picV.setWidthAndHeight(w, h);
        picV.loadView(API.fixUrl(pics.get(index).getUrlSmall()), R.color.image_def);
        picV.setOnClickListener(v -> {
            String[] urls = new String[pics.size()];
            for (int i = 0; i < pics.size(); i++) {
                urls[i] = API.fixUrl(pics.get(i).getUrl());
            }
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            intent.putExtra("pics", urls);
            intent.putExtra("index", index);
            intent.putExtra("userName", userName);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        });
        return picV;
    }
}
