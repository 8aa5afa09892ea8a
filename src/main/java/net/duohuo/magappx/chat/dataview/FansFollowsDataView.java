/*
 * Binds one FansData user into the shared chat_user_item row and opens that user's home page on
 * tap. The relation label depends on two values held by the owning adapter, isSelf and status,
 * which are read again on every bind.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;

/**
 * One user of a fans or follows list; on one's own fans list it marks the fans followed back.
 */
public class FansFollowsDataView extends DataView<FansData> {
    FrescoImageView headV;
    TextView nameV;
    TextView desV;
    TextView relationV;

    public FansFollowsDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_user_item, null);
        setView(view);
        headV = view.findViewById(R.id.chat_item_head);
        nameV = view.findViewById(R.id.chat_item_name);
        desV = view.findViewById(R.id.chat_item_des);
        relationV = view.findViewById(R.id.chat_item_relation);
        view.findViewById(R.id.chat_item_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUser_id()).go();
            }
        });
    }

    @Override
    public void bindView(FansData data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        // With no adapter both flags are false; isSelf counts only when it is the Boolean TRUE,
        // and the list is a follow list only when status equals "follow".
        boolean isSelf = getAdapter() != null && Boolean.TRUE.equals(getAdapter().get("isSelf"));
        boolean followList = getAdapter() != null && "follow".equals(getAdapter().get("status"));
        // E.g. on one's own fans list a fan with is_follow true gets the label; on a follow list
        // or another user's list it is hidden, and the else branch also resets reused views.
        if (isSelf && !followList && data.isIs_follow()) {
            relationV.setVisibility(View.VISIBLE);
            relationV.setText("互相关注");
        } else {
            relationV.setVisibility(View.GONE);
        }
    }
}
