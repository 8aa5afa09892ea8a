/*
 * Shows a horizontal row of text entries separated by thin vertical dividers. bindView takes any
 * object and hides the whole item unless it is a NavigatorTextItem. Otherwise it sets the top
 * blank and passes a non-empty item list to bindTextBean. That method splits the available width
 * evenly and reuses or creates one TextDataView and one LineVerticalDataView per index. It then
 * trims both lists, and their views, from the end when fewer items arrive. Each entry reports an
 * event when bound and opens its bean's link when its head is tapped.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.NavigatorTextItem;

public class TextNavigatorDataView extends DataView<Object> {

    /**
     * These two lists run in parallel: index i of each belongs to entry i, and both are trimmed to
     * the item count together.
     */
    List<TextDataView> textDataViews = new ArrayList<>();
    List<LineVerticalDataView> lineVerticalDataViews = new ArrayList<>();
    @BindView(R.id.text_navi_item)
    View textNaviItemV;



    @BindView(R.id.text_box)
    LinearLayout textBoxV;

    TopBlankDataView topBlankDataView;

    /**
     * The row's usable width, computed once in the constructor as the display width minus the
     * global card padding.
     */
    int width;

    public TextNavigatorDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.navigator_text,null));
        View rootVeiw = getRootView();
        topBlankDataView = new TopBlankDataView(context, rootVeiw.findViewById(R.id.top_blank));
        width = IUtil.getDisplayWidth()- Ioc.get(SiteConfig.class).getGlobalCardStylePadding();

    }

    @Override
    public void bindView(Object data) {
        // Any input that is not a NavigatorTextItem, including null, is treated as absent and
        // hides the row.
        NavigatorTextItem item = (data instanceof NavigatorTextItem) ? (NavigatorTextItem) data : null;
        boolean gone = item == null;
        textNaviItemV.setVisibility(gone ? View.GONE : View.VISIBLE);
        if (gone) {
            return;
        }
        topBlankDataView.setData(item.getTopBlank());
        // A null or empty list skips bindTextBean entirely, so previously bound entries stay as
        // they were.
        boolean clear = item.getItems() == null || item.getItems().size() <= 0;
        if (!clear) {
            bindTextBean(item.getItems());
        }
    }

    private void bindTextBean(List<NavigatorTextItem.ItemsBean> items) {


        // Integer division, for example 1000 / 3 gives 333 per entry with 1 pixel left unused; the
        // caller guarantees a non-empty list, so there is no division by zero.
        int itemWidth = width / items.size();
        for (int i = 0; i < items.size(); i++) {
            NavigatorTextItem.ItemsBean itemsBean = items.get(i);
            itemsBean.uploadUmengEvent(true);
            TextDataView textDataView;
            LineVerticalDataView lineVerticalDataView;
            // The reuse path only updates the entry's width; divider attachment is left as it was
            // at creation.
            if (textDataViews.size() > i) {
                textDataView = textDataViews.get(i);
                lineVerticalDataView = lineVerticalDataViews.get(i);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textDataView.getRootView().getLayoutParams();
                lp.width = itemWidth;
                textDataView.getRootView().setLayoutParams(lp);
            } else {
                textDataView = new TextDataView(context);
                lineVerticalDataView = new LineVerticalDataView(context);
                textDataViews.add(textDataView);
                lineVerticalDataViews.add(lineVerticalDataView);
                // A height of -2 is WRAP_CONTENT.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, -2);
                textBoxV.addView(textDataView.getRootView(), lp);

                // A divider is created for every index but attached only when the entry is not the
                // last at creation time; for example, with 3 items, dividers follow entries 0 and
                // 1.
                if (i != items.size() - 1) {
                    // The divider is 0.5dp wide and 40dp tall, and centred vertically in the row.
                    LinearLayout.LayoutParams listLp = new LinearLayout.LayoutParams(IUtil.dip2px(context, 0.5f), IUtil.dip2px(context, 40));
                    listLp.gravity = Gravity.CENTER_VERTICAL;
                    textBoxV.addView(lineVerticalDataView.getRootView(), listLp);
                }
            }

            textDataView.setData(itemsBean);
        }
        // Walks from the end so that each removal leaves the unvisited lower indices in place; for
        // example, with 5 cached and 3 items it removes index 4, then index 3.
        for (int i = textDataViews.size() - 1; i > items.size() - 1; i--) {
            TextDataView textDataView = textDataViews.get(i);
            textDataViews.remove(textDataView);
            textDataView.reset();
            textBoxV.removeView(textDataView.getRootView());
        }
        // Trims the dividers the same way, down to the item count.
        for (int i = lineVerticalDataViews.size() - 1; i > items.size() - 1; i--) {
            LineVerticalDataView lineVerticalDataView = lineVerticalDataViews.get(i);
            lineVerticalDataViews.remove(lineVerticalDataView);
            lineVerticalDataView.reset();
            textBoxV.removeView(lineVerticalDataView.getRootView());
        }
    }


    /**
     * A plain divider; its bindView ignores the data, so the class exists only for the inflated
     * line view.
     */
    class LineVerticalDataView extends DataView<Integer> {


        public LineVerticalDataView(Context context) {
            super(context);
            setView(LayoutInflater.from(context).inflate(R.layout.line_vertical, null));
            // Forces the divider visible whatever the layout's default visibility is.
            getRootView().setVisibility(View.VISIBLE);

        }

        @Override
        public void bindView(Integer data) {

        }
    }
    /**
     * 内嵌套的布局
     */
    class TextDataView extends DataView<NavigatorTextItem.ItemsBean> {

        @BindView(R.id.title)
        TextView titleV;

        @BindView(R.id.des)
        TextView desV;

        @BindView(R.id.text_head)
        View textHeadV;


        public TextDataView(Context context) {
            super(context);
            setView(LayoutInflater.from(context).inflate(R.layout.item_text_navigator,null));
            IUtil.touchAlpha(textHeadV);
        }

        @Override
        public void bindView(NavigatorTextItem.ItemsBean data) {
            titleV.setText(data.getTitle());
            // A colour string that Color.parseColor cannot parse throws, so the bind fails.
            titleV.setTextColor(Color.parseColor(data.getTitleColor()));

            desV.setText(data.getDes());
            desV.setTextColor(Color.parseColor(data.getDesColor()));
        }

        @OnClick(R.id.text_head)
        public void textHeadClick(View view) {
            // Uses the bean from the last bind and reports it with false, while binding reported
            // it with true.
            getData().uploadUmengEvent(false);
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

}
