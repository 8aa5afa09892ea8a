/*
 * Shows a circle's posts as a paged list loaded from the server, with optional component headers
 * and a pinned top list above it. onCreateView inflates the layout once, reads JSON arguments and
 * the circle id, and then calls init. init configures an IncludeEmptyAdapter with request
 * parameters, a callback that passes page 1's "toplist" to the header view, and a data builder
 * that tags items with view types or, in grid style, pairs them into two-per-row waterfall rows. A
 * "show_post" event listener registered in onResume and removed in onStop refreshes the list, as
 * does an OK activity result.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.dataview.ShowListTopHeadDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleFriendInfo;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showMultiplelist")
public class ShowMultipleFragment extends TabFragment {

    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;

    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.navi_action)
    ImageView naviAction;

    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;


    LayoutInflater inflater;

    View view;
    IncludeEmptyAdapter adapter;

    ShowListTopHeadDataView topHeadDataView;
    String circleId;//圈子ID
    private List<ShowCircleFriendInfo> lists;
    String[] apis = new String[]{
            "https://app.sitehost.example/mag/circle/v1/show/contentNew",//最新
            "https://app.sitehost.example/mag/circle/v1/show/contentHotv2",//最热
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only while the cached view is null; later calls return the same view, so the
        // bindings and adapter from the first pass are kept.
        if (view == null) {
            view = inflater.inflate(R.layout.include_list_tab_activity, null);
            // Tapping navi_back closes the host activity, unless the button is removed below for
            // the tab case.
            final View navigator_bar = view.findViewById(R.id.navi_back);
            navigator_bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
            ButterKnife.bind(this, view);
            // These values come from fragment arguments; init checks params and componentArray for
            // null and size before using them.
            params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
            circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
            activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
            circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
            componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
            circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
            // A style of "grid" makes the data builder regroup items into two-per-row waterfall
            // rows.
            card_style = getArguments().getString("style_type");

            // The circle id comes from the host activity's intent. When it is empty, the fragment
            // acts as the main tab: the id falls back to the site tab configuration and then to
            // the literal "tab_circle_id", the title becomes the tab name, and the back button is
            // removed.
            circleId = getActivity().getIntent().getStringExtra("circleId");
            if (TextUtils.isEmpty(circleId)) {
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                if (siteConfig.tabcontent != null) {
                    circleId = siteConfig.tabcontent.getString("circle_id");
                }
                if (TextUtils.isEmpty(circleId)) {
                    circleId = "tab_circle_id";
                }
                ((TextView) (view.findViewById(R.id.navi_title))).setText(getResources().getString(R.string.tab_mid));
                ((ViewGroup) navigator_bar.getParent()).removeView(navigator_bar);
            }
            init();
        }
        return view;
    }

    /**
     * 初始化控件功能
     */
    public void init() {
        floatAdV.setVisibility(View.GONE);
        // The adapter requests a fixed endpoint. Every entry of the argument params is copied into
        // its request parameters before circle_id is added.
        adapter = new IncludeEmptyAdapter(getActivity(), "https://app.sitehost.example/mag/circle/v1/show/contentNewv3", "show_item", this);
        adapter.setEmptyResId(R.drawable.exception_no_content, "暂无内容");
        if (params != null && params.size() > 0) {
            Set<Map.Entry<String, Object>> entries = params.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                adapter.param(entry.getKey(), entry.getValue());
            }
        }
        // Only page 1 updates the top header. A non-empty toplist is shown; otherwise
        // setData(null) clears it, so a refresh that returns no pinned posts removes the old ones.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (page == 1) {
                    JSONObject result = task.getResult().json();
                    if (result == null) {
                        return;
                    }
                    // The header view is assigned later in init than this callback is registered,
                    // hence the null check.
                    if (topHeadDataView != null) {
                        JSONArray toplist = result.getJSONArray("toplist");
                        if (toplist != null && toplist.size() > 0) {
                            topHeadDataView.setData(toplist);
                        } else {
                            topHeadDataView.setData(null);
                        }
                    }
                }
            }
        });
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(new DataPage.DataBuilder() {

            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    JSONArray array = result.json().getJSONArray("list");
                    if (array.size() > 0) {
                        // On the first page the lead item decides the wrapper layout. A "pintu"
                        // lead gets the wrap layout unless globalCardStyle is 2; any other lead
                        // clears it with (0, 0).
                        if (page == 1) {
                            JSONObject pin = array.getJSONObject(0);
                            if (pin.getString("style_type") != null && pin.getString("style_type").equals("pintu")) {
                                pin.put("_type", "pintu");
                                if (Ioc.get(SiteConfig.class).globalCardStyle != 2) {
                                    adapter.setWrapLayout(R.layout.dataview_wrap_layout, R.id.container);
                                }
                            } else {
                                adapter.setWrapLayout(0, 0);
                            }
                        }
                        if (!"grid".equals(card_style)) {
                            // In list style each style_type is mapped to a view type in _type:
                            // pintu to "pintu", friends to "show_friends", info to
                            // "info_show_item". Other values leave the item unchanged.
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject pw = array.getJSONObject(i);
                                if (pw.getString("style_type") != null && pw.getString("style_type").equals("pintu")) {
                                    pw.put("_type", "pintu");
                                }
                                if (pw.getString("style_type") != null && pw.getString("style_type").equals("friends")) {
                                    pw.put("_type", "show_friends");
                                }
                                if (pw.getString("style_type") != null && pw.getString("style_type").equals("info")) {
                                    pw.put("_type", "info_show_item");
                                }
                            }
                        } else {
                            JSONArray resultArray = new JSONArray();
                            // On later pages, if the last shown row holds a single item, the first
                            // new item is moved into it and removed from this page. Any exception
                            // during that check is swallowed, and the page is then paired as
                            // received.
                            if (page > 1) {
                                try {
                                    //特例 每行都应该有两个不足砖  滚动加载数据追加第一张图补上缺的数
                                    if (adapter.getValues().size() > 0 && adapter.getTItem(adapter.getCount() - 1).getData() instanceof ShowItem
                                            && ((ShowItem) (adapter.getTItem(adapter.getCount() - 1).getData())).getWetherFallyItems().size() == 1) {
                                        ((ShowItem) (adapter.getTItem(adapter.getCount() - 1).getData())).getWetherFallyItems().add(JSON.parseObject(array.getJSONObject(0).toJSONString(), ShowItem.WetherFallyItem.class));
                                        array.remove(0);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // remainCount equals array.size() right before the loop, so
                            // (array.size() - remainCount) % 2 is 0 and i runs 0, 2, 4… below the
                            // size. For example, 5 items give rows [0,1], [2,3] and [4], and the
                            // next page can fill the last row.
                            int remainCount = array.size();
                            for (int i = 0; i < array.size() + (array.size() - remainCount) % 2; i += 2) {
                                JSONObject flow = new JSONObject();
                                JSONArray flowArray = new JSONArray();
                                resultArray.add(flow);
                                flow.put("show_item", flowArray);
                                // Each row keeps its pair under "show_item" and is typed
                                // "show_waterfally" for the list.
                                flow.put("_type", "show_waterfally");
                                flowArray.add(array.getJSONObject(i));
                                if (i + 1 < array.size()) {
                                    flowArray.add(array.getJSONObject(i + 1));
                                }
                            }
                            array = resultArray;
                        }
                        List<TypeBean<ShowItem>> list = TypeBean.parseList(array.toJSONString(), ShowItem.class);
                        return list;
                    }
                }
                return null;
            }
        });

        // Component headers are added only for a non-empty assembly array. They sit in a vertical
        // LinearLayout added before the top head view, so they appear above it.
        if (componentArray != null && componentArray.size() > 0) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            listview.addHeaderView(linearLayout);
            linearLayout.removeAllViews();
            //组件初始化
            DataViewUtil.addView(linearLayout, componentArray);
        }

        topHeadDataView = new ShowListTopHeadDataView(getContext());
        listview.addHeaderView(topHeadDataView.getRootView());

        // Pull-to-refresh is on unless the arguments pass refreshable as false.
        listview.isRefreshAble(getArguments().getBoolean("refreshable", true));
        listview.setAutoLoad();
        adapter.cache();
        // The first page is requested here, and its results reach the list through the adapter
        // attached on the next line.
        adapter.next();
        listview.setAdapter(adapter);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public IncludeEmptyAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is keyed by the host activity's simple class name, and onStop removes it
        // with the same key. It therefore receives show_post only between onResume and onStop.
        Ioc.get(EventBus.class).registerListener("show_post", getActivity().getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener("show_post", getActivity().getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int rsCode, Intent data) {
        super.onActivityResult(requestCode, rsCode, data);
        // Results other than OK change nothing. For OK, the adapter's progress display is turned
        // off before the reload.
        if (rsCode != Activity.RESULT_OK) {
            return;
        }
        adapter.hideProgress();
        adapter.refresh();
    }

    /**
     * Filled from fragment arguments in onCreateView before init runs.
     */
    private JSONObject params;
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;
    private String card_style;

    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        if (listview != null) {
            listview.smoothScrollToPosition(0);
        }
    }
}
