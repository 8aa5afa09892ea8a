package net.duohuo.magapp.chat.contact;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.util.ChatServer;

/**
 * The names and heads of the users (type 1) and groups (type 2) the conversations are with.
 */
public class ContactManager {
    private final Map<String, Contact> contacts = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface FetchContactCallback {
        void onSuccess();

        void onFailure();
    }

    public Contact getContact(String id, int type) {
        return contacts.get(type + ":" + id);
    }

    public void updateContact(String id, int type, String name, String head) {
        Contact contact = new Contact();
        contact.id = id;
        contact.type = type;
        contact.name = name;
        contact.head = head;
        contact.showName = TextUtils.isEmpty(name) ? id : name;
        contacts.put(type + ":" + id, contact);
    }

    public void clear() {
        contacts.clear();
    }

    /**
     * Asks the chat server for the contact; the callback runs on the main thread.
     */
    public void fetchContact(final String id, final int type, final FetchContactCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", String.valueOf(type));
        ChatServer.post("/contact/getContact", params, new ChatServer.Callback() {
            @Override
            public void onResult(JSONObject result) {
                JSONObject data = result.getJSONObject("data");
                final boolean found = data != null;
                if (found) {
                    updateContact(id, type, data.getString("name"), data.getString("head"));
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (found) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure();
                    }
                });
            }
        });
    }
}
