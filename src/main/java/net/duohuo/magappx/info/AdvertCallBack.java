/*
 * A callback interface with one method, which receives a boolean telling whether an advert load
 * succeeded.
 */
package net.duohuo.magappx.info;

public interface AdvertCallBack {
    void onLoadAdvertCallBack(boolean isSuccess);
}
