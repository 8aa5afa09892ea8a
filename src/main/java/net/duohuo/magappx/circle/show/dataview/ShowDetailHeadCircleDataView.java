/*
 * Shows the card of the circle a content item belongs to, with icon, name and short description,
 * and opens the circle on tap. It stays hidden from construction until non-null data is bound.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

/**
 * 内容所在圈子的卡片：图标、名称、简介，点开圈子；没有圈子时隐藏
 */
public class ShowDetailHeadCircleDataView extends DataView<CircleItem> {

    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    /**
     * Inflates the card, finds its three views and sets the card's click handler before hiding the
     * root.
     */
    public ShowDetailHeadCircleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_circle, null));
        iconV = getRootView().findViewById(R.id.detail_circle_icon);
        nameV = getRootView().findViewById(R.id.detail_circle_name);
        desV = getRootView().findViewById(R.id.detail_circle_des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any data is bound do nothing.
                if (getData() == null) {
                    return;
                }
                // A non-empty link is used first; otherwise the circle list is opened by the
                // item's id.
                if (!TextUtils.isEmpty(getData().getLink())) {
                    UrlScheme.toUrl(getContext(), getData().getLink());
                } else {
                    UrlSchemeProxy.showList(getContext()).circleId(getData().id).go();
                }
            }
        });
        getRootView().setVisibility(View.GONE);
    }

    @Override
    public void bindView(CircleItem data) {
        if (data == null) {
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);
        iconV.loadView(data.getIconSmall(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getSimpledes());
        // The description line collapses when empty so no blank row follows the name.
        desV.setVisibility(TextUtils.isEmpty(data.getSimpledes()) ? View.GONE : View.VISIBLE);
    }
}
