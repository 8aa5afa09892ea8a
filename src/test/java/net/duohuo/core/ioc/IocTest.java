/*
 * Checks Ioc lookups: an unbound class is made on first get and then reused, a bound interface
 * yields its implementation as a singleton, and a builder runs only on the first get of its type.
 */
package net.duohuo.core.ioc;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IocTest {

    public static class Plain {
    }

    public interface Service {
    }

    public static class ServiceImpl implements Service {
    }

    public interface Built {
    }

    @Test
    public void unboundClassIsCreatedOnceAndKept() {
        // Plain has no binding; the first get creates it.
        Plain first = Ioc.get(Plain.class);
        assertSame(first, Ioc.get(Plain.class));
    }

    @Test
    public void boundTypeGivesItsImplementationOnce() {
        Ioc.bind(ServiceImpl.class).to(Service.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
        Service one = Ioc.get(Service.class);
        assertTrue(one instanceof ServiceImpl);
        assertSame(one, Ioc.get(Service.class));
    }

    @Test
    public void builderRunsLazilyOnceForSingleton() {
        AtomicInteger calls = new AtomicInteger();
        Built built = new Built() {
        };
        Ioc.build(context -> {
            calls.incrementAndGet();
            return built;
        }).to(Built.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
        // Registering the builder does not call it.
        assertEquals(0, calls.get());
        assertSame(built, Ioc.get(Built.class));
        assertSame(built, Ioc.get(Built.class));
        // Two gets, one build: the singleton keeps the first result.
        assertEquals(1, calls.get());
    }
}
