/*
 * One business row: cover, name and a line joining address and distance, hidden when both are
 * empty.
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
import net.duohuo.magappx.circle.show.model.ShowBusinessItem;

/**
 * 可关联商家的一行：图、名称、地址和距离
 */
public class ShowBusinessDataView extends DataView<ShowBusinessItem> {

    FrescoImageView picV;
    TextView titleV;
    TextView desV;

    public ShowBusinessDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_goods_item, null));
        picV = getRootView().findViewById(R.id.show_goods_pic);
        titleV = getRootView().findViewById(R.id.show_goods_title);
        desV = getRootView().findViewById(R.id.show_goods_des);
    }

    @Override
    public void bindView(ShowBusinessItem data) {
        picV.loadView(data.getCover(), R.color.image_def);
        titleV.setText(data.getName());
        // A null address is treated as empty, so the join below needs no null check.
        String address = data.getAddress() == null ? "" : data.getAddress();
        if (!TextUtils.isEmpty(data.getDistance())) {
            // Address Main St with distance 1.2km gives Main St | 1.2km. With only a distance, the
            // line is just 1.2km.
            address = TextUtils.isEmpty(address) ? data.getDistance() : address + " | " + data.getDistance();
        }
        desV.setText(address);
        desV.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
    }
}
