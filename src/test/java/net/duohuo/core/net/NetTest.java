/*
 * Tests Net requests against a local StubServer. setUp points the system property magapp.server at
 * the stub, and requests written for an https host arrive there with the same path and query, so
 * each test answers a path and reads back what was sent. Every outcome lands in outcome, as the
 * Result passed to onResult or the string error from onError, and await polls until one arrives.
 * The last tests point the property at a closed port or at a socket that cuts the body short, to
 * reach onError.
 */
package net.duohuo.core.net;

import android.app.Application;
import android.os.Looper;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetTest {

    private StubServer server;
    /**
     * Shared by the tests' tasks; each test waits until it is non-empty.
     */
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

    /**
     * Polls done every 10 ms for up to 10 seconds, idling the main looper 10 ms each round so
     * results posted to it are delivered; throws AssertionError on timeout. DataPageTest uses it
     * too.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Before
    public void setUp() throws Exception {
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        server = new StubServer(null, 0).start();
        // Net sends to this address instead of the host written in the URL.
        System.setProperty("magapp.server", server.baseUrl());
    }

    @After
    public void tearDown() {
        // Cleared so the stub address does not carry into other tests.
        System.clearProperty("magapp.server");
        server.stop();
    }

    @Test
    public void requestReachesTheStandInAndTaskGetsParsedResult() throws Exception {
        server.answer("/mag/ok", "{\"success\":true,\"data\":{\"a\":1},\"list\":[{\"id\":2}]}");
        // For a GET, the query already in the URL (x=1) and param id=7 both reach the stub as
        // query parameters.
        Net.url("https://app.learn.example/mag/ok?x=1").param("id", 7).get(task);
        await(() -> !outcome.isEmpty());
        Result result = (Result) outcome.get(0);
        assertTrue(result.success());
        assertEquals(1, result.getData().getIntValue("a"));
        assertEquals(2, result.getList().getJSONObject(0).getIntValue("id"));
        assertEquals("1", server.lastRequest("/mag/ok").query.get("x"));
        assertEquals("7", server.lastRequest("/mag/ok").query.get("id"));
    }

    @Test
    public void serverErrorReachesTaskAsFailedResult() throws Exception {
        // success false still goes to onResult, not onError, with code and msg readable.
        server.answer("/post", "{\"success\":false,\"code\":\"1014\",\"msg\":\"bad\"}");
        Net.url("https://app.learn.example/post").param("name", "x").post(task);
        await(() -> !outcome.isEmpty());
        Result result = (Result) outcome.get(0);
        assertFalse(result.success());
        assertEquals("1014", result.code());
        assertEquals("bad", result.msg());
        // POST params arrive as form fields.
        assertEquals("x", server.lastRequest("/post").form.get("name"));
    }

    @Test
    public void buildResultRewritesTheResultBeforeOnResult() throws Exception {
        server.answer("/login", "{\"success\":false,\"code\":\"1014\"}");
        Net.url("https://app.learn.example/login").post(new Task<Result>() {
            @Override
            public Object buildResult(Result result) {
                // buildResult runs before onResult and its return is what onResult gets, so the
                // code read there is the rewritten one.
                result.json().put("code", "need_bind_mail");
                return result;
            }

            @Override
            public void onResult(Result result) {
                outcome.add(result.code());
            }
        });
        await(() -> !outcome.isEmpty());
        assertEquals("need_bind_mail", outcome.get(0));
    }

    @Test
    public void pathWithNoDataReachesOnError() throws Exception {
        // The stub has no answer for this path, which ends in onError.
        Net.url("https://app.learn.example/mag/none").get(task);
        await(() -> !outcome.isEmpty());
        assertEquals("error", outcome.get(0));
    }

    @Test
    public void networkFailureReachesOnError() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening, so the
        // connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("magapp.server", "http://127.0.0.1:" + port);
        Net.url("https://app.learn.example/none").get(task);
        await(() -> !outcome.isEmpty());
        assertEquals("error", outcome.get(0));
    }

    @Test
    public void bodyCutShortReachesOnError() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        // Serves every connection the same way until the socket closes; accept then throws and the
        // thread returns.
        Thread answer = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    // Reads once, up to 4096 bytes of the request, before answering.
                    client.getInputStream().read(new byte[4096]);
                    // Claims 100 body bytes but sends only 10 and closes, so reading the body
                    // fails.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"success\"".getBytes());
                } catch (IOException e) {
                    return;
                }
            }
        });
        answer.start();
        System.setProperty("magapp.server", "http://127.0.0.1:" + socket.getLocalPort());
        Net.url("https://app.learn.example/cut").get(task);
        await(() -> !outcome.isEmpty());
        // Closed after the outcome so the answer thread stops.
        socket.close();
        assertEquals("error", outcome.get(0));
    }
}
