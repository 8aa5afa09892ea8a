package net.duohuo.magappx;

import android.app.IntentService;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Receives a push message (its JSON in the extra "body") and passes it on as the broadcast
 * "&lt;package&gt;push" that NotifyReceiver handles: "ummessage" the message, "msg" its title and
 * text, "link" the link of its extras.
 */
public class MyPushIntentService extends IntentService {

    public MyPushIntentService() {
        super("MyPushIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String message = intent == null ? null : intent.getStringExtra("body");
        JSONObject jo = JSON.parseObject(message);
        // When parsing gives no object, nothing is sent.
        if (jo == null) {
            return;
        }
        JSONObject body = jo.getJSONObject("body");
        JSONObject msg = new JSONObject();
        // A missing body gives a null title and text.
        msg.put("title", body == null ? null : body.getString("title"));
        msg.put("text", body == null ? null : body.getString("text"));
        JSONObject extra = body == null ? null : body.getJSONObject("extra");
        Intent push = new Intent(getPackageName() + "push");
        // The package restricts the broadcast to this app.
        push.setPackage(getPackageName());
        // The raw message is forwarded as received.
        push.putExtra("ummessage", message);
        push.putExtra("msg", msg.toJSONString());
        push.putExtra("link", extra == null ? null : extra.getString("link"));
        sendBroadcast(push);
    }
}
