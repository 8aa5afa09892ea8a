/*
 * Turns the manager's conversation rows into list-view rows. load copies the manager's list and
 * sorts the copy, so items is a snapshot that changes only when notifyDataSetChanged runs again,
 * while superNotifyDataSetChanged redraws that same snapshot. getView fills each row from
 * whichever bean the wrapper carries, chosen by its type. A chat whose contact is not yet known
 * shows its id and starts one background fetch, and a successful fetch redraws the list so the
 * lookup is tried again.
 */
package net.duohuo.magappx.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.Conversation;
import net.duohuo.magappx.chat.bean.ConversationWrapper;
import net.duohuo.magappx.chat.bean.ConversationWrapperManager;
import net.duohuo.magappx.chat.bean.NotifyConversation;
import net.duohuo.magappx.chat.bean.ServiceStateBean;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.util.Constants;

/**
 * Shows the manager's conversation rows: the fixed rows (notification groups, push record, site
 * messages) first in the manager's order, then chats and assistants newest first.
 */
public class ConversationAdapter extends BaseAdapter {

    Activity activity;

    ConversationWrapperManager conversationWrapperManager;

    ListSlideView listView;

    /**
     * Sorted copy of the manager's rows; the manager's own list is never reordered here.
     */
    List<ConversationWrapper> items = new ArrayList<>();

    /**
     * Once set by hideLine it stays set, and every row then hides its divider.
     */
    boolean hideLine;

    /**
     * Keys of the form type:id for contacts already asked for, so each is fetched at most once for
     * the adapter's life, even if that fetch failed.
     */
    Set<String> fetched = new HashSet<>();

    /**
     * The newest content of the followed subscriptions, shown on the subscription row.
     */
    public JSONObject lastSubscriptionMsg;

    /**
     * Loads at once, so getCount is right before the first notify.
     */
    public ConversationAdapter(Activity activity, ConversationWrapperManager conversationWrapperManager, ListSlideView listView) {
        this.activity = activity;
        this.conversationWrapperManager = conversationWrapperManager;
        this.listView = listView;
        load();
    }

    /**
     * Redraws without reloading, since only the divider changes.
     */
    public void hideLine() {
        hideLine = true;
        superNotifyDataSetChanged();
    }

    private void load() {
        // Copying keeps the sort from reordering the list the manager keeps adding to.
        List<ConversationWrapper> list = new ArrayList<>(conversationWrapperManager.getConversationWrappers());
        // Collections.sort is stable, so rows that compare as 0 keep the manager's order.
        Collections.sort(list, new Comparator<ConversationWrapper>() {
            @Override
            public int compare(ConversationWrapper a, ConversationWrapper b) {
                boolean fixedA = isFixed(a);
                boolean fixedB = isFixed(b);
                if (fixedA || fixedB) {
                    // A fixed row sorts ahead of any other, and two fixed rows are equal; for
                    // example push (fixed) against a chat gives -1, putting push first.
                    return fixedA == fixedB ? 0 : (fixedA ? -1 : 1);
                }
                // Newest first, because b is compared before a; both times go through millis so a
                // seconds stamp and a milliseconds stamp compare on one scale.
                return Long.compare(millis(b.getTime()), millis(a.getTime()));
            }
        });
        items = list;
    }

    /**
     * Push record, site letters and notification groups are pinned to the top; chats and
     * assistants are not.
     */
    private static boolean isFixed(ConversationWrapper wrapper) {
        int type = wrapper.getConversationType();
        return type == ConversationWrapper.TYPE_NOTIFY || type == ConversationWrapper.TYPE_PUSH || type == ConversationWrapper.TYPE_LETTER;
    }

    /**
     * Treats a positive value under 100000000000 as seconds and scales it to milliseconds:
     * 1700000000 becomes 1700000000000, while 1700000000000 is already above the bound and is
     * kept. Zero and negatives pass through unchanged.
     */
    private static long millis(long time) {
        return time > 0 && time < 100000000000L ? time * 1000 : time;
    }

    /**
     * Takes in the manager's rows again, then redraws.
     */
    @Override
    public void notifyDataSetChanged() {
        load();
        super.notifyDataSetChanged();
    }

