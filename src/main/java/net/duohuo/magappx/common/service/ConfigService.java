package net.duohuo.magappx.common.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.find.model.ToolItem;

/**
 * Configuration served apart from the site config: the ads of a place, the user's tools and the
 * cloud ad ids (kept on the device, refreshed once a start).
 */
public class ConfigService {

    /**
     * Set on the first loadCloudAdIdByType() call, so this instance asks for the ids only once.
     */
    private boolean cloudAdIdsAsked;

    public void loadAd(String place, Task<List<PicAd>> task) {
        loadAd(place, true, task);
    }

    /**
     * The ads running at the place; the task gets an empty list when the server has none.
     */
    public void loadAd(String place, boolean cache, final Task<List<PicAd>> task) {
        Net net = Net.url(API.Common.ad);
        net.param("place", place);
        net.showProgress(false);
        if (cache) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result reaches the task as an empty list through onResult; only onError
                // is forwarded as an error.
                task.onResult(result.success() ? JSON.parseArray(result.getList().toJSONString(), PicAd.class) : new ArrayList<>());
            }

            @Override
            public void onError() {
                task.onError();
            }
        });
    }

    public void loadUserTools(final Task<List<ToolItem>> task) {
        Net net = Net.url(API.Common.tools);
        net.showProgress(false);
        net.cache();
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Same rule as loadAd: a failed result gives an empty list.
                task.onResult(result.success() ? JSON.parseArray(result.getList().toJSONString(), ToolItem.class) : new ArrayList<>());
            }

            @Override
            public void onError() {
                task.onError();
            }
        });
    }

    private SharedPreferences sp() {
        return Ioc.getApplicationContext().getSharedPreferences("cloud_ad", Context.MODE_PRIVATE);
    }

    /**
     * The cloud ad id of the type as last served; the ids are asked again on the first call of a
     * start.
     */
    public String loadCloudAdIdByType(String type) {
        if (!cloudAdIdsAsked) {
            // Set before the request, so a failed request is not tried again by this instance.
            cloudAdIdsAsked = true;
            Net net = Net.url(API.Common.getCloudAdIds);
            net.showProgress(false);
            net.showToast(false);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success() && result.getData() != null) {
                        // Only a successful result with data replaces the stored ids; otherwise
                        // the earlier ones stay.
                        sp().edit().putString("ids", result.getData().toJSONString()).apply();
                    }
                }
            });
        }
        // Answers at once from the stored ids. The first call gets what an earlier start stored,
        // or nothing, and the fresh ids apply to later calls.
        JSONObject ids = JSON.parseObject(sp().getString("ids", "{}"));
        // A type missing from the ids gives null, not "".
        return ids == null ? "" : ids.getString(type);
    }
}
