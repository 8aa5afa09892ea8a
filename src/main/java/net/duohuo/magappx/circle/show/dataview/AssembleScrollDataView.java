/*
 * Fills a given container with one text view per tag in a JSON array. Each view is labelled with
 * the tag's title and opens the tag's link on tap. The container is hidden when the array is null
 * or empty.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

/**
 * A row of tags (title and link each) in its box; a tap on a tag opens its link.
 */
public class AssembleScrollDataView extends DataView<JSONArray> {

    public AssembleScrollDataView(Context context, View root) {
        super(context, root);
    }

    @Override
    public void bindView(JSONArray tags) {
        // Only a ViewGroup root can hold the tags; any other root is left as it is.
        if (!(getRootView() instanceof ViewGroup)) {
            return;
        }
        ViewGroup box = (ViewGroup) getRootView();
        // Old tags are removed first, so a rebind replaces the row instead of appending to it.
        box.removeAllViews();
        int size = tags == null ? 0 : tags.size();
        box.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        int pad = IUtil.dip2px(context, 6);
        for (int i = 0; i < size; i++) {
            // Each listener captures its own tag object, so a tap opens that tag's link.
            final JSONObject tag = SafeJsonUtil.getJSONObjectFromArray(tags, i);
            TextView tagV = new TextView(context);
            tagV.setPadding(pad, 0, pad, 0);
            tagV.setText(SafeJsonUtil.getString(tag, "title"));
            tagV.setOnClickListener(v -> UrlScheme.toUrl(context, SafeJsonUtil.getString(tag, "link")));
            box.addView(tagV);
        }
    }
}
