package net.duohuo.magappx;

import android.content.Context;
import android.provider.Settings;

import net.duohuo.core.ITongdunOperation;

/**
 * The device fingerprint sent with sign-in requests: the device's Android id (no fraud SDK here).
 */
public class MyTongdunOperation implements ITongdunOperation {

    @Override
    public void init(Context context) {
    }

    @Override
    public String onEvent(Context context) {
        // Since Android 8, this value differs per app signing key and per user.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
