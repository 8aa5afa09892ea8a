// Stand-in for Umeng one-tap sign-in's view hook: called with a registered layout once it is inflated.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
