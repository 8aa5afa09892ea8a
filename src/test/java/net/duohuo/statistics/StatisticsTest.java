/*
 * Checks that Statistics reports events to a stub server's report path. A comment made before init
 * and a share made after it must each arrive once and in that order, and the last report must
 * carry the appId from init and the user's id. The server's base URL reaches the app through the
 * "magapp.server" system property, which tearDown clears before stopping the server. events()
 * rebuilds the order of comment and share events from all recorded report requests.
 */
package net.duohuo.statistics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Instrumenting its package gives the test a sandbox of its own: Statistics starts empty, without
// the events, config and unanswered send that app tests leave in the shared one.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "net.duohuo.statistics")
public class StatisticsTest {
    private static final String path = "/mag/statistics/v1/Statistics/report";
    private StubServer server;

    @After
    public void tearDown() {
        // Cleared so no later test in this process is sent to a stopped server.
        System.clearProperty("magapp.server");
        server.stop();
    }

    @Test
    public void sendsEachEventOnceInOrderWithTheAppConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Ioc.initApplication(app);
        server = new StubServer(null, 0).start();
        System.setProperty("magapp.server", server.baseUrl());
        server.answer(path, "{\"success\":true}");

        Map<String, Object> user = new HashMap<>();
        user.put("id", "7");
        // The comment is made before init, so it must be held and sent once init gives the config.
        Statistics.comment(app, user, Collections.<String, Object>singletonMap("content", "hi"));
        Statistics.init(app, Collections.singletonMap("appId", "app1"));
        Statistics.share(app, user, new HashMap<String, Object>());
        NetTest.await(() -> events().contains("share"));
        // The extra wait lets any second, duplicate send arrive before the events are counted.
        Thread.sleep(300);

        // Exactly these two names, in this order: each event is sent once and the pre-init comment
        // comes first.
        assertEquals("[comment, share]", events().toString());
        StubServer.Request request = server.lastRequest(path);
        assertEquals("app1", request.param("appId"));
        // Reads the user of the first event in the last report request.
        JSONObject share = JSON.parseArray(request.param("events")).getJSONObject(0);
        assertEquals("7", share.getJSONObject("user").getString("id"));
    }

    private List<String> events() {
        List<String> names = new ArrayList<>();
        for (StubServer.Request request : server.requests()) {
            // Requests to other paths are skipped.
            if (!path.equals(request.path)) {
                continue;
            }
            JSONArray events = JSON.parseArray(request.param("events"));
            for (int i = 0; i < events.size(); i++) {
                String name = events.getJSONObject(i).getString("event");
                // Only comment and share are counted, so other events sent by Statistics do not
                // change the list.
                if (name.equals("comment") || name.equals("share")) {
                    names.add(name);
                }
            }
        }
        return names;
    }
}
