/*
 * Shows one friend application in a list row and answers it. The constructor inflates the row and
 * wires the agree and delete buttons once, and bindView fills head, name and text for whatever
 * bean is bound. Both buttons post the bound bean's friend_id to their own endpoint, and only a
 * successful result fires the agreeOrdelApply event.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;

/**
 * One chat application: who applied and what they wrote; agreeing or deleting it tells the list
 * to reload.
 */
public class ChatApplicationDataView extends DataView<ChatApplicationBean> {
    FrescoImageView headV;
    TextView nameV;
    TextView contentV;

    public ChatApplicationDataView(Context context) {
        super(context);
        // Inflated without a parent, so layout attributes on the root element are not applied at
        // this point.
        View view = LayoutInflater.from(context).inflate(R.layout.chat_application_item, null);
        setView(view);
        headV = view.findViewById(R.id.chat_item_head);
        nameV = view.findViewById(R.id.chat_item_name);
        contentV = view.findViewById(R.id.chat_item_des);
        // The listeners are set once here and call getData at click time, so a reused row answers
        // for the bean bound last.
        view.findViewById(R.id.chat_item_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(API.Chat.applyAgree);
            }
        });
        view.findViewById(R.id.chat_item_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(API.Chat.delFriendApply);
            }
        });
    }

    @Override
    public void bindView(ChatApplicationBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        nameV.setText(data.getName());
        contentV.setText(data.getContent());
    }

    private void answer(String url) {
        Net net = Net.url(url);
        // friend_id is the only parameter sent.
        net.param("friend_id", getData().getFriend_id());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result leaves the row as it is and fires nothing.
                if (result.success()) {
                    Ioc.get(EventBus.class).fireEvent(API.Event.agreeOrdelApply);
                }
            }
        });
    }
}
