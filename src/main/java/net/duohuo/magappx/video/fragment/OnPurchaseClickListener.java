/*
 * Callback reporting a purchase click by the id of the clicked view.
 */
package net.duohuo.magappx.video.fragment;

public interface OnPurchaseClickListener {
    void onPurchaseClick(int viewId);
}