    /**
     * Redraws the rows already taken in.
     */
    public void superNotifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ConversationWrapper getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled and a new one is inflated only when there is none to reuse, so every
        // field below must be set on every call or a previous row's values would show.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.chat_conversation_item, parent, false);
        }
        FrescoImageView headV = convertView.findViewById(R.id.chat_item_head);
        TextView nameV = convertView.findViewById(R.id.chat_item_name);
        TextView contentV = convertView.findViewById(R.id.chat_item_content);
        TextView timeV = convertView.findViewById(R.id.chat_item_time);
        TextView countV = convertView.findViewById(R.id.chat_item_count);
        // Set on each call because a recycled row may have been drawn before hideLine was called.
        convertView.findViewById(R.id.chat_item_line).setVisibility(hideLine ? View.GONE : View.VISIBLE);

        ConversationWrapper item = getItem(position);
        String name = null;
        String head = null;
        String content = null;
        int count = 0;
        boolean dot = false;
        switch (item.getConversationType()) {
            case ConversationWrapper.TYPE_CHAT:
                Conversation conversation = item.getMagappConversation().getConversation();
                // The contact is looked up by the pair of conversation id and conversation type.
                Contact contact = MagappChatCore.getInstance().getContactManager().getContact(conversation.conversationId, conversation.conversationType);
                // Without a cached contact the row shows the raw conversation id and no head until
                // fetchContact's success redraws it.
                if (contact == null) {
                    fetchContact(conversation);
                    name = conversation.conversationId;
                } else {
                    name = contact.showName;
                    head = contact.head;
                }
                count = conversation.unread_count;
                break;
            case ConversationWrapper.TYPE_NOTIFY:
                NotifyConversation notifyConversation = item.getNotifyConversation();
                name = notifyConversation.getName();
                content = notifyConversation.getContent();
                count = notifyConversation.getCount();
                break;
            case ConversationWrapper.TYPE_SERVICE:
                ServiceStateBean stateBean = item.getStateBean();
                name = stateBean.getName();
                head = stateBean.getPic();
                content = stateBean.getContent();
                count = stateBean.getCount();
                // Only the subscription row, and only once lastSubscriptionMsg is set, takes its
                // preview from that message's title instead of the bean's content.
                if (Constants.SUBSCRIPTION_CHAT_TYPE.equals(stateBean.getType()) && lastSubscriptionMsg != null) {
                    content = SafeJsonUtil.getString(lastSubscriptionMsg, "title");
                }
                break;
            case ConversationWrapper.TYPE_PUSH:
                name = "推送消息";
                break;
            case ConversationWrapper.TYPE_LETTER:
                name = "站内信";
                // The site-letter row has no count, so new mail is shown as a dot instead.
                dot = item.isHasNew();
                break;
        }
        nameV.setText(name);
        contentV.setText(content);
        // Hidden when empty, so push and letter rows, which set no content, show only the name.
        contentV.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        long time = millis(item.getTime());
        // Push and letter rows have time 0 and so show no time; other rows show month-day
        // hour:minute in the device's default time zone.
        timeV.setText(time > 0 ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time)) : "");
        // An empty head, including a chat still waiting for its contact, falls back to the
        // placeholder color.
        if (TextUtils.isEmpty(head)) {
            headV.setImageResource(R.color.image_def);
        } else {
            headV.loadView(head, R.color.image_def, true);
        }
        // A count wins over the dot, and counts above 99 are capped in the text, so 120 shows 99+.
        // Zero or a negative count hides the badge unless the dot applies.
        if (count > 0) {
            countV.setVisibility(View.VISIBLE);
            countV.setText(count <= 99 ? String.valueOf(count) : "99+");
        } else if (dot) {
            countV.setVisibility(View.VISIBLE);
            countV.setText("•");
        } else {
            countV.setVisibility(View.GONE);
        }
        return convertView;
    }

    private void fetchContact(Conversation conversation) {
        // Set.add returns false for a key already present, which ends the call.
        if (!fetched.add(conversation.conversationType + ":" + conversation.conversationId)) {
            return;
        }
        MagappChatCore.getInstance().getContactManager().fetchContact(conversation.conversationId, conversation.conversationType, new ContactManager.FetchContactCallback() {
            @Override
            public void onSuccess() {
                // Redraws only; the sorted snapshot stays as it is.
                superNotifyDataSetChanged();
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
