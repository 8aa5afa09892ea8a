/*
 * Robolectric tests that serve home-page module lists from a stub server and check how
 * IndexTabActivity renders them and where their taps lead. Each test answers the pages endpoint
 * with JSON. home builds that JSON from module rows and waits until the list adapter holds every
 * module. row turns one adapter position into a laid-out view, and opens clicks a view and checks
 * the FansActivity intent it starts. Each module's link carries user_id 100 + its list index, so a
 * started intent shows which module's link fired.
 */
package net.duohuo.magappx.index;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.duohuo.core.dataview.TypeBeanRegister;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.common.dataview.BlankDataView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Quoted JSON string used as the picture URL in every module that needs one; it points at the
     * local address, so no outside host is contacted.
     */
    private static final String PIC = "\"http://127.0.0.1/p.jpg\"";

    // type, module JSON as served (%s: its link), a text the module must show
    private static final String[][] MODULES = {
            {"info_item", "\"id\":\"7\",\"title\":\"Bridge opens\",\"source\":\"News\",\"click\":\"12\"", "Bridge opens"},
            {"text_navigation", "\"items\":[{\"title\":\"Bus lines\",\"titleColor\":\"#333333\",\"des\":\"Routes\",\"desColor\":\"#999999\",\"link\":%s}]", "Bus lines"},
            {"icon_navigation", "\"title\":\"Services\",\"titleShow\":true,\"line\":1,\"lineItemCount\":4,\"items\":[{\"title\":\"Parking\",\"pic\":\"\"}]", "Parking"},
            {"rolling_notice", "\"title\":\"Notices\",\"title_show\":true,\"count\":1,\"items\":[{\"title\":\"Road closed\"}]", "Road closed"},
            {"text_component", "\"items\":[{\"title\":\"Settings\",\"labeltext\":\"3 new\"}]", "3 new"},
            {"user_tool", "\"name\":\"My tools\"", "My tools"},
            {"job_position_recommend", "\"is_open\":\"1\",\"title\":\"Jobs\",\"items\":[{\"title\":\"Cook\",\"money_num\":\"5000\",\"money_str\":\"/month\",\"area_show\":\"North\"}]", "Cook"},
            {"content_template", "\"title_show\":true,\"title\":\"Albums\",\"items\":[{\"title\":\"Lake walk\",\"link\":%s,\"pics_arr\":[{\"url\":" + PIC + "}]}]", "Lake walk"},
            {"circle_small_video_recommend", "\"show\":true,\"items\":[{\"title\":\"Dance clip\",\"link\":%s,\"user\":{\"name\":\"Mia\"},\"picsArrs\":[{\"tburl\":" + PIC + "}]}]", "Mia"},
            {"video_recommend", "\"show\":true,\"items\":[{\"title\":\"Harbour tour\",\"link\":%s,\"duration\":65}]", "Harbour tour"},
            {"icon_component", "\"titleShow\":\"true\",\"title\":\"Tools\",\"line\":1,\"lineItemCount\":4,\"items\":[{\"title\":\"Taxi\",\"pic\":" + PIC + ",\"link\":%s}]", "Taxi"},
            {"icon_name_line", "\"name\":\"City hall\",\"des\":\"Open 9-5\",\"link\":%s", "City hall"},
            {"icon_and_text_component", "\"show\":true,\"items\":[{\"title\":\"Tickets\",\"des\":\"Buy\",\"link\":%s},{\"title\":\"Hotels\",\"des\":\"Book\"}]", "Tickets"},
            {"job_corp_recommend", "\"items\":[{\"company_name\":\"Acme Ltd\",\"job_num\":3,\"link\":%s,\"company_logo\":{\"url\":" + PIC + "}}]", "Acme Ltd"},
            {"job_identity", "\"title_show\":true,\"user_title\":\"My job hunt\"", "登录App查看详细数据"},
            {"content_template_vertical", "\"items\":[{\"id\":\"8\",\"title\":\"Market reopens\",\"link\":%s}]", "Market reopens"},
            {"mix_navigation", "\"items\":[{\"title\":\"Food\",\"des\":\"Nearby\",\"pic\":" + PIC + ",\"link\":%s}]", "Food"},
            {"new_pic_navigation", "\"title_show\":true,\"title_type\":\"1\",\"title\":\"Picks\",\"pic_ratio\":1,\"items\":[{\"pic\":" + PIC + ",\"link\":%s}]", "Picks"},
            {"pic_ad", "\"title\":\"Sale today\",\"link\":%s,\"picArr\":[{\"url\":" + PIC + ",\"width\":2,\"height\":1}]", "Sale today"},
            {"pic_slide", "\"pic_title_show\":true,\"picItems\":[{\"title\":\"Spring fair\",\"link\":%s,\"picArr\":[{\"url\":" + PIC + "}]}]", "Spring fair"},
            {"circle_recommend_list", "\"items\":[{\"name\":\"Runners\",\"simple_des\":\"Weekly runs\",\"link\":%s}]", "Runners"},
            {"show_recommend", "\"items\":[{\"link\":%s,\"user\":{\"name\":\"Leo\"},\"pics_arr\":[{\"tburl\":" + PIC + "}]}]", "Leo"},
            {"activity_recommend", "\"items\":[{\"title\":\"Book swap\",\"create_time_cp\":\"Sat\",\"link\":%s}]", "Book swap"},
            {"subject_recommend", "\"items\":[{\"title\":\"Old town\",\"from\":\"Guide\",\"link\":%s}]", "Old town"},
            {"topic_recommend_poster", "\"items\":[{\"name\":\"Sunsets\",\"watch_count\":4,\"link\":%s}]", "#Sunsets#"},
            {"topic_recommend_grid", "\"items\":[{\"name\":\"Cats\",\"link\":%s}]", "#Cats#"},
            {"mag_shop_recommend_business", "\"show\":true,\"items\":[{\"title\":\"Corner cafe\",\"link\":%s}]", "Corner cafe"},
            {"mag_shop_recommend_goods", "\"show\":true,\"items\":[{\"title\":\"Tea set\",\"price\":\"9.9\",\"link\":%s}]", "Tea set"},
            {"member_card", "\"show\":true,\"membercardTitle\":\"Gold card\",\"memberCarddesc\":\"Join now\",\"link\":%s", "Gold card"},
    };


    /**
     * Stub server answering the app's requests; a new one is started before each test and stopped
     * after it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        // Registers a single home tab of type index, so IndexTabActivity opens on the module list
        // these tests serve.
        AppStart.tabs(server, "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1}");
        // Clears the token so every module renders signed out; job_identity then shows its sign-in
        // prompt, which is the text MODULES expects for it. The signed-in test sets its own token.
        Ioc.get(UserPreference.class).token = null;
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    /**
     * Returns the data view object bound to a row, read from the tag the data view framework
     * stores under dataview_tag.
     */
    static Object dataView(View row) {
        return row.getTag(net.duohuo.core.R.id.dataview_tag);
    }

    @Test
    public void slideCombinationSwitchesItsPagesAndTheHomeBackdropFollows() throws Exception {
        // Two slides with different theme colours, plus a trailing module type that has no
        // registered view.
        server.answer("/mag/index/v2/index/pages", "{\"success\":true,\"list\":[{\"_type\":\"slide_combination\",\"sw\":2,\"sh\":1,\"picItems\":["
                + "{\"title\":\"Lake\",\"uploadType\":1,\"picThemeColor\":\"#112233\",\"picArr\":[{\"url\":\"http://127.0.0.1/a.jpg\"}]},"
                + "{\"title\":\"Hill\",\"uploadType\":1,\"picThemeColor\":\"#445566\",\"picArr\":[{\"url\":\"http://127.0.0.1/b.jpg\"}]}]},"
                + "{\"_type\":\"no_view_of_its_own\"}]}");
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // The page list arrives from the stub server asynchronously, so the test waits until the
        // slide pager exists before using it.
        NetTest.await(() -> activity.findViewById(R.id.viewpager) != null);
        ViewPager slides = activity.findViewById(R.id.viewpager);
        TextView title = activity.findViewById(R.id.normal_title);
        // Moves one page forward, from Lake (0) to Hill (1); the shared title must follow the
        // page.
        slides.setCurrentItem(slides.getCurrentItem() + 1);
        assertEquals("Hill", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.slide_combination_pic_bg).getVisibility());
        // With no further input, the title is expected to come back to the first slide, Lake.
        NetTest.await(() -> "Lake".equals(title.getText().toString()));
    }

    /**
     * Builds a quoted magapp fanslist link whose user_id is 100 + i, for example 103 for module 3.
     */
    private static String link(int i) {
        return "\"magapp://fanslist?user_id=" + (100 + i) + "\"";
    }

    private IndexTabActivity home(String[][] served) throws Exception {
        StringBuilder modules = new StringBuilder();
        for (int i = 0; i < served.length; i++) {
            // Each JSON body is formatted with its own link; bodies without %s ignore the extra
            // argument, as String.format does.
            modules.append("{\"_type\":\"").append(served[i][0]).append("\",").append(String.format(served[i][1], link(i))).append("},");
        }
        // The trailing no_view_of_its_own entry gives one list position past the served modules;
        // the first test expects it to fall back to BlankDataView.
        server.answer("/mag/index/v2/index/pages", "{\"success\":true,\"list\":[" + modules + "{\"_type\":\"no_view_of_its_own\"}]}");
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // Count must exceed served modules plus headers, so with 29 modules and h headers it waits
        // for at least 30 + h rows, which includes the trailing entry.
        NetTest.await(() -> activity.findViewById(R.id.listview) != null
                && ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount() > served.length
                + ((ListView) activity.findViewById(R.id.listview)).getHeaderViewsCount());
        return activity;
    }

    private static View row(IndexTabActivity activity, int i) {
        ListView list = activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        // Passing null as convertView makes the adapter build a fresh row for position headers + i
        // instead of reusing one.
        View row = adapter.getView(list.getHeaderViewsCount() + i, null, list);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(row);
        // Width is fixed at 1080 and height left unspecified, so the row takes its full content
        // height; after layout, inner lists such as RecyclerView have children to click.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        return row;
    }

    private static void opens(IndexTabActivity activity, View clicked, int i) {
        // Clears earlier intents so the one read below can only come from this click.
        shadowOf(activity).clearNextStartedActivities();
        // performClick returns true only when a click listener is set, so a view that does not
        // respond fails here with the module type as the message.
        assertTrue(MODULES[i][0], clicked.performClick());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(MODULES[i][0], next);
        assertEquals(MODULES[i][0], FansActivity.class.getName(), next.getComponent().getClassName());
        // The user_id must be 100 + i, proving the click used this module's own link and not a
        // neighbour's.
        assertEquals(MODULES[i][0], String.valueOf(100 + i), next.getStringExtra("user_id"));
        // Runs work posted during the click, so it finishes before the next module is tested.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds a type's position in MODULES, which is also its list position and the basis of its
     * user_id; an unknown type fails the test.
     */
    private static int index(String type) {
        for (int i = 0; i < MODULES.length; i++) {
            if (MODULES[i][0].equals(type)) {
                return i;
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void homePageShowsEachModuleTypeThroughItsRegisteredView() throws Exception {
        IndexTabActivity activity = home(MODULES);
        for (int i = 0; i < MODULES.length; i++) {
            View row = row(activity, i);
            // The row's data view must be exactly the class registered for the module's type.
            assertEquals(MODULES[i][0], TypeBeanRegister.instance().getDataView(MODULES[i][0]), dataView(row).getClass());
            String shown = AppStart.texts(row);
            // The third column of MODULES holds text the module must show.
            assertTrue(MODULES[i][0] + ": " + shown, shown.contains(MODULES[i][2]));
        }
        // Position MODULES.length is the trailing entry whose type has no registered view.
        assertTrue(dataView(row(activity, MODULES.length)) instanceof BlankDataView);
    }

    @Test
    public void modulesRowsOpenTheirLinks() throws Exception {
        IndexTabActivity activity = home(MODULES);
        int text = index("text_navigation");
        ListView list = activity.findViewById(R.id.listview);
        shadowOf(activity).clearNextStartedActivities();
        // Uses the row on screen rather than a freshly built one, converting the list position to
        // a child index by subtracting the first visible position.
        AppStart.tap(list.getChildAt(list.getHeaderViewsCount() + text - list.getFirstVisiblePosition()).findViewById(R.id.text_head));
        assertEquals(String.valueOf(100 + text), shadowOf(activity).getNextStartedActivity().getStringExtra("user_id"));
        int four = index("content_template");
        // content_template has no %s-free body here, so its first item carries link(four).
        opens(activity, row(activity, four).findViewById(androidx.core.R.id.item1), four);
        int icons = index("icon_component");
        // The first page of the icon pager is itself an AdapterView; its adapter builds the first
        // icon view.
        ViewGroup grid = (ViewGroup) ((ViewGroup) row(activity, icons).findViewById(R.id.viewpager)).getChildAt(0);
        View icon = ((AdapterView) grid).getAdapter().getView(0, null, grid);
        opens(activity, icon.findViewById(R.id.icon_item), icons);
        int video = index("video_recommend");
        // The first child of the video RecyclerView exists because row laid the row out.
        opens(activity, ((RecyclerView) row(activity, video).findViewById(R.id.recyclerview)).getChildAt(0), video);
        int mix = index("mix_navigation");
        opens(activity, row(activity, mix).findViewById(R.id.item_one), mix);
        int ad = index("pic_ad");
        opens(activity, row(activity, ad).findViewById(R.id.pic_ad_layout), ad);
        int circle = index("circle_recommend_list");
        opens(activity, ((ViewGroup) row(activity, circle).findViewById(R.id.circle_box)).getChildAt(0), circle);
        int subject = index("subject_recommend");
        opens(activity, row(activity, subject).findViewById(R.id.box1), subject);
    }

    @Test
    public void signedInJobAndMemberModulesShowTheUsersOwnData() throws Exception {
        // A token makes the job and member modules fetch the user's own data from the two
        // endpoints answered below.
        Ioc.get(UserPreference.class).token = "tk";
        // user_role corp is expected to show the corp title, Hiring, instead of the user title.
        server.answer("/mag/index/v1/Index/getJobIdentity", "{\"success\":true,\"data\":{\"user_role\":\"corp\","
                + "\"score_num\":12,\"score_name\":\"Coins\",\"sms_num\":5,\"meal_des\":\"Basic plan\"}}");
        server.answer("/mag/user/v1/user/memberCard", "{\"success\":true,\"data\":{\"vip_open\":true,"
                + "\"member_card_title\":\"Gold member\",\"member_card_desc\":\"Until May\",\"link\":\"magapp://fanslist?user_id=101\"}}");
        // Neither body has a link, so the user_id checked after the tap can only come from the
        // member card endpoint.
        IndexTabActivity activity = home(new String[][]{
                {"job_identity", "\"title_show\":true,\"user_title\":\"My job hunt\",\"corp_title\":\"Hiring\""},
                {"member_card", "\"show\":true,\"membercardTitle\":\"Gold card\""}});
        View job = row(activity, 0);
        View member = row(activity, 1);
        // The user data arrives after the rows are bound, so the test waits for both fetched texts
        // before checking the rest.
        NetTest.await(() -> AppStart.texts(job).contains("Basic plan") && AppStart.texts(member).contains("Gold member"));
        // Values are checked with a trailing '|' as they appear in AppStart.texts output.
        assertTrue(AppStart.texts(job), AppStart.texts(job).contains("Hiring|") && AppStart.texts(job).contains("12|") && AppStart.texts(job).contains("Coins|"));
        assertTrue(AppStart.texts(member), AppStart.texts(member).contains("Until May|"));
        shadowOf(activity).clearNextStartedActivities();
        member.findViewById(R.id.layout_box).performClick();
        // 101 is the link served by the memberCard endpoint.
        assertEquals("101", shadowOf(activity).getNextStartedActivity().getStringExtra("user_id"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void modulesWithFewOrNoItemsStillShowAndTakeTaps() throws Exception {
        IndexTabActivity activity = home(new String[][]{
                {"icon_component", "\"line\":3,\"lineItemCount\":0,\"items\":[{\"title\":\"Taxi\"},{\"title\":\"Bus\"}]"},
                {"icon_and_text_component", "\"show\":true,\"items\":[{\"title\":\"Tickets\",\"link\":%s}]"},
                {"slide_combination", "\"sw\":2,\"sh\":1,\"picItems\":[]"},
                {"content_template", "\"items\":[{\"title\":\"Lake walk\",\"link\":%s}]"}});
        assertTrue(AppStart.texts(row(activity, 0)).contains("Bus|"));
        assertTrue(AppStart.texts(row(activity, 3)).contains("Lake walk|"));
        shadowOf(activity).clearNextStartedActivities();
        // Tapping the empty right slot must start nothing and must not throw.
        row(activity, 1).findViewById(R.id.right_box).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(activity, 2).findViewById(R.id.viewpagelayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Neither tap on the empty parts started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
