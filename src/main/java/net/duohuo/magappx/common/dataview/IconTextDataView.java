/*
 * Shows a card with up to two icon-and-text entries side by side, under a title row. bindView
 * fills the left and right slots from the first two items and reports each shown entry with
 * uploadUmengEvent(true). The two click handlers read item 0 or item 1 from the currently bound
 * data, report the click with uploadUmengEvent(false) and open the entry's link through UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconTextItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class IconTextDataView extends DataView<IconTextItem> {

    @BindView(R.id.box)
    View boxV;
    /**
     * Index 0 is the left slot and index 1 the right; bindView and the click handlers rely on this
     * same order.
     */
    @BindViews({R.id.icon_left, R.id.icon_right})
    FrescoImageView[] icons;
    @BindViews({R.id.content_left, R.id.content_right})
    TextView[] contents;
    @BindViews({R.id.des_left, R.id.des_right})
    TextView[] dess;
    /**
     * Side length of the square icon: 36dp in pixels.
     */
    int width;
    int radius;


    TitleMoreDataView titleMoreDataView;

    public IconTextDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.icon_text_item, null));
        getRootView().setVisibility(View.VISIBLE);
        width = (int) IUtil.dip2px(context, 36);
        radius = (int) IUtil.dip2px(context, 5);
        titleMoreDataView = new TitleMoreDataView(context, getRootView().findViewById(R.id.title_more_box));
        Ioc.get(SiteConfig.class).buildGlobalCompCardStyleForInfo(boxV);
    }


    @OnClick(R.id.left_box)
    public void leftBoxClick(View view) {
        // Items are checked for null and for size before the entry is read.
        if (isEmpty(getData()) || getData().getItems().isEmpty()) {
            return;
        }
        IconTextItem.ItemsBean itemsBean = getData().getItems().get(0);
        // A null entry still reaches UrlScheme.toUrl, with a null url.
        String url = itemsBean == null ? null : itemsBean.getLink();
        if (itemsBean != null) {
            itemsBean.uploadUmengEvent(false);
        }
        UrlScheme.toUrl(context, url);
    }


    @OnClick(R.id.right_box)
    public void rightBoxClick(View view) {
        // The right slot needs at least two items, because it reads index 1.
        if (isEmpty(getData()) || getData().getItems().size() < 2) {
            return;
        }
        IconTextItem.ItemsBean itemsBean = getData().getItems().get(1);
        String url = itemsBean == null ? null : itemsBean.getLink();
        if (itemsBean != null) {
            itemsBean.uploadUmengEvent(false);
        }
        UrlScheme.toUrl(context, url);
    }

    @Override
    public void bindView(final IconTextItem data) {
        // Visibility first follows isShow, but a null item list below forces it to GONE.
        boxV.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
        if (isEmpty(data)) {
            boxV.setVisibility(View.GONE);
            return;
        }
        titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMore_link(), data.getGuide_jump_des(), data.isMore_show(), data.isTitle_show(), false));

        // At most two entries are drawn because there are only two slots; with one item, the right
        // slot keeps whatever it showed before.
        int count = data.getItems().size() > 2 ? 2 : data.getItems().size();
        for (int i = 0; i < count; i++) {
            IconTextItem.ItemsBean itemsBean = data.getItems().get(i);
            // A null entry is skipped and its slot keeps its earlier content.
            if (itemsBean == null) {
                continue;
            }
            itemsBean.uploadUmengEvent(true);
            icons[i].setWidthAndHeight(width, width);
            icons[i].loadView(itemsBean.getPic(), R.color.image_def);
            contents[i].setText(itemsBean.getTitle());
            dess[i].setText(itemsBean.getDes());
        }
    }

    /**
     * Only null data or a null list count as empty; an empty list passes this check, so the click
     * handlers check the list size separately.
     */
    public boolean isEmpty(IconTextItem data) {
        return data == null || data.getItems() == null;
    }

}
