/*
 * Drives the channel index fragment against a stub server and checks its whole loading path. The
 * fragment asks for the channel config with its channel id and builds one tab per entry of
 * info_config. It then loads the first tab's list and goes on to request the next page. Each test
 * starts a fresh stub server in setUp and stops it in tearDown, so answers registered in one test
 * do not carry into the next.
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {

    /**
     * Path of the per-category list request; asked() matches recorded requests on this path by
     * cat_id and the page number p.
     */
    private static final String LIST = "/mag/info/v1/channel/infoListByCatId";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        AppStart.tabs(server, "");
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    /**
     * True once any recorded request reached the list path with exactly this category and page,
     * both compared as strings.
     */
    private boolean asked(String cat, String page) {
        return server.requests().stream().anyMatch(r -> r.path.equals(LIST) && cat.equals(r.param("cat_id")) && page.equals(r.param("p")));
    }

    @Test
    public void channelShowsItsTabsAndTheSelectedListAndPagesOn() throws Exception {
        server.answer("/mag/info/v3/channel/channelConfigById", "{\"success\":true,\"data\":{\"channel_name\":\"Town\",\"cat_config\":{\"title_style\":1},"
                + "\"info_config\":[{\"catId\":\"11\",\"catName\":\"Local\",\"link\":\"magapp://infolist?cat_id=11\"},"
                + "{\"catId\":\"12\",\"catName\":\"Sport\",\"link\":\"magapp://infolist?cat_id=12\"}]}}");
        server.answer(LIST, "{\"success\":true,\"list\":[{\"id\":\"1\",\"title\":\"Market day\",\"source\":\"Desk\",\"click\":\"3\"}]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelIndexListFragment fragment = new ChannelIndexListFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", "5");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits until the list view exists and its adapter holds at least one row, meaning the
        // config answer arrived and a list page was applied.
        NetTest.await(() -> fragment.getView().findViewById(R.id.listview) != null
                && ((ListView) fragment.getView().findViewById(R.id.listview)).getAdapter().getCount() > 0);
        assertEquals("5", server.lastRequest("/mag/info/v3/channel/channelConfigById").param("channel_id"));
        String tabs = AppStart.texts(fragment.getView().findViewById(R.id.id_stickynavlayout_indicator));
        assertTrue(tabs, tabs.contains("Local") && tabs.contains("Sport"));
        // The first tab, catId 11, is loaded first, starting from page 1.
        NetTest.await(() -> asked("11", "1"));
        ListView list = fragment.getView().findViewById(R.id.listview);
        // Index getHeaderViewsCount() is the first data row, because the list adapter counts
        // header views before data rows.
        NetTest.await(() -> AppStart.texts(list.getAdapter().getView(list.getHeaderViewsCount(), null, list)).contains("Market day"));
        // A request for page 2 of the same category shows the list pages on after its first page.
        NetTest.await(() -> asked("11", "2"));
    }
}
