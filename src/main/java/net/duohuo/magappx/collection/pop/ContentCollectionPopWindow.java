/*
 * Shows a dialog for a collection's fee percentage: an EditText prefilled from price_percent and
 * hinted with the min-max range, under a title showing payTotal. After show(), the OK button's
 * listener is replaced, so invalid input does not close the dialog. Valid input goes to
 * OperationHelper.setCollectPrice, and only a successful result reaches the caller's callback. The
 * OK path never closes the dialog itself, so the caller does that through dismiss().
 */
package net.duohuo.magappx.collection.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.circle.OperationHelper;

/**
 * 合集收费设置:在允许的比例区间内填写收费比例
 */
public class ContentCollectionPopWindow {
    private final Activity activity;
    /**
     * Source JSON; the code reads min, max, price_percent, payTotal and id from it.
     */
    private final JSONObject collection;
    /**
     * Stays null until show() runs, which is why dismiss() checks it.
     */
    private AlertDialog dialog;
    private View.OnClickListener onClickListenerCallback;

    public ContentCollectionPopWindow(Activity activity, JSONObject collection) {
        this.activity = activity;
        this.collection = collection;
    }

    public void setOnClickListenerCallback(View.OnClickListener onClickListenerCallback) {
        this.onClickListenerCallback = onClickListenerCallback;
    }

    public void show() {
        final int min = SafeJsonUtil.getInteger(collection, "min");
        final int max = SafeJsonUtil.getInteger(collection, "max");
        final EditText percentV = new EditText(activity);
        percentV.setInputType(InputType.TYPE_CLASS_NUMBER);
        percentV.setText(SafeJsonUtil.getString(collection, "price_percent"));
        percentV.setHint(min + "-" + max);
        dialog = new AlertDialog.Builder(activity)
                .setTitle("设置收费(总价" + SafeJsonUtil.getString(collection, "payTotal") + ")")
                .setView(percentV)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        // The positive button exists only after show(). Setting its listener here replaces
        // AlertDialog's close-on-click, so the dialog stays open after a rejected entry or a
        // failed request.
        final View okV = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okV.setOnClickListener(v -> {
            int percent = SafeJsonUtil.getInteger(percentV.getText().toString(), -1);
            // The range check is inclusive. With min 10 and max 50, the values 10 and 50 pass,
            // while 9 or 51 show the range toast and keep the dialog open.
            if (percent < min || percent > max) {
                Ioc.get(IDialog.class).showToastShort(activity, "收费比例需在" + min + "到" + max + "之间");
                return;
            }
            OperationHelper.setCollectPrice(SafeJsonUtil.getString(collection, "id"), percent + "", new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // On failure the server message is shown and the dialog stays open for another
                    // try.
                    if (!result.success()) {
                        Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                        return;
                    }
                    // Optional callback, called only after a successful save; it receives the OK
                    // button as its view.
                    if (onClickListenerCallback != null) {
                        onClickListenerCallback.onClick(okV);
                    }
                }
            });
        });
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
