package net.duohuo.magapp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.conversation.MagappConversationManager;
import net.duohuo.magapp.chat.util.ChatServer;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * MagappChatCore is one shared instance, so state from one test would carry into the next without
 * tearDown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MagappChatCoreTest {
    private StubServer server;

    @After
    public void tearDown() {
        // Logging out resets the shared core so the next test starts signed out.
        MagappChatCore.getInstance().logout();
        // Cleared so the next test's login falls back to failing, as the first step of the login
        // test expects.
        System.clearProperty(ChatServer.SERVER_PROPERTY);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void managerKeepsOneConversationPerIdAndSumsUnread() {
        MagappConversationManager manager = new MagappConversationManager();
        final List<String> events = new ArrayList<>();
        manager.addConversationChangeCallback(new Recorder(events));
        // The same id and second argument return the very same object, and the repeat call fires
        // no "add".
        MagappChatConversation a = manager.createConversatinIfNotExist("user_2", 1);
        assertTrue(a == manager.createConversatinIfNotExist("user_2", 1));
        // The same id with a different second argument is a separate conversation, so there are
        // two.
        manager.createConversatinIfNotExist("user_2", 2);
        // Unread counts sum across conversations: 3 + 4 = 7.
        manager.updateUnread("user_2", 1, 3, 0);
        manager.updateUnread("user_2", 2, 4, 0);
        assertEquals(2, manager.getConversationList().size());
        assertEquals(7, manager.getAllUnreadCount());

        // Removing the conversation holding 3 leaves 4.
        manager.deleteConversation(a);
        assertEquals(4, manager.getAllUnreadCount());
        manager.deleteAllConversation();
        assertEquals(0, manager.getConversationList().size());
        // One "state" per updateUnread. deleteAllConversation reports a single "deleteList" rather
        // than a "delete" per conversation.
        assertEquals("[add, add, state, state, delete, deleteList]", events.toString());
    }

    @Test
    public void loginThenUnreadCountsComeFromTheChatServer() throws Exception {
        MagappChatCore core = MagappChatCore.getInstance();
        final int[] error = new int[1];
        // Before the server property is set, login fails with code -1.
        login(core, error);
        assertEquals(-1, error[0]);

        server = new StubServer(null, 0).start();
        System.setProperty(ChatServer.SERVER_PROPERTY, server.baseUrl());
        // The chat server's code 0 means success.
        server.answer("/chat/login", "{\"code\":0}");
        login(core, error);
        assertEquals(0, error[0]);
        assertTrue(core.isConnected());
        // The user id travels as the "account" parameter.
        assertEquals("user_1", server.lastRequest("/chat/login").param("account"));

        // Two conversations with counts 2 and 1, so the total expected afterwards is 3.
        server.answer("/msg/unReadMsg", "{\"code\":0,\"data\":[{\"id\":\"user_2\",\"count\":2,\"time\":5},{\"id\":\"user_3\",\"count\":1,\"time\":6}]}");
        // One state change per served conversation. getP2pMsg answers asynchronously, so the test
        // waits for both.
        final CountDownLatch latch = new CountDownLatch(2);
        core.getConversationService().addConversationChangeCallback(new Recorder(new ArrayList<String>()) {
            @Override
            public void conversationStateChange(MagappChatConversation conversation) {
                latch.countDown();
            }
        });
        core.getP2pMsg();
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        assertEquals(2, core.getConversationService().getConversationList().size());
        assertEquals(3, core.getConversationService().getAllUnreadCount());

        // Logout empties unread counts and the conversation user id.
        core.logout();
        assertEquals(0, core.getConversationService().getAllUnreadCount());
        assertTrue(core.isEmptyConversationUserId());
    }

    /**
     * Waits up to 10 s. error[0] is 0 on success, or else the code passed to onError.
     */
    private static void login(MagappChatCore core, final int[] error) throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        core.getLoginService().login("user_1", "token", new LoginStateCallback() {
            @Override
            public void onSuccess() {
                error[0] = 0;
                latch.countDown();
            }

            @Override
            public void onError(int code, String message) {
                error[0] = code;
                latch.countDown();
            }
        });
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    /**
     * Records callback names in call order.
     */
    private static class Recorder implements MagappConversationManager.ConversationChangeCallback {
        private final List<String> events;

        Recorder(List<String> events) {
            this.events = events;
        }

        @Override
        public void addConversation(MagappChatConversation conversation) {
            events.add("add");
        }

        @Override
        public void deleteConversation(MagappChatConversation conversation) {
            events.add("delete");
        }

        @Override
        public void deleteConversationList(List<MagappChatConversation> list) {
            events.add("deleteList");
        }

        @Override
        public void conversationStateChange(MagappChatConversation conversation) {
            events.add("state");
        }
    }
}
