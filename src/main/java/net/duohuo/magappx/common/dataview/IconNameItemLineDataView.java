/*
 * Shows one entry as an icon, a name and a line of secondary text, and handles taps on the row.
 * bindView loads the icon with a placeholder colour and chooses the text to show. The click
 * handler reads the bound data back through getData, so it relies on bindView having run first.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

public class IconNameItemLineDataView extends DataView<IconName> {

    @BindView(R.id.icon)
    FrescoImageView iconV;

    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;

    @BindView(R.id.info)
    TextView infoV;

    public IconNameItemLineDataView(Context context){
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_icon_name_item, null));
    }

    @Override
    public void bindView(IconName data) {
        iconV.loadView(data.getIconPath(),net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        // The des text wins when it is non-empty; info is shown only when des is null or empty.
        if (TextUtils.isEmpty(data.getDes())){
            infoV.setText(data.getInfo());
        }else{
            infoV.setText(data.getDes());
        }

    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // A listener set by the owner receives the tap with the data and position; only when there
        // is no listener does the item's link open directly.
        if(onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(),getPosition());
            return;
        }

        UrlScheme.toUrl(context, getData().getLink());
    }
}
