/*
 * Builds a vertical list of tappable ad images from a list of items, each opening its item's link
 * through UrlScheme. The root is hidden from construction until a non-empty list is bound, and
 * every bind clears and rebuilds the images.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetailAdvertisementItem;

/**
 * 内容详情里的广告图，点开广告链接
 */
public class ShowDetailAdvertisementDataView extends DataView<List<ShowDetailAdvertisementItem>> {

    LinearLayout boxV;

    public ShowDetailAdvertisementDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_box, null));
        boxV = getRootView().findViewById(R.id.show_detail_box);
        getRootView().setVisibility(View.GONE);
    }

    @Override
    public void bindView(List<ShowDetailAdvertisementItem> data) {
        // Old images are removed first so repeated binds don't stack.
        boxV.removeAllViews();
        getRootView().setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        // Image width is the screen width minus 24dp of side padding.
        int width = IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), 24);
        for (final ShowDetailAdvertisementItem item : data) {
            FrescoImageView picV = new FrescoImageView(getContext());
            // Height keeps a 351:140 ratio to that width with integer division, e.g. width 1056px
            // gives 1056*140/351 = 421px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 140 / 351);
            lp.topMargin = IUtil.dip2px(getContext(), 8);
            boxV.addView(picV, lp);
            // Each image is loaded from its item's pic, with the default image colour shown as the
            // placeholder.
            picV.loadView(item.getPic(), R.color.image_def);
            picV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), item.getLink());
                }
            });
        }
    }

    /**
     * 页面销毁时清掉广告图
     */
    public void release() {
        boxV.removeAllViews();
    }
}
