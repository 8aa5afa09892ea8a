package net.duohuo.magapp.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.conversation.MagappConversationManager;
import net.duohuo.magapp.chat.util.ChatServer;

/**
 * The chat module: the account, its conversations and contacts, and what the chat server tells
 * about them. Listeners are called on the main thread.
 */
public class MagappChatCore {
    public static final String user_prefix = MagappChatAccount.user_prefix;

    private static final MagappChatCore instance = new MagappChatCore();

    private final MagappChatAccount account = new MagappChatAccount();
    private final MagappConversationManager conversationManager = new MagappConversationManager();
    private final ContactManager contactManager = new ContactManager();
    private final List<MagappChatAccount.ConnectListener> connectListeners = new CopyOnWriteArrayList<>();
    private final List<MagappChatAccount.MessageComingListener> messageComingListeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MagappChatCore getInstance() {
        return instance;
    }

    public MagappChatAccount getLoginService() {
        return account;
    }

    public MagappConversationManager getConversationService() {
        return conversationManager;
    }

    public ContactManager getContactManager() {
        return contactManager;
    }

    public boolean isConnected() {
        return account.isConnected();
    }

    public boolean isEmptyConversationUserId() {
        return TextUtils.isEmpty(account.getAccount());
    }

    public void reconnect(LoginStateCallback callback) {
        account.relogin(callback);
    }

    public void logout() {
        account.logout();
        conversationManager.deleteAllConversation();
        contactManager.clear();
    }

    public void addExtra(HashMap<String, String> extras) {
        account.addExtras(extras);
    }

    public void addConnectListener(MagappChatAccount.ConnectListener listener) {
        if (!connectListeners.contains(listener)) {
            connectListeners.add(listener);
        }
    }

    public void removeConnectListener(MagappChatAccount.ConnectListener listener) {
        connectListeners.remove(listener);
    }

    public void addMessageComingListener(MagappChatAccount.MessageComingListener listener) {
        if (!messageComingListeners.contains(listener)) {
            messageComingListeners.add(listener);
        }
    }

    /**
     * Checks the account is still signed in; when the server says otherwise, or can't be reached,
     * the account is disconnected and the connect listeners hear why.
     */
    public void sendPing() {
        if (isEmptyConversationUserId()) {
            return;
        }
        ChatServer.post("/chat/ping", accountParams(), new ChatServer.Callback() {
            @Override
            public void onResult(JSONObject result) {
                account.setConnected(true);
            }

            @Override
            public void onFailure(final int code, final String message) {
                account.setConnected(false);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (MagappChatAccount.ConnectListener listener : connectListeners) {
                            listener.onDisconnet(code, message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the unread counts of the conversations with users.
     */
    public void getP2pMsg() {
        fetchUnread("/msg/unReadMsg", 1, null);
    }

    /**
     * Fetches the unread counts of the group conversations, trying again while the retry allows.
     */
    public void getGroupMsgCount(MagappChatAccount.NetRetry retry) {
        fetchUnread("/msg/groupMsgCount", 2, retry);
    }

    private void fetchUnread(final String path, final int type, final MagappChatAccount.NetRetry retry) {
        if (isEmptyConversationUserId()) {
            return;
        }
        ChatServer.post(path, accountParams(), new ChatServer.Callback() {
            @Override
            public void onResult(JSONObject result) {
                JSONArray list = result.getJSONArray("data");
                if (list == null || list.isEmpty()) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    conversationManager.updateUnread(item.getString("id"), type, item.getIntValue("count"), item.getLongValue("time"));
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (MagappChatAccount.MessageComingListener listener : messageComingListeners) {
                            listener.onComing();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                if (retry != null && code == -1 && retry.retry()) {
                    fetchUnread(path, type, retry);
                }
            }
        });
    }

    private Map<String, String> accountParams() {
        Map<String, String> params = new HashMap<>();
        params.put("account", account.getAccount());
        return params;
    }
}
