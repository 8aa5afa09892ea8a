/*
 * Builds a forum header from a basic-information block and an active-user block, stacked
 * vertically in that order inside one LinearLayout. Callers can hide either block with
 * isShowBasicInformationAndActiveUser, and the same flags make bindView skip feeding data to a
 * hidden block. bindView passes the whole JSON to the basic block and only its circle_active_list
 * object to the active-user block.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;

/**
 * 版块头部:基本信息(名称、简介、加入)和活跃用户,两块按配置显示
 */
public class ForumBasicInfomationDataView extends DataView<JSONObject> {

    public interface Callback {
        void callback();
    }

    CircleBasicInfomationDataView basicInfomationDataView;
    ActiveUserDataView activeUserDataView;
    /**
     * Both flags start true, so bindView fills both blocks until a caller switches one off.
     */
    boolean showBasicInformation = true;
    boolean showActiveUser = true;

    public ForumBasicInfomationDataView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        setView(box);
        basicInfomationDataView = new CircleBasicInfomationDataView(context);
        activeUserDataView = new ActiveUserDataView(context);
        basicInfomationDataView.addToView(box);
        activeUserDataView.addToView(box);
    }

    public void isShowBasicInformationAndActiveUser(boolean showBasicInformation, boolean showActiveUser) {
        this.showBasicInformation = showBasicInformation;
        this.showActiveUser = showActiveUser;
        basicInfomationDataView.getRootView().setVisibility(showBasicInformation ? View.VISIBLE : View.GONE);
        activeUserDataView.getRootView().setVisibility(showActiveUser ? View.VISIBLE : View.GONE);
    }

    /**
     * Forwards to both child views, whether or not they are currently shown.
     */
    public void lightMode() {
        basicInfomationDataView.lightMode();
        activeUserDataView.lightMode();
    }

    public void setCallback(final Callback callback) {
        // A null callback is passed on as null rather than wrapped, so the wrapper never calls a
        // null callback. Only the basic-information block can fire it.
        basicInfomationDataView.setCallback(callback == null ? null : new CircleBasicInfomationDataView.Callback() {
            @Override
            public void callback() {
                callback.callback();
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        if (showBasicInformation) {
            basicInfomationDataView.setData(data);
        }
        JSONObject activeList = SafeJsonUtil.getJSONObject(data, "circle_active_list");
        // A missing circle_active_list leaves the active-user block showing whatever it held
        // before; that block is not cleared here.
        if (showActiveUser && activeList != null) {
            activeUserDataView.setData(activeList);
        }
    }
}
