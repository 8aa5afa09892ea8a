/*
 * Displays one picture ad in a feed. The ad is either a single picture or two side-by-side
 * pictures, with optional titles, a tag image and an ad-tag control that can dismiss it. The
 * constructor applies the global card style. bindView shows the view only when the item has a
 * picture list. setAdapter decides from the next item's type whether to show a divider. The two
 * click handlers open the left or right link and report a click event.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PicAdItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.UmengEventUtil;
import net.duohuo.magappx.common.view.popup.AdTagClosePopupWindow;

public class PicAdDataView extends DataView<PicAdItem> {

    @BindView(R.id.mainTitle)
    TextView mainTitleV;

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.pic_ad_layout)
    View picAdLayoutV;

    @BindView(R.id.tag)
    FrescoImageView tagV;


    @BindView(R.id.pic1)
    FrescoImageView pic1V;

    public PicAdDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.pic_ad_item, null));
        Ioc.get(SiteConfig.class).buildGlobalCardStyle(getRootView().findViewById(R.id.pic_ad_layout));
        // Card style 2 hides both separator lines.
        if (Ioc.get(SiteConfig.class).globalCardStyle==2) {
            getRootView().findViewById(R.id.line).setVisibility(View.GONE);
            getRootView().findViewById(R.id.line2).setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(PicAdItem item) {
        boolean visible = item!=null;
        // The ad shows only when the item is non-null and picArr is non-empty; otherwise the root
        // view is hidden.
        boolean thumb = visible && item.getPicArr()!=null && item.getPicArr().size()>0;
        picAdLayoutV.setVisibility(visible && thumb?View.VISIBLE:View.GONE);
        if (visible && thumb) {
            getRootView().setVisibility(View.VISIBLE);
            // The main title's text is set only when non-empty, so when hidden the view keeps its
            // previous text.
            mainTitleV.setVisibility(TextUtils.isEmpty(item.getTitle())?View.GONE:View.VISIBLE);
            if (!TextUtils.isEmpty(item.getTitle())) {
                mainTitleV.setText(item.getTitle());
            }
            titleV.setVisibility(TextUtils.isEmpty(item.getShowTitle())?View.GONE:View.VISIBLE);
            titleV.setText(item.getShowTitle());

            FrescoResizeUtil.loadPic(tagV, API.fixUrl(item.getTag()));
            tagV.setVisibility(TextUtils.isEmpty(item.getTag()) ? View.GONE : View.VISIBLE);

            List<PicAdItem.PicArrBean> picArr = item.getPicArr();
            ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
            // Main picture width is (display − 20dp − card style padding), halved for style type
            // 2. Height keeps the first picArr entry's aspect ratio. Example at 1080px, density 3,
            // padding 0 with a 600×300 picture: style 1 gives width 1020 and height 510; style 2
            // gives 510 and 255.
            layoutParams.width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 20)
                    - Ioc.get(SiteConfig.class).getGlobalCardStylePadding())/
                    ((item.getInfo_list_ad_style_type()==2)?2:1);

            layoutParams.height = layoutParams.width * picArr.get(0).getHeight() / picArr.get(0).getWidth();

            picV.setLayoutParams(layoutParams);
            picV.setAnim(true);
            picV.loadView(picArr.get(0).getUrl(), R.color.image_def);

            ViewGroup.LayoutParams layoutParams1 = pic1V.getLayoutParams();
            // The right picture's width doesn't subtract the card style padding. Its height uses
            // the first picArr entry's ratio, and its parent is shown only for style type 2.
            layoutParams1.width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 20))/
                    ((item.getInfo_list_ad_style_type()==2)?2:1);

            layoutParams1.height = layoutParams1.width *picArr.get(0).getHeight() /picArr.get(0).getWidth();

            pic1V.setLayoutParams(layoutParams1);
            pic1V.setAnim(true);
            ((ViewGroup)pic1V.getParent()).setVisibility(item.getInfo_list_ad_style_type()==2?View.VISIBLE:View.GONE);
            pic1V.loadView(item.getPic_right(), R.color.image_def);

            // bind reports the event with true; both click handlers report it with false.
            UmengEventUtil.uploadEvent(true,getContext(),item.um_event);


            // Style 1 attaches the ad tag to ad_tag and style 2 to ad_tag1; other styles attach
            // none. The close callback clears picArr and notifies, so the next bind finds no
            // picture and hides the view.
            if (item.getInfo_list_ad_style_type()==1) {
                AdTagClosePopupWindow.setAdTag((ImageView) getRootView().findViewById(R.id.ad_tag), item.showLabel, item.isCanclose, () -> {
                    getData().setPicArr(null);
                    notifyChange();
                });
            }
            if (item.getInfo_list_ad_style_type()==2) {
                AdTagClosePopupWindow.setAdTag((ImageView) getRootView().findViewById(R.id.ad_tag1), item.showLabel, item.isCanclose, () -> {
                    getData().setPicArr(null);
                    notifyChange();
                });
            }

        } else {
            getRootView().setVisibility(View.GONE);
        }
    }

    /**
     * 重写设置adapter方法
     */
    @Override
    public void setAdapter(BeanAdapter adapter) {
        super.setAdapter(adapter);

        // The divider's visibility follows the type of the item after this one; a missing adapter
        // or divider view leaves it alone.
        View blank = getRootView().findViewById(R.id.dataview_blank);
        //若不存在分割线直接返回
        if(adapter==null||blank==null){
            return;
        }

        // At the last position there is no next item, and the divider is left as it is.
        if (this.getPosition()+1 >= adapter.getCount()){
            return;
        }

        // If the next item can't be read as a TypeBean, the exception is caught and the divider
        // keeps its current visibility.
        try {

            TypeBean tItem = (TypeBean) adapter.getTItem(this.getPosition()+1);
            boolean show = true;
            // The divider is hidden when the next type is empty or one of the four listed types,
            // and shown for any other type.
            if(TextUtils.isEmpty(tItem.type)){
                 show = false;
            }else{
                switch (tItem.type){
                    case "info_vote":
                    case "gallery_info_item":
                    case "info_item":
                    case "pic_ad":
                        show = false;
                        break;
                }
            }
            blank.setVisibility(show==false?View.GONE:View.VISIBLE);
        }catch (Exception exception){

        }
    }

    @OnClick(R.id.pic_ad_layout)
    public void picAdLayoutV(View view) {
        // Opens the main link and reports the click.
        UrlScheme.toUrl(context, getData().getLink());
        UmengEventUtil.uploadEvent(false,getContext(),getData().um_event);
    }

    @OnClick(R.id.pic1)
    public void pic1Click(View view){
        // Opens the right-hand link and reports the click with the same event.
        UrlScheme.toUrl(context, getData().getLink_right());
        UmengEventUtil.uploadEvent(false,getContext(),getData().um_event);
    }
}
