package net.duohuo.magappx.common.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.attachment.activity.FileLookActivity;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.activity.FileDownLoadActivity;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.share.JsSharePopWindow;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.EmailActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;
import net.duohuo.magappx.main.user.tool.SelectRedPackTypeActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.stub.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    private StubServer server;
    private CommonWebActivity web;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        AppStart.init();
        Ioc.get(UserPreference.class).token = "tk";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class);
        intent.putExtra("url", server.baseUrl() + "/page.html?id=7");
        web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.stop(server);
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
    public void aPageWhoseCertificateFailsIsStoppedEvenOnContinue() {
        boolean[] proceededCancelled = new boolean[2];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                proceededCancelled[0] = true;
            }

            @Override
            public void cancel() {
                proceededCancelled[1] = true;
            }
        };
        webView().getWebViewClient().onReceivedSslError(web.webView, handler, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog asked = ShadowDialog.getLatestDialog();
        if (asked instanceof AlertDialog && asked.isShowing()) {
            ((AlertDialog) asked).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(proceededCancelled[0]);
        assertTrue(proceededCancelled[1]);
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
        web.webobj.commentBar("{\"applaud_count\":5,\"applaud\":false}");
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = web.findViewById(R.id.applauds_icon);
        AppStart.tap(icon);
        assertEquals("6", ((TextView) web.findViewById(R.id.zan_number)).getText().toString());
        assertEquals(R.drawable.toolbar_icon_praise_f_v2, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("javascript:mag.jsCallBack('applaud','');", webView().getLastLoadedUrl());
    }

    @Test
    public void commentIsSentWithItsTextAndAnEmptyOneIsRefused() {
        web.webobj.setData("{\"contentId\":\"5\",\"type\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        web.webobj.commentBar("{}");
        AppStart.tap(web.findViewById(R.id.comment));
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

    // the shadow web view takes the last script call for the page's url, which the bridge checks
    private void backOnThePage() {
        web.webView.loadUrl(server.baseUrl() + "/page.html?id=7");
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getNextStartedActivity();
    }

    @Test
    public void bridgeOpensChatsWithTheUserAndTheGoods() {
        web.webobj.toChat("5");
        Intent chat = next();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("5", chat.getStringExtra("id"));
        String goods = "{\"user_id\":\"6\",\"user_name\":\"Bob\",\"title\":\"Lamp\"}";
        web.webobj.chat(goods);
        Intent goodsChat = next();
        assertEquals(MagappChatCore.user_prefix + "6", goodsChat.getStringExtra("id"));
        assertEquals("Bob", goodsChat.getStringExtra("name"));
        assertEquals(goods, goodsChat.getStringExtra("goods"));
    }

    @Test
    public void bridgeFilePickUploadsThePickedFileAndOpensAndDownloadsAttachments() throws Exception {
        server.answer("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"url\":\"https://img.example/f.jpg\"}}");
        web.webobj.filePick("{}");
        Intent pick = next();
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "doc.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        NetTest.await(() -> webView().getLastLoadedUrl().contains("filePick"));
        assertTrue(webView().getLastLoadedUrl(), webView().getLastLoadedUrl().contains("https://img.example/f.jpg"));

        web.webobj.previewFile("{\"url\":\"http://file.example/a.pdf\",\"id\":\"4\",\"name\":\"a.pdf\",\"file_type\":\"pdf\"}");
        Intent look = next();
        assertEquals(FileLookActivity.class.getName(), look.getComponent().getClassName());
        assertEquals("http://file.example/a.pdf", look.getStringExtra("url"));
        assertEquals("4", look.getStringExtra("id"));

        server.answer("/files/a.pdf", "PDFDATA");
        web.webobj.downloadAttachment("{\"url\":\"" + server.baseUrl() + "/files/a.pdf\",\"filename\":\"a.pdf\",\"encryptAid\":\"e1\"}");
        Intent download = next();
        assertEquals(FileDownLoadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("a.pdf", download.getStringExtra("filename"));
        FileDownLoadActivity loader = Robolectric.buildActivity(FileDownLoadActivity.class, download).setup().get();
        File saved = new File(loader.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "a.pdf");
        NetTest.await(() -> saved.length() == 7);
        assertEquals("e1", server.lastRequest("/files/a.pdf").query.get("encrypt_aid"));
    }

    @Test
    public void bridgeDialsAndTextsTheGivenNumber() {
        web.webobj.tel("10086");
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        web.webobj.sms("{\"phone\":\"10010\",\"content\":\"hello\"}");
        Intent sms = next();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:10010", sms.getDataString());
        assertEquals("hello", sms.getStringExtra("sms_body"));
    }

    @Test
    public void bridgeShowsMoreAndAProgressUntilThePageHidesIt() {
        web.webobj.hideMore();
        web.webobj.showMore();
        web.webobj.progress();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.findViewById(R.id.navi_action_second).isShown());
        assertNotNull(web.getFragmentManager().findFragmentByTag("progress"));
        web.webobj.hideProgress();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(web.getFragmentManager().findFragmentByTag("progress"));
    }

    @Test
    public void bridgeShareWithoutPageDataAsksThePageForItsContent() {
        web.webobj.share("QQ");
        assertEquals("javascript:window.MagAndroidClient.onSharePage(document.body.innerHTML);", lastJs());
        web.webobj.onSharePage("<p>text</p><img src=\"http://img.example/c.jpg\">");
        assertEquals("javascript:mag.jsCallBack('shareFailed','QQ');", lastJs());
    }

    @Test
    public void bridgeShareCardShowsTheCardAndReportSendsThePickedReason() throws Exception {
        web.webobj.shareCard("{\"title\":\"Card\",\"url\":\"http://site.example/card\",\"description\":\"d\"}");
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card instanceof JsSharePopWindow && card.isShowing());
        card.getContentView().findViewById(R.id.copyurl).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://site.example/card", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        server.answer("/mag/user/v1/User/userReport", "{\"success\":true}");
        web.webobj.setData("{\"contentId\":\"5\",\"toUserId\":\"8\",\"url\":\"http://site.example/a\"}");
        web.webobj.report("{\"type\":\"3\"}");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        NetTest.await(() -> server.lastRequest("/mag/user/v1/User/userReport") != null);
        Map<String, String> sent = server.lastRequest("/mag/user/v1/User/userReport").form;
        assertEquals("3", sent.get("type"));
        assertEquals("8", sent.get("to_user_id"));
        assertEquals("5", sent.get("contentId"));
        assertEquals("http://site.example/a", sent.get("url"));
        assertEquals(ReportComp.REASONS[1], sent.get("reason"));
    }

    @Test
    public void bridgeBindsEmailAndPhoneAndTellsThePage() {
        Ioc.get(UserPreference.class).name = "Ann";
        web.webobj.emailBind();
        Intent email = next();
        assertEquals(EmailActivity.class.getName(), email.getComponent().getClassName());
        assertEquals("type_email_bind", email.getStringExtra("type"));
        assertEquals("Ann", email.getStringExtra("name"));
        shadowOf(web).receiveResult(email, Activity.RESULT_OK, new Intent().putExtra("mail", "a@b.example"));
        assertEquals("javascript:mag.jsCallBack('emailBindSuccess','a@b.example');", lastJs());
        web.webobj.phoneBind();
        Intent phone = next();
        assertEquals(ChangePhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("1004", phone.getStringExtra("code"));
        shadowOf(web).receiveResult(phone, Activity.RESULT_OK, new Intent().putExtra("phone", "13800000000"));
        assertEquals("javascript:mag.jsCallBack('phoneBindSuccess','13800000000');", lastJs());
        web.webobj.verifyPhoneBind("{\"msg\":\"Bind a phone first\"}");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Bind a phone first", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent verify = next();
        assertEquals(ChangePhoneActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("1017", verify.getStringExtra("code"));
    }

    @Test
    public void bridgeGivesThePageItsLocationAndOpensTheMapToPickOrShowAPlace() throws Exception {
        PermissionChecker.reset();
        web.webobj.getLocation();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        assertEquals(WebObj.WEB_FOR_JSLOCATION_CODE, asked.requestCode);
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("javascript:mag.jsCallBack('getLocation','');", lastJs());
        backOnThePage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(120.25);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        web.webobj.getLocation();
        String js = lastJs();
        assertTrue(js, js.startsWith("javascript:mag.jsCallBack('getLocation',") && js.contains("30.5") && js.contains("120.25"));

        web.webobj.showLocation("{\"lat\":30.5,\"lng\":120.25,\"name\":\"Cafe\",\"address\":\"1 Lake Rd\"}");
        Intent watch = next();
        assertEquals(ChatMapActivity.class.getName(), watch.getComponent().getClassName());
        assertTrue(watch.getBooleanExtra("isWatching", false));
        assertEquals(120.25, watch.getDoubleExtra("longitude", 0), 0.001);
        assertEquals("Cafe", watch.getStringExtra("title"));
        assertEquals("1 Lake Rd", watch.getStringExtra("des"));

        server.answer("/geocoder", "{\"msg\":\"ok\",\"result\":{\"formatted_address\":\"1 Lake Rd\",\"addressComponent\":{\"poi\":\"Pier\"}}}");
        web.webobj.mapPick();
        Intent pick = next();
        assertTrue(pick.getBooleanExtra("webpick", false));
        ChatMapActivity map = Robolectric.buildActivity(ChatMapActivity.class, pick).setup().get();
        map.webobj.setSkymapLocation("{\"lat\":30.5,\"lng\":120.25}");
        NetTest.await(() -> "Pier".equals(((TextView) map.findViewById(R.id.map_title)).getText().toString()));
        map.getNavigator().getNaviActionTextV().performClick();
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        js = lastJs();
        assertTrue(js, js.startsWith("javascript:mag.jsCallBack('mapPick',") && js.contains("1 Lake Rd") && js.contains("120.25"));
    }

    @Test
    public void bridgeShowsTheAuthorInTheNaviBarAndFollowsHim() throws Exception {
        server.answer("/mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        web.webobj.setData("{\"contentId\":\"5\",\"username\":\"Ann\",\"userid\":9,\"userhead\":\"http://img.example/h.jpg\",\"is_fans\":false}");
        web.webobj.showNaviAuthor();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", ((TextView) web.findViewById(R.id.navi_name)).getText().toString());
        assertTrue(web.findViewById(R.id.icons).isShown());
        TextView follow = web.findViewById(R.id.attention);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        assertEquals("javascript:mag.jsCallBack('followAuthorFromNative','1');", lastJs());
        assertEquals("已关注", follow.getText().toString());
        NetTest.await(() -> server.lastRequest("/mag/user/v1/UserRelation/fansAdd") != null);
        assertEquals("9", server.lastRequest("/mag/user/v1/UserRelation/fansAdd").query.get("user_id"));
        web.webobj.followAuthorFromWeb(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关注", follow.getText().toString());
        web.webobj.hideNaviAuthor();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(web.findViewById(R.id.icons).isShown());
        assertFalse(follow.isShown());
    }

    @Test
    public void bridgeStylesTheNaviBarAndTurnsOnPullToRefresh() {
        web.webobj.setNavigationBarStyle("{\"navi_transparent\":1,\"navi_transparency\":0.5,\"navi_style\":1}");
        web.webobj.addRefreshComponent();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.5f, web.findViewById(R.id.bg).getAlpha(), 0.001f);
        assertEquals(R.drawable.navi_icon_more_white, shadowOf(((ImageView) web.findViewById(R.id.navi_action_second)).getDrawable()).getCreatedFromResId());
        assertTrue(web.findViewById(R.id.swipe_refresh).isEnabled());
    }

    @Test
    public void bridgeAnswersThePageWithTheDeviceState() {
        web.webobj.getNetworkState();
        assertEquals("javascript:mag.jsCallBack('getNetworkState','2');", lastJs());
        web.webobj.getNotificationStatus();
        assertEquals("javascript:mag.jsCallBack('getNotificationStatus','2');", lastJs());
        web.webobj.availableSharePlatform();
        assertEquals("javascript:mag.jsCallBack('availableSharePlatform','{\\u0022platforms\\u0022:[]}');", lastJs());
        web.webobj.getAppAuthKey();
        assertEquals("javascript:mag.jsCallBack('getAppAuthKey','{\\u0022auth\\u0022:\\u0022\\u0022}');", lastJs());
    }

    @Test
    public void bridgeSendsTheGiftPickedForTheAuthor() throws Exception {
        server.answer("/mag/operative/v1/Gift/giftAllAvailableList", "{\"success\":true,\"list\":[{\"id\":\"3\",\"name\":\"Rose\",\"price\":\"1\"},{\"id\":\"4\",\"name\":\"Car\",\"price\":\"9\"}]}");
        server.answer("/mag/operative/v1/Gift/userGivingGift", "{\"success\":true,\"data\":{\"gift_id\":4}}");
        web.webobj.sendGift("{\"userId\":\"9\",\"sourceId\":\"5\",\"source\":\"2\"}");
        NetTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        NetTest.await(() -> webView().getLastLoadedUrl().contains("giftSendSuccess"));
        Map<String, String> sent = server.lastRequest("/mag/operative/v1/Gift/userGivingGift").form;
        assertEquals("9", sent.get("to_user_id"));
        assertEquals("5", sent.get("source_id"));
        assertEquals("2", sent.get("source"));
        assertEquals("4", sent.get("gift_id"));
    }

    @Test
    public void bridgeSwitchesTheMainTabUnderThePage() throws Exception {
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"tab_content\":{\"tabs\":["
                + "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1},{\"title\":\"Site\",\"type\":\"url\",\"url\":\"" + server.baseUrl() + "/tab.html\",\"weekday\":1,\"holiday\":1}]}}}");
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        siteConfig.tabcontent = null;
        siteConfig.refresh();
        NetTest.await(() -> siteConfig.tabcontent != null);
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class).putExtra("url", server.baseUrl() + "/page.html");
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        page.webobj.switchTab("{\"index\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        boolean shown = false;
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof WebTabFragment && f.isVisible();
        }
        assertTrue(shown);
    }

    @Test
    public void bridgeAddsARedPacketToTheContent() {
        web.webobj.addRedPacket("{\"contentType\":\"1\",\"contentId\":\"5\",\"contentTitle\":\"Post\"}");
        Intent next = next();
        assertEquals(SelectRedPackTypeActivity.class.getName(), next.getComponent().getClassName());
        RedPackSendActivity.RedPackSendTO to = (RedPackSendActivity.RedPackSendTO) next.getSerializableExtra(RedPackSendActivity.RedPackSendTO.TO_NAME);
        assertEquals("false", to.isChat);
        assertEquals("5", to.contentId);
        assertEquals("Post", to.contentTitle);
    }

    @Test
    public void bridgePaysFromTheWalletAndAlipayAnswersFailed() throws Exception {
        web.webobj.alipay("{\"order_id\":\"88\"}");
        assertEquals("javascript:mag.jsCallBack('alipayOnFail','');", lastJs());
        backOnThePage();
        server.answer("/core/pay/pay/walletPay", "{\"success\":true}");
        web.webobj.pay("{\"order_id\":\"88\",\"title\":\"VIP\",\"price\":\"9.9\"}");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ways = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("VIP ¥9.9", shadowOf(ways).getTitle().toString());
        shadowOf(ways).clickOnItem(0);
        NetTest.await(() -> webView().getLastLoadedUrl().contains("payOnSuccess"));
        assertEquals("88", server.lastRequest("/core/pay/pay/walletPay").form.get("order_id"));
    }

    @Test
    public void bridgeOpensAUserHomeByName() {
        web.webobj.toUserHomeByName("Ann");
        Intent home = next();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Ann", home.getStringExtra("username"));
    }
}
