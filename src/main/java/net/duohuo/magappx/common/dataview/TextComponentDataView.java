/*
 * Renders a titled box of icon rows. The constructor inflates the container, attaches a
 * TitleMoreDataView to the header area and styles the icon box. Row views are inflated once,
 * cached in views with a TextViewHolder as their tag, and reused on later binds. Rows beyond the
 * current item count are hidden rather than removed. Each row's clickable box carries its bean as
 * a tag, and the shared onClick reads that tag to report a click event and open the bean's link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TextComponentItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class TextComponentDataView  extends DataView<TextComponentItem>  implements View.OnClickListener{


    /**
     * Draws the header from the item's title, more link and visibility flags inside this view's
     * title_more_box subtree.
     */
    TitleMoreDataView titleMoreDataView;




    @BindView(R.id.icon_box)
    LinearLayout iconBoxV;

    private int width;
    private int radius;

    /**
     * Cache of row views indexed by item position; it grows to the largest item count seen and
     * never shrinks.
     */
    private List<View> views = new ArrayList<>();

    public TextComponentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_center_box,null));
        radius = IUtil.dip2px(context, 5);
        // Runs after setView so that getRootView searches the freshly inflated layout.
        titleMoreDataView = new TitleMoreDataView(context, getRootView().findViewById(R.id.title_more_box));
        width = IUtil.dip2px(context, 40);
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        siteConfig.buildGlobalCompCardStyleForInfo(iconBoxV);

    }

    @Override
    public void bindView(TextComponentItem item) {

        // A null item or a null list returns early and leaves the previously bound rows showing as
        // they were.
        if (item == null || item.getItems() == null) {
            return;
        }

        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(),item.getMore_link(), item.getGuide_jump_des(), item.isMore_show(),item.isTitle_show(), false));
        for (int i = 0; i < item.getItems().size(); i++) {
            TextComponentItem.ItemsBean bean = item.getItems().get(i);
            // Reported with true for each bound row, while onClick reports the same bean with
            // false.
            bean.uploadUmengEvent(true);

            View textView = null;
            TextViewHolder viewHolder = null;
            // A cached row is reused by index; for example, binding 3 items after an earlier bind
            // of 5 reuses rows 0 to 2.
            if (i < views.size()) {
                textView = views.get(i);
                viewHolder = (TextViewHolder) textView.getTag();
            } else {

                textView = LayoutInflater.from(context).inflate(R.layout.item_user_center, null);

                viewHolder = new TextViewHolder();
                viewHolder.picV = textView.findViewById(R.id.pic);
                viewHolder.titleV = textView.findViewById(R.id.title);
                viewHolder.labelV = textView.findViewById(R.id.label);
                viewHolder.labelPicV = textView.findViewById(R.id.label_pic);
                viewHolder.itemBoxV = textView.findViewById(R.id.item_box);
                viewHolder.itemLineV = textView.findViewById(R.id.item_line);
                textView.setTag(viewHolder);
                views.add(textView);
            }



            // A reused row may have been hidden by a shorter earlier bind, so it is shown again
            // here.
            textView.setVisibility(View.VISIBLE);
            viewHolder.picV.loadView(bean.getPic(),R.color.image_def);
            viewHolder.titleV.setText(bean.getTitle());
            viewHolder.labelV.setText(bean.getLabeltext());
            // The label picture is hidden when its URL is empty, but loadView still runs for it
            // either way.
            viewHolder.labelPicV.setVisibility(TextUtils.isEmpty(bean.getLabelpic()) ? View.GONE : View.VISIBLE);
            viewHolder.labelPicV.loadView(bean.getLabelpic(),R.color.image_def);

            viewHolder.itemBoxV.setOnClickListener(this);
            // The tag is reset on every bind so that a reused row opens the current bean's link
            // and not a stale one.
            viewHolder.itemBoxV.setTag(bean);
            // Only newly inflated rows lack a parent; reused rows are already inside iconBoxV and
            // must not be added twice.
            if (textView.getParent() == null) {
                iconBoxV.addView(textView);
            }
        }
        // Hides leftover children; for example, with 5 rows from before and 3 items now, children
        // 3 and 4 go GONE.
        for (int i = item.getItems().size(); i < iconBoxV.getChildCount(); i++) {
            iconBoxV.getChildAt(i).setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // The tag is the bean set in bindView, and only the rows' item boxes get this listener.
        TextComponentItem.ItemsBean bean = (TextComponentItem.ItemsBean) v.getTag();
        bean.uploadUmengEvent(false);
        UrlScheme.toUrl(context, bean.getLink());
    }

    /**
     * Stored as the row's tag so that a reused row skips repeating its findViewById lookups.
     */
    private static class TextViewHolder {
        FrescoImageView  picV;
        TextView titleV;
        View itemBoxV;
        View itemLineV;
        TextView labelV;
        FrescoImageView labelPicV;
    }
}
