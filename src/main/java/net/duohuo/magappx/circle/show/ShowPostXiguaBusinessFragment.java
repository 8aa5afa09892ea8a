/*
 * Lets the user pick a business for a show post from one list whose request URL switches between
 * four category tabs. Requests are filtered by the selected city id "st", by lng/lat from the
 * arguments and by an optional search keyword. The city comes from AppPreference. Choosing a
 * different one in ShowGoodsCityActivity writes it back there and fires "XIGUAN_CHANG_CITY", whose
 * listener rereads the preference and reloads the list. Tapping an item returns it as JSON in the
 * "goodsJo" extra with isBussiness 1 and finishes the host activity.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.circle.show.dataview.ShowBusinessDataView;
import net.duohuo.magappx.circle.show.model.ShowBusinessItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowPostXiguaBusinessFragment extends TabFragment {

    @BindView(R.id.searchlayout)
    View searchlayout;
    @BindView(R.id.cityname)
    TextView cityname;
    @BindView(R.id.short_search_edit)
    EditText short_search_edit;
    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.categorizelayout)
    ViewGroup categorizelayout;

    IncludeEmptyAdapter adapter;
    private boolean openGoodsRecommend = true;//是否开启了商品推荐

    /**
     * The two arrays are parallel: the tab at index i shows categorizeString[i] and loads
     * categorizeLink[i]. Both hold four entries, matching the loop in initView.
     */
    String[] categorizeString = new String[]{"推荐商家","附近","购买过","收藏"};
    String[] categorizeLink = new String[]{API.Show.xiguagetRecommendBusiness,API.Show.xiguagetNearbyBusiness,API.Show.xiguagetBuyBusiness,API.Show.xiguagetCollectionBusiness};
    /**
     * Local copies of AppPreference's selected city name and id. The id is sent as "st", and the
     * name is passed to the city picker.
     */
    String selectCity = "";
    String selectCityId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View merge = inflater.inflate(R.layout.view_goods_or_business,null);
        ButterKnife.bind(this,merge);

        ShapeUtil.shapeRect(searchlayout, IUtil.dip2px(getContext(),4),"#F0F0F0");
        short_search_edit.setHint("搜索商家");
        return merge;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered under the class's simple name, the same key onDestroy uses to unregister. The
        // null check skips events that arrive before initView has built the adapter.
        Ioc.get(EventBus.class).registerListener("XIGUAN_CHANG_CITY", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                if(adapter != null){
                    // onActivityResult stores the new city in AppPreference before firing the
                    // event, so rereading the preference here picks it up.
                    selectCity = Ioc.get(AppPreference.class).selectCity;
                    selectCityId = Ioc.get(AppPreference.class).selectCityId;
                    // An empty city name leaves the label's existing text unchanged.
                    if (!TextUtils.isEmpty(selectCity)) cityname.setText(selectCity);
                    adapter.param("st", selectCityId);
                    adapter.refresh();
                }
                return true;
            }
        });
        initView();
    }

    private void initView() {
        selectCity = Ioc.get(AppPreference.class).selectCity;
        selectCityId = Ioc.get(AppPreference.class).selectCityId;
        if (!TextUtils.isEmpty(selectCity)) cityname.setText(selectCity);
        // The URL given here is replaced: the click on the first tab below calls
        // setUrl(categorizeLink[0]) before the refresh() it issues.
        adapter = new IncludeEmptyAdapter((Activity) getContext(),API.Show.getRecommendGoods,
                ShowBusinessItem.class, ShowBusinessDataView.class);
        adapter.param("st",selectCityId);
        LocationBean locationBean = new LocationBean();
        locationBean.setLongitude(getArguments().getDouble("lng"));
        locationBean.setLatitude(getArguments().getDouble("lat"));
        // A coordinate of 0 or Double.MIN_VALUE counts as no location and is sent as "". A missing
        // argument reads as 0.0, so it also becomes "".
        adapter.param("lng", locationBean.getLongitude() != Double.MIN_VALUE && locationBean.getLongitude() != 0 ? locationBean.getLongitude() : "");
        adapter.param("lat", locationBean.getLatitude() != Double.MIN_VALUE && locationBean.getLatitude() != 0 ? locationBean.getLatitude() : "");

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        for(int i=0;i<4;i++){
            // Copied into a final local so each click listener keeps its own tab index.
            final int finalI = i;
            ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.item_goods_business_categorize,null);
            categorizelayout.addView(viewGroup);
            TextView textView = viewGroup.findViewById(R.id.text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the URL changes on a tab switch. No parameter is reset here, so "st",
                    // lng/lat and any "keywords" already set still apply to the new category.
                    updateCategorize((TextView) view);
                    adapter.setUrl(categorizeLink[finalI]);
                    adapter.refresh();
                }
            });
            textView.setText(categorizeString[i]);
        }

        adapter.setEmptyResId(R.drawable.exception_no_content, "还没有内容哦～");
        adapter.setEmptyBackgroundResource(R.color.white);

        listV.isRefreshAble(false);
        listV.setAdapter(adapter);

        // Clicking the first tab after the adapter is attached highlights it and issues the first
        // load into the visible list.
        View childView = categorizelayout.getChildAt(0);
        TextView textView = childView.findViewById(R.id.text);
        textView.performClick();
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int layoutPosition) {
                ShowBusinessItem itemBean = (ShowBusinessItem)bean;
                Intent intent = new Intent();
                JSONObject jo = (JSONObject) JSONObject.toJSON(itemBean);
                // Adds "title" from getName() to the serialized bean fields, and sets isBussiness
                // to 1 where the goods picker uses -1.
                jo.put("title", itemBean.getName());
                jo.put("isBussiness", 1);
                intent.putExtra("goodsJo", jo.toJSONString());
                // The result must be set before finish() for the calling activity to receive it.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        short_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search reuses the same adapter, so keywords filter whichever category tab is
                // currently selected.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    adapter.param("keywords", short_search_edit.getText().toString());
                    adapter.refresh();
                }
                return false;
            }
        });
    }

    //切换商品分类显示
    public void updateCategorize(TextView textView){
        // Compares views by identity. The tapped tab gets white text on a dark rounded background
        // and every other tab gets grey text on the light one, so exactly one tab appears
        // selected.
        for(int i=0;i<categorizelayout.getChildCount();i++){
            TextView otherView = categorizelayout.getChildAt(i).findViewById(R.id.text);
            if(otherView == textView){
                otherView.setTextColor(Color.parseColor("#FFFFFF"));
                ShapeUtil.shapeRect(otherView, IUtil.dip2px(getContext(),4),"#111111");
            }else{
                otherView.setTextColor(Color.parseColor("#666666"));
                ShapeUtil.shapeRect(otherView, IUtil.dip2px(getContext(),4),"#F0F0F0");
            }
        }
    }

    @OnTextChanged(value = R.id.short_search_edit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged() {
        // Acts only when the box becomes empty. It sets "keywords" to the now-empty text and
        // reloads, dropping an earlier keyword filter in the current tab.
        if(TextUtils.isEmpty(short_search_edit.getText().toString())){
            adapter.param("keywords", short_search_edit.getText().toString());
            adapter.refresh();
        }
    }

    @OnClick(R.id.city_layout)
    public void toShowGoodsCity(){
        // Passes the current city to the picker. Request code 1001 is the one onActivityResult
        // handles.
        Intent intent = new Intent(getContext(), ShowGoodsCityActivity.class);
        intent.putExtra("city", selectCity);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    String city = data.getStringExtra("city");
                    // Choosing the same city again does nothing, avoiding a needless reload.
                    if (!city.equals(selectCity)) {
                        AppPreference preference = Ioc.get(AppPreference.class);
                        preference.selectCity = city;
                        preference.selectCityId = data.getStringExtra("st");
                        // The preference is committed before the event fires, so the listener
                        // registered in onViewCreated reads the new name and id.
                        preference.commit();
                        Ioc.get(EventBus.class).fireEvent("XIGUAN_CHANG_CITY");
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same event name and key as the registration in onViewCreated.
        Ioc.get(EventBus.class).unregisterListener("XIGUAN_CHANG_CITY" , this.getClass().getSimpleName());
    }
}
