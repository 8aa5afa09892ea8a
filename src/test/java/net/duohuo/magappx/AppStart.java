package net.duohuo.magappx;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.stub.server.StubServer;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as after the user's consent, against a StubServer that the magapp.server setting points to.
 */
public class AppStart {

    public static StubServer serve() throws Exception {
        StubServer server = new StubServer(null, 0).start();
        System.setProperty("magapp.server", server.baseUrl());
        return server;
    }

    public static void init() {
        RuntimeEnvironment.getApplication().getSharedPreferences("is_user_commit", 0).edit().putBoolean("isOk", true).putBoolean("34", true).commit();
        ((MajiaApplication) RuntimeEnvironment.getApplication()).init();
    }

    /**
     * Serves a site configuration with these tabs (JSON objects, comma separated) and waits until the app holds them.
     */
    public static void tabs(StubServer server, String tabs) throws Exception {
        server.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"res_key\":\"k1\",\"tab_content\":{\"tabs\":[" + tabs + "]}}}");
        init();
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        siteConfig.tabcontent = null;
        siteConfig.refresh();
        NetTest.await(() -> siteConfig.tabcontent != null);
    }
}
