/*
 * Reuses FroumDataViewStyleNormal unchanged, declaring only a constructor that forwards the
 * context.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;

public class FroumDataViewStyleWeiBo extends FroumDataViewStyleNormal {

    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
    }
}
