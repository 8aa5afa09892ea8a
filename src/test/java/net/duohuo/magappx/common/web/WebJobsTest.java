package net.duohuo.magappx.common.web;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import net.duohuo.core.net.NetTest;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    private StubServer server;
    private CommonWebActivity web;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(null, 0).start();
        System.setProperty("magapp.server", server.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("is_user_commit", 0).edit().putBoolean("isOk", true).putBoolean("34", true).commit();
        ((MajiaApplication) RuntimeEnvironment.getApplication()).init();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class);
        intent.putExtra("url", server.baseUrl() + "/page.html?id=7");
        web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("magapp.server");
        server.stop();
    }

    private ShadowWebView webView() {
        return shadowOf(web.webView);
    }

    @Test
    public void pageLoadsItsUrlWithTheBridge() {
        assertTrue(webView().getLastLoadedUrl(), webView().getLastLoadedUrl().startsWith(server.baseUrl() + "/page.html?id=7"));
        assertSame(web.webobj, webView().getJavascriptInterface("MagAndroidClient"));
    }

    @Test
    public void bridgeCallAnswersThePage() {
        web.webobj.getAndroidVersion();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:mag.jsCallBack('getAndroidVersion','" + Build.VERSION.SDK_INT + "');", webView().getLastLoadedUrl());
    }

    @Test
    public void bridgeShareEndsAsTheShareServiceEnds() {
        web.webobj.setData("{\"contentId\":\"5\",\"shareData\":{\"title\":\"T\",\"url\":\"http://site.example/a\",\"description\":\"d\"}}");
        web.webobj.share("QQ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:mag.jsCallBack('shareFailed','QQ');", webView().getLastLoadedUrl());
    }
}
