package net.duohuo.magappx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.duohuo.magappx.main.IndexTabActivity;

/**
 * A tap on the unread-count notification brings the main tabs to the front.
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, IndexTabActivity.class);
        // NEW_TASK is required when starting from a receiver. CLEAR_TOP with SINGLE_TOP reuses an
        // open tabs screen.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(open);
    }
}
