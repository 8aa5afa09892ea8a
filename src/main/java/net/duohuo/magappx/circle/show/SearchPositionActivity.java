/*
 * Lets the user search for a place near a given latitude and longitude, and returns the chosen
 * name and coordinates to the caller as an activity result. onCreate picks one of two modes. When
 * a Google Maps key is set and AppPreference.mapMakers is 1, a DataPageAdapter queries Google
 * Places text search and buildList parses the "results" array. Otherwise an adapter with no URL is
 * filled by hand in searchClick from the "pois" array of API.Common.search. searchClick tests the
 * same condition again to pick its branch. Tapping an item puts type 1, address, lat and lng into
 * the result intent and finishes the activity.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowPositionDataView;
import net.duohuo.magappx.circle.show.dataview.ShowSelectDataView;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;
import net.duohuo.magappx.circle.show.model.GpsItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.PositionUtil;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPositionActivity extends MagBaseActivity implements DataPage.DataBuilder {


	@BindView(R.id.content)
	EditText contentV;

	@BindView(net.duohuo.magapp.R.id.search_clear)
	View searchClearV;
	@BindView(net.duohuo.magapp.R.id.listview)
	MagListView listV;

	/**
	 * Image and text of the inflated empty-result layout; hideView and showView null-check them.
	 */
	ImageView imageView;
	TextView textView;

	private DataPageAdapter adapter;


	private String city;
	/**
	 * True when the googleMapKey string resource is non-empty; combined with mapMakers == 1 to
	 * select the Google search.
	 */
	private boolean hasGoogleMapKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(net.duohuo.magapp.R.layout.activity_search_position);
		city = getIntent().getStringExtra("position_city");
		String googleMapApiKey = getResources().getString(net.duohuo.magapp.R.string.googleMapKey);
		hasGoogleMapKey = !TextUtils.isEmpty(googleMapApiKey);
		contentV.setHint(getString(net.duohuo.magapp.R.string.search_position_hint));

		// The field takes focus right away, but the soft keyboard is opened through a Runnable
		// posted 200 ms later.
		contentV.requestFocus();
		contentV.setFocusable(true);
		contentV.setFocusableInTouchMode(true);
		contentV.postDelayed(new Runnable() {
			@Override
			public void run() {
				IUtil.showSoftInput(contentV);
			}
		},200);

		// The search center comes from the intent and defaults to 0 when an extra is absent. It
		// also serves as the fallback coordinates for a selected place.
		double lat = getIntent().getDoubleExtra("latitude",0);
		double lng = getIntent().getDoubleExtra("longitude",0);

		if(hasGoogleMapKey && Ioc.get(AppPreference.class).mapMakers == 1) {
			adapter = new DataPageAdapter(this, "https://maps.googleapis.com/maps/api/place/textsearch/json",
					GooglePositionItem.class, ShowPositionDataView.class);
			// Google parameters: a 5000 m radius, the key, and a location of "lat,lng" such as
			// "31.23,121.47". Only a single page is loaded, and this activity parses the response
			// in buildList.
			adapter.param("radius", 5000);
			adapter.param("key",googleMapApiKey);
			adapter.param("location",lat+","+lng);
			adapter.singlePage();
			adapter.setDataBuilder(this);
		}else {
			// The fallback adapter has no URL and overrides refresh and next so it never loads by
			// itself. refresh only ends the list's top-refresh state, next does nothing, and items
			// arrive through clear/addAll in searchClick.
			adapter = new DataPageAdapter(getActivity(), null, JSONObject.class,
					ShowSelectDataView.class) {
				@Override
				public void refresh() {
					listV.onTopBack(true, "");
				}

				@Override
				public void next() {

				}
			};
		}
		listV.setAdapter(adapter);
		listV.hideTopBottom();

		// The stub is inflated once into the list's empty view; its image and text start hidden
		// until a search is run.
		ViewStub emptyBox = findViewById(net.duohuo.magapp.R.id.empty_box);
		View emptyLayout = emptyBox.inflate();
		imageView = emptyLayout.findViewById(net.duohuo.magapp.R.id.list_empty_image);
		textView = emptyLayout.findViewById(net.duohuo.magapp.R.id.list_empty_text);
		imageView.setImageResource(net.duohuo.magapp.R.drawable.exception_no_search_results);
		textView.setText("无结果");
		listV.setEmptyView(emptyLayout);
		hideView();
		listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// List positions include header views, so they are shifted by the header count; a
				// tap on a header gives a negative index and is ignored.
				if (position - listV.getHeaderViewsCount() < 0) {
					return;
				}
				Object object = adapter
						.getTItem(position - listV.getHeaderViewsCount());
				Intent intent = new Intent();
				intent.putExtra("type",1);
				if(object instanceof JSONObject) {
					JSONObject item = (JSONObject) object;
					intent.putExtra("address", SafeJsonUtil.getString(item, "name"));
					// Coordinates start as the converted search center, then are replaced by the
					// item's "lonlat" string, read as longitude first. For example "121.47,31.23"
					// gives latitude 31.23 and longitude 121.47. If "lonlat" is missing or
					// malformed, the exception is swallowed and the center stays.
					GpsItem gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey,lat,lng);
					try {
						String lonlat = SafeJsonUtil.getString(item, "lonlat");
						String[] lonlats = lonlat.split(",");
						gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey,Double.parseDouble(lonlats[1]), Double.parseDouble(lonlats[0]));
					}catch (Exception e){

					}

					intent.putExtra("lat",gpsItem.getWgLat());
					intent.putExtra("lng",gpsItem.getWgLon());
				}else if(object instanceof GooglePositionItem) {
					GooglePositionItem item = (GooglePositionItem) object;
					intent.putExtra("address", item.getName());
					// For a Google result, the coordinates sent back are the converted search
					// center rather than values taken from the item.
					GpsItem gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey,lat,lng);
					intent.putExtra("lat",gpsItem.getWgLat());
					intent.putExtra("lng",gpsItem.getWgLon());
				}

				// RESULT_OK is always returned; if the item is of neither type, the intent carries
				// only type 1.
				setResult(RESULT_OK,intent);
				finish();

			}
		});


        contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// The keyboard's search action runs the same code as the search button. Returning
				// false leaves the event to the editor's default handling.
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					searchClick();
				}
				return false;
			}
		});
	}


	public void hideView(){
		if(imageView!=null ){
			imageView.setVisibility(View.GONE);
		}

		if(textView!=null ){
			textView.setVisibility(View.GONE);
		}
	}

	public void showView(){
		if(imageView!=null){
			imageView.setVisibility(View.VISIBLE);
		}

		if(textView!=null){
			textView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The clear button is visible only while text is present. Emptying the box hides the
	 * empty-result views, but typing does not show them; only searchClick does.
	 */
	@OnTextChanged(R.id.content)
	public void onTextChanged(){
		searchClearV.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
		if(TextUtils.isEmpty(contentV.getText().toString())){
			hideView();
		}
	}


	@OnClick(net.duohuo.magapp.R.id.search_clear)
	public void onClear(View view){
		contentV.setText("");
	}

	@OnClick(net.duohuo.magapp.R.id.cancel)
	public void cancelClick(){
		finish();
	}

	@OnClick(net.duohuo.magapp.R.id.search)
	public void searchClick(){
		// The empty-result views are made visible before the query is checked, so this happens
		// even for an empty query.
		showView();
	if(!TextUtils.isEmpty(contentV.getText().toString())){
				if(hasGoogleMapKey  && Ioc.get(AppPreference.class).mapMakers == 1){
					// In Google mode the query is added as a parameter and refresh reloads from
					// the first page, with buildList parsing the response.
					adapter.param("query",contentV.getText().toString());
					adapter.refresh();
				}else{
					double lat = getIntent().getDoubleExtra("latitude",0);
					double lng = getIntent().getDoubleExtra("longitude",0);
					// The search URL is formatted with the query and a "lng,lat" pair, longitude
					// first, such as "121.47,31.23". The "pois" array of the response replaces the
					// adapter's contents.
					Net.url(String.format(API.Common.search,contentV.getText().toString(),lng+","+lat)).get(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							JSONArray array = SafeJsonUtil.getJSONArray(result.json(),"pois");

							if (adapter != null) {
								adapter.clear();
								adapter.addAll(SafeJsonUtil.parseList(array,JSONObject.class));
							}
						}
					});
				}


			// The keyboard is hidden only when a non-empty query was submitted.
			IUtil.hideSoftInput(contentV);

	}

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	public List buildList(Result result, int dataType) {
		List list = null;

		if(result.success()) {
			try {
				String results = result.json().getString("results");
				 list = JSON.parseArray(results, GooglePositionItem.class);
			} catch (Exception e) {
			}
		}
		if(list == null){
			list = new ArrayList();
		}
		return list;
	}
}
