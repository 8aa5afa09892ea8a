package net.duohuo.magappx.index;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.duohuo.core.dataview.TypeBeanRegister;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.dataview.BlankDataView;
import net.duohuo.magappx.common.dataview.WeatherDataView;
import net.duohuo.magappx.info.dataview.InfoDataView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    // type, module JSON as served, a text the module must show
    private static final String[][] MODULES = {
            {"text_navigation", "\"items\":[{\"title\":\"Bus lines\",\"titleColor\":\"#333333\",\"des\":\"Routes\",\"desColor\":\"#999999\"}]", "Bus lines"},
            {"icon_navigation", "\"title\":\"Services\",\"titleShow\":true,\"line\":1,\"lineItemCount\":4,\"items\":[{\"title\":\"Parking\",\"pic\":\"\"}]", "Parking"},
            {"rolling_notice", "\"title\":\"Notices\",\"title_show\":true,\"count\":1,\"items\":[{\"title\":\"Road closed\"}]", "Road closed"},
            {"text_component", "\"items\":[{\"title\":\"Settings\",\"labeltext\":\"3 new\"}]", "3 new"},
            {"user_tool", "\"name\":\"My tools\"", "My tools"},
            {"job_position_recommend", "\"is_open\":\"1\",\"title\":\"Jobs\",\"items\":[{\"title\":\"Cook\",\"money_num\":\"5000\",\"money_str\":\"/month\",\"area_show\":\"North\"}]", "Cook"},
    };

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(null, 0).start();
        System.setProperty("magapp.server", server.baseUrl());
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"res_key\":\"k1\",\"tab_content\":{\"tabs\":["
                + "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1}]}}}");
        RuntimeEnvironment.getApplication().getSharedPreferences("is_user_commit", 0).edit().putBoolean("isOk", true).putBoolean("34", true).commit();
        ((MajiaApplication) RuntimeEnvironment.getApplication()).init();
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        siteConfig.tabcontent = null;
        siteConfig.refresh();
        NetTest.await(() -> siteConfig.tabcontent != null);
    }

    @After
    public void tearDown() {
        System.clearProperty("magapp.server");
        server.stop();
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof AdapterView && ((AdapterView) v).getAdapter() != null) {
            Adapter a = ((AdapterView) v).getAdapter();
            for (int i = 0; i < a.getCount(); i++) {
                sb.append(texts(a.getView(i, null, (ViewGroup) v)));
            }
        } else {
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static Object dataView(View row) {
        return row.getTag(net.duohuo.core.R.id.dataview_tag);
    }

    @Test
    public void homePageListsEachModuleThroughItsTypesView() throws Exception {
        StringBuilder modules = new StringBuilder();
        for (String[] m : MODULES) {
            modules.append("{\"_type\":\"").append(m[0]).append("\",").append(m[1]).append("},");
        }
        server.answer("/mag/index/v2/index/pages", "{\"success\":true,\"list\":["
                + "{\"_type\":\"info_item\",\"id\":\"7\",\"title\":\"Bridge opens\",\"source\":\"News\",\"click\":\"12\",\"publishTime\":\"today\"},"
                + "{\"_type\":\"weather_module\",\"show\":true,\"weatherInfo\":{\"temp_v2\":\"21\",\"weather\":\"Sunny\",\"temperature_low\":\"15\",\"temperature_high\":\"25\"}},"
                + modules + "{\"_type\":\"no_view_of_its_own\"}]}");
        int rows = MODULES.length + 3;
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        NetTest.await(() -> activity.findViewById(R.id.listview) != null
                && ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount() >= rows
                + ((ListView) activity.findViewById(R.id.listview)).getHeaderViewsCount()
                + ((ListView) activity.findViewById(R.id.listview)).getFooterViewsCount());
        ListView list = activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        int h = list.getHeaderViewsCount();
        assertTrue(adapter.getCount() >= h + rows + list.getFooterViewsCount());
        View info = adapter.getView(h, null, list);
        View weather = adapter.getView(h + 1, null, list);
        View blank = adapter.getView(h + rows - 1, null, list);
        assertTrue(dataView(info) instanceof InfoDataView);
        assertTrue(texts(info), texts(info).contains("Bridge opens"));
        assertTrue(dataView(weather) instanceof WeatherDataView);
        assertTrue(texts(weather), texts(weather).contains("Sunny"));
        for (int i = 0; i < MODULES.length; i++) {
            View row = adapter.getView(h + 2 + i, null, list);
            assertEquals(MODULES[i][0], TypeBeanRegister.instance().getDataView(MODULES[i][0]), dataView(row).getClass());
            String shown = texts(row);
            assertTrue(MODULES[i][0] + ": " + shown, shown.contains(MODULES[i][2]));
        }
        assertTrue(dataView(blank) instanceof BlankDataView);
    }

    @Test
    public void slideCombinationSwitchesItsPagesAndTheHomeBackdropFollows() throws Exception {
        server.answer("/mag/index/v2/index/pages", "{\"success\":true,\"list\":[{\"_type\":\"slide_combination\",\"sw\":2,\"sh\":1,\"picItems\":["
                + "{\"title\":\"Lake\",\"uploadType\":1,\"picThemeColor\":\"#112233\",\"picArr\":[{\"url\":\"http://127.0.0.1/a.jpg\"}]},"
                + "{\"title\":\"Hill\",\"uploadType\":1,\"picThemeColor\":\"#445566\",\"picArr\":[{\"url\":\"http://127.0.0.1/b.jpg\"}]}]},"
                + "{\"_type\":\"no_view_of_its_own\"}]}");
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        NetTest.await(() -> activity.findViewById(R.id.viewpager) != null);
        ViewPager slides = activity.findViewById(R.id.viewpager);
        TextView title = activity.findViewById(R.id.normal_title);
        slides.setCurrentItem(slides.getCurrentItem() + 1);
        assertEquals("Hill", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.slide_combination_pic_bg).getVisibility());
        NetTest.await(() -> "Lake".equals(title.getText().toString()));
    }
}
