package net.duohuo.magappx;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.main.IndexTabActivity;

/**
 * The start: on the first start asks for the user's consent; agreeing stores it ("isOk" and "34"
 * in "is_user_commit") and starts the app (MajiaApplication.init), declining leaves it closed.
 * Then the site configuration is loaded and the main tabs open (at once when one is stored).
 */
public class LaunchActivity extends LyeahActivity {

    /**
     * Created on the main thread, so posted steps run there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences isUserCommit = getSharedPreferences("is_user_commit", MODE_PRIVATE);
        // Both flags must be set. A store holding only one asks again.
        if (isUserCommit.getBoolean("isOk", false) && isUserCommit.getBoolean("34", false)) {
            start();
            return;
        }
        // Not cancelable, so back cannot dismiss the dialog without a choice.
        new AlertDialog.Builder(this)
                .setTitle(R.string.consent_title)
                .setMessage(R.string.consent_message)
                .setCancelable(false)
                .setPositiveButton(R.string.consent_agree, (dialog, which) -> {
                    // Consent is stored before the app is started, so a restart skips the dialog.
                    isUserCommit.edit().putBoolean("isOk", true).putBoolean("34", true).apply();
                    ((MajiaApplication) getApplication()).init();
                    start();
                })
                .setNegativeButton(R.string.consent_decline, (dialog, which) -> finish())
                .show();
    }

    private void start() {
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        // refresh() only starts the load. waitConfig polls for the result.
        siteConfig.refresh();
        // 30 tries × 100 ms means the tabs open after about 3 s at most.
        waitConfig(siteConfig, 30);
    }

    /**
     * Opens the tabs once the site configuration has its tabs, or after tries × 100 ms anyway.
     */
    private void waitConfig(SiteConfig siteConfig, int tries) {
        // When tries reaches 0, the tabs open without the tab configuration.
        if (siteConfig.tabcontent != null || tries == 0) {
            startActivity(new Intent(this, IndexTabActivity.class));
            finish();
            return;
        }
        handler.postDelayed(() -> waitConfig(siteConfig, tries - 1), 100);
    }

    @Override
    protected void onDestroy() {
        // Stops the polling, so a destroyed screen never opens the tabs.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
