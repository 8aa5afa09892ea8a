/*
 * Shows a paged list of nearby feed posts and sends the device's longitude and latitude as request
 * parameters. After the view is created, it shows a loading dialog, checks location permission and
 * calls initLocation. initLocation builds the list at once and builds it again when a location fix
 * arrives. A granted permission request runs initLocation again. Each init call replaces the
 * adapter with a new one built from the current locationBean, so the latest known position decides
 * what is loaded.
 */
package net.duohuo.magappx.circle.feeds;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.chat.util.CustomerDialog;
import net.duohuo.magappx.circle.feeds.bean.FeedsItem;
import net.duohuo.magappx.circle.feeds.dataview.FeedsDataView;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.util.LocationComp;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName(value = "nearbyFeedsList")
public class FreedsNearbyFragment extends TabFragment {

    private View view;

    @BindView(R.id.listview)
    MagListView listView;

    private IncludeEmptyAdapter adapter;

    /**
     * Holds the last location fix: the location callback writes it and init reads it for the lng
     * and lat parameters.
     */
    private LocationBean locationBean = new LocationBean();

    private CustomerDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field, so a later onCreateView returns the same view
        // without inflating or binding again.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_freeds, null);
            view = wrapRootView(inflater, view);
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog must exist before initLocation runs, because initLocation returns early while
        // it is null.
        mDialog = new CustomerDialog(getActivity(), "加载中...");
        //提前进行权限检查，防止权限未开启获取不到定位
        PermissionChecker permissionChecker = new PermissionChecker(getActivity());
        permissionChecker.hasLocationPermission(PERMISSION_REQUEST_CODE, this);
        initLocation();
    }

    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is requested again only when this fragment's request code comes back with every
        // result granted.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)){
            initLocation();
        }
    }

    /**
     * Returns false at the first PERMISSION_DENIED entry; an empty array yields true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void init() {
        adapter = new IncludeEmptyAdapter(getActivity(), "https://app.example/mag/circle/v1/showContentFeeds/page",
                FeedsItem.class, FeedsDataView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int pageNo) {

                // Items whose _type is "info" are changed in place, and then the whole array is
                // serialized and parsed into FeedsItem objects, so the changed type reaches the
                // parsed list.
                JSONArray list = result.getList();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject obj = SafeJsonUtil.getJSONObjectFromArray(list, i);
                    if("info".equals(SafeJsonUtil.getString(obj, "_type"))){
                        //资讯条目使用独立展示卡片样式
                        obj.put("_type","info_show_item");
                    }
                }
                return TypeBean.parseList(list.toJSONString(), FeedsItem.class);
            }
        });
        adapter.setEmptyResId(R.drawable.exception_no_content, "还没有附近动态哦～");
        adapter.set("style", "2");
        adapter.param("type", "3");
        // A coordinate equal to Double.MIN_VALUE or 0.0 is sent as an empty string, so the request
        // carries no position. A longitude of 116.4 is sent as 116.4.
        adapter.param("lng", locationBean.getLongitude() == Double.MIN_VALUE || locationBean.getLongitude() == 0.0? "": locationBean.getLongitude());
        adapter.param("lat", locationBean.getLatitude() == Double.MIN_VALUE || locationBean.getLatitude() == 0.0 ? "": locationBean.getLatitude());

        // Setting a new adapter replaces the list from any earlier init call; cache and then next
        // start loading the first page.
        listView.setAdapter(adapter);
        adapter.cache();
        adapter.next();

    }

    private void initLocation() {
        // Does nothing before onViewCreated has created the dialog, or once the fragment has no
        // activity.
        if (mDialog == null || getActivity() == null){
            return;
        }
        mDialog.show();
        Ioc.get(LocationComp.class).registLocation(new LocationComp.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                // The dialog is closed before the checks below, so it does not stay open when the
                // callback returns early for a missing context, a null location or a detached
                // fragment.
                if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
                if (getContext() == null)return;
                if (location == null)return;
                if (isDetached())return;
                locationBean.setLatitude(location.getLatitude());
                locationBean.setLongitude(location.getLongitude());
                init();
            }
        });
        // Loads the list right away with whatever locationBean holds, so content shows while the
        // fix is pending; the callback reloads it with the new coordinates.
        init();
    }


    @Override
    public void onDetach() {
        // Closes the loading dialog so it does not stay on screen after the fragment detaches.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
        super.onDetach();
    }

    @Override
    public void refresh() {
        super.refresh();
        // adapter is null until init has run.
        if (adapter != null) adapter.refresh();
    }
}
