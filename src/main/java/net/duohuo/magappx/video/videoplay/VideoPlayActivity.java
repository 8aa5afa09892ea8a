package net.duohuo.magappx.video.videoplay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayer.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayer.widget.MagVideoView;
import com.aliyun.player.source.UrlSource;

import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class VideoPlayActivity extends MagBaseActivity {

    ViewPager viewPager;

    View columnLayout;

    List<TextView> tags;

    List<View> tagLines;

    MagVideoView videoView;

    @Extra
    String contentId;

    @Extra
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setSwipeBackEnable(false);
        setContentView(R.layout.video_play_activity);
        videoView = findViewById(R.id.videoview);
        videoView.setAutoPlay(true);
        Net net = Net.url(API.Video.videoDetail2);
        net.param("id", contentId);
        net.param("type", type);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                play(result.getData());
            }
        });
    }

    void play(JSONObject data) {
        JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics_arr");
        if (pics.size() > 0) {
            videoView.setCoverUri(SafeJsonUtil.getString(pics.getJSONObject(0), "url"));
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(SafeJsonUtil.getString(data, "video_url"));
        videoView.setLocalSource(urlSource);
    }

    public void toSearch() {
        UrlSchemeProxy.videoSearch(getActivity()).go();
    }

    public void toPost() {
        UrlSchemeProxy.videoRecord(getActivity()).go();
    }

    public void onClose() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!videoView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (videoView.getmCurrentScreenMode() == AliyunScreenMode.Full) {
            videoView.changedToPortrait(true);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.onDestroy();
    }
}
