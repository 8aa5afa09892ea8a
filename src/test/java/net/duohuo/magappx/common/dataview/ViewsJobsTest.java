package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.dataview.TypeBeanRegister;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.SiteConfig;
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
public class ViewsJobsTest {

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
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"resKey\":\"k1\",\"tab_content\":{\"tabs\":["
                + "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1}]}}}");
        RuntimeEnvironment.getApplication().getSharedPreferences("is_user_commit", 0).edit().putBoolean("isOk", true).putBoolean("34", true).commit();
        ((MajiaApplication) RuntimeEnvironment.getApplication()).init();
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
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

    @Test
    public void eachCommonModuleRendersWhatItIsServed() throws Exception {
        StringBuilder list = new StringBuilder();
        for (String[] m : MODULES) {
            list.append(list.length() == 0 ? "" : ",").append("{\"_type\":\"").append(m[0]).append("\",").append(m[1]).append("}");
        }
        server.answer("/mag/index/v2/index/pages", "{\"success\":true,\"list\":[" + list + "]}");
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        NetTest.await(() -> activity.findViewById(R.id.listview) != null
                && ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount() > MODULES.length);
        ListView lv = activity.findViewById(R.id.listview);
        int h = lv.getHeaderViewsCount();
        for (int i = 0; i < MODULES.length; i++) {
            View row = lv.getAdapter().getView(h + i, null, lv);
            assertEquals(MODULES[i][0], TypeBeanRegister.instance().getDataView(MODULES[i][0]), row.getTag(net.duohuo.core.R.id.dataview_tag).getClass());
            String shown = texts(row);
            assertTrue(MODULES[i][0] + ": " + shown, shown.contains(MODULES[i][2]));
        }
    }
}
