/*
 * Lists related items, reusing the goods row layout with its price line hidden and the whole row
 * opening the item's link. Each bind clears and rebuilds the rows, and the view is hidden when the
 * list is null or empty.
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
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;

/**
 * 内容的关联信息：一行一条，图和标题，点开其链接
 */
public class ShowInterestedDataView extends DataView<List<ShowInterestedItem>> {

    LinearLayout boxV;

    public ShowInterestedDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_box, null));
        boxV = getRootView().findViewById(R.id.show_detail_box);
        getRootView().setVisibility(View.GONE);
    }

    @Override
    public void bindView(List<ShowInterestedItem> data) {
        boxV.removeAllViews();
        getRootView().setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        for (final ShowInterestedItem item : data) {
            View itemV = LayoutInflater.from(getContext()).inflate(R.layout.show_goods_item, boxV, false);
            FrescoImageView picV = itemV.findViewById(R.id.show_goods_pic);
            // Rows without a picture hide the image view.
            picV.setVisibility(TextUtils.isEmpty(item.getPic()) ? View.GONE : View.VISIBLE);
            picV.loadView(item.getPic(), R.color.image_def);
            ((TextView) itemV.findViewById(R.id.show_goods_title)).setText(item.getTitle());
            // The goods price line is not used for these items.
            itemV.findViewById(R.id.show_goods_des).setVisibility(View.GONE);
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured final item gives each row's listener its own link.
                    UrlScheme.toUrl(getContext(), item.getLink());
                }
            });
            boxV.addView(itemV);
        }
    }
}
