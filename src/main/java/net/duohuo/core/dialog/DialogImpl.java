/*
 * Default IDialog built on the platform AlertDialog, ProgressDialog and Toast. Button and item
 * clicks go to an optional DialogCallBack with the value the platform passes. The progress dialog
 * is shown as a DialogFragment, so the activity's fragment manager owns it.
 */
package net.duohuo.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

public class DialogImpl implements IDialog {

    @Override
    public Dialog showDialog(Context context, String title, String content, DialogCallBack callBack) {
        // Supplies fixed default labels for the negative (left) and positive (right) buttons.
        return showDialog(context, title, content, "取消", "确定", callBack);
    }

    @Override
    public Dialog showDialog(Context context, String title, String content, String left, String right, final DialogCallBack callBack) {
        // One listener serves both buttons; which is DialogInterface.BUTTON_NEGATIVE or
        // BUTTON_POSITIVE, both negative numbers, not 0 and 1.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (callBack != null) {
                callBack.onClick(which);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content);
        // A null or empty label leaves that button out, so the dialog may have one button or none.
        if (!TextUtils.isEmpty(left)) {
            builder.setNegativeButton(left, listener);
        }
        if (!TextUtils.isEmpty(right)) {
            builder.setPositiveButton(right, listener);
        }
        return builder.show();
    }

    @Override
    public Dialog showItemDialog(Context context, String title, CharSequence[] items, final DialogCallBack callBack) {
        // Here which is the zero-based index of the tapped item.
        return new AlertDialog.Builder(context).setTitle(title).setItems(items, (dialog, which) -> {
            if (callBack != null) {
                callBack.onClick(which);
            }
        }).show();
    }

    @Override
    public DialogFragment showProgress(Context context, String message) {
        // Showing a fragment needs an Activity; for any other context nothing is shown and null is
        // returned.
        if (!(context instanceof Activity)) {
            return null;
        }
        ProgressFragment fragment = new ProgressFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        fragment.show(((Activity) context).getFragmentManager(), "progress");
        return fragment;
    }

    @Override
    public void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static class ProgressFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The message is read from the arguments bundle, so it is still there when the
            // fragment is recreated.
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getArguments() == null ? null : getArguments().getString("message"));
            // Outside taps do not dismiss it; the back key is not blocked here.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
