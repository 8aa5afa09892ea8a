// Replacement for LRecyclerView: the pull-down header shown above the list.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {

    View getHeaderView();

    void onMove(float offset);

    boolean onRelease();

    void refreshComplete();
}
