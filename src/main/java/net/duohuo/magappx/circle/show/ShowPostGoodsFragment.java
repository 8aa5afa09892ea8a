/*
 * Lets the user pick a goods item for a show post from one of two lists. A recommended list is
 * loaded only when the "openGoodsRecommend" argument is true. A separate keyword-search list
 * replaces it in the list view when the keyboard's search action fires. Both lists send the same
 * lng/lat parameters, taken from the fragment arguments. Clearing the search box puts the
 * recommended list back, and tapping an item in either list returns it to the host activity as
 * JSON in the "goodsJo" extra.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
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
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.circle.show.dataview.ShowGoodsDataView;
import net.duohuo.magappx.circle.show.model.ShowGoodsItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowPostGoodsFragment extends TabFragment {

    @BindView(R.id.searchlayout)
    View searchlayout;
    @BindView(R.id.city_layout)
    View city_layout;
    @BindView(R.id.short_search_edit)
    EditText short_search_edit;
    @BindView(R.id.horizontal)
    View horizontal;

    @BindView(R.id.listview)
    MagListView listV;

    IncludeEmptyAdapter adapter;
    IncludeEmptyAdapter searchAdapter;
    /**
     * Overwritten from the arguments in onViewCreated. When false, the initial next() and every
     * refresh() on adapter are skipped, so the recommended list never requests data.
     */
    private boolean openGoodsRecommend = true;//是否开启了商品推荐

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with ShowPostXiguaBusinessFragment, so this fragment hides the city
        // selector and the horizontal view it does not use.
        View merge = inflater.inflate(R.layout.view_goods_or_business,null);
        ButterKnife.bind(this,merge);

        ShapeUtil.shapeRect(searchlayout, IUtil.dip2px(getContext(),4),"#F0F0F0");
        city_layout.setVisibility(View.GONE);
        short_search_edit.setHint("搜索商品");
        horizontal.setVisibility(View.GONE);
        return merge;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getBoolean returns false for a missing key, so the field's default of true only
        // lasts until this line runs.
        openGoodsRecommend = getArguments().getBoolean("openGoodsRecommend");
        initView();
    }

    private void initView() {
        adapter = new IncludeEmptyAdapter((Activity) getContext(),API.Show.getRecommendGoods,
                ShowGoodsItem.class, ShowGoodsDataView.class){
            @Override
            public void refresh() {
                // Guarding refresh() here covers every caller of refresh on this adapter, not just
                // the initial load below.
                if(openGoodsRecommend){
                    super.refresh();
                }
            }
        };

        LocationBean locationBean = new LocationBean();
        // getDouble yields 0.0 when "lng" or "lat" is absent, which the checks below treat as no
        // location.
        locationBean.setLongitude(getArguments().getDouble("lng"));
        locationBean.setLatitude(getArguments().getDouble("lat"));
        // A coordinate of 0 or Double.MIN_VALUE is sent as an empty string. For example, lng
        // 113.26 is sent as is, while a missing "lng" argument reads as 0.0 and becomes "".
        adapter.param("lng", locationBean.getLongitude() != Double.MIN_VALUE && locationBean.getLongitude() != 0 ? locationBean.getLongitude() : "");
        adapter.param("lat", locationBean.getLatitude() != Double.MIN_VALUE && locationBean.getLatitude() != 0 ? locationBean.getLatitude() : "");

        listV.isRefreshAble(false);
        listV.setAdapter(adapter);
        if(openGoodsRecommend){
            adapter.next();
        }
        short_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action queries. The current text becomes "keywords",
                // searchAdapter reloads, and it is swapped into the list. Returning false leaves
                // the editor's default handling in place.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // searchAdapter is assigned further down in initView, before any user input
                    // can reach this listener.
                    searchAdapter.param("keywords", short_search_edit.getText().toString());
                    searchAdapter.refresh();
                    listV.setAdapter(searchAdapter);
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int layoutPosition) {
                ShowGoodsItem itemBean = (ShowGoodsItem)bean;
                Intent intent = new Intent();
                JSONObject jo = (JSONObject) JSONObject.toJSON(itemBean);
                // -1 marks the result as a goods item; the business picker puts 1 in the same key.
                jo.put("isBussiness",-1);
                intent.putExtra("goodsJo", jo.toJSONString());
                // The result must be set before finish() for the calling activity to receive it.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        adapter.setEmptyResId(R.drawable.exception_no_content, "暂无更多商品");
        adapter.setEmptyBackgroundResource(R.color.white);

        /**
         * ------------------搜索---------------------------
         */

        searchAdapter = new IncludeEmptyAdapter((Activity) getContext(),API.Show.goodsSearch,
                ShowGoodsItem.class, ShowGoodsDataView.class);
        // Same location rule as the recommended list, so search results use the same coordinates.
        searchAdapter.param("lng", locationBean.getLongitude() != Double.MIN_VALUE && locationBean.getLongitude() != 0 ? locationBean.getLongitude() : "");
        searchAdapter.param("lat", locationBean.getLatitude() != Double.MIN_VALUE && locationBean.getLatitude() != 0 ? locationBean.getLatitude() : "");
        searchAdapter.setEmptyResId(R.drawable.exception_no_content, "暂无相关内容哦～");
        searchAdapter.setEmptyBackgroundResource(R.color.white);
        // Same result handling as the recommended list, so the caller gets the same "goodsJo"
        // shape from either list.
        searchAdapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int layoutPosition) {
                ShowGoodsItem itemBean = (ShowGoodsItem)bean;
                Intent intent = new Intent();
                JSONObject jo = (JSONObject) JSONObject.toJSON(itemBean);
                jo.put("isBussiness",-1);
                intent.putExtra("goodsJo", jo.toJSONString());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    @OnTextChanged(value = R.id.short_search_edit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged() {
        // Acts only when the box becomes empty. It reattaches the recommended adapter and leaves
        // searchAdapter's last results unused until the next search. Non-empty edits keep
        // whichever list is showing.
        if(TextUtils.isEmpty(short_search_edit.getText().toString())){
            listV.setAdapter(adapter);
        }
    }

}
