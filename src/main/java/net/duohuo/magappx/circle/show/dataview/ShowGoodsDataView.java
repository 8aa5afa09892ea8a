/*
 * Shows one goods row, with cover image, title and a price prefixed by ¥.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowGoodsItem;

/**
 * 可关联商品的一行：图、名称、价格
 */
public class ShowGoodsDataView extends DataView<ShowGoodsItem> {

    FrescoImageView picV;
    TextView titleV;
    TextView desV;

    public ShowGoodsDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_goods_item, null));
        picV = getRootView().findViewById(R.id.show_goods_pic);
        titleV = getRootView().findViewById(R.id.show_goods_title);
        desV = getRootView().findViewById(R.id.show_goods_des);
    }

    @Override
    public void bindView(ShowGoodsItem data) {
        // Data must be non-null; this method does no null check.
        picV.loadView(data.getCover(), R.color.image_def);
        titleV.setText(data.getTitle());
        // An empty price hides the line; e.g. price 9.9 is shown as ¥9.9.
        desV.setText(TextUtils.isEmpty(data.getPrice()) ? "" : "¥" + data.getPrice());
        desV.setVisibility(TextUtils.isEmpty(data.getPrice()) ? View.GONE : View.VISIBLE);
    }
}
