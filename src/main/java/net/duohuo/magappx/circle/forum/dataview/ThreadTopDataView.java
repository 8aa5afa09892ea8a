/*
 * FroumDataViewStyleNormal subclass that adds nothing beyond a pass-through constructor.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;

public class ThreadTopDataView extends FroumDataViewStyleNormal {

    public ThreadTopDataView(Context context) {
        super(context);
    }
}
