package net.duohuo.magappx.common.web;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        Ioc.get(UserPreference.class).token = "tk";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class);
        intent.putExtra("url", server.baseUrl() + "/page.html?id=7");
        web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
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

    @Test
    public void applaudTogglesCountAndIconAndTellsThePage() {
        CommentBar bar = web.commentBar();
        bar.zanNumber(5);
        bar.applaud(false);
        ImageView icon = web.findViewById(R.id.applauds_icon);
        icon.performClick();
        assertEquals("6", ((TextView) web.findViewById(R.id.zan_number)).getText().toString());
        assertEquals(R.drawable.toolbar_icon_praise_f_v2, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("javascript:mag.jsCallBack('applaud','');", webView().getLastLoadedUrl());
    }

    @Test
    public void commentIsSentWithItsTextAndAnEmptyOneIsRefused() {
        web.webobj.setData("{\"contentId\":\"5\",\"type\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        web.commentBar();
        web.findViewById(R.id.comment).performClick();
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(CommonCommentActivity.class.getName(), next.getComponent().getClassName());
        CommonCommentActivity input = Robolectric.buildActivity(CommonCommentActivity.class, next).setup().get();
        input.findViewById(R.id.comment_input_send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        ((EditText) input.findViewById(R.id.comment_input)).setText("nice page");
        input.findViewById(R.id.comment_input_send).performClick();
        assertTrue(input.isFinishing());
        String js = webView().getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:mag.jsCallBack('commentBar',") && js.contains("\\u0022content\\u0022:\\u0022nice page\\u0022"));
    }
}
