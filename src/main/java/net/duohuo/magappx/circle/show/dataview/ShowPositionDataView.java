/*
 * Shows one place as a name line and an address line, inflating the shared position row once and
 * filling both text views on each bind.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;

/**
 * Google 地点的一行：名称和地址
 */
public class ShowPositionDataView extends DataView<GooglePositionItem> {

    TextView nameV;
    TextView addressV;

    public ShowPositionDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_position_item, null));
        nameV = getRootView().findViewById(R.id.position_name);
        addressV = getRootView().findViewById(R.id.position_address);
    }

    @Override
    public void bindView(GooglePositionItem data) {
        nameV.setText(data.getName());
        // Vicinity is preferred; the formatted address is used only when vicinity is null or
        // empty.
        String address = TextUtils.isEmpty(data.getVicinity()) ? data.getFormattedAddress() : data.getVicinity();
        addressV.setText(address);
        // When both address sources are empty, the address line collapses and only the name
        // remains.
        addressV.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
    }
}
