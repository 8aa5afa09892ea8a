/*
 * A focusable popup whose width is the display width less 80 dp and whose height wraps its
 * content. It shows the given text. The rank line appears only when rankText is non-empty. The
 * close button dismisses the popup.
 */
package net.duohuo.magappx.circle.clockin.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * 打卡结果的弹窗:打卡次数与所得,第二行是排名或为空
 */
public class PopuWinClockView extends PopupWindow {

    public PopuWinClockView(Context context, String text, String rankText, String circleId) {
        // For example, on a 1080-pixel display where 80 dp is 240 pixels, the width is 840 pixels.
        // The final true makes the popup focusable.
        super(View.inflate(context, R.layout.popu_win_clock_view, null),
                IUtil.getDisplayWidth() - IUtil.dip2px(context, 80), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.clock_pop_text)).setText(text);
        TextView rankV = view.findViewById(R.id.clock_pop_rank);
        rankV.setText(rankText);
        // With an empty or null rankText the line is GONE, so it takes no space and the popup
        // shrinks to the first line.
        rankV.setVisibility(TextUtils.isEmpty(rankText) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.clock_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A transparent background, together with outside-touchable, lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
