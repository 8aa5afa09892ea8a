/*
 * Exercises UserApi sign-in flows against a stub server: the login form, refused logins, sign-out,
 * phone login falling through to registration, mail-code login, phone binding, QQ login on a
 * mail-registration site, and the profile refresh at app start. setUp registers a successful login
 * answer by default and resets the UserPreference held by Ioc, so each test starts signed out.
 * Tests that need another outcome re-answer the same path. Results are checked through
 * UserApi.checkLogin(), the in-memory UserPreference, and a freshly loaded UserPreference from
 * stored(), which shows the values were persisted and not only held in memory.
 */
package net.duohuo.magappx.main.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.user.model.MagUser;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserApiJobsTest {

    private static final String LOGIN = "/mag/user/v1/user/login";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        // Default answer for the login path; tests that need a refusal or a bind code register
        // their own answer before they trigger a login.
        server.answer(LOGIN, "{\"success\":true,\"data\":{\"user_id\":7,\"token\":\"tk7\",\"name\":\"Ann\",\"phone\":\"13800000000\"}}");
        AppStart.init();
        // Resets the shared preference after init so a user left from an earlier test cannot make
        // checkLogin() true.
        Ioc.get(UserPreference.class).reset();
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    /**
     * Builds a new UserPreference and loads it, bypassing the Ioc instance, so assertions see what
     * reached storage.
     */
    private UserPreference stored() {
        UserPreference fresh = new UserPreference();
        fresh.load();
        return fresh;
    }

    @Test
    public void theLoginFormSignsInAndKeepsTheUser() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText(" ann ");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        // The account was typed as " ann " with spaces around it, and the sent request is expected
        // to carry "ann", so the form trims the account before sending.
        login.findViewById(R.id.login).performClick();
        // The activity finishing is the signal that sign-in succeeded and the screen closed.
        NetTest.await(login::isFinishing);
        StubServer.Request request = server.lastRequest(LOGIN);
        assertEquals("ann", request.param("account"));
        assertEquals("secret", request.param("password"));
        assertTrue(UserApi.checkLogin());
        // Checks the Ioc instance in memory; the stored() calls that follow check the persisted
        // copy.
        assertEquals(7, Ioc.get(UserPreference.class).userId);
        assertEquals("tk7", stored().token);
        assertEquals("Ann", stored().name);
    }

    /**
     * A sign-in callback that marks in[0] when the user is signed in and failed[0] when sign-in fails.
     */
    private static UserApi.LoginCallBack marks(boolean[] in, boolean[] failed) {
        // One-element arrays let the anonymous callback write results that the test can poll,
        // since captured locals must be effectively final.
        return new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                in[0] = true;
            }

            @Override
            public void onLoginFail() {
                failed[0] = true;
            }
        };
    }

    @Test
    public void aRefusedLoginKeepsNobodySignedIn() throws Exception {
        server.answer(LOGIN, "{\"success\":false,\"code\":\"1001\",\"msg\":\"wrong password\"}");
        boolean[] failed = new boolean[1];
        // The activity serves only as context; the first marks array is thrown away because only
        // the failure flag is awaited.
        new UserApi(Robolectric.setupActivity(LoginActivity.class)).login("ann", "bad", null, marks(new boolean[1], failed));
        NetTest.await(() -> failed[0]);
        assertEquals("bad", server.lastRequest(LOGIN).param("password"));
        assertFalse(UserApi.checkLogin());
        assertNull(stored().token);
    }

    @Test
    public void signOutClearsTheUser() throws Exception {
        Context context = Robolectric.setupActivity(LoginActivity.class);
        boolean[] in = new boolean[1];
        new UserApi(context).login("ann", "secret", null, marks(in, new boolean[1]));
        NetTest.await(() -> in[0]);
        new UserApi(context).logout();
        assertFalse(UserApi.checkLogin());
        // The stored user id is polled instead of read once, which allows the cleared values to
        // reach storage after logout() returns.
        NetTest.await(() -> stored().userId == 0);
        assertNull(stored().token);
        assertEquals("", Ioc.get(UserPreference.class).name);
    }

    @Test
    public void anUnknownPhoneSignsInThroughRegistration() throws Exception {
        // Code 1006 on the phone login is the answer that sends this flow on to registration, with
        // the typed code carried forward as an extra.
        server.answer("/mag/user/v1/user/phoneLogin", "{\"success\":false,\"code\":\"1006\"}");
        server.answer("/mag/user/v3/user/register", "{\"success\":true,\"data\":{\"user_id\":8,\"token\":\"tk8\",\"name\":\"Bo\"}}");
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.phone)).setText("13900000000");
        ((EditText) phone.findViewById(R.id.code)).setText("1234");
        phone.findViewById(R.id.login).performClick();
        NetTest.await(phone::isFinishing);
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals("1234", next.getStringExtra("code"));
        // The captured intent is replayed into RegisterActivity so it starts with the same extras
        // that phone login passed on.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        ((EditText) register.findViewById(R.id.nickname)).setText("Bo");
        register.findViewById(R.id.register).performClick();
        NetTest.await(register::isFinishing);
        StubServer.Request request = server.lastRequest("/mag/user/v3/user/register");
        // The phone typed on the first screen reaches the register request, so it travels through
        // the intent.
        assertEquals("13900000000", request.param("phone"));
        assertEquals("register", request.param("type"));
        assertTrue(UserApi.checkLogin());
        assertEquals("tk8", stored().token);
    }

    /**
     * Writes a signed-in user straight into the shared preference and commits it, skipping the
     * login request.
     */
    private void signIn() {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = 7;
        user.token = "tk7";
        user.name = "Ann";
        user.commit();
    }

    @Test
    public void startingTheAppRefreshesTheStoredUserFromTheServer() throws Exception {
        signIn();
        server.answer("/mag/user/v1/User/getUserInfo", "{\"success\":true,\"data\":{\"email\":\"ann@mail.example\",\"is_vip\":1,"
                + "\"chat_limit_config\":{\"is_open\":1,\"chat_limit_config\":{\"limit_count\":5}},"
                + "\"extra\":{\"is_chat\":1,\"phone\":\"13900000000\",\"privacy\":0,\"name\":\"Annie\",\"group_level\":\"3\",\"qq_openid\":\"q1\"}}}");
        // Launching the app with a stored user triggers the profile fetch; the last argument is
        // the home tab config.
        AppStart.launch(server, "", "{\"title\":\"Home\",\"type\":\"index\",\"weekday\":1,\"holiday\":1}");
        NetTest.await(() -> "Annie".equals(stored().name));
        UserPreference user = stored();
        // The profile request carries the stored user id 7 as id.
        assertEquals("7", server.lastRequest("/mag/user/v1/User/getUserInfo").param("id"));
        assertEquals("13900000000", user.phone);
        assertEquals("3", user.groupLevel);
        // qq_openid "q1" in extra gives hasBindQQ true, and with no matching field for the other
        // binding hasBindWX stays false.
        assertTrue(user.hasBindQQ);
        assertFalse(user.hasBindWX);
        assertEquals("ann@mail.example", user.email);
        assertEquals(Integer.valueOf(1), user.is_vip);
        // The nested chat_limit_config maps is_open 1 to true and puts limit_count 5 into the
        // static chat_limit_count.
        assertTrue(user.is_open_chat_limit);
        assertEquals(5, UserPreference.chat_limit_count);
        // The refreshed name "Annie" is also sent to the chat user-info endpoint as nick and
        // written to the local MagUser row for id 7.
        NetTest.await(() -> server.lastRequest("/mag/easemob/ChatGroups/updateUserInfo") != null);
        assertEquals("Annie", server.lastRequest("/mag/easemob/ChatGroups/updateUserInfo").param("nick"));
        assertEquals("Annie", Ioc.get(DhDB.class).queryFrist(MagUser.class, "userId=?", 7).name);
    }

    @Test
    public void aMailCodeSignsInAndAnUnknownMailOffersToBindIt() throws Exception {
        String path = "/mag/user/v1/User/mailCodeLogin";
        // Code 1006 for an unknown mail makes the login fail and offer binding in a list dialog.
        server.answer(path, "{\"success\":false,\"code\":\"1006\"}");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        boolean[] failed = new boolean[1];
        new UserApi(login).loginByMail("ann@mail.example", "5678", null, marks(new boolean[1], failed));
        NetTest.await(() -> failed[0]);
        // Choosing item 0 starts EmailActivity with type, mail and code, so binding can reuse what
        // was typed, while nobody is signed in yet.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(EmailActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("email_login_bind", bind.getStringExtra("type"));
        assertEquals("ann@mail.example", bind.getStringExtra("mail"));
        assertEquals("5678", bind.getStringExtra("code"));
        assertFalse(UserApi.checkLogin());

        // The same path now answers success; the mail and code go out as request params and the
        // token is persisted.
        server.answer(path, "{\"success\":true,\"data\":{\"user_id\":9,\"token\":\"tk9\",\"name\":\"Ann\"}}");
        boolean[] in = new boolean[1];
        new UserApi(login).loginByMail("ann@mail.example", "5678", null, marks(in, new boolean[1]));
        NetTest.await(() -> in[0]);
        assertEquals("ann@mail.example", server.lastRequest(path).param("mail"));
        assertEquals("5678", server.lastRequest(path).param("code"));
        assertEquals("tk9", stored().token);
    }

    @Test
    public void anAccountWithoutAPhoneIsSentToBindOneAndThenSignsIn() throws Exception {
        // Code 1004 makes the login screen finish and start RegisterPhoneActivity with
        // type_bind_phone instead of signing in.
        server.answer(LOGIN, "{\"success\":false,\"code\":\"1004\",\"msg\":\"bind a phone\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText("ann");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.login).performClick();
        NetTest.await(login::isFinishing);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("type_bind_phone", bind.getStringExtra("type"));
        assertFalse(UserApi.checkLogin());

        RegisterPhoneActivity phone = Robolectric.buildActivity(RegisterPhoneActivity.class, bind).setup().get();
        boolean[] in = new boolean[1];
        // Account and password are read back from the bind intent, which shows the login screen
        // passed them on.
        new UserApi(phone).loginAndBindPhone(bind.getStringExtra("account"), bind.getStringExtra("password"), "13900000000", "1234", null, marks(in, new boolean[1]));
        // The success answer replaces the 1004 one before the callback is awaited.
        server.answer(LOGIN, "{\"success\":true,\"data\":{\"user_id\":7,\"token\":\"tk7\",\"name\":\"Ann\"}}");
        NetTest.await(() -> in[0]);
        StubServer.Request request = server.lastRequest(LOGIN);
        assertEquals("ann", request.param("account"));
        assertEquals("secret", request.param("password"));
        // A single login request carries both the credentials and the phone binding fields.
        assertEquals("13900000000", request.param("phone"));
        assertEquals("1234", request.param("code"));
        assertEquals("tk7", stored().token);
    }

    @Test
    public void anUnknownQqUserOnAMailSiteIsSentToTheMailSignUp() throws Exception {
        server.answer("/mag/user/v1/user/qqLogin", "{\"success\":false,\"code\":\"1006\"}");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // registerTypeConfig is a shared setting, so the finally block sets it back to "phone"
        // even if the wait fails, keeping later tests on the phone flow.
        Ioc.get(SiteConfig.class).registerTypeConfig = "mail";
        try {
            new UserApi(login).qqLogin("o1", "at1", null, null, null, "qq", "Ann", null, marks(new boolean[1], new boolean[1]));
            // peekNextStartedActivity leaves the intent queued so getNextStartedActivity can take
            // it after the finally block.
            NetTest.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        } finally {
            Ioc.get(SiteConfig.class).registerTypeConfig = "phone";
        }
        Intent mail = shadowOf(login).getNextStartedActivity();
        assertEquals(EmailActivity.class.getName(), mail.getComponent().getClassName());
        // With the mail setting, an unknown QQ user (code 1006) lands on EmailActivity typed
        // qq_register, and the openid was sent with the QQ login.
        assertEquals("qq_register", mail.getStringExtra("type"));
        assertEquals("o1", server.lastRequest("/mag/user/v1/user/qqLogin").param("openid"));
    }
}
