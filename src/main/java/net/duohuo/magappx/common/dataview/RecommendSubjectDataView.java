/*
 * Renders a recommendation card with up to two subject entries. Each entry has a title, a source
 * line and an optional cover picture, shown in one of two image slots. The constructor inflates
 * the layout, applies the site-wide card style and sizes all four image views once from the screen
 * width. bindView fills the header through a TitleMoreDataView, shows or hides the two boxes by
 * item count and picks the left or the normal image slot for each item from the cover setting.
 * Clicks on the header link or on either box record the item's event and open its link through
 * UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendSubjectItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.util.PicSetUitl;

public class RecommendSubjectDataView extends DataView<RecommendSubjectItem> {



    @BindView(R.id.all_subject)
    LinearLayout llAllSubjectV;
    @BindView(R.id.more_text_content)
    TextView more_text;

    /**
     * Fills the title/more header inside title_more_box. It is created once in the constructor and
     * refreshed in bindView only when the item list is non-empty.
     */
    private TitleMoreDataView titleMoreDataView;
    /**
     * Index i of picVs, picLeftVs, boxVs, titleVs and fromVs all belong to item slot i, so the
     * five arrays must keep the same order and a length of two.
     */
    @BindViews({R.id.pic1, R.id.pic2})
    FrescoImageView[] picVs;
    @BindViews({R.id.pic1_left, R.id.pic2_left})
    FrescoImageView[] picLeftVs;
    @BindViews({R.id.box1, R.id.box2})
    LinearLayout[] boxVs;
    @BindViews({R.id.title1, R.id.title2})
    TextView[] titleVs;
    @BindViews({R.id.time1, R.id.time2})
    TextView[] fromVs;

    /**
     * Pixel size shared by all four image views. It is computed once in the constructor and never
     * changed by a bind.
     */
    private int width;
    private int height;

    public RecommendSubjectDataView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.item_recommend_subject, null);


        this.setView(v);
        titleMoreDataView  = new TitleMoreDataView(context, v.findViewById(R.id.title_more_box));

        ((SiteConfig) Ioc.get(SiteConfig.class)).buildGlobalCompCardStyleForInfo(getRootView().findViewById(R.id.card_box));


        // A third of the width left after 30dp and the card padding. For example, a 1080px screen
        // at density 3 with zero padding gives (1080 - 90 - 0) / 3 = 330.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30) -  ((SiteConfig) Ioc.get(SiteConfig.class)).getGlobalCardStylePadding())/3;
        // The default is a 4:3 ratio: 330 / 4 * 3 = 247.5, truncated to 247.
        height = (int) (width/4f*3f);
         // Style 2 uses a 113:75 ratio instead: 330 / 113 * 75 truncates to 219.
         if(((SiteConfig) Ioc.get(SiteConfig.class)).info_list_pic_show_style==2){
            height = (int) (width /113f * 75f);
        }
        // The image arrays are read right after setView, so they must already be bound by then.
        // The size goes both into the layout params and into the FrescoImageView itself.
        for(int i = 0;i<picVs.length;i++){
            layoutPic(picVs[i], width,height);
            picVs[i].setWidthAndHeight(width, height);
        }
        for(int i = 0;i<picLeftVs.length;i++){
            layoutPic(picLeftVs[i], width,height);
            picLeftVs[i].setWidthAndHeight(width, height);

        }
    }
    @Override
    public void bindView(RecommendSubjectItem data) {
        // A null or empty item list hides both boxes and leaves the header and more_text as they
        // were.
        if(data.getItems()!=null && !data.getItems().isEmpty()) {

            titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMore_link(), data.getGuide_jump_des(), false, data.isTitle_show(),false));
            // Empty guide text leaves more_text with whatever it held before, including text from
            // an earlier bind of a reused view.
            if (!TextUtils.isEmpty(data.getGuide_jump_des())) {
                more_text.setText(data.getGuide_jump_des());
            }
            // With one item the second box is hidden. Otherwise both boxes are made visible, so a
            // reused view shows them again.
            boxVs[0].setVisibility(View.VISIBLE);
            if (data.getItems().size() == 1) {
                boxVs[1].setVisibility(View.GONE);
            } else {
                boxVs[1].setVisibility(View.VISIBLE);
            }
            // Only the first two items are drawn (i <= 1), matching the two slots; any further
            // items are ignored.
            for(int i = 0;i<data.getItems().size() && i<=1;i++){
                RecommendSubjectItem.ItemsBean item = data.getItems().get(i);
                // Called with true when the item is drawn; the box click handlers call it with
                // false.
                item.uploadUmengEvent(true);
                if (!TextUtils.isEmpty(item.getPic_url())) {
                    // Cover set "1" uses the left image slot; any other value, including null,
                    // uses the normal slot. Each branch sets both visibilities, so a reused view
                    // does not keep the previous item's layout.
                    if("1".equals(data.getCoverSet())){

                        PicSetUitl.picWithRadius(picLeftVs[i]);
                        picLeftVs[i].loadView(API.fixUrl(item.getPic_url()), R.color.image_def);

                        picLeftVs[i].setVisibility(View.VISIBLE);
                        picVs[i].setVisibility(View.GONE);
                    }else {
                        PicSetUitl.picWithRadius(picVs[i]);
                        picVs[i].loadView(API.fixUrl(item.getPic_url()), R.color.image_def);
                        picLeftVs[i].setVisibility(View.GONE);
                        picVs[i].setVisibility(View.VISIBLE);
                    }
                } else {
                    // Without a picture URL both image slots are hidden and only the title and
                    // source show.
                    picLeftVs[i].setVisibility(View.GONE);
                    picVs[i].setVisibility(View.GONE);
                }
                titleVs[i].setText(item.getTitle());
                fromVs[i].setText(item.getFrom());
            }
        }else {
            boxVs[0].setVisibility(View.GONE);
            boxVs[1].setVisibility(View.GONE);
        }
    }

    /**
     * Casts to LinearLayout.LayoutParams, so the view's parent must be a LinearLayout, or the cast
     * throws ClassCastException.
     */
    public void layoutPic(FrescoImageView v, int width,int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        v.setLayoutParams(layoutParams);
    }




    /**
     * Opens the card's more link from the currently bound data.
     */
    @OnClick(R.id.all_subject)
    public void allSubjectClick(){
        UrlScheme.toUrl(context, getData().getMore_link());
    }

    /**
     * Records the item's event with false, then navigates. Box 2 is visible only when at least two
     * items are bound, since a single item hides it and an empty list hides both boxes.
     */
    @OnClick(R.id.box1)
    public void clickBox1(){
        getData().getItems().get(0).uploadUmengEvent(false);
        UrlScheme.toUrl(context, getData().getItems().get(0).getLink());
    }


    @OnClick(R.id.box2)
    public void clickBox2(){
        getData().getItems().get(1).uploadUmengEvent(false);
        UrlScheme.toUrl(context, getData().getItems().get(1).getLink());
    }


}
