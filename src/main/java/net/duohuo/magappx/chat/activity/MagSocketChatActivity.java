/*
 * Keeps chat messages only in memory: messages backs the ArrayAdapter, so each change to the list
 * is followed by notifyDataSetChanged. Text typed into etInputV and the URL of each picture
 * uploaded through ChatPicUpLoad are appended as plain strings, and onNotify empties the list.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RichContent;

/**
 * A chat room screen: typed messages and uploaded pictures (by their URL) join the message list.
 */
public class MagSocketChatActivity extends MagBaseActivity {

    EditText etInputV;

    MagChatListView listV;

    List<String> messages = new ArrayList<>();

    ArrayAdapter<String> adapter;

    ChatPicUpLoad chatPicUpLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mag_socket_chat_activity);
        // simple_list_item_1 shows each message as one line of text, so a picture shows as its
        // URL.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        listV.setAdapter(adapter);
        chatPicUpLoad = new ChatPicUpLoad(this);
        chatPicUpLoad.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                addMessage(pic.url);
            }

            @Override
            public void onFail() {
                // A failed upload adds nothing to the list and only shows a toast.
                showToast("图片上传失败");
            }
        });
    }

    /**
     * The new message goes to the end of the list, where MagChatListView keeps the view scrolled.
     */
    private void addMessage(String message) {
        messages.add(message);
        adapter.notifyDataSetChanged();
    }

    public void onVideo() {
    }

    public void onImage() {
        chatPicUpLoad.getPicFromPhoto();
    }

    public void sendMessage() {
        String content = etInputV.getText().toString();
        // Empty input is ignored and the field is left as it is; otherwise it is cleared after the
        // text is added.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        addMessage(content);
        etInputV.setText("");
    }

    public void shareClick() {
    }

    public void onNotify() {
        messages.clear();
        adapter.notifyDataSetChanged();
    }

    public void onAtMessage() {
    }

    public void onrefreshOk() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks stop here, so ChatPicUpLoad only sees successful results.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Hands the request code and data to ChatPicUpLoad together with the socket_chat_pic image
        // view.
        chatPicUpLoad.onActivityResult(requestCode, resultCode, data, (ImageView) findViewById(R.id.socket_chat_pic));
    }
}
