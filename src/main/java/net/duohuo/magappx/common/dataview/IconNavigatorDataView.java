/*
 * Shows a card holding a grid of icon shortcuts, with an optional title row above it. bindView
 * hides the whole box unless it gets an IconNavigatorItem that has items. Otherwise it works out
 * the row count from the item's line setting and sizes the GridView height to fit those rows. It
 * then gives the grid a fresh GridAdapter over the items.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.dataview.adapter.GridAdapter;
import net.duohuo.magappx.common.dataview.model.IconNavigatorItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * 图标的dataview
 *
 */

public class IconNavigatorDataView extends DataView<Object> {


    @BindView(R.id.icon_navi_box)
    View iconNaviBoxV;
    @BindView(R.id.icon_grid)
    GridView gridView;
    private final LayoutInflater inflater;
    /**
     * Height of one grid row (84dp in pixels); bindView multiplies it by the row count.
     */
    private int itemHeight;
    private TitleMoreDataView titleMoreDataView;

    private GridAdapter gridViewAdapter;
    /**
     * Extra 18dp added once to the grid height, not once per row.
     */
    private int padding;

    private int pageSize = 8;


    public IconNavigatorDataView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        setView(inflater.inflate(R.layout.icon_layout, null));
        View view = this.getRootView();
        // The title row is a separate DataView over the title_more_box child; bindView feeds it a
        // TitleMoreItem, or null when the title is off.
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        itemHeight = (int) IUtil.dip2px(context, 84);
        padding = (int) IUtil.dip2px(context, 18);
        Ioc.get(SiteConfig.class).buildGlobalCompCardStyleForInfo(getRootView().findViewById(R.id.card_box));
    }

    @Override
    public void bindView(Object object) {
        IconNavigatorItem data = null;
        // Any other object type, including null, leaves data null and hides the card.
        if(object instanceof IconNavigatorItem){
            data = (IconNavigatorItem) object;
        }
        if (data == null) {
            iconNaviBoxV.setVisibility(View.GONE);
            return;
        }
        iconNaviBoxV.setVisibility(View.VISIBLE);
        if(data.isTitleShow()){
            titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMoreLink(), data.getGuide_jump_des(), data.isMoreShow(), data.isTitleShow(), false));
        }else{
            titleMoreDataView.setData(null);
        }
        int itemCount = data.getLineItemCount();
        int line = data.getLine();
        // line 3 means as many rows as the items need
        if (line == 3 && data.getItems() != null && itemCount > 0) {
            // Rounds up to whole rows, e.g. 10 items at 4 per row gives 10/4 = 2 plus 1 for the
            // remainder, so 3 rows.
            line = data.getItems().size() / itemCount + (data.getItems().size() % itemCount > 0 ? 1 : 0);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        // Height is rows times the row height plus one padding; for example, 2 rows give 2*84dp +
        // 18dp = 186dp, in pixels.
        layoutParams.height = line * (itemHeight) + IUtil.dip2px(context, 0) + padding;
        gridView.setLayoutParams(layoutParams);
        // Column count comes from the per-row item count, so the rows computed above line up with
        // the real grid.
        gridView.setNumColumns(itemCount);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Size and columns are set before this check, so they are updated even when an empty item
        // list then hides the card.
        if(data.getItems() == null || data.getItems().size() == 0) {
            iconNaviBoxV.setVisibility(View.GONE);
            return;
        }
        iconNaviBoxV.setVisibility(View.VISIBLE);
        // A new adapter is built on every bind, not reused.
        gridViewAdapter = new GridAdapter(context, data.getItems());
        gridView.setAdapter(gridViewAdapter);
    }


}
