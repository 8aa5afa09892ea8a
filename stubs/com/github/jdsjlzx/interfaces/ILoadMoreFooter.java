// Replacement for LRecyclerView: the footer shown under the list while the next page loads.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {

    View getFootView();

    void onLoading();

    void onComplete();

    void onNoMore();
}
