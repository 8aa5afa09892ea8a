/*
 * Shows one place-search result from a JSON object by reading its name and address keys into the
 * shared position row layout.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * 地点搜索结果的一行：名称和地址
 */
public class ShowSelectDataView extends DataView<JSONObject> {

    TextView nameV;
    TextView addressV;

    public ShowSelectDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_position_item, null));
        nameV = getRootView().findViewById(R.id.position_name);
        addressV = getRootView().findViewById(R.id.position_address);
    }

    @Override
    public void bindView(JSONObject data) {
        nameV.setText(SafeJsonUtil.getString(data, "name"));
        // When the address is empty its line is hidden, so such results show only the name and
        // keep the row short.
        String address = SafeJsonUtil.getString(data, "address");
        addressV.setText(address);
        addressV.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
    }
}
