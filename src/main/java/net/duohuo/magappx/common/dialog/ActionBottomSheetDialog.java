/*
 * Shows a bottom sheet of tappable action rows, with an optional header and a close button.
 * bindView inflates one row per ActionItem into the actions container and tags each row with its
 * list index. A tap on a row passes that index to the registered listener and then dismisses the
 * dialog. The content layout is set in the constructor, before any header or row is filled in.
 */
package net.duohuo.magappx.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.common.dataview.model.ActionItem;

public class ActionBottomSheetDialog extends MagBottomSheetDialog<List<ActionItem>> implements View.OnClickListener {


    @BindView(R.id.actions)
    LinearLayout actionGroupV;
    @BindView(net.duohuo.magapp.R.id.head_box)
    View headBoxV;
    @BindView(net.duohuo.magapp.R.id.user_head)
    FrescoImageView userHeadV;
    @BindView(net.duohuo.magapp.R.id.user_name)
    TextView userNameV;

    /**
     * Optional; it is read only at click time, so it can be set before or after showing, and when
     * it is null a tap still dismisses.
     */
    private OnActionClickListener onActionClickListener;

    public ActionBottomSheetDialog(Context context) {
        super(context);
        setContentView(net.duohuo.magapp.R.layout.dialog_bottom_action);
    }

    @Override
    protected void bindView(List<ActionItem> data) {
        // A null or empty list adds no rows, leaving only the header area and close button.
        if (data == null || data.isEmpty()) {
            return;
        }

        for (int i = 0; i < data.size(); i++) {
            ActionItem actionItem = data.get(i);
            // Inflated with no parent, so the row's root layout params from XML are not applied;
            // this local shadows the field, which is why the add below uses this.actionGroupV.
            ViewGroup actionGroupV = (ViewGroup) LayoutInflater.from(getContext()).inflate(net.duohuo.magapp.R.layout.item_action_sheet, null);
            TextView nameV = actionGroupV.findViewById(net.duohuo.magapp.R.id.name);
            nameV.setText(actionItem.getName());

            // -1 means no custom colour; any other value is treated as a colour resource id and
            // resolved through ContextCompat.
            if(actionItem.getNameColor() != -1){
                nameV.setTextColor(ContextCompat.getColor(getContext(),actionItem.getNameColor()));
            }
            // -1 means no icon; otherwise the icon view, hidden by default in the row layout, is
            // shown with this drawable.
            if (actionItem.getNameResId() != -1){
                ImageView ico = actionGroupV.findViewById(net.duohuo.magapp.R.id.name_icon);
                ico.setImageResource(actionItem.getNameResId());
                ico.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(actionItem.getTip())){
                TextView tipV = actionGroupV.findViewById(net.duohuo.magapp.R.id.tip);
                tipV.setText(actionItem.getTip());
                tipV.setVisibility(View.VISIBLE);
            }
            // Only the last row hides its divider; with three items that is the row where i is 2.
            if (i == data.size() - 1){
                actionGroupV.findViewById(net.duohuo.magapp.R.id.line).setVisibility(View.GONE);
            }
            // onClick reads this index back to report which row was tapped.
            actionGroupV.setTag(i);
            actionGroupV.setOnClickListener(this);

            // Rows are appended and the container is never cleared here, so each call to bindView
            // adds to any rows already present.
            this.actionGroupV.addView(actionGroupV);
        }
    }

    public interface  OnActionClickListener{
        void onActionPosition(int position);
    }

    /**
     * Reveals the header box and loads the image with a default colour placeholder; it returns
     * this for chained calls.
     */
    public ActionBottomSheetDialog setHead(String name, String icon){
        headBoxV.setVisibility(View.VISIBLE);
        userNameV.setText(name);
        userHeadV.loadView(icon, net.duohuo.magapp.R.color.image_def);
        return this;
    }

    @Override
    public void onClick(View v) {
        // The tag is always the Integer set in bindView, so the cast and unboxing hold for any
        // row.
        int position = (Integer) v.getTag();
        if (onActionClickListener != null){
            onActionClickListener.onActionPosition(position);
        }
        dismiss();
    }

    @OnClick(net.duohuo.magapp.R.id.close)
    public void onClickClose(){
        dismiss();
    }

    public ActionBottomSheetDialog setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
        return this;
    }
}
