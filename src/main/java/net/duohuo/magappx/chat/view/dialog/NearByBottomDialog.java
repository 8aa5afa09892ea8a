/*
 * A bottom sheet dialog that only applies the app's BottomSheetDialog style.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.duohuo.magapp.R;

/**
 * 附近动态页的底部弹窗
 */
public class NearByBottomDialog extends BottomSheetDialog {

    public NearByBottomDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
    }
}
