/*
 * Base for popups that slide from the bottom. The constructor inflates the layout and sizes it
 * full width and wrap height. It makes the popup focusable and dismissible by an outside touch,
 * then binds the subclass's ButterKnife fields to the inflated view. show anchors it at the bottom
 * of the activity's decor view.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

/**
 * 从底部弹出的窗口：布局在构造时填充并绑定，show 挂在当前页面底部
 */
public class MagBasePopWindow extends PopupWindow {

    protected Activity mActivity;

    public MagBasePopWindow(Activity activity, int layoutId) {
        super(activity);
        this.mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events, such as back, instead of the activity.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding runs inside this superclass constructor, before a subclass's own field
        // initializers. A bound field that also has an initializer in the subclass is therefore
        // overwritten after binding.
        ButterKnife.bind(this, view);
    }

    public void show() {
        // The decor view serves only as the window token for the bottom gravity; the popup is not
        // placed relative to any child view.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(mActivity, msg);
    }
}
