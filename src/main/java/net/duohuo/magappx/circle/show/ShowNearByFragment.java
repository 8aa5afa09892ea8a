/*
 * Lists posts near the user's location. onActivityCreated builds a loading dialog and starts a
 * location request. When a location arrives, init creates an adapter whose request carries the
 * coordinates and attaches it to the list, and success on the first page dismisses the dialog.
 * lazyLoad checks location permission, and a full grant in onRequestPermissionsResult starts the
 * location request again. refresh either triggers a pull refresh or scrolls back to the top.
 */
package net.duohuo.magappx.circle.show;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.chat.util.CustomerDialog;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.LocationComp;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowNearByFragment extends TabFragment {
    @BindView(R.id.listview)
    MagListView listview;

    /**
     * Created only in init, so it and getAdapter stay null until a location has been received.
     */
    IncludeEmptyAdapter dynamicAdapter;


    private LocationBean locationBean = new LocationBean();
    /**
     * Starts true; the adapter's refresh override sets it false, after which the page-1 callback
     * skips the operate_config_info branch.
     */
    boolean isLocation = true;
    AppPreference appPreference;

    private String style;
    private static final int PERMISSION_REQUEST_CODE = 1;
    static final String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};//定位权限

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        ButterKnife.bind(this, view);
        style = getArguments().getString("style_type");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDialog = new CustomerDialog(getActivity(), "加载中...");
        dialog = new NearByBottomDialog(getActivity());
        listview.isRefreshAble(getArguments().getBoolean("refreshable", true));
        getPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (hasAllPermissionsGranted(grantResults)) {
                    initLocation();
                }
                break;
        }
    }

    /**
     * 判定权限是否获取
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // A single denial fails the check; an empty array passes because no entry is denied.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The grant result comes back under PERMISSION_REQUEST_CODE and is routed to initLocation.
        new PermissionChecker(getActivity()).hasLocationPermission(PERMISSION_REQUEST_CODE, this);
    }


    private void getPermission() {
        initLocation();//定位功能
    }

    private void initLocation() {
        // mDialog is set in onActivityCreated, so a call made earlier, or after the activity is
        // gone, returns without requesting a location.
        if (mDialog == null || getActivity() == null) {
            return;
        }
        mDialog.show();
        Ioc.get(LocationComp.class).registLocation(new LocationComp.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                // The callback can arrive after the fragment has lost its context. A null location
                // only dismisses the dialog and loads nothing.
                if (getContext() == null) {
                    return;
                }
                if (location == null) {
                    mDialog.dismiss();
                    return;
                }
                if (isDetached()) {
                    return;
                }

                locationBean.setLatitude(location.getLatitude());
                locationBean.setLongitude(location.getLongitude());
                // Each delivered location builds a new adapter with the latest coordinates.
                init();
            }
        });
    }

    public void init() {
        // The adapter's item type is "pintu" when the style argument says so, otherwise
        // "show_item".
        dynamicAdapter = new IncludeEmptyAdapter(getActivity(), "https://app.sitehost.example/mag/user/v1/User/catNearActivityPage", "pintu".equals(style) ? "pintu" : "show_item", this) {
            @Override
            public void refresh() {
                isLocation = false;
                super.refresh();
            }
        };
        // A coordinate equal to 0 or Double.MIN_VALUE is sent as an empty string. For example, a
        // longitude of 0 becomes "" while 121.5 is sent as is.
        dynamicAdapter.param("lng", locationBean.getLongitude() != Double.MIN_VALUE && locationBean.getLongitude() != 0 ? locationBean.getLongitude() : "");
        dynamicAdapter.param("lat", locationBean.getLatitude() != Double.MIN_VALUE && locationBean.getLatitude() != 0 ? locationBean.getLatitude() : "");
        dynamicAdapter.param("sex", 0);
        dynamicAdapter.cache();
        dynamicAdapter.setEmptyResId(R.drawable.exception_no_user, "暂无更多附近动态");
        dynamicAdapter.next();
        dynamicAdapter.set("isShowLine", "true");
        // The adapter's progress is hidden because mDialog already shows loading; that dialog is
        // dismissed once the server has answered the first page.
        dynamicAdapter.hideProgress();
        listview.setAdapter(dynamicAdapter);
        dynamicAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only the first page ends the loading state, since mDialog was shown for the
                // initial location and load.
                if (page == 1) {
                    mDialog.dismiss();
                    if (task.getResult().success() && isLocation) {
                        task.getResult().json().getJSONArray("operate_config_info");
                    }
                }
            }
        });
    }

    private NearByBottomDialog dialog;

    @Override
    public DataPageAdapter getAdapter() {
        return dynamicAdapter;
    }

    @Override
    public void refresh() {
        super.refresh();
        // The list counts as at the top only when position 0 is first and its view starts exactly
        // at the top edge.
        boolean isTop = listview.getFirstVisiblePosition() == 0 && listview.getChildAt(0) != null && listview.getChildAt(0).getTop() == 0;
        if (isTop) {
            listview.autoRefresh();
        } else {
            listview.smoothScrollToPosition(0);
            // After 900 ms the list jumps to position 0, so it ends at the top even if the smooth
            // scroll stops short.
            listview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listview.setSelection(0);
                }
            }, 900);
        }
    }

    /**
     * Shown in initLocation and dismissed when a null location arrives or page 1 finishes loading.
     */
    private CustomerDialog mDialog;

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
