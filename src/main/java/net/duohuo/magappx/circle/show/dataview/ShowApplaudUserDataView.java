/*
 * One row in a liked-by list, with an avatar and name taken from the item's user object, or from
 * the item itself when that object is missing. A tap opens that user's home page by id.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * 点赞用户的一行：头像、昵称，点开其主页
 */
public class ShowApplaudUserDataView extends DataView<JSONObject> {

    FrescoImageView headV;
    TextView nameV;
    TextView desV;

    public ShowApplaudUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_user_item, null));
        headV = getRootView().findViewById(R.id.show_user_head);
        nameV = getRootView().findViewById(R.id.show_user_name);
        desV = getRootView().findViewById(R.id.show_user_des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null) {
                    // Uses the same user lookup as bindView, so the id comes from the same object
                    // as the name.
                    UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getInteger(user(getData()), "id")).go();
                }
            }
        });
    }

    /**
     * 用户信息在 user 里，没有 user 时就在这一项本身
     */
    static JSONObject user(JSONObject data) {
        JSONObject user = SafeJsonUtil.getJSONObject(data, "user");
        // An empty user object also counts as missing; for example, {"user":{}} falls back to the
        // item itself.
        return user == null || user.isEmpty() ? data : user;
    }

    @Override
    public void bindView(JSONObject data) {
        JSONObject user = user(data);
        headV.loadView(SafeJsonUtil.getString(user, "head"), R.drawable.default_user, true);
        nameV.setText(SafeJsonUtil.getString(user, "name"));
        // The layout's description line is always hidden in this row.
        desV.setVisibility(View.GONE);
    }
}
