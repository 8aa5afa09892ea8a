/*
 * Subclass of FroumDataViewStyleNormal that only forwards the context to it.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;

public class ThreadItemDataView extends FroumDataViewStyleNormal {

    public ThreadItemDataView(Context context) {
        super(context);
    }
}
