/*
 * Keeps the single list of rows the conversation adapter shows, plus side lists of chat and
 * service beans used to spot duplicates. Chat and service rows are added once and then left alone;
 * notice rows are first written to the DhDB table, and the row then points at the stored record,
 * replacing an older one with the same code. Push and letter rows are switched on and off by a
 * flag. The lists are returned directly, so callers see and can change the live lists.
 */
package net.duohuo.magappx.chat.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

/**
 * The rows of the message list, each at most once: chat conversations (type 0), notices (1),
 * assistants (2), the push record (3) and the site letters (4). Notice counts are kept in the
 * database, where the unread total is read from.
 */
public class ConversationWrapperManager {

    private final List<ConversationWrapper> conversationWrappers = new ArrayList<>();
    private final List<MagappChatConversation> magappChatConversation = new ArrayList<>();
    private final List<ServiceStateBean> serviceStateBeens = new ArrayList<>();

    /**
     * The unread notices of all codes, as last stored.
     */
    public static int getNotifyConversationMsgCount() {
        // Reads every stored notice, not only those shown as rows, and a negative count adds
        // nothing: counts 3, -1 and 5 give 8.
        int count = 0;
        for (NotifyConversation n : Ioc.get(DhDB.class).queryAll(NotifyConversation.class)) {
            count += Math.max(n.getCount(), 0);
        }
        return count;
    }

    public List<ConversationWrapper> getConversationWrappers() {
        return conversationWrappers;
    }

    public List<MagappChatConversation> getMagappChatConversation() {
        return magappChatConversation;
    }

    public List<ServiceStateBean> getServiceStateBeens() {
        return serviceStateBeens;
    }

    public void addMagappChatConversationIfNotExist(MagappChatConversation conversation) {
        // Duplicates are found with List.contains, that is by MagappChatConversation's equals; a
        // null conversation is ignored.
        if (conversation == null || magappChatConversation.contains(conversation)) {
            return;
        }
        magappChatConversation.add(conversation);
        conversationWrappers.add(new ConversationWrapper(conversation));
    }

    public void clearAllMagappChatConversation() {
        // Removes the chat rows from the shown list as well, so the two lists stay in step.
        removeType(0);
        magappChatConversation.clear();
    }

    /**
     * Only the in-memory lists are emptied; stored notice records stay in the database and still
     * count in getNotifyConversationMsgCount.
     */
    public void clearAll() {
        conversationWrappers.clear();
        magappChatConversation.clear();
        serviceStateBeens.clear();
    }

    public void addServiceStateBeanIfNotExist(JSONObject json) {
        // Parsing through a JSON string turns the raw object into a ServiceStateBean.
        ServiceStateBean bean = SafeJsonUtil.parseBean(json.toJSONString(), ServiceStateBean.class);
        for (ServiceStateBean b : serviceStateBeens) {
            // A bean is a duplicate when both id and type match as strings; String.valueOf turns
            // null into "null", so two beans with null ids and equal types match. The bean kept
            // first is not updated by later ones.
            if (String.valueOf(b.getId()).equals(String.valueOf(bean.getId())) && String.valueOf(b.getType()).equals(String.valueOf(bean.getType()))) {
                return;
            }
        }
        serviceStateBeens.add(bean);
        conversationWrappers.add(new ConversationWrapper(bean));
    }

    /**
     * A notice shown in the header (not as a row): only its count is stored.
     */
    public void addNotifyConversationCountForHeadStyle(JSONObject json) {
        store(json);
    }

    public void addNotifyConversationIfNotExist(JSONObject json) {
        // Stores first, so the row below always points at the database record.
        NotifyConversation stored = store(json);
        for (ConversationWrapper w : conversationWrappers) {
            // A row with the same code gets the fresh record in place and keeps its position in
            // the list.
            if (w.getConversationType() == 1 && w.getNotifyConversation().getCode().equals(stored.getCode())) {
                w.setNotifyConversation(stored);
                return;
            }
        }
        conversationWrappers.add(new ConversationWrapper(stored));
    }

    private NotifyConversation store(JSONObject json) {
        NotifyConversation served = SafeJsonUtil.parseBean(json.toJSONString(), NotifyConversation.class);
        DhDB db = Ioc.get(DhDB.class);
        // One record per code: an existing one is updated field by field, otherwise the parsed
        // bean is saved as new.
        NotifyConversation stored = db.queryFrist(NotifyConversation.class, "code=?", served.getCode());
        if (stored == null) {
            db.save(served);
            return served;
        }
        // Copying onto the stored bean keeps its id and any field not copied here.
        stored.setName(served.getName());
        stored.setCount(served.getCount());
        stored.setContent(served.getContent());
        stored.setCreate_time(served.getCreate_time());
        db.update(stored);
        return stored;
    }

    public void addPushConversationBeanIfNotExist(boolean open) {
        // The push row never carries a new flag.
        addIfNotExist(3, open, false);
    }

    public void addLetterConversationBeanIfNotExist(boolean open, boolean hasLetter) {
        addIfNotExist(4, open, hasLetter);
    }

    private void addIfNotExist(int type, boolean open, boolean hasNew) {
        // A closed row is removed, whatever it held.
        if (!open) {
            removeType(type);
            return;
        }
        // An existing row only has its flag refreshed, so at most one row of each type is added
        // here.
        for (ConversationWrapper w : conversationWrappers) {
            if (w.getConversationType() == type) {
                w.setHasNew(hasNew);
                return;
            }
        }
        ConversationWrapper wrapper = new ConversationWrapper(type);
        wrapper.setHasNew(hasNew);
        conversationWrappers.add(wrapper);
    }

    private void removeType(int type) {
        // Removing through the iterator lets the list shrink while it is walked; List.remove
        // inside a for-each would throw ConcurrentModificationException.
        Iterator<ConversationWrapper> it = conversationWrappers.iterator();
        while (it.hasNext()) {
            if (it.next().getConversationType() == type) {
                it.remove();
            }
        }
    }
}
