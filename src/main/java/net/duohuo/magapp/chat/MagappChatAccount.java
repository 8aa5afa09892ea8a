package net.duohuo.magapp.chat;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.util.ChatServer;

/**
 * The chat account: its id and token, whether it is signed in to the chat server, and the extras
 * (name, head) sent along with its messages.
 */
public class MagappChatAccount {
    public static final String user_prefix = "user_";

    private volatile String account;
    private volatile String token;
    private volatile boolean connected;
    private final Map<String, String> extras = new HashMap<>();

    public interface ConnectListener {
        void onDisconnet(int reasonCode, String reasonMessage);
    }

    public interface MessageComingListener {
        void onComing();
    }

    /**
     * How many more times a failed request may be tried again.
     */
    public static class NetRetry {
        private int times = 3;

        public boolean retry() {
            return times-- > 0;
        }
    }

    /**
     * Signs in to the chat server; the callback runs off the main thread.
     */
    public void login(final String account, final String token, final LoginStateCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("token", token);
        ChatServer.post("/chat/login", params, new ChatServer.Callback() {
            @Override
            public void onResult(JSONObject result) {
                MagappChatAccount.this.account = account;
                MagappChatAccount.this.token = token;
                connected = true;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                connected = false;
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
    }

    void relogin(LoginStateCallback callback) {
        if (account == null) {
            if (callback != null) {
                callback.onError(-1, "no chat account");
            }
            return;
        }
        login(account, token, callback);
    }

    void logout() {
        account = null;
        token = null;
        connected = false;
        synchronized (extras) {
            extras.clear();
        }
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getAccount() {
        return account;
    }

    void addExtras(Map<String, String> more) {
        synchronized (extras) {
            extras.putAll(more);
        }
    }

    public Map<String, String> getExtras() {
        synchronized (extras) {
            return new HashMap<>(extras);
        }
    }
}
