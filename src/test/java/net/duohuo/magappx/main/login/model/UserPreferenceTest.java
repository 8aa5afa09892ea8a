package net.duohuo.magappx.main.login.model;

import android.app.Application;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPreferenceTest {

    @Test
    public void signInDataIsKeptAndResetForgetsIt() {
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        UserPreference user = JSON.parseObject("{\"user_id\":7,\"token\":\"tk\",\"name\":\"ann\"}", UserPreference.class);
        assertEquals(7, user.getUserId());
        user.commit();

        UserPreference loaded = new UserPreference();
        loaded.load();
        assertEquals("tk", loaded.getToken());
        assertEquals("ann", loaded.getName());

        loaded.reset();
        UserPreference after = new UserPreference();
        after.load();
        assertNull(after.getToken());
        assertEquals(0, after.getUserId());
    }
}
