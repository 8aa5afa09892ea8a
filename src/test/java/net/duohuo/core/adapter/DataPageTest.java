/*
 * Drives DataPageAdapter against a local StubServer: pages are requested with a growing p
 * parameter and appended, an empty page ends paging, and refresh starts again from page 1. Loads
 * finish asynchronously, so each step waits with NetTest.await, which also runs the main looper.
 */
package net.duohuo.core.adapter;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static net.duohuo.core.net.NetTest.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataPageTest {

    /**
     * Row view with no binding; the test only counts items and reads them back.
     */
    public static class RowView extends DataView<JSONObject> {
        public RowView(Context context) {
            super(context);
        }

        @Override
        public void bindView(JSONObject data) {
        }
    }

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesAppendUntilAnEmptyPageThenRefreshStartsOver() throws Exception {
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        server = new StubServer(null, 0).start();
        server.answer("/list", "{\"success\":true,\"list\":[{\"id\":1},{\"id\":2}]}");
        DataPageAdapter<JSONObject> adapter = new DataPageAdapter<>(RuntimeEnvironment.getApplication(),
                server.baseUrl() + "/list", JSONObject.class, RowView.class);
        adapter.param("type", "2");
        int[] loads = new int[1];
        // Keeps the page number each successful load reports.
        adapter.addOnLoadSuccessCallBack((task, page) -> loads[0] = page);

        adapter.next();
        await(() -> adapter.getCount() == 2);
        server.answer("/list", "{\"success\":true,\"list\":[{\"id\":3}]}");
        adapter.next();
        await(() -> adapter.getCount() == 3);
        assertEquals(3, ((JSONObject) adapter.getTItem(2)).getIntValue("id"));
        server.answer("/list", "{\"success\":true,\"list\":[]}");
        adapter.next();
        // The empty third page still reports success for page 3 and adds nothing.
        await(() -> loads[0] == 3);
        // After the empty page, next must not request again: 100 ms later the stub has seen only 3
        // requests, the last with p=3 and the extra type param.
        adapter.next();
        Thread.sleep(100);
        assertEquals(3, server.requests().size());
        assertEquals("3", server.lastRequest("/list").query.get("p"));
        assertEquals("2", server.lastRequest("/list").query.get("type"));
        assertEquals(3, adapter.getCount());

        server.answer("/list", "{\"success\":true,\"list\":[{\"id\":1},{\"id\":2}]}");
        // refresh replaces the three items with the new page's two and asks for p=1.
        adapter.refresh();
        await(() -> adapter.getCount() == 2);
        assertEquals("1", server.lastRequest("/list").query.get("p"));
    }
}
