/*
 * Built entirely in code. The constructor stacks an items container above a cancel row in a white
 * vertical layout, and pins the window to the bottom at full width over a transparent background.
 * Each setItems and setListItems variant clears the container first, so only the latest call's
 * rows remain. addItemView appends without clearing. Index rows carry their position as a string
 * tag that onClick reads back, while ActionItem rows each have their own lambda. The listener is
 * stored raw, so the caller's type argument must match the kind of row used.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.ActionItem;

/**
 * A list of actions from the bottom of the screen, with a cancel row. A tap on a row tells the
 * listener its index (rows of setItems, or views added with the tag "index"), or its ActionItem
 * (setListItems), and closes the sheet.
 */
public class ActionSheet extends Dialog implements View.OnClickListener {

    /**
     * T is Integer for index rows and ActionItem for setListItems rows.
     */
    public interface OnActionClickListener<T> {
        void onAction(T t);
    }

    /**
     * Holds only the action rows. The cancel row sits outside it and is never cleared.
     */
    private final LinearLayout itemsV;
    private OnActionClickListener listener;

    public ActionSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        itemsV = new LinearLayout(context);
        itemsV.setOrientation(LinearLayout.VERTICAL);
        root.addView(itemsV);
        TextView cancel = row(context.getString(R.string.action_sheet_cancel));
        // Cancel only dismisses; the listener is not told.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView row(String text) {
        TextView v = new TextView(getContext());
        v.setText(text);
        v.setGravity(Gravity.CENTER);
        v.setTextSize(16);
        // Converts 14 dp to pixels for the padding on all four sides.
        int pad = IUtil.dip2px(getContext(), 14);
        v.setPadding(pad, pad, pad, pad);
        return v;
    }

    public void setItems(String[] items) {
        setItems(Arrays.asList(items));
    }

    public void setItems(List<String> items) {
        itemsV.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView v = row(items.get(i));
            // The index is stored as text and parsed back in onClick, so the third row carries
            // "2".
            v.setTag(String.valueOf(i));
            v.setOnClickListener(this);
            itemsV.addView(v);
        }
    }

    /**
     * One row; highlight writes it in red (a warning action).
     */
    public void setItems(String item, boolean highlight) {
        // All rows are replaced by this single one, which makes child 0 that row.
        setItems(new String[]{item});
        if (highlight) {
            ((TextView) itemsV.getChildAt(0)).setTextColor(Color.parseColor("#FF3B30"));
        }
    }

    public void setListItems(List<ActionItem> items) {
        itemsV.removeAllViews();
        for (ActionItem item : items) {
            TextView v = row(item.getName());
            // The listener is read at tap time, so it may be set before or after the rows.
            v.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onAction(item);
                }
                dismiss();
            });
            itemsV.addView(v);
        }
    }

    /**
     * The view is appended after the current rows without a click listener; the caller wires its
     * own.
     */
    public void addItemView(View view) {
        itemsV.addView(view);
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Showing a dialog over a finishing activity can fail with a bad window token, so it is
        // skipped there.
        if (activity != null && !activity.isFinishing()) {
            show();
        }
    }

    @Override
    public void onClick(View v) {
        // A row without a tag still closes the sheet. A tag that is not a number makes
        // Integer.parseInt throw.
        if (listener != null && v.getTag() != null) {
            listener.onAction(Integer.parseInt(v.getTag().toString()));
        }
        dismiss();
    }
}
