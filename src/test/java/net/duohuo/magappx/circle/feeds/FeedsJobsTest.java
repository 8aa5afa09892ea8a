/*
 * Robolectric tests for the circle feeds screen, run against a StubServer that setUp starts and
 * tearDown stops for each test. Each test first queues JSON answers on the server, then hosts a
 * fragment in a bare FragmentActivity and waits for the requests it sends and the text it shows.
 * The tests check three things: the category tabs and their page requests, including the location
 * sent with type 3, and the click on an info row; that an unknown focus link still leaves
 * FreedsFollowFragment added; and that destroying the host before the category answer is handled
 * does not throw.
 */
package net.duohuo.magappx.circle.feeds;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedsJobsTest {

    /**
     * Page endpoint that every feed tab requests; asked() tells the tabs apart by the request's
     * type parameter.
     */
    private static final String PAGE = "/mag/circle/v1/showContentFeeds/page";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        AppStart.tabs(server, "");
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    /**
     * Returns the first recorded page request whose type matches, or null while none has arrived,
     * so it can be polled. Calling type.equals keeps a request that has no type parameter from
     * throwing.
     */
    private StubServer.Request asked(String type) {
        return server.requests().stream().filter(r -> r.path.equals(PAGE) && type.equals(r.param("type"))).findFirst().orElse(null);
    }

    /**
     * Depth-first search that returns the first ListView whose collected text contains the given
     * string. A view that is not a ViewGroup fails the loop condition at once and yields null.
     */
    private static ListView list(View v, String text) {
        if (v instanceof ListView && AppStart.texts(v).contains(text)) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = list(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void feedsTabsListWhatTheyAreServedAndNearbySendsTheLocation() throws Exception {
        // Grants location permission, enables GPS and pushes a fix at 30.25, 120.5, so the nearby
        // tab can read a position before it builds its request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.5);
        here.setTime(1000);
        shadowOf(lm).simulateLocation(here);
        server.answer("/mag/circle/v1/showContentFeeds/catList", "{\"success\":true,\"list\":["
                + "{\"name\":\"Hot\",\"link\":\"magapp://recommendFeedsList\"},{\"name\":\"Pets\",\"link\":\"magapp://recommendFeedsList?cat_id=4\"}]}");
        server.answer(PAGE, "{\"success\":true,\"list\":[{\"id\":\"9\",\"content\":\"Sunrise walk\",\"user\":{\"name\":\"Ann\"}},"
                + "{\"_type\":\"info\",\"id\":\"12\",\"content\":\"Road works downtown\",\"link\":\"magapp://showView?id=12\",\"pics\":[{\"tburl\":\"http://127.0.0.1/r.jpg\"}],\"user\":{\"name\":\"City desk\"}}]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexFeedsFragment fragment = new IndexFeedsFragment();
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The wait needs both tab requests and the served post, because the lat/lng assertions
        // below read the type 3 request, which must already exist.
        NetTest.await(() -> asked("2") != null && asked("3") != null && AppStart.texts(fragment.getView()).contains("Sunrise walk"));
        String shown = AppStart.texts(fragment.getView());
        // The check expects each category name to be followed by a '|' in the collected text, then
        // looks for the served author name.
        assertTrue(shown, shown.contains("Hot|") && shown.contains("Pets|") && shown.contains("Ann"));
        assertEquals("30.25", asked("3").param("lat"));
        assertEquals("120.5", asked("3").param("lng"));

        NetTest.await(() -> list(fragment.getView(), "Road works downtown") != null);
        ListView list = list(fragment.getView(), "Road works downtown");
        // Index = header count + 1, which is the second served item: "Sunrise walk" comes first
        // and the info item with id 12 second. The click should then open ShowDetailActivity with
        // id 12.
        View info = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("Road works downtown", ((TextView) info.findViewById(R.id.content)).getText().toString());
        assertEquals("City desk", ((TextView) info.findViewById(R.id.name)).getText().toString());
        info.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("12", opened.getStringExtra("id"));
    }

    @Test
    public void aFeedsLinkThatNamesNoListKeepsTheBuiltInTab() throws Exception {
        // An unknown magapp link is put in the shared SiteConfig. The finally block sets it back
        // to null so later tests do not inherit it.
        Ioc.get(SiteConfig.class).feeds_focus_link = "magapp://noSuchList";
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            IndexFeedsFragment fragment = new IndexFeedsFragment();
            fragment.setArguments(new Bundle());
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            AppStart.settle();
            // Passes only if a FreedsFollowFragment is a child fragment and is attached.
            assertTrue(fragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FreedsFollowFragment && f.isAdded()));
        } finally {
            Ioc.get(SiteConfig.class).feeds_focus_link = null;
        }
    }

    @Test
    public void leavingBeforeTheCategoriesAnswerLeavesNothingToCrash() throws Exception {
        server.answer("/mag/circle/v1/showContentFeeds/catList", "{\"success\":true,\"list\":[{\"name\":\"Hot\",\"link\":\"magapp://recommendFeedsList\"}]}");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FreedsRecommendGroupFragment()).commitNow();
        // The activity is destroyed right after the commit, before settle() lets the category
        // answer be handled. The test passes when the request was sent and nothing threw.
        controller.pause().stop().destroy();
        AppStart.settle();
        assertTrue(server.lastRequest("/mag/circle/v1/showContentFeeds/catList") != null);
    }
}
