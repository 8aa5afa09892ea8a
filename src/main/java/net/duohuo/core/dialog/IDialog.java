/*
 * Contract for confirmation dialogs, list dialogs, progress dialogs and short or long toasts, with
 * button or item clicks reported through DialogCallBack.
 */
package net.duohuo.core.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;

public interface IDialog {

    Dialog showDialog(Context context, String title, String content, DialogCallBack callBack);

    Dialog showDialog(Context context, String title, String content, String left, String right, DialogCallBack callBack);

    Dialog showItemDialog(Context context, String title, CharSequence[] items, DialogCallBack callBack);

    DialogFragment showProgress(Context context, String message);

    void showToastShort(Context context, String message);

    void showToastLong(Context context, String message);
}
