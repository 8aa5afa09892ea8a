package net.duohuo.magappx.common.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.stub.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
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

    private String lastJs() {
        shadowOf(Looper.getMainLooper()).idle();
        return webView().getLastLoadedUrl();
    }

    @Test
    public void bridgeOpensRoutesProfilesAndPictures() {
        web.webobj.newWin("magapp://fanslist?user_id=1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FansActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        web.webobj.toUserHome("3");
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(web).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("3", home.getStringExtra("user_id"));
        web.webobj.previewImage("{\"pics\":[\"http://img.example/1.jpg\",\"http://img.example/2.jpg\"],\"current\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent pics = shadowOf(web).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pics.getComponent().getClassName());
        assertArrayEquals(new String[]{"http://img.example/1.jpg", "http://img.example/2.jpg"}, pics.getStringArrayExtra("pics"));
        assertEquals(1, pics.getIntExtra("index", 0));
        web.webobj.closeWin();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void bridgeSetsTitleAndNaviBarAndToasts() {
        web.webobj.setTitle("Page title");
        web.webobj.hideNavigation();
        web.webobj.setNavigationColor("#FF0000");
        web.webobj.hideMore();
        web.webobj.toast("saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Page title", ((TextView) web.findViewById(R.id.navi_title_text)).getText().toString());
        assertFalse(web.findViewById(R.id.navi_title_text).isShown());
        assertEquals(0xFFFF0000, ((ColorDrawable) web.findViewById(R.id.navi_line).getBackground()).getColor());
        assertFalse(web.findViewById(R.id.navi_action_second).isShown());
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        web.webobj.showNavigation();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.findViewById(R.id.navi_title_text).isShown());
    }

    @Test
    public void bridgeDialogAndActionSheetTellThePageTheChoice() {
        web.webobj.dialog("{\"title\":\"Leave?\",\"content\":\"Sure\",\"buttons\":[\"No\",\"Yes\"]}");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("javascript:mag.jsCallBack('dialogSuccess','');", lastJs());
        web.webobj.actionSheet("[\"Copy\",\"Report\"]");
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup items = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) items.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("javascript:mag.jsCallBack('actionSheet','1');", lastJs());
    }

    @Test
    public void bridgeSignInOpensTheLoginAndGivesThePageTheUser() throws Exception {
        server.answer("/mag/user/v1/user/login", "{\"success\":true,\"data\":{\"user_id\":7,\"token\":\"tk7\",\"name\":\"Ann\"}}");
        Ioc.get(UserPreference.class).token = null;
        web.webobj.toLogin();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText("ann");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.login).performClick();
        NetTest.await(() -> webView().getLastLoadedUrl().contains("loginSuccess"));
        String js = webView().getLastLoadedUrl();
        assertTrue(js, js.contains("\\u0022token\\u0022:\\u0022tk7\\u0022") && js.contains("\\u0022user_id\\u0022:7"));
    }

    @Test
    public void bridgePicPickUploadsThePickedPictureAndGivesThePageItsUrl() throws Exception {
        server.answer("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"url\":\"https://img.example/p.jpg\"}}");
        web.webobj.picPick("{\"limit_count\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(web).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("single", false));
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getAbsolutePath() + "\"]"));
        NetTest.await(() -> webView().getLastLoadedUrl().contains("picPick"));
        String js = webView().getLastLoadedUrl();
        assertTrue(js, js.contains("https://img.example/p.jpg") && js.contains("\\u0022success\\u0022:true"));
    }

    @Test
    public void pageSetsItsCommentBarAndItsCommentIsSentBack() {
        web.webobj.commentBar("{\"reply_count\":12,\"applaud_count\":3}");
        web.webobj.toComment("{\"default_text\":\"draft\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12", ((TextView) web.findViewById(R.id.comment_number)).getText().toString());
        assertEquals("3", ((TextView) web.findViewById(R.id.zan_number)).getText().toString());
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals("draft", next.getStringExtra("commentContent"));
        CommonCommentActivity input = Robolectric.buildActivity(CommonCommentActivity.class, next).setup().get();
        ((EditText) input.findViewById(R.id.comment_input)).setText("well said");
        input.findViewById(R.id.comment_input_send).performClick();
        String js = lastJs();
        assertTrue(js, js.startsWith("javascript:mag.jsCallBack('comment',") && js.contains("well said"));
    }
}
