/*
 * Shows a web-based map page in one of two modes, chosen by the isWatching extra: watching a given
 * location, or picking a location and returning it. onCreate styles the screen, registers a WebObj
 * and sets up the navigator for the mode. It then gets location permission, after which initView
 * builds the map URL and loads it. In picking mode, setSkymapLocation reverse-geocodes a position
 * and stores the result in bdLocation, locationName and locationAddress, and the confirm action
 * copies those fields into the result intent. When no Google map key is configured, coordinates
 * are converted between GCJ-02 and WGS-84 on the way in and on the way out.
 */
package net.duohuo.magappx.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.GpsItem;
import net.duohuo.magappx.common.util.CoordinateConverter;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.util.PositionUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.common.web.WebObj;

public class ChatMapActivity extends BaseWebActivity {

	static final String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
	private static final int PERMISSION_REQUEST_CODE = 0x001;

	@BindView(R.id.map_location) ImageView mapLocationV;
	@BindView(R.id.map_title) TextView mapTitle;
	@BindView(R.id.map_tips) TextView mapTips;
	@BindView(R.id.map_bottom) RelativeLayout layout;
	@BindView(R.id.map_navigation) ImageView mapNavigation;
	@BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;

	private boolean isWatching ;
	private String title;
	private String des ;
	private double latitude;
	private double longitude;
	private String locationName;
	private String locationAddress;
	private Intent intent;
	/**
	 * Picked position with "lat" and "lng" keys. It is set only after a successful reverse
	 * geocode, and while it is null the confirm action does nothing.
	 */
	JSONObject bdLocation = null;
	/**
	 * True when the googleMapKey string resource is non-empty. When false, the coordinate
	 * conversions and the third-party map sheet are used.
	 */
	boolean hasGoogleMapKey = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_map);
		((View) findViewById(R.id.blank_for_statue)).setBackgroundColor(Color.parseColor("#00000000"));
		setSwipeBackEnable(false);
		swipeRefreshLayout.setEnabled(false);
		hasGoogleMapKey = !TextUtils.isEmpty(getResources().getString(R.string.googleMapKey));

		addWebObj(new WebObj(this,this,this,this));
		// setNavigator must run before initView, because initView reads isWatching to choose the
		// URL type and whether to show the navigation button.
		setNavigator();
		getPermission();
	}

	private  void getPermission() {
		PermissionChecker permissionChecker = new PermissionChecker(this);
		// initView runs here only when the checker reports the permission as held. Otherwise it is
		// left to onRequestPermissionsResult.
		if (permissionChecker.hasLocationPermission(PERMISSION_REQUEST_CODE)) {
			initView();
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Any other outcome, including a different request code, shows a toast and closes the
		// screen.
		if(requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
			initView();
		}else {
			showToast("位置权限已被禁止");
			finish();
		}
	}


	private void setNavigator() {
		// Watching mode shows the back icon. Picking mode shows the back text and adds a styled
		// confirm action.
		isWatching = getIntent().getBooleanExtra("isWatching",false);
		findViewById(R.id.icon_navi_back).setVisibility(isWatching?View.VISIBLE:View.GONE);
		findViewById(R.id.navi_back_text).setVisibility(isWatching?View.GONE:View.VISIBLE);
		if(!isWatching){
			ShapeUtil.shapeRect(getNavigator().getNaviActionTextV(), IUtil.dip2px(getActivity(), 5),"#48BB5B");
			ShapeUtil.shapeRectShadow(findViewById(R.id.navigator_bar),"#80000000","#00000000", 0, GradientDrawable.Orientation.TOP_BOTTOM);
			getNavigator().setActionText("确定",new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(bdLocation == null){
						return;
					}
					Intent intent = getIntent();
					// Without a Google key, the picked point is converted with wgs84ToGcj02 and
					// written back into bdLocation, so bdLocation holds the converted values
					// afterwards.
					if(!hasGoogleMapKey){
						Location location = new Location("");
						location.setLongitude(bdLocation.getDouble("lng"));
						location.setLatitude(bdLocation.getDouble("lat"));
						Location wgsLocation = CoordinateConverter.wgs84ToGcj02(location);
						bdLocation.put("lng",wgsLocation.getLongitude());
						bdLocation.put("lat",wgsLocation.getLatitude());
					}

					// The result carries latitude, longitude, address and addressTitle. Callers
					// that set the webpick extra also get the same point as a JSON string under
					// mapinfor.
					intent.putExtra("latitude", SafeJsonUtil.getDouble(bdLocation,"lat"));
					intent.putExtra("longitude", SafeJsonUtil.getDouble(bdLocation,"lng"));
					intent.putExtra("address", locationAddress);
					intent.putExtra("addressTitle", locationName);

					if(intent.getBooleanExtra("webpick",false)){
						JSONObject mapinfor = new JSONObject();
						mapinfor.put("lat",SafeJsonUtil.getDouble(bdLocation,"lat"));
						mapinfor.put("lng",SafeJsonUtil.getDouble(bdLocation,"lng"));
						mapinfor.put("location",locationAddress);
						intent.putExtra("mapinfor",mapinfor.toJSONString());
					}
					setResult(RESULT_OK,intent);
					finish();
				}
			});
		}
	}
	public void startMapApp() {
		// The sheet appears only when watching without a Google key. Item 0 opens Amap and any
		// other index opens Baidu, and both read the raw latitude and longitude extras rather than
		// the converted fields.
		if(isWatching && !hasGoogleMapKey){
		final	ActionSheet sheet = new ActionSheet(this);
			sheet.setItems(new String[]{"高德地图", "百度地图"});
			sheet.show(this);
			sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
				@Override
				public void onAction(Integer action) {
					try {
						if(action == 0){
							if(!AppUtil.isAppInstall("com.autonavi.minimap")){
								showToast("您的手机上好像还没有安装高德地图哦~");
								return;
							}
							Intent intent = new Intent("android.intent.action.VIEW",
									android.net.Uri.parse("androidamap://viewMap?sourceApplication=appname" +
											"&poiname="+title+
											"&lat="+getIntent().getDoubleExtra("latitude", 0)+
											"&lon="+getIntent().getDoubleExtra("longitude", 0)+"&dev=0"));
							intent.setPackage("com.autonavi.minimap");
							startActivity(intent);
						}else{
							if(!AppUtil.isAppInstall("com.baidu.BaiduMap")){
								showToast("您的手机上好像还没有安装百度地图哦~");
								return;
							}

							// For Baidu, the point is first converted from GCJ-02 to BD-09, then
							// passed through PositionUtil.convertLatLongFromGC before the marker
							// URI is built with title and des.
							GpsItem gpsItem = PositionUtil.gcj02ToBd09(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
							GpsItem wgsPosition = PositionUtil.convertLatLongFromGC(false, gpsItem.getWgLat() , gpsItem.getWgLon());
							Intent intent = new Intent();
							intent.setData(Uri.parse("baidumap://map/marker?location="+wgsPosition.getWgLat()+","+wgsPosition.getWgLon()+"&title="+title+"&content="+des+"&traffic=off"));
							startActivity(intent);
						}
					} catch (Exception e) {
					}
				}
			});
		}
	}


	private void initView() {
		intent = getIntent();
		latitude =intent.getDoubleExtra("latitude", 0);
		longitude = intent.getDoubleExtra("longitude", 0);

		// When no Google key is set, incoming extras are taken as GCJ-02 and converted to WGS-84
		// for the web map. Missing extras default to 0 before the conversion.
		if(!hasGoogleMapKey){
			Location location = new Location("");
			location.setLongitude(longitude);
			location.setLatitude(latitude);
			Location wgsLocation = CoordinateConverter.gcj02ToWgs84(location);
			latitude = wgsLocation.getLatitude();
			longitude = wgsLocation.getLongitude();
		}
		mapLocationV.setOnClickListener(new View.OnClickListener() {  //定位图标
			@Override
			public void onClick(View v) {
				webobj.jsCallBack("centerAndZoom", "");
			}
		});		
		// The navigation button shows only when watching without a Google key. title and des are
		// also used later in the map-app URIs.
		if(!isWatching){
			mapNavigation.setVisibility(View.GONE);
		}else{
			mapNavigation.setVisibility(hasGoogleMapKey?View.GONE:View.VISIBLE);
			title = intent.getStringExtra("title");
			des = intent.getStringExtra("des");
			if(title != null)
				mapTitle.setText(title);
			if(des != null)
				mapTips.setText(des);
			mapNavigation.setOnClickListener(new View.OnClickListener() {  //导航图标
				@Override
				public void onClick(View v) {
					startMapApp();
				}
			});
		}
		// Watching loads type=1 with the point: for example, converted values 30.5 and 114.3 give
		// "...skymap?type=1&lat=30.5&lng=114.3". Picking loads type=2 with no point.
		String url = "https://app.service.example/mag/info/v1/info/skymap?"+ (isWatching ? ("type=1&lat="+latitude+"&lng=" +longitude):"type=2");
		loadUrl(url);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}




	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	/**
	 * Does nothing in watching mode. The lng and lat values are formatted into the
	 * API.Common.geocoder template, and the request's own toasts are turned off.
	 */
	public void setSkymapLocation(JSONObject positonJo) {
		if(!isWatching){
			Net net = Net.url(String.format(API.Common.geocoder, "'lon':"+SafeJsonUtil.getString(positonJo,"lng") +",'lat':" +SafeJsonUtil.getString(positonJo,"lat")));
			net.showToast(false);
			net.get(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					JSONObject json = result.json();
					// Only an "ok" msg updates the labels and commits positonJo as bdLocation.
					// Otherwise the previous pick stays and a toast asks the user to retry.
					if("ok".equals(SafeJsonUtil.getString(json,"msg"))){
						mapTips.setText(SafeJsonUtil.getString(json,"result.formatted_address"));
						mapTitle.setText(SafeJsonUtil.getString(json,"result.addressComponent.poi"));
						locationName = SafeJsonUtil.getString(json,"result.addressComponent.poi");
						locationAddress = SafeJsonUtil.getString(json,"result.formatted_address");
						bdLocation = positonJo;
					}else{
						showToast("地理位置解析失败，请重试");
					}
				}
			});

		}
	}
}
