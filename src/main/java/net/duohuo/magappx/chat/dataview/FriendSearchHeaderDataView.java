/*
 * Fills the contacts header from chat_friend_search_header: three labels that each open the fans,
 * follow or group-chat list when tapped. The constructor binds an empty OptionData so the labels
 * hold text before real counts arrive; each later bindView overwrites all three.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

/**
 * The head of the contacts page: the fan, follow and group counts, each opening its list.
 */
public class FriendSearchHeaderDataView extends DataView<OptionData> {
    TextView fansV;
    TextView followV;
    TextView groupV;

    public FriendSearchHeaderDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_friend_search_header, null);
        setView(view);
        fansV = view.findViewById(R.id.chat_header_fans);
        followV = view.findViewById(R.id.chat_header_follow);
        groupV = view.findViewById(R.id.chat_header_group);
        fansV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.fanslist(getContext()).go();
            }
        });
        followV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.followlist(getContext()).go();
            }
        });
        groupV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.groupChatlist(getContext()).go();
            }
        });
        // Runs after the three fields are found, since bindView writes to them and would fail on
        // nulls if called earlier.
        bindView(new OptionData());
    }

    @Override
    public void bindView(OptionData data) {
        // Each label is its caption, one space, then the OptionData value as Java string
        // concatenation renders it.
        fansV.setText("粉丝 " + data.getFans());
        followV.setText("关注 " + data.getFollow());
        groupV.setText("群聊 " + data.getGroup());
    }
}
