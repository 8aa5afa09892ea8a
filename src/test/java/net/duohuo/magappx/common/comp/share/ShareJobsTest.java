/*
 * Robolectric tests drive the share dialogs of a web activity against a stub server. setUp serves
 * a config with two share icon types, refreshes SiteConfig and waits for the icons, then opens
 * CommonWebActivity on a page and feeds its bridge page data that carries share data. openDynamic
 * shows the dynamic share window and stores it in the shared `dialog` field; items and item read
 * that dialog's recycler rows, so openDynamic must run first. The tests click platform, copy-link,
 * report and block entries, then check the clipboard, the script last loaded into the page, or
 * what the stub server received.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    private StubServer server;
    private CommonWebActivity web;
    private Dialog dialog;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        // The config lists exactly two icon types, qq and wechat_friend;
        // dialogShowsThePlatformsTheSiteConfigLists expects exactly two platform labels from them.
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"res_key\":\"k1\",\"global_share_icons_config\":[{\"type\":\"qq\"},{\"type\":\"wechat_friend\"}]}}");
        AppStart.init();
        // Nulling the icons first lets the await below detect the refreshed value; a value already
        // there would end the wait before the refresh had landed.
        Ioc.get(SiteConfig.class).shareIconsArray = null;
        Ioc.get(SiteConfig.class).refresh();
        NetTest.await(() -> Ioc.get(SiteConfig.class).shareIconsArray != null);
        Ioc.get(UserPreference.class).token = "tk";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class);
        intent.putExtra("url", server.baseUrl() + "/page.html");
        web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        web.webobj.setData("{\"contentId\":\"5\",\"shareData\":{\"title\":\"T\",\"url\":\"http://site.example/a\",\"description\":\"d\"}}");
        // Runs work posted to the main looper so the page data is in place before any test opens a
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openDynamic() {
        // Idling after showWindow lets the dialog actually show. The loop keeps the last
        // ShareDynamicPopWindow among shown dialogs; if none is shown, `dialog` stays null and
        // items fails with a NullPointerException.
        web.showWindow(web.webobj.getShare(), true);
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof ShareDynamicPopWindow) {
                dialog = shown;
            }
        }
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.stop(server);
    }

    /**
     * A RecyclerView creates its child rows only when measured and laid out, so it is forced to an
     * exact 2000 by 400 pixel box. Only rows laid out inside that box are returned.
     */
    private List<View> items(int recycler) {
        RecyclerView rv = dialog.findViewById(recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 400);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            views.add(rv.getChildAt(i));
        }
        return views;
    }

    /**
     * Rows are matched on the text of their R.id.des label. If none matches, an AssertionError
     * carrying the wanted name fails the test.
     */
    private View item(int recycler, String name) {
        for (View v : items(recycler)) {
            if (name.equals(((TextView) v.findViewById(R.id.des)).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void dialogShowsThePlatformsTheSiteConfigLists() {
        openDynamic();
        HashSet<String> names = new HashSet<>();
        for (View v : items(R.id.shareplat_recyclerview)) {
            names.add(((TextView) v.findViewById(R.id.des)).getText().toString());
        }
        // Comparing sets ignores row order but still requires that no extra platform appears.
        assertEquals(new HashSet<>(Arrays.asList("微信", "QQ好友")), names);
    }

    @Test
    public void copyLinkPutsItOnTheClipboard() {
        openDynamic();
        item(R.id.shareother_recyclerview, "复制链接").performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://site.example/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void platformShareReachesTheShareServiceAndReportsItsEnd() {
        openDynamic();
        item(R.id.shareplat_recyclerview, "QQ好友").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web.webView).getLastLoadedUrl();
        // Only the prefix is checked: the share must end in a pageShareFailed callback that names
        // QQ.
        assertTrue(js, js.startsWith("javascript:mag.jsCallBack('pageShareFailed','QQ"));
    }

    @Test
    public void sharePopWindowHidesPlatformsWithoutAppKeysAndCopiesTheLink() {
        // Even with this package installed, the test expects all five platform buttons to be GONE.
        shadowOf(web.getPackageManager()).installPackage(packageInfo("com.tencent.mobileqq"));
        Share share = web.webobj.getShare();
        // "ALL" requests every platform, so any button left hidden is hidden for another reason.
        share.platforms = "ALL";
        SharePopWindow pop = new SharePopWindow(web);
        pop.setShare(share);
        pop.show(web);
        View content = pop.getContentView();
        for (int id : new int[]{R.id.wx_friend, R.id.circle_friend, R.id.qq, R.id.qq_qzone, R.id.sina}) {
            assertEquals(View.GONE, content.findViewById(id).getVisibility());
        }
        AppStart.tap(content.findViewById(R.id.copyurl));
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://site.example/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Only packageName is filled in, which is all installPackage needs here.
     */
    private static android.content.pm.PackageInfo packageInfo(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        return info;
    }

    @Test
    public void reportSendsTheReasonPickedForThePage() throws Exception {
        // The reply is registered before the click so the report request gets a success answer.
        server.answer("/mag/user/v1/User/userReport", "{\"success\":true}");
        openDynamic();
        item(R.id.shareother_recyclerview, "举报").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first list item is picked. The request must then carry reason "垃圾广告", the page url
        // as loaded and type 3.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        NetTest.await(() -> server.lastRequest("/mag/user/v1/User/userReport") != null);
        StubServer.Request report = server.lastRequest("/mag/user/v1/User/userReport");
        assertEquals("垃圾广告", report.param("reason"));
        assertEquals(server.baseUrl() + "/page.html", report.param("url"));
        assertEquals("3", report.param("type"));
    }

    @Test
    public void aRefusedBlockLeavesTheLocalBlacklistEmpty() throws Exception {
        // The server refuses the block with success false. The test then expects the local
        // blacklist preferences to stay empty.
        server.answer("/mag/user/v1/user/blackAdd", "{\"success\":false}");
        // Replaces setUp's page data with data that carries userid 9, the value expected as
        // black_id.
        web.webobj.setData("{\"contentId\":\"5\",\"circleId\":\"3\",\"userid\":\"9\",\"shareData\":{\"title\":\"T\",\"url\":\"http://site.example/a\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        openDynamic();
        item(R.id.shareother_recyclerview, "拉黑").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the block request before the stub server and the preferences are checked.
        NetTest.await(() -> server.lastRequest("/mag/user/v1/user/blackAdd") != null);
        AppStart.settle();
        assertEquals("9", server.lastRequest("/mag/user/v1/user/blackAdd").param("black_id"));
        assertTrue(web.getSharedPreferences("blacklist", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
