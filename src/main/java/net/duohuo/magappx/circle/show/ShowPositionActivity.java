/*
 * Lets the user pick a location, or choose to hide it, and hands the choice back to the calling
 * screen through setResult. Once location permission is held, init builds one of two list
 * adapters. With a Google key and mapMakers equal to 1, it uses a Google Places nearby search
 * keyed by the device position. Otherwise a location callback fires two app-server requests: one
 * fills the city header row and one fills the list with nearby places. The click handlers read the
 * shared lat, lng and city fields, which the second path sets; while lat is 0 they skip sending
 * coordinates or ignore the click.
 */
package net.duohuo.magappx.circle.show;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.show.dataview.ShowPositionDataView;
import net.duohuo.magappx.circle.show.dataview.ShowSelectDataView;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;
import net.duohuo.magappx.circle.show.model.GpsItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.LocationComp;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.util.PositionUtil;
import net.duohuo.magappx.common.view.MagListView;

public class ShowPositionActivity extends MagBaseActivity implements DataPage.DataBuilder {
    /**
     * Passed to PermissionChecker and matched in onRequestPermissionsResult; a result carrying any
     * other code is handled like a denial.
     */
    private static final int PERMISSION_REQUEST_CODE =1;
    final static String[] PERMISSIONS={
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @BindView(R.id.listview)
    MagListView listV;

    View cityLineV;
    TextView cityV;
    View hiddenV;
    View searchBoxV;
    private View switchMapBoxV;
    private TextView switchMapV;

    /**
     * Raw device coordinates, set only by the callback in initLocation's sibling
     * initInLandLocation; 0 means no fix yet, and the Google path never sets them.
     */
    double lat;
    double lng;

    /**
     * Filled from the reverse-geocode reply; stays null until that reply arrives with msg "ok".
     */
    String city = null;
    /**
     * Kept across buildList calls, so a failed or unparsable response returns the previous list
     * rather than an empty one.
     */
    List<GooglePositionItem> googlePositionItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);

        setTitle("选择地理位置");
        listV.setBackgroundResource(R.color.grey_bg);

        default_use_baidu = getResources().getString(R.string.default_use_baidu);
        googleMapKey = getResources().getString(R.string.googleMapKey);
        hasGoogleMapKey = !TextUtils.isEmpty(googleMapKey);

        appPreference = Ioc.get(AppPreference.class);

        View headV = LayoutInflater.from(this).inflate(R.layout.show_post_head, null);
        cityV = (TextView) headV.findViewById(R.id.city);
        cityLineV = headV.findViewById(R.id.cityline);
        hiddenV = headV.findViewById(R.id.hidden);
        searchBoxV = headV.findViewById(R.id.search_box);

        listV.addHeaderView(headV);

        switchMapBoxV = headV.findViewById(R.id.switch_map_box);
        switchMapV = (TextView) headV.findViewById(R.id.switch_map);

        // A mapMakers of 0 means no provider stored yet. With a key, "1" in default_use_baidu
        // stores 2, which selects the server-backed list in init; any other value stores 1, which
        // selects Google. The choice is committed so it persists.
        if(appPreference.mapMakers==0 && hasGoogleMapKey) {
            if("1".equals(default_use_baidu)) {
                appPreference.mapMakers = 2;
            }  else {
                appPreference.mapMakers = 1;
            }
            switchMapBoxV.setVisibility(View.VISIBLE);
            appPreference.commit();
        }

