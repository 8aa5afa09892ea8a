/*
 * Lets the user pick a goods item from a filtered, searchable list and hands it back to the
 * calling activity as a JSON result. One IncludeEmptyAdapter backs the list, and the five category
 * tabs, the search box and the chosen city each change its URL or request parameters and then
 * refresh it. A city choice goes out to ShowGoodsCityActivity and is saved to AppPreference. It is
 * then announced on the event bus, and the listener registered in onViewCreated reads it back.
 * That listener is removed in onDestroy using the same event name and key.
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

import androidx.annotation.Nullable;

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
import net.duohuo.magappx.circle.show.dataview.ShowGoodsDataView;
import net.duohuo.magappx.circle.show.model.ShowGoodsItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowPostXiguaGoodsFragment extends TabFragment {

    @BindView(R.id.listview)
    MagListView listV;

    @BindView(R.id.categorizelayout)
    ViewGroup categorizelayout;

    @BindView(R.id.searchlayout)
    View searchlayout;

    @BindView(R.id.short_search_edit)
    EditText short_search_edit;

    IncludeEmptyAdapter adapter;

    private boolean openGoodsRecommend = true;

    /**
     * Parallel to categorizeLink: tab i shows label i and loads URL i. The loop in initView builds
     * exactly five tabs, so both arrays need at least five entries.
     */
    String[] categorizeString = {"推荐商品","附近","已购","收藏","我发布的"};
    String[] categorizeLink = {API.Show.xiguagetRecommendGoods,API.Show.xiguagetNearbyGoods,API.Show.xiguagetBuyGoods,
            API.Show.xiguagetCollectionGoods,API.Show.xiguagetMyPublishGoods};
    /**
     * Shared city state, filled from AppPreference in initView and again by the city-change
     * listener. selectCity is sent to the city picker and compared with its result, and
     * selectCityId goes out as the "st" request parameter.
     */
    String selectCity = "";
    String selectCityId = "";

    @BindView(R.id.cityname)
    TextView cityname;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_goods_or_business, null);
        // Binding here attaches the view fields and the search-box and city-row listeners that the
        // rest of the fragment relies on.
        ButterKnife.bind(this, view);
        ShapeUtil.shapeRect(searchlayout, IUtil.dip2px(getContext(),4),"#F0F0F0");
        short_search_edit.setHint("搜索商品");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is keyed by this class's simple name, and onDestroy removes it with the
        // same key. The event fired from onActivityResult carries no city, so the listener rereads
        // the saved one from AppPreference.
        Ioc.get(EventBus.class).registerListener("XIGUAN_CHANG_CITY", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Events that arrive before initView has built the adapter only return true;
                // nothing is reloaded.
                if(adapter!=null){
                    selectCity = Ioc.get(AppPreference.class).selectCity;
                    selectCityId = Ioc.get(AppPreference.class).selectCityId;

                    if(!TextUtils.isEmpty(selectCity)){
                        cityname.setText(selectCity);
                    }

                    // Only "st" is replaced; the current tab URL, keywords and coordinates stay as
                    // they were, so the same tab reloads for the new city.
                    adapter.param("st",selectCityId);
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

        if(!TextUtils.isEmpty(selectCity)){
            cityname.setText(selectCity);
        }
        // This URL is replaced before the first load: the performClick below sets
        // categorizeLink[0] and refreshes.
        adapter = new IncludeEmptyAdapter((Activity) getContext(), API.Show.getRecommendGoods, ShowGoodsItem.class, ShowGoodsDataView.class);
        final LocationBean bean = new LocationBean();
        bean.setLongitude(getArguments().getDouble("lng"));
        bean.setLatitude(getArguments().getDouble("lat"));
        // getDouble returns 0.0 for an absent key, so a missing or zero coordinate, or
        // Double.MIN_VALUE, is sent as an empty string. For example, no "lng" argument gives
        // lng="".
        adapter.param("lng", bean.getLongitude() != Double.MIN_VALUE && bean.getLongitude() != 0? bean.getLongitude() : "");
        adapter.param("lat", bean.getLatitude() != Double.MIN_VALUE && bean.getLatitude() != 0? bean.getLatitude() : "");
        adapter.param("st", selectCityId);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each tab captures its index in finalI so that its click can pick the matching URL. A
        // click restyles all tabs first, then switches the URL and reloads, keeping "st",
        // "keywords" and the coordinates.
        for (int i = 0; i < 5; i++) {
            ViewGroup categorize = (ViewGroup) inflater.inflate(R.layout.item_goods_business_categorize, null);
            categorizelayout.addView(categorize);
            final TextView textView = categorize.findViewById(R.id.text);
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateCategorize((TextView) v);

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

        // This simulated click on the first tab highlights it and triggers the first load. It has
        // to come after every tab has been added and after setAdapter.
        categorizelayout.getChildAt(0).findViewById(R.id.text).performClick();

        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                ShowGoodsItem item = (ShowGoodsItem) data;
                Intent intent = new Intent();
                // The item is converted to a fastjson JSONObject, tagged with isBussiness = -1 and
                // returned as the "goodsJo" string extra, and then the hosting activity closes.
                JSONObject jsonObject = (JSONObject)JSONObject.toJSON(item);
                jsonObject.put("isBussiness",-1);
                intent.putExtra("goodsJo", jsonObject.toJSONString());
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });

        short_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action applies the typed keywords. Returning false
                // leaves the event to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    adapter.param("keywords", ShowPostXiguaGoodsFragment.this.short_search_edit.getText().toString());
                    adapter.refresh();
                }
                return false;
            }
        });
    }

    /**
     * Matches the tapped tab by reference against each child's text view, gives it the selected
     * style and resets every other tab to the plain style.
     */
    public void updateCategorize(TextView selectTextView) {
        for (int i = 0; i < categorizelayout.getChildCount(); i++) {
            View categorize = categorizelayout.getChildAt(i);
            TextView textView = categorize.findViewById(R.id.text);
            if (textView == selectTextView) {
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                ShapeUtil.shapeRect(textView, IUtil.dip2px(getContext(), 4), "#111111");
            } else {
                textView.setTextColor(Color.parseColor("#666666"));
                ShapeUtil.shapeRect(textView, IUtil.dip2px(getContext(), 4), "#F0F0F0");
            }
        }
    }

    @OnTextChanged(value =  R.id.short_search_edit,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged() {
        // Typing alone never searches. Only when the box becomes empty are the keywords cleared
        // and the list reloaded, so deleting the query restores the unfiltered list.
        if (TextUtils.isEmpty(short_search_edit.getText().toString())) {
            adapter.param("keywords", short_search_edit.getText().toString());
            adapter.refresh();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used by toShowGoodsCity; results for any other request code are
        // ignored.
        if(resultCode == Activity.RESULT_OK &&  requestCode == 1001){
            String city = data.getStringExtra("city");
            // Picking the city already shown does nothing. Otherwise the city and its "st" id are
            // committed before the event fires, because the listener reads them back from
            // AppPreference.
            if(!city.equals(selectCity)){
                AppPreference appPreference = Ioc.get(AppPreference.class);
                appPreference.selectCity = city;
                appPreference.selectCityId = data.getStringExtra("st");
                appPreference.commit();
                Ioc.get(EventBus.class).fireEvent("XIGUAN_CHANG_CITY");
            }
        }
    }

    @OnClick(R.id.city_layout)
    public void toShowGoodsCity(){
        Intent intent = new Intent(getContext(), ShowGoodsCityActivity.class);
        intent.putExtra("city",selectCity);
        // The current city goes to the picker, and its choice comes back through onActivityResult
        // under request code 1001.
        startActivityForResult(intent,1001);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener("XIGUAN_CHANG_CITY",getClass().getSimpleName());
    }
}
