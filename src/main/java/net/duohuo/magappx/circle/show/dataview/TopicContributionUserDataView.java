/*
 * Shows one contributor row with rank, avatar, name and heat, and opens the user's home page when
 * tapped. The click listener set in the constructor reads the data bound at tap time, so it
 * follows rebinding.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicContributionUser;

/**
 * 助力用户的一行：名次、头像、昵称和贡献的热度
 */
public class TopicContributionUserDataView extends DataView<TopicContributionUser> {

    TextView rankV;
    FrescoImageView headV;
    TextView nameV;
    TextView hotV;

    public TopicContributionUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.topic_contribution_user_item, null));
        rankV = getRootView().findViewById(R.id.contribution_rank);
        headV = getRootView().findViewById(R.id.contribution_head);
        nameV = getRootView().findViewById(R.id.contribution_name);
        hotV = getRootView().findViewById(R.id.contribution_hot);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before binding, or on a row whose user is null, do nothing.
                if (getData() != null && getData().getUser() != null) {
                    UrlSchemeProxy.userHome(getContext()).userId(getData().getUser().getId()).go();
                }
            }
        });
    }

    @Override
    public void bindView(TopicContributionUser data) {
        // A null rank string falls back to list position plus one; for example, position 0 shows
        // 1.
        rankV.setText(data.getRankShow() == null ? String.valueOf(getPosition() + 1) : data.getRankShow());
        // Without a user, avatar and name keep whatever the previous bind left in them.
        if (data.getUser() != null) {
            headV.loadView(data.getUser().getHead(), R.drawable.default_user, true);
            nameV.setText(data.getUser().getName());
        }
        // With no assistance heat, the time string is shown instead; heat 20 reads as +20 followed
        // by the heat label.
        hotV.setText(data.getAssistanceHot() == null ? data.getTimeStr() : "+" + data.getAssistanceHot() + " 热度");
    }
}