        // init runs here only if permission is already held; otherwise it waits for
        // onRequestPermissionsResult.
        getPermission();
    }

    /**
     * Google path: the first location fix becomes the "location" query parameter and next() starts
     * the single-page load, whose response goes to buildList.
     */
    private void initLocation(final DataPageAdapter adapter) {
         Ioc.get(LocationComp.class).registLocation(new LocationComp.LocationCallback() {

             public void onLocation(Location location) {
                 // A fix of 31.2 and 121.5 yields "31.2,121.5", latitude first.
                 String locationV = location.getLatitude() + "," + location.getLongitude();
                 adapter.param("location", locationV);
                 adapter.next();
             }

        });
    }


    /**
     * Called on every init, so after a map switch the header and list listeners are rebound to the
     * new adapter.
     */
    private void setListener(final DataPageAdapter adapter) {
        cityLineV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both a fix and a resolved city; otherwise the click does nothing.
                if(lat!=0 && !TextUtils.isEmpty(city)){
                    Intent intent = new Intent();
                    intent.putExtra("type",1);
                    intent.putExtra("address",city);
                    // The raw coordinates are converted through PositionUtil, with hasGoogleMapKey
                    // passed along, and the converted WG values are returned.
                    GpsItem item = PositionUtil.convertLatLongFromBD(hasGoogleMapKey,lat, lng);
                    intent.putExtra("lat",item.getWgLat());
                    intent.putExtra("lng",item.getWgLon());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        hiddenV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Type 0 tells the caller to show no location, so no address or coordinates are
                // attached.
                intent.putExtra("type",0);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header row occupies the first positions, so a click on it gives a negative
                // offset and is ignored.
                if(position - listV.getHeaderViewsCount()<0){
                    return;
                }
                // The item is a JSONObject from the server-backed list or a GooglePositionItem
                // from the Google list.
                Object item = adapter.getTItem(position - listV.getHeaderViewsCount());

                Intent intent = new Intent();
                intent.putExtra("type",1);
                if(item instanceof JSONObject) {
                    JSONObject obj = (JSONObject) item;
                    intent.putExtra("address", SafeJsonUtil.getString(obj,"name"));
                    // The current position is the fallback. "lonlat" holds longitude first:
                    // "121.5,31.2" gives latitude 31.2 and longitude 121.5. A missing or malformed
                    // value throws, the exception is swallowed, and the fallback stays.
                    GpsItem gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey,lat, lng);
                    try {
                        String[] data = SafeJsonUtil.getString(obj, "lonlat").split(",");
                        gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey,Double.parseDouble(data[1]), Double.parseDouble(data[0]));
                    } catch (Exception e) {
                    }
                    intent.putExtra("lat",gpsItem.getWgLat());
                    intent.putExtra("lng",gpsItem.getWgLon());
                } else if(item instanceof GooglePositionItem) {
                    GooglePositionItem googlePositionItem = (GooglePositionItem) item;
                    intent.putExtra("address", googlePositionItem.getName());
                    // Google items supply only a name; coordinates come from lat and lng, so they
                    // are attached only when a fix has set lat.
                    if(lat!=0) {
                        GpsItem gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey,lat, lng);
                        intent.putExtra("lat", gpsItem.getWgLat());
                        intent.putExtra("lng", gpsItem.getWgLon());
                    }
                }

                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        searchBoxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search is opened only after a fix, and it receives the raw coordinates plus the
                // city, which may still be null.
                if(lat!=0){
                    Intent intent = new Intent(getActivity(), SearchPositionActivity.class);
                    intent.putExtra("position_city",city);
                    intent.putExtra("latitude",lat);
                    intent.putExtra("longitude",lng);
                    startActivityForResult(intent, IntentUtils.code_search_position);
                }
            }
        });

        // The switch appears only when a key exists; its label is the resource for the provider
        // not currently in use.
        if(hasGoogleMapKey) {
            switchMapBoxV.setVisibility(View.VISIBLE);
            switchMapV.setText(getString(appPreference.mapMakers==1? R.string.baidu_map_name:R.string.google_map_name));
            switchMapBoxV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (OnClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    // Toggles 1 and 2. For example, 2 becomes 1, which moves init to the Google
                    // list. The value is committed before init so the rebuilt adapter reads the
                    // new choice.
                    appPreference.mapMakers = (appPreference.mapMakers == 1 ? 2 : 1);
                    switchMapV.setText(getString(appPreference.mapMakers==1? R.string.baidu_map_name:R.string.google_map_name));
                    appPreference.commit();
                    init();
                }
            });
        }
    }

    private boolean hasGoogleMapKey = false;
    private String googleMapKey;
    private String default_use_baidu;
    private AppPreference appPreference;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * When hasLocationPermission reports true, init runs at once; otherwise the flow resumes in
     * onRequestPermissionsResult under the same request code.
     */
    private void getPermission() {
        PermissionChecker permissionChecker = new PermissionChecker(this);
        if (permissionChecker.hasLocationPermission(PERMISSION_REQUEST_CODE)) {
            init();
        }
    }

    public void init(){
        if(hasGoogleMapKey && appPreference.mapMakers==1) {
            cityLineV.setVisibility(View.GONE);
            // Single-page Google nearby search within a 5000 m radius. Parsing is delegated to
            // buildList through setDataBuilder.
            final DataPageAdapter adapter = new DataPageAdapter<GooglePositionItem>(this, "https://maps.googleapis.com/maps/api/place/nearbysearch/json", GooglePositionItem.class, ShowPositionDataView.class);
            adapter.param("radius", 5000);
            adapter.param("key", googleMapKey);
            adapter.singlePage();
            adapter.setDataBuilder(this);
            initLocation(adapter);
            setListener(adapter);
            listV.setAdapter(adapter);
        } else {
            // Empty URL with refresh reduced to closing the pull-down and next left empty, so this
            // adapter never loads itself; its rows come only from addAll in initInLandLocation.
            final DataPageAdapter adapter = new DataPageAdapter<DataPageAdapter.Dy>(this, "", "show_select_position") {

                @Override
                public void refresh() {
                    listV.onTopBack(true, "");
                }

                @Override
                public void next() {

                }
            };
            adapter.setDataView("show_select_position", ShowSelectDataView.class);
            adapter.singlePage();
            initInLandLocation(adapter);
            setListener(adapter);
            listV.setAdapter(adapter);
        }
        // Both adapters are single-page, so the load-more footer is hidden.
        listV.hideMoreView();
    }

    /**
     * Stores the fix in lat and lng first, so the click handlers can use it. It then sends a
     * reverse-geocode request for the header city and a place search for the list; the two replies
     * arrive independently, in either order.
     */
    private void initInLandLocation( final DataPageAdapter adapter) {
        Ioc.get(LocationComp.class).registLocation(new LocationComp.LocationCallback() {

            public void onLocation(final Location location) {
               lat =  location.getLatitude();
               lng = location.getLongitude();
               // The coordinates are formatted into the geocoder URL as a 'lon':…,'lat':…
               // fragment.
               Net net = Net.url(String.format(API.Common.geocoder, "'lon':"+location.getLongitude()+",'lat':"+location.getLatitude()));
               net.showToast(false);
               net.get(new Task<Result>() {
                   @Override
                   public void onResult(Result result) {
                       JSONObject obj = result.json();
                       // Only an "ok" reply updates the header; an empty city hides the row, and
                       // any other reply shows a failure toast.
                       if("ok".equals(SafeJsonUtil.getString(obj,"msg"))) {
                           city = SafeJsonUtil.getString(obj, "result.addressComponent.city");
                           if(!TextUtils.isEmpty(city)) {
                               cityLineV.setVisibility(View.VISIBLE);
                               cityV.setText(city);
                           } else {
                               cityLineV.setVisibility(View.GONE);
                           }
                       } else {
                           showToast("地理位置解析失败，请重试");
                       }
                   }
               });

               // The place search takes the keyword and a "lng,lat" pair, longitude first, the
               // reverse of the Google path.
               Net search = Net.url(String.format(API.Common.search, "企业", lng+","+lat));
               search.showToast(false);
               search.get(new Task<Result>() {
                   @Override
                   public void onResult(Result result) {
                       // Clears and refills the list, so a repeated location callback replaces the
                       // earlier results instead of appending to them.
                       JSONArray list = SafeJsonUtil.getJSONArray(result.json(), "pois");
                       if(adapter!=null){
                           adapter.hideProgress();
                           adapter.clear();
                           adapter.addAll(SafeJsonUtil.parseList(list, JSONObject.class));
                       }
                   }
               });
            }

        });
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any denial, or a different request code, shows a dialog. Button -1 opens this app's
        // system settings page, and the screen finishes whichever button is pressed.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            init();
        } else {
            IDialog dialog = Ioc.get(IDialog.class);
            String appName = Ioc.getApplicationContext().getString(R.string.app_name);
            dialog.showDialog(getActivity(), "权限申请", "在设置-应用-" + appName + "-权限中开启地理位置权限,以正常使用定位功能", new DialogCallBack() {
                public void onClick(int i) {
                    if (i == -1) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // Starting the settings page can throw if no activity handles it; the
                        // error is only logged and finish still runs.
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    finish();
                }
            });
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // Returns false at the first denied entry; an empty array yields true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List buildList(Result result, int page) {
        if(result.success()){
            try {
                googlePositionItems = JSON.parseArray(result.json().getString("results"),GooglePositionItem.class);
            } catch (Exception e) {
            }
        }
        if(googlePositionItems==null) {
            googlePositionItems = new ArrayList();
        }
        return googlePositionItems;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search result is forwarded; a cancelled search leaves this screen
        // open.
        if(resultCode!= Activity.RESULT_OK){
            return;
        }
        if(requestCode==IntentUtils.code_search_position){
            // The search screen's intent is passed straight back to the caller unchanged.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

}
