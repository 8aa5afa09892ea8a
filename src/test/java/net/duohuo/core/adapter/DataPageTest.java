package net.duohuo.core.adapter;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataPageTest {

    public static class RowView extends DataView<JSONObject> {
        public RowView(Context context) {
            super(context);
        }

        @Override
        public void bindView(JSONObject data) {
        }
    }

    private TestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesAppendUntilAnEmptyPageThenRefreshStartsOver() throws Exception {
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        server = new TestServer(request -> {
            String list = request.contains("&p=1&") ? "[{\"id\":1},{\"id\":2}]" : request.contains("&p=2&") ? "[{\"id\":3}]" : "[]";
            return new Object[]{200, "{\"success\":true,\"list\":" + list + "}"};
        });
        DataPageAdapter<JSONObject> adapter = new DataPageAdapter<>(RuntimeEnvironment.getApplication(),
                server.url("/list"), JSONObject.class, RowView.class);
        adapter.param("type", "2");
        int[] loads = new int[1];
        adapter.addOnLoadSuccessCallBack((task, page) -> loads[0] = page);

        adapter.next();
        TestServer.await(() -> adapter.getCount() == 2);
        adapter.next();
        TestServer.await(() -> adapter.getCount() == 3);
        assertEquals(3, ((JSONObject) adapter.getTItem(2)).getIntValue("id"));
        adapter.next();
        TestServer.await(() -> loads[0] == 3);
        adapter.next();
        Thread.sleep(100);
        assertEquals(3, server.requests.size());
        assertEquals("GET /list?type=2&p=3&step=20", server.requests.get(2));
        assertEquals(3, adapter.getCount());

        adapter.refresh();
        TestServer.await(() -> adapter.getCount() == 2);
        assertEquals("GET /list?type=2&p=1&step=20", server.requests.get(3));
    }
}
