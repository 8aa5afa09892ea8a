/*
 * Renders a JSON array of topics as cards inside one container, and hides the whole root view when
 * there are none. Each bind clears the container, then inflates one card per entry with an icon
 * and the name prefixed by a hash sign. Tapping a card opens its link when present, otherwise the
 * topic's content list by id.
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
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * 圈子首页的推荐话题：横向一排话题卡片，点开话题
 */
public class ShowTopicCardDataView extends DataView<JSONArray> {

    LinearLayout boxV;

    public ShowTopicCardDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_topic_card, null));
        boxV = getRootView().findViewById(R.id.topic_card_box);
    }

    @Override
    public void bindView(JSONArray data) {
        boxV.removeAllViews();
        // This hides the entire root, not just the inner box, so the header takes no space for
        // null or empty data.
        getRootView().setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final JSONObject item = data.getJSONObject(i);
            // Inflating with the container as parent but not attaching it keeps the card's layout
            // params; addView attaches the card after its listener is set.
            View itemV = LayoutInflater.from(getContext()).inflate(R.layout.show_topic_card_item, boxV, false);
            ((FrescoImageView) itemV.findViewById(R.id.topic_card_icon)).loadView(SafeJsonUtil.getString(item, "icon_tburl"), R.color.image_def);
            ((TextView) itemV.findViewById(R.id.topic_card_name)).setText("#" + SafeJsonUtil.getString(item, "name"));
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = SafeJsonUtil.getString(item, "link");
                    if (!TextUtils.isEmpty(link)) {
                        UrlScheme.toUrl(getContext(), link);
                    } else {
                        UrlSchemeProxy.topicContentList(getContext()).topicId(SafeJsonUtil.getString(item, "id")).go();
                    }
                }
            });
            boxV.addView(itemV);
        }
    }
}
