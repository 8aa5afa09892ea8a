/*
 * Builds a dialog in code with the description text, a horizontal bar whose maximum is 100, and a
 * percent label that starts at 0%. Callers push progress through update.
 */
package net.duohuo.magappx.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * The download of a new version: what it brings and how far the download is (percent).
 */
public class UpdateProgressDialog extends Dialog {

    private final ProgressBar progressV;
    private final TextView percentV;

    public UpdateProgressDialog(Activity activity, String des) {
        super(activity);
        // The dialog cannot be cancelled, so neither the back key nor an outside tap closes it.
        // Whoever shows it has to dismiss it.
        setCancelable(false);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = IUtil.dip2px(activity, 16);
        root.setPadding(pad, pad, pad, pad);
        TextView desV = new TextView(activity);
        desV.setText(des);
        root.addView(desV);
        progressV = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressV.setMax(100);
        root.addView(progressV);
        percentV = new TextView(activity);
        percentV.setText("0%");
        root.addView(percentV);
        setContentView(root);
    }

    /**
     * The bar's maximum is 100, so percent maps straight onto its fill. For example, 42 fills 42
     * of 100 and the label shows "42%".
     */
    public void update(int percent) {
        progressV.setProgress(percent);
        percentV.setText(percent + "%");
    }
}
