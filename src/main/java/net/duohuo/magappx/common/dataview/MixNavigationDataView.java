/*
 * Renders a titled card of up to four picture tiles, each with a title, a description and a link,
 * sized to fill the card width. The constructor inflates the layout, wraps the header box in a
 * TitleMoreDataView and stores the usable width once. bindView then refreshes the header, hides
 * every tile, and shows and sizes only as many tiles as there are items. It uses a four-column
 * size for four items and a three-column size for fewer.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.MixNavigationItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class MixNavigationDataView extends DataView<MixNavigationItem> {

    @BindViews({R.id.pic_one, R.id.pic_two, R.id.pic_three, R.id.pic_four})
    FrescoImageView[] picVs;
    @BindViews({R.id.item_one, R.id.item_two, R.id.item_three, R.id.item_four})
    ViewGroup[] itemViews;
    @BindViews({R.id.title_one, R.id.title_two, R.id.title_three, R.id.title_four})
    TextView[] titleVs;
    @BindViews({R.id.des_one, R.id.des_two, R.id.des_three, R.id.des_four})
    TextView[] desVs;

    private TitleMoreDataView titleMoreDataView;

    int width;

    public MixNavigationDataView(Context context) {
        super(context);
        View view=LayoutInflater.from(context).inflate(R.layout.mix_navigation_data_view,null);
        setView(view);
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        // Usable width in pixels is the display width minus one card_style_size. It is computed
        // once at construction and reused by every bind.
        width = (int) (IUtil.getDisplayWidth() - getContext().getResources().getDimension(R.dimen.card_style_size));
    }

    @Override
    public void bindView(MixNavigationItem item) {
        // The header is bound before the empty check, so its data is updated even when the whole
        // card is then hidden.
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMore_link(),item.isMore_show(), item.isTitle_show(), false));

        if(item.getItems() == null || item.getItems().isEmpty()) {
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);
        // Items past the fourth are ignored, because only four tiles are bound.
        int len = item.getItems().size() > 4? 4: item.getItems().size();
        // All four tiles are hidden first, so tiles left visible by an earlier, longer bind don't
        // keep showing.
        for (int j = 0; j < 4; j++) {
            itemViews[j].setVisibility(View.GONE);
        }
        int pictureSize = 0;
        // Example with card_style_size 30px and width 1050: four items give (1050 − 120) / 4 =
        // 232. One to three items all use the three-column size (1050 − 90) / 3 = 320, so one or
        // two tiles are not stretched to fill the row.
        if (len == 4) {
            pictureSize = (int) ((width - getContext().getResources().getDimension(R.dimen.card_style_size) * 4) / 4);
        } else {
            pictureSize = (int) ((width - getContext().getResources().getDimension(R.dimen.card_style_size) * 3) / 3);
        }
        for (int i = 0; i < len; i++) {
            itemViews[i].setVisibility(View.VISIBLE);
            itemViews[i].setLayerType(View.LAYER_TYPE_SOFTWARE, null);


            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemViews[i].getLayoutParams();
            layoutParams.width = pictureSize;
            // Height keeps a 78:66 ratio in four-column mode and 109:66 otherwise. Traced with the
            // numbers above, 232 gives 196 and 320 gives 193.
            if (len == 4) {
                layoutParams.height = pictureSize * 66 / 78;
                titleVs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            } else {
                layoutParams.height = pictureSize * 66 / 109;
                titleVs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            itemViews[i].setLayoutParams(layoutParams);
            titleVs[i].setText(item.getItems().get(i).getTitle());
            desVs[i].setText(item.getItems().get(i).getDes());
            picVs[i].loadView(item.getItems().get(i).getPic(), R.color.image_def);
            // This copy of i lets the anonymous listener capture the index. The link is read from
            // the item list at click time.
            int finalI = i;
            itemViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UrlScheme.toUrl(getContext(), item.getItems().get(finalI).getLink());
                }
            });
        }
    }
}
