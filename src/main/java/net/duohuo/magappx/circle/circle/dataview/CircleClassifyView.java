/*
 * Displays one circle category row with a rounded icon, a name and a description. Tapping it opens
 * that category's group list, built from the bound item's type, name and id.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;

public class CircleClassifyView extends DataView<CircleClassifyItem> {

    @BindView(butterknife.R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;

    @BindView(net.duohuo.magapp.R.id.circle_classify)
    View circleClassifyV;

    public CircleClassifyView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_classify_item, null));
    }

    @Override
    public void bindView(CircleClassifyItem itemData) {
        // Corners are rounded by 5dp, converted to pixels.
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(itemData.getIcon_tburl(), net.duohuo.magapp.R.color.grey_bg);
        nameV.setText(itemData.getName());
        desV.setText(itemData.getDes());
    }

    @OnClick(net.duohuo.magapp.R.id.circle_classify)
    public void clickItem(View view) {
        CircleClassifyItem data = getData();
        // A tap before any data is bound is ignored.
        if (data == null)
            return;
        // The id is appended to an empty string; for example, id 7 becomes cateId "7".
        UrlSchemeProxy.grouplist(context).type(data.getType()).title(data.getName()).cateId(data.getId() + "").go();
    }
}
