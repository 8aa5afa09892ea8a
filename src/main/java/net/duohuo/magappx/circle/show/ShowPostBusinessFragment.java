/*
 * Lets the user pick a business, first from recommendations near coordinates passed in the
 * arguments and, after an IME search, from keyword search results. Two adapters share one list
 * view: adapter for recommendations and searchAdapter for search. The list switches to
 * searchAdapter on the search action and back to adapter when the search box is emptied. Picking
 * an item from either list turns it into JSON, returns it as a RESULT_OK extra and finishes the
 * hosting activity. The arguments bundle must carry openGoodsRecommend, lng and lat.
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
import net.duohuo.magappx.circle.show.dataview.ShowBusinessDataView;
import net.duohuo.magappx.circle.show.model.ShowBusinessItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowPostBusinessFragment extends TabFragment {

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
   * Overwritten from the arguments in onViewCreated. getBoolean yields false when the key is
   * missing, so recommendations are off unless the caller passes true.
   */
  private boolean openGoodsRecommend = true;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The views are bound here so onViewCreated can rely on them. city_layout and horizontal are
    // hidden for this screen.
    View view = inflater.inflate(R.layout.view_goods_or_business, null);
    ButterKnife.bind(this, view);
    ShapeUtil.shapeRect(searchlayout, IUtil.dip2px(getContext(), 4),"#F0F0F0");
    city_layout.setVisibility(View.GONE);
    short_search_edit.setHint("搜索商家");
    horizontal.setVisibility(View.GONE);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // getArguments() must be non-null here, and openGoodsRecommend must be read before initView,
    // which depends on it.
    openGoodsRecommend = getArguments().getBoolean("openGoodsRecommend");
    initView();
  }

  private void initView() {
    // When openGoodsRecommend is false, refresh does nothing. Together with the skipped next()
    // below, no recommend request is issued.
    adapter = new IncludeEmptyAdapter((Activity) getContext(), API.Show.getRecommendBusiness, ShowBusinessItem.class, ShowBusinessDataView.class) {
      @Override
      public void refresh() {
        if (openGoodsRecommend) {
          super.refresh();
        }
      }
    };

    LocationBean locationBean = new LocationBean();
    locationBean.setLongitude(getArguments().getDouble("lng"));
    locationBean.setLatitude(getArguments().getDouble("lat"));

    // getDouble returns 0 for a missing key. Both 0 and Double.MIN_VALUE are treated as no
    // location and sent as an empty string: lng 0.0 gives "", and lng 113.2 gives 113.2.
    adapter.param("lng", locationBean.getLongitude() == Double.MIN_VALUE || locationBean.getLongitude() == 0 ? "" : locationBean.getLongitude());
    adapter.param("lat", locationBean.getLatitude() == Double.MIN_VALUE || locationBean.getLatitude() == 0 ? "" : locationBean.getLatitude());
    listV.isRefreshAble(false);
    listV.setAdapter(adapter);

    if (openGoodsRecommend) {
      adapter.next();
    }
    // searchAdapter is assigned later in initView, but this listener runs only on user input,
    // after initView has finished. Each search replaces the keywords param and refreshes before
    // switching the list. Returning false leaves the action unconsumed.
    short_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          searchAdapter.param("keywords", short_search_edit.getText().toString());
          searchAdapter.refresh();
          listV.setAdapter(searchAdapter);
        }
        return false;
      }
    });

    // Serializes the bean with fastjson, adds title from getName and isBussiness=1, and returns
    // the string under goodsJo. The caller must read these keys exactly as spelled.
    adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(Object item, int position) {
        ShowBusinessItem businessItem = (ShowBusinessItem) item;
        Intent intent = new Intent();
        JSONObject jo = (JSONObject)JSONObject.toJSON(businessItem);
        jo.put("title", businessItem.getName());
        jo.put("isBussiness",1);
        intent.putExtra("goodsJo", jo.toJSONString());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
      }
    });

    adapter.setEmptyResId(R.drawable.exception_no_content,"暂无更多商家");
    adapter.setEmptyBackgroundResource(R.color.white);

    searchAdapter = new IncludeEmptyAdapter((Activity) getContext(), API.Show.businessSearch, ShowBusinessItem.class, ShowBusinessDataView.class);
    searchAdapter.setEmptyResId(R.drawable.exception_no_content,"暂无相关内容哦～");
    searchAdapter.setEmptyBackgroundResource(R.color.white);
    searchAdapter.param("lng", locationBean.getLongitude() == Double.MIN_VALUE || locationBean.getLongitude() == 0 ? "" : locationBean.getLongitude());
    searchAdapter.param("lat", locationBean.getLatitude() == Double.MIN_VALUE || locationBean.getLatitude() == 0 ? "" : locationBean.getLatitude());
    // Same result shape as the recommend list's handler.
    searchAdapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(Object item, int position) {
        ShowBusinessItem businessItem = (ShowBusinessItem) item;
        Intent intent = new Intent();
        JSONObject jo = (JSONObject) JSONObject.toJSON(businessItem);
        jo.put("title", businessItem.getName());
        jo.put("isBussiness", 1);
        intent.putExtra("goodsJo", jo.toJSONString());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
      }
    });
  }

  /**
   * Runs on every text change through the generated watcher, but only an empty box acts, restoring
   * the recommend adapter. Typing new text keeps the old search results shown until the next
   * search action.
   */
  @OnTextChanged(R.id.short_search_edit)
  public void onTextChanged() {
    if (TextUtils.isEmpty(short_search_edit.getText().toString())) {
      listV.setAdapter(adapter);
    }
  }

}
