/*
 * Shows one repost record as avatar, name and repost text, and opens that record when tapped. The
 * constructor inflates the row and installs a single click listener that reads whatever data is
 * bound at tap time, so it stays correct after rebinding. bindView pulls the user object through
 * ShowApplaudUserDataView.user and fills the three views from it and from the record's content.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 转发记录的一行：转发者和转发语，点开那条转发
 */
public class ShowRepostUserDataView extends DataView<JSONObject> {

    FrescoImageView headV;
    TextView nameV;
    TextView desV;

    public ShowRepostUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_user_item, null));
        headV = getRootView().findViewById(R.id.show_user_head);
        nameV = getRootView().findViewById(R.id.show_user_name);
        desV = getRootView().findViewById(R.id.show_user_des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that arrive before any data has been bound.
                if (getData() == null) {
                    return;
                }
                String id = SafeJsonUtil.getString(getData(), "id");
                // A record with no id makes the tap do nothing.
                if (!TextUtils.isEmpty(id)) {
                    UrlSchemeProxy.showView(getContext()).id(id).go();
                }
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        JSONObject user = ShowApplaudUserDataView.user(data);
        headV.loadView(SafeJsonUtil.getString(user, "head"), R.drawable.default_user, true);
        nameV.setText(SafeJsonUtil.getString(user, "name"));
        String content = SafeJsonUtil.getString(data, "content");
        // Empty repost text shows the fixed fallback label instead, and either text passes through
        // face-link parsing before it is displayed.
        desV.setText(TextFaceUtil.parseFaceLink(TextUtils.isEmpty(content) ? "转发" : content));
        desV.setVisibility(View.VISIBLE);
    }
}
