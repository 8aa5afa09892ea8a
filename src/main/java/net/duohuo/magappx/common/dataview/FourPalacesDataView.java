/*
 * Shows a card of up to four picture tiles with a title bar and an optional "more" link, filled
 * from a FourPalacesBean. The constructor inflates the layout and gives every picture the same
 * height, derived from the screen width. It also collects the four tile layouts into an array
 * indexed like the bean's items and builds a TitleMoreDataView on the title box. bindView passes
 * the title data on and toggles the more link. It then chooses which tiles show from the item
 * count and fills each used tile's picture, picture-count label, title and click action.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FourPalacesDataView extends net.duohuo.core.dataview.DataView<FourPalacesBean> {
    @BindView(R.id.pic1)
    net.duohuo.core.fresco.FrescoImageView firstPicV;
    @BindView(R.id.pic2)
    net.duohuo.core.fresco.FrescoImageView secondPicV;
    @BindView(R.id.pic3)
    net.duohuo.core.fresco.FrescoImageView thirdPicV;
    @BindView(R.id.pic4)
    net.duohuo.core.fresco.FrescoImageView forthPicV;

    @BindView(butterknife.R.id.title)
    TextView titleV;

    @BindView(R.id.more)
    View moreV;
    @BindView(R.id.all)
    View allV;
    @BindView(androidx.core.R.id.item1)
    RelativeLayout firstlayoutV;
    @BindView(androidx.core.R.id.item2)
    RelativeLayout secondlayoutV;
    @BindView(androidx.core.R.id.item3)
    RelativeLayout thirdlayoutV;
    @BindView(androidx.core.R.id.item4)
    RelativeLayout forthlayoutV;
    @BindView(R.id.more_text)
    TextView more_text;

    int picWidth;
    int picHight;
    /**
     * Index i holds the tile that shows item i, in the order item1 to item4.
     */
    RelativeLayout[] layouts;
    private TitleMoreDataView titleMoreDataView;

    public FourPalacesDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_fourpalaces, null);
        // The width is half of the screen width less 27dp, and the height follows a 294:212 ratio.
        // For example, a 1080px screen at density 3 gives (1080 - 81) / 2 = 499 wide and 499 * 212
        // / 294 = 359 high after truncation.
        picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 27)) / 2;
        picHight = (int) (picWidth * 212f / 294f);
        setView(view);
        // These casts require each picture's parent to be a RelativeLayout. Only the height is
        // changed; the width stays as the layout sets it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) firstPicV.getLayoutParams();
        params.height = picHight;
        firstPicV.setLayoutParams(params);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) secondPicV.getLayoutParams();
        params1.height = picHight;
        secondPicV.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) thirdPicV.getLayoutParams();
        params2.height = picHight;
        thirdPicV.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) forthPicV.getLayoutParams();
        params3.height = picHight;
        forthPicV.setLayoutParams(params3);

        layouts = new RelativeLayout[]{firstlayoutV, secondlayoutV, thirdlayoutV, forthlayoutV};

        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));

        Ioc.get(SiteConfig.class).buildGlobalCompCardStyleForInfo(getRootView().findViewById(R.id.all));
    }


    @Override
    public void bindView(final FourPalacesBean bean) {
        // The fourth and sixth arguments are fixed to false; title visibility comes from the bean.
        titleMoreDataView.setData(new TitleMoreItem(bean.getTitle(), bean.getMore_link(), bean.getGuide_jump_des(),
                false,
                bean.isTitle_show(),
                false));

        allV.setVisibility(bean.isMore_show() ? View.VISIBLE : View.GONE);

        // An empty description leaves whatever text more_text already shows.
        if (!TextUtils.isEmpty(bean.getGuide_jump_des())) {
            more_text.setText(bean.getGuide_jump_des());
        }
        allV.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UrlScheme.toUrl(FourPalacesDataView.this.context, bean.getMore_link());
                    }
                }
        );
        // getItems must not return null. All tiles are hidden first so that a rebind with fewer
        // items clears the old ones; with zero items every tile stays GONE and the loop below
        // fills nothing.
        int size = bean.getItems().size();
        firstlayoutV.setVisibility(View.GONE);
        secondlayoutV.setVisibility(View.GONE);
        thirdlayoutV.setVisibility(View.GONE);
        forthlayoutV.setVisibility(View.GONE);
        if (size == 1) {
            firstlayoutV.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the empty second tile's space in the layout, so the
            // single tile keeps its place; with three items the fourth slot's space is kept the
            // same way.
            secondlayoutV.setVisibility(View.INVISIBLE);
        } else if (size == 2) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
        } else if (size == 3) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.INVISIBLE);
        } else if (size > 0) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < 4; i++) {
            if (size > i) {
                final FourPalacesBean.ItemsBean itemBean = bean.getItems().get(i);
                // uploadUmengEvent is called with true each time the item is bound and with false
                // when it is clicked.
                itemBean.uploadUmengEvent(true);
                RelativeLayout layout = layouts[i];
                // Tile children are read by position: 0 is the picture, 1 the picture-count label
                // and 2 the title. The tile layout must keep that child order, or these casts
                // fail.
                TextView title = (TextView) layout.getChildAt(2);
                title.setOnTouchListener(new LinearRecommendDataView.LinkMovementMethodOverride());
                title.setText(TextFaceUtil.parseTopicLink(itemBean.getTitle()));

                List<FourPalacesBean.ItemsBean.PicsArrBean> arr =itemBean.getPics_arr();
                FrescoImageView pic = (FrescoImageView) layout.getChildAt(0);
                pic.setWidthAndHeight(picWidth, picHight);
                // An item without pictures shows the default image colour.
                pic.loadView(arr != null && !arr.isEmpty() ? API.fixUrl(arr.get(0).getUrl()) : "", R.color.image_def);
                TextView pic_number = (TextView) layout.getChildAt(1);
                if (arr != null && arr.size() > 1) {
                    pic_number.setVisibility(View.VISIBLE);
                    // For example, three pictures show "3图"; one picture or none hides the label.
                    pic_number.setText(arr.size() + "图");
                } else {
                    pic_number.setVisibility(View.GONE);
                }
                // Each listener captures its own itemBean, so a click records the browse, reports
                // the event and opens that item's link through UrlScheme.
                layout.setOnClickListener(

                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BrowseRecords.browseRecords(itemBean.getTitle(), itemBean.getLink());
                                itemBean.uploadUmengEvent(false);
                                UrlScheme.toUrl(FourPalacesDataView.this.getContext(), itemBean.getLink());

                            }
                        }
                );
            }

        }
    }
}
