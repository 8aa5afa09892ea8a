package net.duohuo.core.util;

import android.app.Application;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceTest {

    /**
     * One field of each kind (String, int, boolean, double, List<String>) makes the round trip
     * through commit and load.
     */
    public static class Prefs extends Preference {
        /**
         * The default "ooo" differs from the committed "abc", so load has to overwrite initialised
         * values, not only fill empty ones.
         */
        public String token = "ooo";
        public int userId;
        public boolean isProtectEye;
        public double lat;
        public List<String> tags;
    }

    @Test
    public void committedFieldsLoadIntoANewInstance() {
        // Preference storage needs the application from Ioc.
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        Prefs prefs = new Prefs();
        prefs.token = "abc";
        prefs.userId = 42;
        prefs.isProtectEye = true;
        prefs.lat = 30.25;
        prefs.tags = Arrays.asList("a", "b");
        prefs.commit();

        // A fresh instance proves the values come from storage, not from the object that committed
        // them.
        Prefs loaded = new Prefs();
        loaded.load();
        assertEquals("abc", loaded.token);
        assertEquals(42, loaded.userId);
        assertTrue(loaded.isProtectEye);
        assertEquals(30.25, loaded.lat, 0);
        assertEquals(Arrays.asList("a", "b"), loaded.tags);
    }
}
