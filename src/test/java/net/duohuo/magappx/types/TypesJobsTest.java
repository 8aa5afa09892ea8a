/*
 * Checks that feed items tagged by "_type" become TypeBean entries whose data is a model picked
 * for that type, and that each row gets a matching data view. Before each test the stub server is
 * started and the app is set up, and afterwards the server is stopped. The test opens
 * FragmentDisplayActivity on the recommend-feeds route and answers its page request with four
 * typed items. It then waits until all four are loaded and laid out, and checks the models and the
 * views.
 */
package net.duohuo.magappx.types;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.circle.feeds.bean.FeedsItem;
import net.duohuo.magappx.circle.feeds.dataview.FeedsDataView;
import net.duohuo.magappx.common.dataview.TestEmptyDataView;
import net.duohuo.magappx.common.dataview.WeatherDataView;
import net.duohuo.magappx.common.dataview.model.WeatherItem;
import net.duohuo.magappx.main.FragmentDisplayActivity;
import net.duohuo.stub.server.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TypesJobsTest {

    /**
     * Created in setUp, used by the test to script and read requests, and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        AppStart.init();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.stop(server);
    }

    @Test
    public void servedTypedItemsBecomeRegisteredModelsShownByRegisteredViews() throws Exception {
        // The four items are a full weather module, a test_empty_view, a type with no
        // registration, and a weather module with show false.
        server.answer("/mag/circle/v1/showContentFeeds/page", "{\"success\":true,\"list\":["
                + "{\"_type\":\"weather_module\",\"show\":true,\"weatherInfo\":{\"weather\":\"Sunny\",\"temp_v2\":\"21\",\"temperature_low\":\"12\",\"temperature_high\":\"20\"},"
                + "\"notice_content2\":[{\"title\":\"Road works\"}]},"
                + "{\"_type\":\"test_empty_view\",\"a\":1},"
                + "{\"_type\":\"no_such_type\",\"id\":\"5\"},"
                + "{\"_type\":\"weather_module\",\"show\":false}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentDisplayActivity.class).putExtra("url", "magapp://recommendFeedsList");
        FragmentDisplayActivity activity = Robolectric.buildActivity(FragmentDisplayActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The list has header views, so its adapter is a HeaderViewListAdapter that must be
        // unwrapped to reach the BeanAdapter.
        BeanAdapter adapter = (BeanAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The wait covers more than the data: the fourth item row (headers + 3) must be visible
        // and layout must be finished, or getChildAt below could find no row.
        NetTest.await(() -> adapter.getValues().size() >= 4 && list.getLastVisiblePosition() >= list.getHeaderViewsCount() + 3 && !list.isLayoutRequested());
        // For this route the page request carries type 2.
        assertEquals("2", server.lastRequest("/mag/circle/v1/showContentFeeds/page").param("type"));

        TypeBean weather = (TypeBean) adapter.getTItem(0);
        assertEquals("weather_module", weather.type);
        assertEquals("Sunny", ((WeatherItem) weather.data).weatherInfo.getWeather());
        // For test_empty_view the data stays the raw JSONObject.
        assertEquals(JSONObject.class, ((TypeBean) adapter.getTItem(1)).data.getClass());
        // The unregistered "no_such_type" still gets a FeedsItem, so unknown types fall back to
        // the feed model.
        assertEquals(FeedsItem.class, ((TypeBean) adapter.getTItem(2)).data.getClass());

        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // getChildAt counts only attached rows from the first visible one. With 1 header and
            // first visible 0, item i = 0 is child 1.
            shown.add(list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition()).getTag(net.duohuo.core.R.id.dataview_tag));
        }
        WeatherDataView weatherView = (WeatherDataView) shown.get(0);
        assertEquals("21", ((TextView) weatherView.getRootView().findViewById(R.id.temp)).getText().toString());
        assertEquals("Road works", ((TextView) weatherView.getRootView().findViewById(R.id.first_notice)).getText().toString());
        assertEquals(TestEmptyDataView.class, shown.get(1).getClass());
        assertEquals(FeedsDataView.class, shown.get(2).getClass());
        // The weather module with show false is bound but takes no height.
        assertEquals(0, ((WeatherDataView) shown.get(3)).getRootView().getHeight());
    }
}
