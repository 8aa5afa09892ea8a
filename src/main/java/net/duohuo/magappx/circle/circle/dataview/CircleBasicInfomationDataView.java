/*
 * Shows a circle's name and description with a join button, and toggles the user's membership over
 * the network. bindView fills in the text and uses forum or circle wording for the button,
 * depending on whether fid is present. Tapping the button requires login, posts a follow or
 * unfollow request, then flips isjoined in the bound JSON and calls notifyChange. Taps on the
 * surrounding box go to an optional Callback.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.main.login.UserApi;

public class CircleBasicInfomationDataView extends DataView<JSONObject> {


    @BindView(butterknife.R.id.info)
    TextView infoV;
    @BindView(net.duohuo.magapp.R.id.create_time)
    TextView createTimeV;

    @BindView(R.id.add)
    TextView addV;

    @BindColor(net.duohuo.magapp.R.color.white)
    int white;

    /**
     * True when the data carries a non-empty fid. Set in bindView and used there only to choose
     * the button wording.
     */
    private boolean isForum;


    public CircleBasicInfomationDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.item_circle_basic_infomation, null));
    }

    /**
     * Styling for dark backdrops: white name text and a translucent white description.
     */
    public void lightMode(){
        infoV.setTextColor(Color.parseColor("#FFFFFF"));
        createTimeV.setTextColor(Color.parseColor("#CCFFFFFF"));
    }

    @Override
    public void bindView(JSONObject itemData) {
        infoV.setText(SafeJsonUtil.getString(itemData, "name"));
        // simple_des wins and des is the fallback. For example, an empty simple_des with des "abc"
        // shows "abc"; if both are empty, the line is hidden.
        String des = TextUtils.isEmpty(SafeJsonUtil.getString(itemData, "simple_des")) ? SafeJsonUtil.getString(itemData, "des") : SafeJsonUtil.getString(itemData, "simple_des");
        createTimeV.setText(des);
        createTimeV.setVisibility(TextUtils.isEmpty(des) ? View.GONE : View.VISIBLE);

        isForum = !TextUtils.isEmpty(SafeJsonUtil.getString(itemData, "fid"));
        // Joined users get the joined label but the button is hidden, so they cannot tap it.
        // Everyone else sees the join label on a visible button.
        if (SafeJsonUtil.getBoolean(itemData, "isjoined")) {
            addV.setText(isForum ? net.duohuo.magapp.R.string.forum_button_joined : net.duohuo.magapp.R.string.circle_button_joined);
            addV.setVisibility(View.GONE);
        } else {
            addV.setVisibility(View.VISIBLE);
            addV.setText(isForum ? net.duohuo.magapp.R.string.forum_button_join : net.duohuo.magapp.R.string.circle_button_join);
        }
    }

    @OnClick(R.id.add)
    public void onClick(View view) {

        // The request runs inside the login callback, so a logged-out user has to sign in first.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint follows the current isjoined: a joined user sends the cancel
                // request, anyone else the follow request. circle_id is taken from the data's id
                // field.
                Net request = Net.url(SafeJsonUtil.getBoolean(getData(), "isjoined")
                        ? "https://app.portal.example/mag/circle/v1/show/circleCancleAttention"
                        : "https://app.portal.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id",SafeJsonUtil.getInteger(getData(), "id"));
                request.showProgress(false);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result data) {
                        // Flips the flag in the bound JSON object itself, then calls notifyChange;
                        // nothing is fetched again.
                        getData().put("isjoined", !SafeJsonUtil.getBoolean(getData(), "isjoined"));
                        notifyChange();
                    }
                });
            }
        });
    }

    /**
     * Optional listener for taps on show_box; while null, those taps do nothing.
     */
    Callback callback;

    public interface Callback {
        void callback();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @OnClick(net.duohuo.magapp.R.id.show_box)
    public void itemClick() {
        if (callback != null) {
            callback.callback();
        }
    }
}
