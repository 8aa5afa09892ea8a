package net.duohuo.core.net;

import android.app.Application;

import net.duohuo.core.ioc.Ioc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetTest {

    private TestServer server;
    private final List<Object> outcome = new ArrayList<>();

    private final Task<Result> task = new Task<Result>() {
        @Override
        public void onResult(Result result) {
            outcome.add(result);
        }

        @Override
        public void onError() {
            outcome.add("error");
        }
    };

    @Before
    public void setUp() throws Exception {
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        server = new TestServer(request -> request.startsWith("POST")
                ? new Object[]{500, "{\"success\":false,\"code\":\"1014\",\"msg\":\"bad\"}"}
                : new Object[]{200, "{\"success\":true,\"data\":{\"a\":1},\"list\":[{\"id\":2}]}"});
    }

    @After
    public void tearDown() {
        System.clearProperty("magapp.server");
        server.stop();
    }

    @Test
    public void successReachesTaskWithParsedResult() throws Exception {
        Net.url(server.url("/ok")).param("id", 7).get(task);
        TestServer.await(() -> !outcome.isEmpty());
        Result result = (Result) outcome.get(0);
        assertTrue(result.success());
        assertEquals(1, result.getData().getIntValue("a"));
        assertEquals(2, result.getList().getJSONObject(0).getIntValue("id"));
        assertEquals("GET /ok?id=7", server.requests.get(0));
    }

    @Test
    public void serverErrorReachesTaskAsFailedResult() throws Exception {
        Net.url(server.url("/post")).param("name", "x").post(task);
        TestServer.await(() -> !outcome.isEmpty());
        Result result = (Result) outcome.get(0);
        assertFalse(result.success());
        assertEquals("1014", result.code());
        assertEquals("bad", result.msg());
        assertEquals("POST /post name=x", server.requests.get(0));
    }

    @Test
    public void networkFailureReachesOnError() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Net.url("http://127.0.0.1:" + port + "/none").get(task);
        TestServer.await(() -> !outcome.isEmpty());
        assertEquals("error", outcome.get(0));
    }

    @Test
    public void serverPropertyRedirectsKeepingPathAndQuery() throws Exception {
        System.setProperty("magapp.server", server.url(""));
        Net.url("https://service.example/mag/v1/list?x=1").get(task);
        TestServer.await(() -> !outcome.isEmpty());
        assertTrue(((Result) outcome.get(0)).success());
        assertEquals("GET /mag/v1/list?x=1", server.requests.get(0));
    }
}
