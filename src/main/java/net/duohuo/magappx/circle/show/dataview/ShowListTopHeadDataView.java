/*
 * Renders a JSON array of pinned items as stacked rows inside one box. The constructor inflates
 * the box and starts it hidden. Each bindView clears the box, shows it only when the array has
 * entries, and inflates one clickable row per entry. A row's click opens the entry's link when one
 * is present, otherwise it opens the content by its id.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * 圈子列表顶上的置顶内容：一行一条，点开内容；没有置顶时隐藏
 */
public class ShowListTopHeadDataView extends DataView<JSONArray> {

    LinearLayout boxV;

    public ShowListTopHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_box, null));
        boxV = getRootView().findViewById(R.id.show_detail_box);
        boxV.setVisibility(View.GONE);
    }

    @Override
    public void bindView(JSONArray data) {
        // Clearing first stops rows from an earlier bind from piling up when this view is reused.
        boxV.removeAllViews();
        // Null and empty both hide the box; an empty array still reaches the loop, which then runs
        // zero times.
        boxV.setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final JSONObject item = data.getJSONObject(i);
            View itemV = LayoutInflater.from(getContext()).inflate(R.layout.show_top_item, boxV, false);
            // A missing or empty title falls back to the item's content field for the row text.
            String title = SafeJsonUtil.getString(item, "title");
            ((TextView) itemV.findViewById(R.id.show_top_title)).setText(TextUtils.isEmpty(title) ? SafeJsonUtil.getString(item, "content") : title);
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = SafeJsonUtil.getString(item, "link");
                    // The link wins; the id route is taken only when link is empty or missing.
                    if (!TextUtils.isEmpty(link)) {
                        UrlScheme.toUrl(getContext(), link);
                    } else {
                        UrlSchemeProxy.showView(getContext()).id(SafeJsonUtil.getString(item, "id")).go();
                    }
                }
            });
            boxV.addView(itemV);
        }
    }
}
