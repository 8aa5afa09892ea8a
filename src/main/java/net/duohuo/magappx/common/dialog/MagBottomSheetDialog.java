package net.duohuo.magappx.common.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import butterknife.ButterKnife;

/**
 * A bottom sheet whose views are bound (Butterknife) when its content is set, and filled from its
 * data by bindView.
 */
public abstract class MagBottomSheetDialog<T> extends BottomSheetDialog {

    public MagBottomSheetDialog(Context context) {
        super(context);
    }

    /**
     * Only this overload binds views; content must be set this way before show(data).
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        ButterKnife.bind(this);
    }

    protected abstract void bindView(T data);

    /**
     * Fills the views before showing, so the sheet first appears already filled.
     */
    public void show(T data) {
        bindView(data);
        show();
    }
}
