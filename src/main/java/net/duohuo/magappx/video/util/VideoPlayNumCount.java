/*
 * Reports one play of a content id to the server as a GET request with no progress dialog. Empty
 * ids are skipped, and the response is ignored.
 */
package net.duohuo.magappx.video.util;

import android.text.TextUtils;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

public class VideoPlayNumCount {

    /**
     * 统计一次播放
     */
    public static void videoPlayNumCount(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        Net net = Net.url(API.Video.playNumCount);
        net.param("content_id", videoId);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }
}
