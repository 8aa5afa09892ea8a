/*
 * Handles push broadcasts that carry the JSON extras msg and ummessage plus a link. A message
 * whose ummessage has alertlevel notify under body.extra requests assistant messages and shows a
 * popup over the current activity. A static flag allows only one popup at a time. Any other
 * message fires a refresh_msg_count event. addTrack reports a click for each non-empty ummessage
 * that is not shown as a popup, and from the popup's callback.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.view.popup.PushPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

public class NotifyReceiver extends BroadcastReceiver {

    /**
     * Static, so it is shared by all receiver instances; it is set before show and reset by the
     * dismiss listener.
     */
    public static boolean isDialogShow;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityManager activityManager = Ioc.get(ActivityManager.class);
        Activity curActivity = activityManager.getCurrentActivity();
        JSONObject msg = JSON.parseObject(intent.getStringExtra("msg"));
        JSONObject jsonObject = JSON.parseObject(intent.getStringExtra("ummessage"));
        // A missing ummessage leaves alertlevel null, which sends the message to the else branch.
        String alertlevel = jsonObject == null ? null : jsonObject.getJSONObject("body").getJSONObject("extra").getString("alertlevel");
        if ("notify".equals(alertlevel)){
            new UserApi(curActivity).obtainAssistantMsg();
            // While a popup is already open, a further notify message is tracked and then dropped
            // instead of shown.
            if (isDialogShow ){
                if (!TextUtils.isEmpty(intent.getStringExtra("ummessage"))) {
                    addTrack(intent.getStringExtra("ummessage"));
                }
                return;
            }
            isDialogShow = true;
            String title = msg.getString("title");
            String text = msg.getString("text");
            PushPopupWindow dialog = new PushPopupWindow(curActivity,title,text,intent.getStringExtra("link"), new PushPopupWindow.Callback() {
                @Override
                public void callBack() {
                    if (!TextUtils.isEmpty(intent.getStringExtra("ummessage"))) {
                        addTrack(intent.getStringExtra("ummessage"));
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override public void onDismiss(DialogInterface dialog) {
                    isDialogShow = false;
                }
            });
            dialog.show();
        }else{
            Ioc.get(EventBus.class).fireEvent("refresh_msg_count");
            if (!TextUtils.isEmpty(intent.getStringExtra("ummessage"))) {
                addTrack(intent.getStringExtra("ummessage"));
            }
        }
    }

    /**
     * Builds a UMessage from the raw JSON string and reports a click; any exception from parsing
     * or tracking is swallowed.
     */
    public void addTrack(String ummessage) {
        try {
            UMessage msg = new UMessage(new org.json.JSONObject(ummessage));
            UTrack.getInstance(Ioc.getApplicationContext())
                    .trackMsgClick(msg);
        } catch (Exception e) {

        }
    }
}
