/*
 * Robolectric tests that drive the chat, contacts, message, map and picture-upload screens against
 * a stub HTTP server. Each test gets a fresh server and app start from setUp, gives the server
 * canned JSON replies by path, and opens a screen. It then waits with await until lists or views
 * change, and asserts on the rendered rows, the started intents and the requests the screen sent.
 * A simulated GPS location at 30.5, 120.25 is in place unless a test overrides it. Helpers read a
 * row's text past list headers, open activities with an optional user id, and click a named row to
 * capture the screen it starts.
 */
package net.duohuo.magappx.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.chat.view.DataBdListView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.fragment.ConversationFragment;
import net.duohuo.magappx.common.dataview.NearbyUserDataView;
import net.duohuo.magappx.chat.fragment.MessageFragment;
import net.duohuo.magappx.chat.fragment.CommunicationFragment;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.chat.activity.ChatTestActivity;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.NotifyActivity;
import net.duohuo.magappx.chat.activity.PushRecordActivity;
import net.duohuo.magappx.chat.bean.NotifyConversation;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.stub.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static net.duohuo.core.net.NetTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on Robolectric, so screens are built through ActivityController and started activities are
 * read from shadows rather than launched.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Plain bean saved to the app database by the paging test; text and timestamp let that test
     * check the order rows come back in.
     */
    public static class Note {
        public long id;
        public String text;
        public long timestamp;
    }

    /**
     * Minimal row type for DbBeanAdapter: a bare View and a no-op bindView, so rows can be built
     * without a layout.
     */
    public static class NoteView extends DataView<Note> {
        public NoteView(Context context) {
            super(context);
            setView(new View(context));
        }

        @Override
        public void bindView(Note data) {
        }
    }

    /**
     * Fresh for each test from setUp; tests set replies per path with answer and read what screens
     * sent with lastRequest and requests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server starts before AppStart.init, and a GPS location of 30.5, 120.25 is simulated
        // for every test; tests compare request params against these coordinates.
        server = AppStart.serve();
        AppStart.init();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(120.25);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @After
    public void tearDown() {
        // Runs main-thread work the test left posted before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.stop(server);
    }

    private static void click(Activity activity, int id) {
        AppStart.tap(activity.findViewById(id));
    }

    /**
     * position counts data rows only, and the header count is added so 0 is the first data row;
     * the row is built fresh through getView, so it shows the adapter's current data.
     */
    private static String text(ListView list, int position, int id) {
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(position + list.getHeaderViewsCount(), null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A null userId leaves the extra out; setup takes the activity through create, start and
     * resume.
     */
    private <T extends Activity> T open(Class<T> type, String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (userId != null) {
            intent.putExtra("user_id", userId);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Own fans come from myFansList and another user's follows from v3 userFollowList; both lists
     * render their first row and put the count in the title.
     */
    @Test
    public void fansAndFollowsOwnAndAnothersFromTheirEndpoints() throws Exception {
        AppStart.signIn();
        server.answer("/mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"fans_count\":\"3\",\"user_special_relation\":0,\"list\":[{\"user_id\":\"5\",\"name\":\"Ann\",\"is_follow\":true}]}");
        FansActivity fans = open(FansActivity.class, null);
        await(() -> server.lastRequest("/mag/user/v1/UserNotify/myFansList") != null);
        ListView fansList = fans.findViewById(R.id.fans_listView);
        // Counts data rows only: the adapter count minus headers and footers.
        await(() -> fansList.getAdapter() != null && fansList.getAdapter().getCount() - fansList.getHeaderViewsCount() - fansList.getFooterViewsCount() >= 1);
        // No user_id extra was given, so the request is expected to carry 7, the signed-in user's
        // id, along with the simulated longitude.
        assertEquals("7", server.lastRequest("/mag/user/v1/UserNotify/myFansList").param("user_id"));
        assertEquals("120.25", server.lastRequest("/mag/user/v1/UserNotify/myFansList").param("lng"));
        assertEquals("Ann", text(fansList, 0, R.id.chat_item_name));
        // is_follow true marks a fan the user also follows, shown with the mutual-follow label.
        assertEquals("互相关注", text(fansList, 0, R.id.chat_item_relation));
        // fans_count 3 from the reply ends up in the title as (3).
        await(() -> fans.getTitle().toString().endsWith("(3)"));

        server.answer("/mag/user/v3/user/userFollowList", "{\"success\":true,\"follow_count\":\"1\",\"user_special_relation\":0,\"list\":[{\"user_id\":\"6\",\"name\":\"Bob\"}]}");
        FollowsActivity follows = open(FollowsActivity.class, "9");
        ListView followList = follows.findViewById(R.id.fans_listView);
        await(() -> followList.getAdapter() != null && followList.getAdapter().getCount() - followList.getHeaderViewsCount() - followList.getFooterViewsCount() >= 1);
        assertEquals("9", server.lastRequest("/mag/user/v3/user/userFollowList").param("user_id"));
        assertEquals("Bob", text(followList, 0, R.id.chat_item_name));
        // Another user's follows must not use the v1 MyFollowsList path.
        assertNull(server.lastRequest("/mag/user/v1/UserNotify/MyFollowsList"));
        await(() -> follows.getTitle().toString().endsWith("(1)"));
    }

    /**
     * With no location from any provider, the fans list waits, then loads without coordinates once
     * that wait runs out.
     */
    @Test
    public void fansLoadWhenTheProviderGivesNoFix() throws Exception {
        AppStart.signIn();
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        for (String provider : manager.getAllProviders()) {
            // Clears the last known location of every provider, including the one simulated in
            // setUp.
            shadowOf(manager).setLastKnownLocation(provider, null);
        }
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        server.answer("/mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"fans_count\":\"1\",\"user_special_relation\":0,\"list\":[{\"user_id\":\"5\",\"name\":\"Ann\"}]}");
        FansActivity fans = open(FansActivity.class, null);
        ListView fansList = fans.findViewById(R.id.fans_listView);
        // Nothing is listed right after opening, since the load waits for a location.
        assertNull(fansList.getAdapter());
        // Advancing the main looper by 10 seconds lets the wait for a location expire.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        await(() -> fansList.getAdapter() != null && fansList.getAdapter().getCount() - fansList.getHeaderViewsCount() - fansList.getFooterViewsCount() >= 1);
        assertEquals("Ann", text(fansList, 0, R.id.chat_item_name));
        assertNull(server.lastRequest("/mag/user/v1/UserNotify/myFansList").param("lng"));
        // Exactly one request with p=1, so the first page is loaded once.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/mag/user/v1/UserNotify/myFansList") && "1".equals(r.param("p"))).count());
    }

    /**
     * refreshLocation uses the enabled GPS provider and the location from setUp to send lat and
     * lng to userNearbyList.
     */
    @Test
    public void nearbyUsersAreAskedForWhereTheDeviceIs() throws Exception {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new NearbyUserDataView(Robolectric.buildActivity(Activity.class).setup().get()).refreshLocation();
        await(() -> server.lastRequest("/mag/user/v1/UserNotify/userNearbyList") != null);
        assertEquals("30.5", server.lastRequest("/mag/user/v1/UserNotify/userNearbyList").param("lat"));
        assertEquals("120.25", server.lastRequest("/mag/user/v1/UserNotify/userNearbyList").param("lng"));
    }

    /**
     * The thread shows the first reply, then lists a new message after the reply changes, with no
     * action from the test in between.
     */
    @Test
    public void letterThreadListsTheMessagesAndTheNextPollShowsANewOne() throws Exception {
        AppStart.signIn();
        String path = "/mag/user/v1/UserNotify/userMessageList";
        server.answer(path, "{\"success\":true,\"list\":[{\"user_id\":\"12\",\"content\":\"hi\",\"create_time_str\":\"now\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LetterChatActivity.class).putExtra("id", "12").putExtra("name", "Cy");
        LetterChatActivity letter = Robolectric.buildActivity(LetterChatActivity.class, intent).setup().get();
        ListView list = letter.findViewById(R.id.mail_chat_lv);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        // The id extra is sent as uid.
        assertEquals("12", server.lastRequest(path).param("uid"));
        assertEquals("hi", text(list, 0, R.id.chat_item_content));
        // Only the canned reply changes; the second row can appear only if the screen asks again.
        server.answer(path, "{\"success\":true,\"list\":[{\"user_id\":\"12\",\"content\":\"hi\"},{\"user_id\":\"7\",\"content\":\"yo\",\"is_self\":true}]}");
        await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        assertEquals("yo", text(list, 1, R.id.chat_item_content));
    }

    /**
     * The application list shows name and content, and clicking a row opens UserHomeActivity with
     * the friend_id as userId.
     */
    @Test
    public void chatApplicationsListAndARowOpensTheApplicant() throws Exception {
        AppStart.signIn();
        server.answer("/mag/user/v1/UserRelation/listFriendApply", "{\"success\":true,\"list\":[{\"friend_id\":\"21\",\"name\":\"Dee\",\"content\":\"let me in\"}]}");
        ChatApplyActivity apply = Robolectric.buildActivity(ChatApplyActivity.class).setup().get();
        ListView list = apply.findViewById(R.id.listview);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 1);
        assertEquals("Dee", text(list, 0, R.id.chat_item_name));
        assertEquals("let me in", text(list, 0, R.id.chat_item_des));
        // performItemClick takes adapter positions, so the first data row sits after the headers.
        int position = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        Intent opened = shadowOf(apply).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra("userId"));
    }

    /**
     * Uses its own stub server for chat, found through the magapp.chat.server property; the
     * finally block clears the property and stops that server even when an assertion fails.
     */
    @Test
    public void chatTestScreenSignsInCreatesDeletesAllAndSignsOut() throws Exception {
        StubServer chat = new StubServer(null, 0).start();
        System.setProperty("magapp.chat.server", chat.baseUrl());
        try {
            chat.answer("/chat/login", "{\"code\":0,\"msg\":\"\"}");
            ChatTestActivity screen = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.userid)).setText("user_7");
            ((EditText) screen.findViewById(R.id.token)).setText("ct");
            // Login sends the typed token and, once connected, the typed user id is the core's
            // account.
            click(screen, R.id.login);
            MagappChatCore core = MagappChatCore.getInstance();
            await(core::isConnected);
            assertEquals("ct", chat.lastRequest("/chat/login").param("token"));
            assertEquals("user_7", core.getLoginService().getAccount());
            ((EditText) screen.findViewById(R.id.touserid)).setText("user_9");
            // Creating a conversation with the typed user puts it first in the core's list, with
            // type 1.
            click(screen, R.id.extablish);
            assertEquals("user_9", core.getConversationService().getConversationList().get(0).getConversation().conversationId);
            assertEquals(1, core.getConversationService().getConversationList().get(0).getConversationType());
            // Delete-all empties the list, and logout disconnects the shared MagappChatCore.
            click(screen, R.id.delete_all_conversation);
            assertTrue(core.getConversationService().getConversationList().isEmpty());
            click(screen, R.id.loginout);
            assertFalse(core.isConnected());
        } finally {
            System.clearProperty("magapp.chat.server");
            chat.stop();
        }
    }

    /**
     * A picture picked from the album is cropped, compressed and uploaded; the callback gets the
     * server's url and marks the picture uploaded.
     */
    @Test
    public void chatPictureIsCompressedUploadedAndCarriesItsUrl() throws Exception {
        server.answer("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"url\":\"https://img.example/p.jpg\"}}");
        ChatTestActivity host = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        ChatPicUpLoad upload = new ChatPicUpLoad(host);
        RichContent.Pic[] sent = new RichContent.Pic[1];
        upload.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                sent[0] = pic;
            }

            @Override
            public void onFail() {
            }
        });
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        upload.getPicFromPhoto();
        // -1 is Activity.RESULT_OK; the result extra is a JSON array holding the one picked path,
        // and this result starts the crop screen.
        upload.onActivityResult(4098, -1, new Intent().putExtra("result", "[\"" + picked.getAbsolutePath() + "\"]"), new ImageView(host));
        // getNextStartedActivity returns the most recent start first, so the crop screen comes
        // before the album picker that getPicFromPhoto started.
        Intent zoom = shadowOf(host).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // The crop screen's topath extra names the file the cropped picture should be in, so the
        // test writes that file itself.
        File cropped = new File(zoom.getStringExtra("topath"));
        // A 1200 by 900 JPEG at quality 100 is large, so the upload step is expected to shrink it.
        Bitmap big = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            big.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        long before = cropped.length();
        // Returning from the crop screen compresses that same file and uploads it; the request
        // body names the file.
        upload.onActivityResult(IntentUtils.code_image_zoom, -1, null, new ImageView(host));
        await(() -> sent[0] != null);
        assertEquals("https://img.example/p.jpg", sent[0].url);
        assertTrue(sent[0].isUpload);
        assertTrue(cropped.length() < before);
        assertTrue(server.lastRequest("/core/attachment/attachment/uploadPicNew").body.contains(cropped.getName()));
    }

    /**
     * Twelve saved notes come back newest first in pages of 10: refresh gives n12 to n3, next adds
     * n2 and n1, a further next finds no more, and refresh starts again at 10.
     */
    @Test
    public void localListPagesRowsFromTheAppDatabaseNewestFirst() {
        for (int i = 1; i <= 12; i++) {
            Note note = new Note();
            note.text = "n" + i;
            note.timestamp = i;
            Ioc.get(DhDB.class).save(note);
        }
        DataBdListView list = new DataBdListView(Robolectric.buildActivity(Activity.class).setup().get(), null);
        DbBeanAdapter<Note> adapter = new DbBeanAdapter<>(list.getContext(), Note.class, NoteView.class);
        list.setAdapter(adapter);
        adapter.refresh();
        // values is read once and checked after each call, so the adapter is expected to change
        // this same list.
        List values = list.getPageAdapter().getValues();
        assertEquals(10, values.size());
        assertEquals("n12", ((Note) values.get(0)).text);
        adapter.next();
        assertEquals(12, values.size());
        assertEquals("n1", ((Note) values.get(11)).text);
        adapter.next();
        assertFalse(adapter.hasMore());
        adapter.refresh();
        assertEquals(10, values.size());
    }

    /**
     * In watching mode the map shows the passed title and loads skymap type 1 at the given point;
     * in picking mode it loads type 2, reverse geocodes a point reported by the page and returns
     * it as the result.
     */
    @Test
    public void mapWatchesAGivenPointAndReturnsAPickedLocation() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent watch = new Intent(RuntimeEnvironment.getApplication(), ChatMapActivity.class).putExtra("isWatching", true)
                .putExtra("latitude", 30.5).putExtra("longitude", 120.25).putExtra("title", "Cafe");
        ChatMapActivity watching = Robolectric.buildActivity(ChatMapActivity.class, watch).setup().get();
        assertEquals("Cafe", ((TextView) watching.findViewById(R.id.map_title)).getText().toString());
        String shown = shadowOf(watching.getWebView()).getLastLoadedUrl();
        assertTrue(shown, shown.contains("skymap?type=1&lat=30.5"));

        server.answer("/geocoder", "{\"msg\":\"ok\",\"result\":{\"formatted_address\":\"1 Lake Rd\",\"addressComponent\":{\"poi\":\"Pier\"}}}");
        ChatMapActivity picking = Robolectric.buildActivity(ChatMapActivity.class).setup().get();
        assertTrue(shadowOf(picking.getWebView()).getLastLoadedUrl().contains("skymap?type=2"));
        // Reports a picked point through the web bridge object, as JSON with lat and lng.
        picking.webobj.setSkymapLocation("{\"lat\":30.5,\"lng\":120.25}");
        // The title takes the poi from the geocoder reply, and the request's postStr carries the
        // longitude.
        await(() -> "Pier".equals(((TextView) picking.findViewById(R.id.map_title)).getText().toString()));
        assertTrue(server.lastRequest("/geocoder").query.get("postStr").contains("120.25"));
        // The navigator's action text confirms the pick: the screen finishes with the address, poi
        // title and coordinates as its result.
        picking.getNavigator().getNaviActionTextV().performClick();
        assertTrue(picking.isFinishing());
        Intent result = shadowOf(picking).getResultIntent();
        assertEquals("1 Lake Rd", result.getStringExtra("address"));
        assertEquals("Pier", result.getStringExtra("addressTitle"));
        assertEquals(30.5, result.getDoubleExtra("latitude", 0), 0.01);
        assertEquals(120.25, result.getDoubleExtra("longitude", 0), 0.01);
    }

    /**
     * The contacts fragment sends no searchIndex request while signed out; once signed in, it
     * lists followed users and shows the fan, follow and group counts in its header.
     */
    @Test
    public void contactsListFollowedUsersWithCountsOnlyAfterSignIn() throws Exception {
        String path = "/mag/user/v1/UserNotify/searchIndex";
        server.answer(path, "{\"success\":true,\"fans_count\":4,\"follow_count\":2,\"group_count\":1,\"official_customer_arr\":[],\"special_list\":[],"
                + "\"list\":[{\"user_id\":\"5\",\"name\":\"Ann\"},{\"user_id\":\"6\",\"name\":\"Bob\"}]}");
        // Resetting the user preference leaves no signed-in user for the first half.
        Ioc.get(UserPreference.class).reset();
        ChatTestActivity host = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommunicationFragment()).commitNow();
        // The sleep and idle give any background load time to be sent, so a missing request means
        // none was made, not one still pending.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.lastRequest(path));

        AppStart.signIn();
        // A new host and fragment are built after sign-in, so the list loads from scratch.
        ChatTestActivity signed = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        CommunicationFragment contacts = new CommunicationFragment();
        signed.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contacts).commitNow();
        ListView list = contacts.getView().findViewById(R.id.friend_listView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2);
        assertEquals("Ann", text(list, 0, R.id.chat_item_name));
        // The header counts come from fans_count, follow_count and group_count; findViewById on
        // the list reaches them because the header sits inside the list.
        assertEquals("粉丝 4", ((TextView) list.findViewById(R.id.chat_header_fans)).getText().toString());
        assertEquals("关注 2", ((TextView) list.findViewById(R.id.chat_header_follow)).getText().toString());
        assertEquals("群聊 1", ((TextView) list.findViewById(R.id.chat_header_group)).getText().toString());
    }

    /**
     * With tab style 1, the message tab holds a pager that opens on its conversations page; that
     * page merges the local chat conversation with the assistants, notify entries and letters
     * entry from userNotifyIndex.
     */
    @Test
    public void messageTabOpensOnConversationsMergingChatAssistantNotifyAndLetters() throws Exception {
        AppStart.signIn();
        // A local conversation with user_9 exists before the tab loads, so it should appear among
        // the merged rows.
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user_9", 1);
        server.answer("/mag/user/v3/UserNotify/userNotifyIndex", "{\"success\":true,\"data\":{\"open_push\":1,\"has_letter\":true,"
                + "\"assistantList\":[{\"id\":\"3\",\"type\":\"1\",\"name\":\"Helper\"}],\"notifyList\":[{\"code\":\"system\",\"name\":\"System\",\"count\":2}]}}");
        // Launches the app with two bottom tabs; the second, of type msg, is the one under test.
        IndexTabActivity index = AppStart.launch(server, "", "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1},"
                + "{\"title\":\"Msg\",\"type\":\"msg\",\"style\":1,\"navi_title_color\":\"#333333\",\"weekday\":1,\"holiday\":1}").get();
        ((ViewGroup) index.findViewById(R.id.tabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageFragment message = null;
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                message = (MessageFragment) f;
            }
        }
        ViewPager page = message.getView().findViewById(R.id.page);
        // The pager is expected to open on page 1.
        assertEquals(1, page.getCurrentItem());
        ConversationFragment conversations = null;
        for (Fragment f : message.getChildFragmentManager().getFragments()) {
            if (f instanceof ConversationFragment) {
                conversations = (ConversationFragment) f;
            }
        }
        ListView list = conversations.getView().findViewById(R.id.list);
        List<String> names = new ArrayList<>();
        // Names are rebuilt on each check, since the list fills in from more than one source.
        await(() -> {
            names.clear();
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount(); i++) {
                names.add(text(list, i, R.id.chat_item_name));
            }
            // 站内信 is the letters entry, here with has_letter true.
            return names.contains("Helper") && names.contains("System") && names.contains("站内信");
        });
        assertTrue(names.toString(), names.contains("user_9"));
        // The notify index is fetched with GET.
        assertTrue(server.requests().stream().anyMatch(r -> "GET".equals(r.method) && r.path.equals("/mag/user/v3/UserNotify/userNotifyIndex")));
    }

    /**
     * Finds a data row by its name, clicks it at its adapter position, runs posted work and
     * returns the latest activity started; fails with the name if no row matches.
     */
    private Intent openRow(Activity host, ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount(); i++) {
            if (name.equals(text(list, i, R.id.chat_item_name))) {
                int position = i + list.getHeaderViewsCount();
                list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(host).getNextStartedActivity();
            }
        }
        throw new AssertionError(name);
    }

    /**
     * With tab style 3, the conversation list is the tab itself; each kind of row, and the at
     * shortcut in the header, opens its own screen with the expected extras.
     */
    @Test
    public void conversationRowsAndHeaderShortcutsOpenTheirScreens() throws Exception {
        AppStart.signIn();
        // Clears stored notify conversations, so the list and counts are built from this reply
        // alone.
        Ioc.get(DhDB.class).deleteAll(NotifyConversation.class);
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user_9", 1);
        server.answer("/mag/user/v3/UserNotify/userNotifyIndex", "{\"success\":true,\"data\":{\"open_push\":1,\"has_letter\":false,"
                + "\"assistantList\":[{\"id\":\"3\",\"type\":\"1\",\"name\":\"Helper\"}],"
                + "\"notifyList\":[{\"code\":\"system\",\"name\":\"System\",\"count\":2,\"content\":\"c\"},{\"code\":\"at\",\"name\":\"At\",\"count\":150},{\"code\":\"job\",\"name\":\"Jobs\",\"count\":1}]}}");
        IndexTabActivity index = AppStart.launch(server, "", "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1},"
                + "{\"title\":\"Msg\",\"type\":\"msg\",\"style\":3,\"weekday\":1,\"holiday\":1}").get();
        ((ViewGroup) index.findViewById(R.id.tabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Style 3 adds the conversation fragment directly under the tag tab1.
        ConversationFragment conversations = (ConversationFragment) index.getSupportFragmentManager().findFragmentByTag("tab1");
        ListView list = conversations.getView().findViewById(R.id.list);
        TextView atCount = list.findViewById(R.id.at_num);
        // The at count of 150 is shown capped as 99+ in the header, and at is not listed as a row.
        await(() -> "99+".equals(atCount.getText().toString()));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount(); i++) {
            names.add(text(list, i, R.id.chat_item_name));
        }
        // 推送消息 is the push-record row, listed here with open_push 1.
        assertTrue(names.toString(), names.contains("user_9") && names.contains("Helper") && names.contains("推送消息"));
        assertFalse(names.toString(), names.contains("At"));
        // Clears earlier starts, so each openRow sees only the screen its own click started.
        shadowOf(index).clearNextStartedActivities();

        Intent notify = openRow(index, list, "System");
        assertEquals(NotifyActivity.class.getName(), notify.getComponent().getClassName());
        assertEquals("system", notify.getStringExtra("code"));
        assertEquals("System", notify.getStringExtra("title"));
        // Opening the System row sets its stored count to 0.
        assertEquals(0, Ioc.get(DhDB.class).queryFrist(NotifyConversation.class, "code=?", "system").getCount());

        Intent chat = openRow(index, list, "user_9");
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("user_9", chat.getStringExtra("id"));
        // A one-to-one chat passes group as the string false.
        assertEquals("false", chat.getStringExtra("group"));

        Intent assistant = openRow(index, list, "Helper");
        assertEquals(CommunityAssistantActivity.class.getName(), assistant.getComponent().getClassName());
        assertEquals("3", assistant.getStringExtra("id"));
        assertEquals("1", assistant.getStringExtra("type"));
        // The assistant opens with its id and type, and menu is an empty JSON array because the
        // reply gives none.
        assertEquals("[]", assistant.getStringExtra("menu"));

        assertEquals(PushRecordActivity.class.getName(), openRow(index, list, "推送消息").getComponent().getClassName());

        // With job_message_list unset, the Jobs row opens a url built from job_domain and a fixed
        // path.
        Ioc.get(SiteConfig.class).job_domain = "https://job.example/";
        Ioc.get(SiteConfig.class).job_message_list = null;
        assertEquals("https://job.example/h5#/pages/index/message-list", openRow(index, list, "Jobs").getStringExtra("url"));

        list.findViewById(R.id.at_layout).performClick();
        Intent at = shadowOf(index).getNextStartedActivity();
        assertEquals(NotifyActivity.class.getName(), at.getComponent().getClassName());
        assertEquals("at", at.getStringExtra("code"));
    }

    /**
     * A row clicked after the next page is appended still opens its own applicant: the first data
     * row stays Dee, with id 21.
     */
    @Test
    public void aFirstPageRowOpensItsApplicantOnceTheNextPageIsListed() throws Exception {
        AppStart.signIn();
        String path = "/mag/user/v1/UserRelation/listFriendApply";
        server.answer(path, "{\"success\":true,\"list\":[{\"friend_id\":\"21\",\"name\":\"Dee\"},{\"friend_id\":\"22\",\"name\":\"Eve\"}]}");
        // create only, so the first page loads while the screen is not yet started.
        ActivityController<ChatApplyActivity> screen = Robolectric.buildActivity(ChatApplyActivity.class).create();
        ListView list = screen.get().findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        server.answer(path, "{\"success\":true,\"list\":[{\"friend_id\":\"31\",\"name\":\"Fay\"}]}");
        // After start, resume and visible, the list is expected to hold the second reply's row as
        // well as the first two.
        ChatApplyActivity apply = screen.start().resume().visible().get();
        await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 3);
        int position = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        assertEquals("21", shadowOf(apply).getNextStartedActivity().getStringExtra("userId"));
    }
}
