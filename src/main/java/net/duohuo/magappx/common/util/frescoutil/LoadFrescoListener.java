/*
 * Receives FrescoHelper's outcome, posted to the main thread.
 */
package net.duohuo.magappx.common.util.frescoutil;

import android.graphics.Bitmap;

public interface LoadFrescoListener {
    void onSuccess(Bitmap bitmap);

    void onFail();
}
