package net.duohuo.magapp.chat.conversation;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.util.ChatServer;

public class MagappChatConversation {
    private final Conversation conversation;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MagappChatConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    public static class Message {
        public String type;
        public File file;
        public int width;
        public int height;
    }

    public static class MessageCreater {
        public Message createImageMessage(File file, int width, int height) {
            Message message = new Message();
            message.type = "image";
            message.file = file;
            message.width = width;
            message.height = height;
            return message;
        }
    }

    public Conversation getConversation() {
        return conversation;
    }

    public int getConversationType() {
        return conversation.conversationType;
    }

    public MessageCreater getMessageCreater() {
        return new MessageCreater();
    }

    /**
     * Sends the message to the chat server from the signed-in account; the callback runs on the
     * main thread.
     */
    public void sendMessage(Message message, final OnSendCallback callback) {
        MagappChatCore core = MagappChatCore.getInstance();
        Map<String, String> params = new HashMap<>();
        try {
            if (!core.isConnected()) {
                throw new IOException("not signed in to chat");
            }
            params.put("from", core.getLoginService().getAccount());
            params.put("to", conversation.conversationId);
            params.put("conversation_type", String.valueOf(conversation.conversationType));
            params.put("type", message.type);
            params.put("width", String.valueOf(message.width));
            params.put("height", String.valueOf(message.height));
            params.put("content", Base64.encodeToString(read(message.file), Base64.NO_WRAP));
            params.putAll(core.getLoginService().getExtras());
        } catch (IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFail();
                }
            });
            return;
        }
        ChatServer.post("/msg/sendMsg", params, new ChatServer.Callback() {
            @Override
            public void onResult(JSONObject result) {
                conversation.time_stamp = System.currentTimeMillis();
                MagappChatCore.getInstance().getConversationService().stateChange(MagappChatConversation.this);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSucess();
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFail();
                    }
                });
            }
        });
    }

    private static byte[] read(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }
}
