/*
 * Base for the app's fragments, adding a permission mask, a one-time lazy load, and helpers for
 * the status bar strip, toasts and list refresh. A subclass that wraps its layout with
 * wrapRootView gets a mask view. onViewCreated shows that mask when the class carries a
 * FragmentSchemeName whose value AppAbilitySplit rejects, and a click on the mask opens a
 * no-permission dialog. onViewCreated and setUserVisibleHint both feed onLazyLoad, so lazyLoad
 * fires when the second of the two conditions is met.
 */
package net.duohuo.magappx.common.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppAbilitySplit;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.video.fragment.FragmentLifecycle;

/**
 * 填了一些基础的扩展
 */
public class BaseFragment extends Fragment  implements FragmentLifecycle {


    /**
     * Shared by onViewCreated, setUserVisibleHint and onLazyLoad; isFirstLoad is never set back to
     * true, so lazyLoad runs at most once per instance.
     */
    private boolean isViewCreated = false;
    private boolean isFirstLoad = true;
    private boolean isVisibleToUser = false;

    /**
     * Detaches view from any current parent, since a view can have only one, and places it inside
     * split_container of a fresh root layout. It also keeps that layout's mask for onViewCreated;
     * the returned root, not view, is what holds the mask.
     */
    public View wrapRootView(LayoutInflater inflater, View view) {
       if (view.getParent() != null){
           ((ViewGroup)view.getParent()).removeView(view);
       }
        View parentView = inflater.inflate(R.layout.fragment_root_parent, null, false);
        ((ViewGroup)parentView.findViewById(R.id.split_container)).addView(view);
        maskView = parentView.findViewById(R.id.split_mask_view);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "抱歉，该功能暂无权限使用，请联系客服开通", "确定", "", new DialogCallBack() {
                    @Override
                    public void onClick(int flag) {
                    }
                }).setCancelable(true);
            }
        });
        return parentView;
    }

    /**
     * Set only in wrapRootView; it stays null for subclasses that skip it, so no mask is ever
     * shown for them.
     */
    View maskView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mask is only ever made visible here, never hidden again.
        FragmentSchemeName anno = this.getClass().getAnnotation(FragmentSchemeName.class);
        if (anno != null){
            boolean pass = AppAbilitySplit.judgeUrl(anno.value());
            if (!pass){
                if (maskView!= null){
                    maskView.setVisibility(View.VISIBLE);
                }
            }
        }
        isViewCreated = true;
        onLazyLoad();
    }


    /**
     * Waits a fixed 5000 ms on a handler for the calling thread's looper, then toggles
     * pull-to-refresh only if the listview view is a MagListView. If the fragment has lost its
     * view by then, the exception is caught and nothing happens.
     */
    public void setRefreshable(boolean refreshable){

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    if (getView().findViewById(R.id.listview) != null){
                        if (getView().findViewById(R.id.listview) instanceof MagListView){
                            ((MagListView)getView().findViewById(R.id.listview)).isRefreshAble(refreshable);
                        }
                    }
                }catch (Exception e){}

            }
        } , 5000);

    }

    /**
     * 子Fragment需复写此方法进行数据加载
     */
    protected void lazyLoad(){
    }

    /**
     * Example: if the view is created first while still invisible, nothing happens; a later
     * setUserVisibleHint(true) passes all three checks, clears isFirstLoad and calls lazyLoad, and
     * any later calls are ignored.
     */
    private void onLazyLoad(){
        if (isVisibleToUser && isViewCreated && isFirstLoad){
            isFirstLoad = false;
            lazyLoad();
        }
    }

    /**
     * 一些刷新
     */
    public void refresh() {

    }

    /**
     * 获取列表样式的适配器
     */
    public DataPageAdapter getAdapter() {
        return null;
    }

    public DataPageRecycleAdapter getDataPageRecycleAdapter() {
        return null;
    }

    public void showToast(String message){
        Ioc.get(IDialog.class).showToastShort(getContext(), message);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        onLazyLoad();
        if (onUserVisibleHint != null) {
            onUserVisibleHint.onUserVisibleHint(isVisibleToUser);
        }
    }


    @Override
    public void onActivityDestroy() {
    }

    @Override
    public void onActivityPause() {

    }

    @Override
    public void onActivityResume() {

    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onBackPressed() {
        getActivity().finish();
    }

    public interface OnUserVisibleHint {
        void onUserVisibleHint(boolean userVisibleHint);
    }

    OnUserVisibleHint onUserVisibleHint;

    /**
     * The listener is called at once with the current visibility, so it must not be null; later
     * changes reach it from setUserVisibleHint.
     */
    public void setOnUserVisibleHint(OnUserVisibleHint onUserVisibleHint) {
        this.onUserVisibleHint = onUserVisibleHint;
        onUserVisibleHint.onUserVisibleHint(isVisibleToUser);
    }

    public void setStatusView(View view) {
        if (view != null && !(getActivity() instanceof IndexTabActivity)) {
            View blankview = view.findViewById(R.id.blank_for_statue);
            if (blankview != null) {
                try {
                    ViewGroup.LayoutParams params = blankview.getLayoutParams();
                    // setLayoutParams is called only when the status bar height lies strictly
                    // between 18dp and 50dp, which at density 3 means between 54 and 150 px.
                    params.height = IUtil.getStatusHeight();
                    if (params.height < IUtil.dip2px(getActivity(), 50) && params.height > IUtil.dip2px(getActivity(), 18)) {
                        blankview.setLayoutParams(params);
                    }
                } catch (Exception e) {
                }
                blankview.setVisibility(View.VISIBLE);
                // From API 23 the strip is white; below that it gets a partly transparent tint.
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    blankview.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    blankview.setBackgroundColor(Color.parseColor("#22000000"));
                }
            }

            View back = view.findViewById(R.id.navi_back);
            if (back != null) {
                back.setOnClickListener(v -> {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                });
            }

            // Makes the root consume touches so they do not fall through to views underneath.
            view.setClickable(true);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Each intent sent through this method carries AppAbilitySplit's verdict under the
        // authorize key.
        intent.putExtra("authorize", AppAbilitySplit.judgeIntent(intent));
        super.startActivity(intent);
    }
}
