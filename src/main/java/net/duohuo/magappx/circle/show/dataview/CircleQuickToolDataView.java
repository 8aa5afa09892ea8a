/*
 * Builds a row of quick-entry items from a JSON array, each with an icon, a name and a link opened
 * on tap. The dark flag picks the name colour. darkMode sets the flag and rebuilds the row from
 * the current data. darkModeWithBg only gives the box a rounded white background.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.ShapeUtil;

/**
 * 圈子首页的快捷入口：一排图标和名称，点开其链接；头图为浅色时用深色模式
 */
public class CircleQuickToolDataView extends DataView<JSONArray> {

    LinearLayout boxV;

    /**
     * False by default, which gives white names; once set, it stays set for later binds.
     */
    boolean dark;

    public CircleQuickToolDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_circle_quick_tool, null));
        boxV = getRootView().findViewById(R.id.quick_tool_box);
    }

    public void darkMode() {
        dark = true;
        // A rebind is needed because the colours are applied only while the items are built.
        bindView(getData());
    }

    public void darkModeWithBg() {
        // Passes 8 converted by IUtil.dip2px as the corner radius; the dark flag is not touched
        // here.
        ShapeUtil.shapeRect(boxV, IUtil.dip2px(getContext(), 8), "#FFFFFF");
    }

    @Override
    public void bindView(JSONArray data) {
        // Cleared first, so a rebind, including the one in darkMode, does not duplicate items;
        // null data leaves the box empty.
        boxV.removeAllViews();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final JSONObject item = data.getJSONObject(i);
            // Inflated against boxV without attaching, so the item gets the box's layout params
            // before addView.
            View itemV = LayoutInflater.from(getContext()).inflate(R.layout.show_circle_quick_tool_item, boxV, false);
            ((FrescoImageView) itemV.findViewById(R.id.quick_tool_icon)).loadView(SafeJsonUtil.getString(item, "icon"), R.color.image_def);
            TextView nameV = itemV.findViewById(R.id.quick_tool_name);
            nameV.setText(SafeJsonUtil.getString(item, "name"));
            nameV.setTextColor(Color.parseColor(dark ? "#333333" : "#FFFFFF"));
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(item, "link"));
                }
            });
            boxV.addView(itemV);
        }
    }
}
