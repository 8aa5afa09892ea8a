/*
 * Builds one cell from the tool_item layout: the constructor finds the icon and name views and
 * sets the click handler, and bindView fills them from a ToolItem.
 */
package net.duohuo.magappx.find.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.find.model.ToolItem;

/**
 * One tool cell: its icon and name; a tap opens its link. Its root view holds it as tag.
 */
public class ToolDataView extends DataView<ToolItem> {

    private final FrescoImageView iconV;
    private final TextView nameV;

    public ToolDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.tool_item, null));
        View root = getRootView();
        // The tag lets code that holds only the view get back to this data view.
        root.setTag(this);
        iconV = root.findViewById(R.id.tool_icon);
        nameV = root.findViewById(R.id.tool_name);
        root.setOnClickListener(v -> {
            // Reads the data at tap time, so it follows the latest bind; before any bind, a tap
            // does nothing.
            if (getData() != null) {
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(ToolItem item) {
        iconV.loadView(item.getIcon(), R.color.image_def);
        nameV.setText(item.getName());
    }
}
