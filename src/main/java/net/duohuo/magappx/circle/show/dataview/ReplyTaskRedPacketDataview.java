/*
 * Shows the reply-reward notice for a post. The row is hidden when no data is bound, and a default
 * notice is used when des is empty.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * 回复任务红包：本帖回复可领红包时显示其说明
 */
public class ReplyTaskRedPacketDataview extends DataView<JSONObject> {

    TextView desV;

    public ReplyTaskRedPacketDataview(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_reply_task_red_packet, null));
        desV = getRootView().findViewById(R.id.reply_task_red_packet_des);
    }

    @Override
    public void bindView(JSONObject data) {
        // Null data hides the whole row instead of leaving an empty notice.
        if (data == null) {
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);
        String des = SafeJsonUtil.getString(data, "des");
        // An empty or missing des uses the built-in text, so any bound object shows some notice.
        desV.setText(TextUtils.isEmpty(des) ? "回复本帖可领取红包" : des);
    }
}
