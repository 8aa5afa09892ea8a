package net.duohuo.magappx;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.core.net.NetTest;
import net.duohuo.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as after the user's consent, against a StubServer that the magapp.server setting points to.
 */
public class AppStart {

    /**
     * Port 0 lets the stub take any free port, and the property points the app's requests at it.
     */
    public static StubServer serve() throws Exception {
        StubServer server = new StubServer(null, 0).start();
        System.setProperty("magapp.server", server.baseUrl());
        return server;
    }

    /**
     * Lets the requests under way end, so that no late answer reaches the next test, then stops the server.
     */
    public static void stop(StubServer server) {
        // Any failure while settling becomes an AssertionError, so callers in @After need no
        // throws clause.
        try {
            settle();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Cleared only after settling, so no late request is sent elsewhere.
        System.clearProperty("magapp.server");
        server.stop();
    }

    /**
     * Stores the same two consent keys that agreeing on the first screen writes, so no consent
     * dialog appears. Then it runs the application's start work.
     */
    public static void init() {
        RuntimeEnvironment.getApplication().getSharedPreferences("is_user_commit", 0).edit().putBoolean("isOk", true).putBoolean("34", true).commit();
        ((MajiaApplication) RuntimeEnvironment.getApplication()).init();
    }

    /**
     * Signs user 7 in, as a stored sign-in does.
     */
    public static UserPreference signIn() {
        // Committed so later loads of UserPreference see the signed-in user.
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = 7;
        user.token = "tok";
        user.commit();
        return user;
    }

    /**
     * Serves a site configuration with these tabs (JSON objects, comma separated) and waits until the app holds them.
     */
    public static void tabs(StubServer server, String tabs) throws Exception {
        serveConfig(server, "", tabs);
        init();
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        // Nulled first, so the wait below ends on this server's tabs and not on ones left from an
        // earlier test.
        siteConfig.tabcontent = null;
        siteConfig.refresh();
        NetTest.await(() -> siteConfig.tabcontent != null);
    }

    /**
     * Serves a site configuration (its extra fields, then its tabs) and opens the tab screen from the launcher, as a later start does.
     */
    public static ActivityController<IndexTabActivity> launch(StubServer server, String config, String tabs) throws Exception {
        serveConfig(server, config, tabs);
        // Nulled so the launcher waits for this server's config before starting the tab screen.
        Ioc.get(SiteConfig.class).tabcontent = null;
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        NetTest.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        // The tab screen is built from the intent the launcher started, as the system would do.
        return Robolectric.buildActivity(IndexTabActivity.class, shadowOf(launch).getNextStartedActivity()).setup();
    }

    private static void serveConfig(StubServer server, String config, String tabs) {
        // config is spliced in right after res_key, so it must be empty or start with a comma.
        // tabs goes inside the tabs array.
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"res_key\":\"k1\"" + config + ",\"tab_content\":{\"tabs\":[" + tabs + "]}}}");
    }

    /**
     * Waits until no request is under way and every answer has reached the main thread, also those
     * that the answers ask for.
     */
    public static void settle() throws Exception {
        Dispatcher calls = Ioc.get(OkHttpClient.class).dispatcher();
        // Answers handled on the main thread can start new calls, so this repeats until a pass
        // ends with none running.
        do {
            NetTest.await(() -> calls.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() > 0);
    }

    /**
     * Taps a view as a user can: laid out, shown with a size and inside its window (its place once any slide-in ends).
     */
    public static void tap(View v) {
        // Idle first so pending layout and slide-in animations finish before positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        View window = v.getRootView();
        int[] at = new int[2];
        // Adds each ancestor's offset less its parent's scroll. A child at left 50 in a parent
        // scrolled by 20 sits at x = 30.
        for (View c = v; c != window; c = (View) c.getParent()) {
            View parent = (View) c.getParent();
            at[0] += c.getLeft() - parent.getScrollX();
            at[1] += c.getTop() - parent.getScrollY();
        }
        // A view even partly outside the window counts as unreachable, as does one with no size.
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || at[0] < 0 || at[1] < 0
                || at[0] + v.getWidth() > window.getWidth() || at[1] + v.getHeight() > window.getHeight()) {
            throw new AssertionError(v + " can't be reached: shown " + v.isShown() + ", " + v.getWidth() + "x" + v.getHeight()
                    + " at " + at[0] + "," + at[1] + " in " + window.getWidth() + "x" + window.getHeight());
        }
        v.performClick();
        // Runs the work the click posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts a view shows, its own and its visible children's, and the rows of its adapter.
     */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // A hidden view gives nothing, including its children.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            // Each text ends with '|', e.g. "Home|Feeds|".
            sb.append(((TextView) v).getText()).append('|');
        }
        // Rows are built through the adapter with no recycled view, so rows not laid out as
        // children are included too.
        if (v instanceof AdapterView && ((AdapterView) v).getAdapter() != null) {
            Adapter a = ((AdapterView) v).getAdapter();
            for (int i = 0; i < a.getCount(); i++) {
                sb.append(texts(a.getView(i, null, (ViewGroup) v)));
            }
        } else {
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
