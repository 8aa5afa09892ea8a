package net.duohuo.magappx.main.login;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        server = new StubServer(null, 0).start();
        System.setProperty("magapp.server", server.baseUrl());
        server.answer(LOGIN, "{\"success\":true,\"data\":{\"user_id\":7,\"token\":\"tk7\",\"name\":\"Ann\",\"phone\":\"13800000000\"}}");
        RuntimeEnvironment.getApplication().getSharedPreferences("is_user_commit", 0).edit().putBoolean("isOk", true).putBoolean("34", true).commit();
        ((MajiaApplication) RuntimeEnvironment.getApplication()).init();
    }

    @After
    public void tearDown() {
        System.clearProperty("magapp.server");
        server.stop();
    }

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
        login.findViewById(R.id.login).performClick();
        NetTest.await(login::isFinishing);
        StubServer.Request request = server.lastRequest(LOGIN);
        assertEquals("ann", request.param("account"));
        assertEquals("secret", request.param("password"));
        assertTrue(UserApi.checkLogin());
        assertEquals(7, Ioc.get(UserPreference.class).userId);
        assertEquals("tk7", stored().token);
        assertEquals("Ann", stored().name);
    }

    @Test
    public void aRefusedLoginKeepsNobodySignedIn() throws Exception {
        server.answer(LOGIN, "{\"success\":false,\"code\":\"1001\",\"msg\":\"wrong password\"}");
        boolean[] failed = new boolean[1];
        new UserApi(Robolectric.setupActivity(LoginActivity.class)).login("ann", "bad", null, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
            }

            @Override
            public void onLoginFail() {
                failed[0] = true;
            }
        });
        NetTest.await(() -> failed[0]);
        assertEquals("bad", server.lastRequest(LOGIN).param("password"));
        assertFalse(UserApi.checkLogin());
        assertNull(stored().token);
    }

    @Test
    public void signOutClearsTheUser() throws Exception {
        Context context = Robolectric.setupActivity(LoginActivity.class);
        boolean[] in = new boolean[1];
        new UserApi(context).login("ann", "secret", null, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                in[0] = true;
            }
        });
        NetTest.await(() -> in[0]);
        new UserApi(context).logout();
        assertFalse(UserApi.checkLogin());
        NetTest.await(() -> stored().userId == 0);
        assertNull(stored().token);
        assertEquals("", Ioc.get(UserPreference.class).name);
    }

    @Test
    public void anUnknownPhoneSignsInThroughRegistration() throws Exception {
        server.answer("/mag/user/v1/user/phoneLogin", "{\"success\":false,\"code\":\"1006\"}");
        server.answer("/mag/user/v3/user/register", "{\"success\":true,\"data\":{\"user_id\":8,\"token\":\"tk8\",\"name\":\"Bo\"}}");
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.phone)).setText("13900000000");
        ((EditText) phone.findViewById(R.id.code)).setText("1234");
        phone.findViewById(R.id.login).performClick();
        NetTest.await(phone::isFinishing);
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals("1234", next.getStringExtra("code"));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        ((EditText) register.findViewById(R.id.nickname)).setText("Bo");
        register.findViewById(R.id.register).performClick();
        NetTest.await(register::isFinishing);
        StubServer.Request request = server.lastRequest("/mag/user/v3/user/register");
        assertEquals("13900000000", request.param("phone"));
        assertEquals("register", request.param("type"));
        assertTrue(UserApi.checkLogin());
        assertEquals("tk8", stored().token);
    }
}
