/*
 * Renders one circle entry in a picker list and, when tapped, returns the chosen circle to the
 * calling screen as an activity result. bindView shows the rounded icon, the name and the short
 * description, and hides the add button and the message dot. onClick reads the ids from the
 * entry's link.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class AllCircleDataView extends DataView<CircleItem> {

    @BindView(butterknife.R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(net.duohuo.core.R.id.add)
    ImageView addV;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;

    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;

    public AllCircleDataView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));

    }

    @Override
    public void bindView(CircleItem itemData) {
        // The icon's corners are rounded by 5dp, converted to pixels.
        iconV.loadView(itemData.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(itemData.getName());
        desV.setText(itemData.getSimpledes());
        // In this list the add button and the unread dot are always hidden.
        addV.setVisibility(View.GONE);
        msgDotV.setVisibility(View.GONE);
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // Entries without a link cannot be selected, so the tap is ignored.
        if (TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        // circleId and fid come from the link's parameters. Each falls back to an empty string
        // when absent.
        Bundle bundle = UrlScheme.getParamMap(getData().getLink());
        // The result Intent carries circleId, fid and the name as title. The context must be an
        // Activity, which is finished after it is given RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("circleId", bundle.getString("circleId", ""));
        intent.putExtra("fid", bundle.getString("fid", ""));
        intent.putExtra("title", getData().getName());
        ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
        ((Activity) getContext()).finish();
    }
}
