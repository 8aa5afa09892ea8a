/*
 * Two calls: init with a Context, then onEvent returns a string.
 */
package net.duohuo.core;

import android.content.Context;

public interface ITongdunOperation {
    void init(Context context);

    String onEvent(Context context);
}
