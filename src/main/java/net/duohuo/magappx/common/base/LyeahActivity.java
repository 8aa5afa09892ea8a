/*
 * Base activity that applies app-wide display settings and analytics hooks. On create it renders
 * the window in greyscale when SiteConfig asks for it, and builds a ScreenShotPopupWindow,
 * ignoring any failure. The user's font scale is applied through getResources up to API 24 and
 * through attachBaseContext above it, so one path acts on any device. onResume and onPause report
 * to Statistics in pairs.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.listener.ScreenShotListenManager;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.popup.ScreenShotPopupWindow;
import net.duohuo.statistics.Statistics;

/**
 * 基础的Activity
 */
public class LyeahActivity extends Activity {

    private ScreenShotListenManager manager;


    public LyeahActivity getActivity() {
        return LyeahActivity.this;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Ioc.get(SiteConfig.class).isGlobeGrey()){
            // 设置灰色
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Zero saturation turns every color grey; putting the filtered paint on a hardware
            // layer of the decor view applies it to everything drawn in the window.
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            this.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }

        try{
            // The instance is not kept, and any exception is swallowed so onCreate still
            // completes.
            new ScreenShotPopupWindow(getActivity());
        }catch (Exception e){

        }
    }

    public void showToast(String message){
        Ioc.get(IDialog.class).showToastShort(this, message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (manager != null) {
            manager.stopListen();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (Build.VERSION.SDK_INT <= 24) {
            Configuration configuration = resources.getConfiguration();
            // Scale is index * 0.1 + 0.9, with the configured font size minus one as the default
            // index: index 1 gives 1.0 and index 6 gives 1.5. This runs on every getResources
            // call.
            configuration.fontScale = CacheUtils.getInt(getActivity(), CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1) * 0.1f + 0.9f;//1就是正常字体大小，1.5是文字变大50%
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 24 the scale goes into a configuration context before the activity attaches,
        // using the same formula as getResources.
        if (Build.VERSION.SDK_INT > 24) {
            Configuration configuration = newBase.getResources().getConfiguration(); //获取设置的配置信息
            configuration.fontScale = CacheUtils.getInt(newBase, CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1) * 0.1f + 0.9f;//1就是正常字体大小，1.5是文字变大50%
            //把修改后的配置添加到ResourcesContext中
            super.attachBaseContext(newBase.createConfigurationContext(configuration));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Statistics.onResume(getActivity());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Statistics.onPause(getActivity());
    }

}
