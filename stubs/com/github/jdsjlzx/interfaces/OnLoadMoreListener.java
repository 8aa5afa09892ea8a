// Replacement for LRecyclerView: called when the list is scrolled to its end to load the next page.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {

    void onLoadMore();
}
