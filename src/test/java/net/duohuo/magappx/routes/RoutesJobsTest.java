package net.duohuo.magappx.routes;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.circle.feeds.FreedsRecommendFragment;
import net.duohuo.magappx.main.FragmentDisplayActivity;
import net.duohuo.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoutesJobsTest {

    private Activity from;

    @Before
    public void setUp() {
        AppStart.init();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads a private String field by reflection to see what the activity took from its extras; a
     * field of another type would fail the cast.
     */
    private static String field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (String) f.get(target);
    }

    @Test
    public void aLinkOpensTheRoutedActivityWithItsQueryAsExtras() {
        UrlScheme.toUrl(from, "magapp://fanslist?user_id=42&fans_count=7");
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(FansActivity.class.getName(), next.getComponent().getClassName());
        // Query values arrive as string extras, "42" and "7".
        assertEquals("42", next.getStringExtra("user_id"));
        assertEquals("7", next.getStringExtra("fans_count"));

        UrlScheme.toUrl(from, "magapp://no_such_screen?user_id=42");
        // An unregistered host starts no activity.
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void aLinkHandsTheRoutedFragmentWithItsQueryAsArguments() {
        Fragment fragment = UrlScheme.urlToFragment("magapp://recommendFeedsList?type=2");
        assertEquals(FreedsRecommendFragment.class, fragment.getClass());
        assertEquals("2", fragment.getArguments().getString("type"));
        // fanslist is an activity route, so no fragment is built for it.
        assertNull(UrlScheme.urlToFragment("magapp://fanslist"));
    }

    @Test
    public void aLinkToAFragmentRouteShowsItsFragmentOnAScreenOfItsOwn() throws Exception {
        StubServer server = AppStart.serve();
        try {
            String page = "/mag/circle/v1/showContentFeeds/page";
            server.answer(page, "{\"success\":true,\"list\":[{\"id\":\"9\",\"content\":\"Sunrise walk\",\"user\":{\"name\":\"Ann\"}}]}");
            UrlScheme.toUrl(from, "magapp://recommendFeedsList?type=2");
            Intent next = shadowOf(from).getNextStartedActivity();
            // The started intent is replayed into FragmentDisplayActivity, which hosts the routed
            // fragment in its container.
            FragmentDisplayActivity screen = Robolectric.buildActivity(FragmentDisplayActivity.class, next).setup().get();
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_display_container);
            assertEquals(FreedsRecommendFragment.class, shown.getClass());
            NetTest.await(() -> AppStart.texts(shown.getView()).contains("Sunrise walk"));
            // The type 2 from the link reaches the feed page request.
            assertEquals("2", server.lastRequest(page).param("type"));
        } finally {
            AppStart.stop(server);
        }
    }

    @Test
    public void followlistBuilderStartsFollowsWhoseExtrasAreInjected() throws Exception {
        // The builder takes ints, and the field check shows they arrive as the strings "12" and
        // "42".
        UrlSchemeProxy.followlist(from).fans_count(12).user_id(42).go();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(FollowsActivity.class.getName(), next.getComponent().getClassName());
        // Only create() is run; the fields are already filled by then.
        FollowsActivity follows = Robolectric.buildActivity(FollowsActivity.class, next).create().get();
        assertEquals("12", field(follows, "fansCount"));
        assertEquals("42", field(follows, "user_id"));
    }
}
