/*
 * One recommended-topic row: an icon, the name wrapped in # marks and an optional description. A
 * tap opens the topic's link once data is bound.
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
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * 推荐话题的一行：图标、话题名和简介，点开话题
 */
public class RecommendTopicListDataView extends DataView<IconName> {

    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public RecommendTopicListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_recommend_topic_item, null));
        iconV = getRootView().findViewById(R.id.recommend_topic_icon);
        nameV = getRootView().findViewById(R.id.recommend_topic_name);
        desV = getRootView().findViewById(R.id.recommend_topic_des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until data is bound.
                if (getData() != null) {
                    UrlScheme.toUrl(getContext(), getData().getLink());
                }
            }
        });
    }

    @Override
    public void bindView(IconName data) {
        iconV.loadView(data.getIconPath(), R.color.image_def);
        // A name of travel shows as #travel#.
        nameV.setText("#" + data.getName() + "#");
        desV.setText(data.getDes());
        // The description line collapses when empty, so the row shrinks to the icon and name.
        desV.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
    }
}
