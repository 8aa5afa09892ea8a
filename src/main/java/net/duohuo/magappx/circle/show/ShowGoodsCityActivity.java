/*
 * Lists the cities returned by the city-list API and returns the one tapped to the calling screen.
 * onCreate reads the current city from the intent and attaches an ArrayAdapter backed by names. It
 * then requests the list, and the callback fills cities and names in step, so each row position
 * indexes both lists. A tap returns the city name and an st value, which falls back to the item's
 * id, with RESULT_OK.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 选择商品所在城市：列出可选城市，当前城市标出；选中后带回 city（名称）和 st（城市标识）
 */
public class ShowGoodsCityActivity extends MagBaseActivity {

    ListView listV;

    /**
     * Kept parallel with names: names.get(i) is the label shown for cities.get(i), and the click
     * handler relies on that pairing.
     */
    List<JSONObject> cities = new ArrayList<>();

    List<String> names = new ArrayList<>();

    ArrayAdapter<String> adapter;

    String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_goods_city_activity);
        setTitle("选择城市");
        // May be null; it is used only to mark the matching row, e.g. city "A" makes that row read
        // "A（当前）".
        city = getIntent().getStringExtra("city");
        listV = findViewById(R.id.city_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listV.setAdapter(adapter);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes cities directly, because the adapter shows names and both
                // lists are filled in the same loop.
                JSONObject item = cities.get(position);
                Intent intent = new Intent();
                intent.putExtra("city", SafeJsonUtil.getString(item, "name"));
                intent.putExtra("st", st(item));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        Net net = Net.url(API.Circle.getCityList);
        net.showProgress(true);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // The list is accepted either at the result's top level or, failing that, under
                // data.list.
                JSONArray list = result.getList();
                if (list == null) {
                    list = SafeJsonUtil.getJSONArray(result.getData(), "list");
                }
                // Both lists are cleared together, so they stay aligned if the callback runs more
                // than once.
                cities.clear();
                names.clear();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        String name = SafeJsonUtil.getString(item, "name");
                        cities.add(item);
                        names.add(!TextUtils.isEmpty(city) && city.equals(name) ? name + "（当前）" : name);
                    }
                }
                // The adapter shows the names list itself, so it must be told of the change or the
                // ListView keeps showing the old rows.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the item's st, or its id when st is null or empty.
     */
    private String st(JSONObject item) {
        String st = SafeJsonUtil.getString(item, "st");
        return TextUtils.isEmpty(st) ? SafeJsonUtil.getString(item, "id") : st;
    }
}
