/*
 * Shows a header, either text or a picture, above a row of navigation pictures, each opening its
 * own link. The constructor fixes the title picture's height from the display width. bindView sets
 * the header's visibility, colors and click targets, then rebuilds the row. In scroll mode each
 * picture is sized from a fixed per-screen count; otherwise the width is divided among all items.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.NewPicNavigatorModel;
import net.duohuo.magappx.common.util.PicSetUitl;

public class NewPicNavigatiorDataView extends DataView<NewPicNavigatorModel> {


    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.pictitle)
    FrescoImageView pictitle;

    @BindView(R.id.more_text)
    TextView moreTextV;

    @BindView(R.id.container)
    LinearLayout containerV;

    @BindView(R.id.titlelayout)
    View titlelayout;

    @BindView(R.id.title_text_box)
    View title_text_box;

    @BindView(R.id.more_icon)
    ImageView more_icon;

    public NewPicNavigatiorDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_new_pic_navigatior, null));
        // Title picture height is (display width − 24dp) × 50 / 355. For example, 1080px at
        // density 3 gives (1080 − 72) × 50 / 355 ≈ 141.
        pictitle.getLayoutParams().height = (int) ((IUtil.getDisplayWidth() - IUtil.dip2px(context, 24)) * 50 / 355.0);
    }

    @Override
    public void bindView(final NewPicNavigatorModel model) {
        titlelayout.setVisibility(model.isTitle_show()?View.VISIBLE:View.GONE);

        moreTextV.setVisibility(model.isMore_show()?View.VISIBLE:View.GONE);
        more_icon.setVisibility(model.isMore_show()?View.VISIBLE:View.GONE);

        // The more text, the more icon and the title picture all open the same more link.
        moreTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), model.getMore_link());
            }
        });

        more_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), model.getMore_link());
            }
        });
        pictitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), model.getMore_link());
            }
        });
        // title_type "1" selects a text header. With title_color "1" the title is dark and the
        // more text and icon are grey; any other value makes all three white. Any other title_type
        // shows the picture header instead.
        if ("1".equals(model.getTitle_type())) {
            titleV.setText(model.getTitle());
            titleV.setTextColor(ContextCompat.getColor(getContext(), "1".equals(model.getTitle_color())?R.color.grey_dark:R.color.white));

            moreTextV.setTextColor(ContextCompat.getColor(getContext(), "1".equals(model.getTitle_color())?R.color.grey_light:R.color.white));
            more_icon.setImageResource("1".equals(model.getTitle_color())?R.drawable.pic_navi_grey_more_icon:R.drawable.pic_navi_white_more_icon);

            title_text_box.setVisibility(View.VISIBLE);
            pictitle.setVisibility(View.GONE);
        } else {
            pictitle.loadView(model.getTitle_pic(), R.color.image_def);
            title_text_box.setVisibility(View.GONE);
            pictitle.setVisibility(View.VISIBLE);
        }

        int padding = IUtil.dip2px(getContext(), 12);
        // The header is already set by this point. A null or empty item list then hides the whole
        // view.
        if (model.getItems() == null || model.getItems().size() ==0) {
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);

        int pictureSize 				= 0;//图片的尺寸
        // In scroll mode the width fits single_pic_num pictures. floor(num) × around_padding + 12
        // dp is removed, then the remainder is divided by num. Example with num 3.5, padding 8 and
        // density 3: (1080 − 108) / 3.5 ≈ 277, so three and a half pictures span the screen.
        if (model.isPic_scroll()) {
            pictureSize = (int) ((IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), (float) (Math.floor(model.getSingle_pic_num())*model.getAround_padding() + 12.0)) ) / model.getSingle_pic_num());
        } else {
            // In non-scroll mode all items share the width. Example with 4 items, padding 8 and
            // density 3: (1080 − 144) / 4 = 234.
            pictureSize = (IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), (model.getItems().size() - 1)*model.getAround_padding() + 24))/model.getItems().size();
            padding = IUtil.dip2px(getContext(), 12);
        }
        containerV.removeAllViews();
        for (int i=0; i< model.getItems().size(); i++){
            NewPicNavigatorModel.ItemsBean itemsBean = model.getItems().get(i);
            LinearLayout child = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dataview_new_pic_navigatior_item, null);
            // Children are appended to the container, which is cleared before the loop so each
            // bind shows only the current set of pictures.
            containerV.addView(child);
            FrescoImageView view = child.findViewById(R.id.pic);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = pictureSize;
            // Height is width divided by pic_ratio; for example, 234 / 1.5 = 156.
            layoutParams.height = (int) (pictureSize/model.getPic_ratio());
            // In scroll mode every picture gets an around_padding right margin. Otherwise the last
            // picture gets a 12dp margin and the others get around_padding.
            if (model.isPic_scroll()) {
                layoutParams.setMargins(0,0, IUtil.dip2px(context, model.getAround_padding()),0);
            } else {
                layoutParams.setMargins(0,0, i == model.getItems().size()-1?padding:IUtil.dip2px(context, model.getAround_padding()),0);
            }
            // The corner flag rounds each picture's corners through PicSetUitl.
            if (model.isCorner()) {
                PicSetUitl.assemblyPicWithRadius(view);
            }
            view.loadView(itemsBean.getPic(), R.color.image_def);
            // itemsBean is fresh on each iteration, so every picture opens its own link.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(),itemsBean.getLink());
                }
            });
        }
    }
}
