/*
 * Renders one information-feed item as a list row: a video card, a large image, a single thumbnail
 * beside the title, a strip of three thumbnails, or a text-only row. The choice depends on the
 * item's type, cover type, picture type and picture count. The constructor inflates the row and
 * sizes every image view once from the screen width. bindView then switches the shared boxes on
 * every rebind, so each branch resets the views it uses. A click opens the item's link, records
 * the read and redraws the row later in the read style.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.generic.RoundingParams;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.AssembleScrollDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.info.model.InfoItem;

public class InfoDataView extends DataView<InfoItem> {
    /**
     * Shown through box1V, the single-thumbnail layout; click1V receives the publish time and
     * time1V the source with the click count.
     */
    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.title1)
    TextView title1V;

    @BindView(R.id.time1)
    TextView time1V;

    @BindView(R.id.click1)
    TextView click1V;

    @BindView(R.id.tag1)
    FrescoImageView tag1V;

    @BindView(R.id.tag2)
    FrescoImageView tag2V;

    @BindView(R.id.box1)
    ViewGroup box1V;

    /**
     * Shown through box2V, used for the large-image, three-picture and no-picture layouts; picboxs
     * holds pic1V to pic3V.
     */
    @BindView(R.id.title2)
    TextView title2V;

    @BindView(R.id.picboxs)
    LinearLayout picboxs;

    @BindView(R.id.time2)
    TextView time2V;

    @BindView(R.id.click2)
    TextView click2V;

    @BindView(R.id.box2)
    LinearLayout box2V;

    @BindView(R.id.pic1)
    FrescoImageView pic1V;

    @BindView(R.id.pic2)
    FrescoImageView pic2V;

    @BindView(R.id.pic3)
    FrescoImageView pic3V;

    @BindView(R.id.picBig)
    FrescoImageView picBigV;

    @BindView(R.id.info_layout)
    View infoLayoutV;

    @BindView(R.id.video_cover)
    FrescoImageView videoCoverV;

    @BindView(R.id.video_box)
    View videoBoxV;

    @BindView(R.id.video_from)
    TextView videoFromV;

    @BindView(R.id.video_time)
    TextView videoTimeV;

    @BindView(R.id.video_title)
    TextView videoTitleV;

    @BindView(R.id.video_publish_time)
    TextView videoPublistTimeV;
    @BindView(R.id.video_label)
    FrescoImageView videoLabelV;

    @BindView(R.id.pic_left)
    FrescoImageView picLeftV;
    @BindView(R.id.user_head)
    FrescoImageView userHeadV;
    @BindView(R.id.publish_time)
    TextView publishTimeV;
    @BindView(R.id.cert_divider)
    View certDivider;
    @BindView(R.id.info_pubisher_layout)
    View info_pubisher_layout;
    @BindView(R.id.cert_des)
    TextView certDesV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    /**
     * Both helpers work on the same inflated row as this view rather than on separate layouts.
     */
    UserNameDataView userNameDataView;
    AssembleScrollDataView assembleScrollDataView;
    /**
     * The thumbnails of the three-picture strip in display order; bindView rounds only the outer
     * corners of the first and last.
     */
    FrescoImageView[] picVs;

    public InfoDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.info_list_item, null);
        setView(view);
        userNameDataView = new UserNameDataView(context, view);
        assembleScrollDataView = new AssembleScrollDataView(context, view.findViewById(R.id.assemble_box));
        // Thumbnail size comes from the usable width split into three columns. Example: a 1080 px
        // screen, 30 dp = 90 px and zero card padding give width 990, pic_w 330 and pic_h
        // (int)(330 / 4f * 3) = 247 for a 4:3 ratio.
        int width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30) - Ioc.get(SiteConfig.class).getGlobalCardStylePadding();
        int pic_w = width / 3;
        int pic_h = (int) (pic_w / 4f * 3);
        if(Ioc.get(SiteConfig.class).info_list_pic_show_style == 2) {
            // Style 2 switches to a 113:75 ratio, so the same 330 px width gives (int)(330 / 113f
            // * 75) = 219.
            pic_h = (int) (pic_w / 113f * 75);
        }
        // Every thumbnail gets the same size, so all layouts share one column width.
        layoutPic(picV, pic_w, pic_h);
        layoutPic(picLeftV, pic_w, pic_h);
        layoutPic(pic1V, pic_w, pic_h);
        layoutPic(pic2V, pic_w, pic_h);
        layoutPic(pic3V, pic_w, pic_h);
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        for (int i = 0; i < picVs.length; i++) {
            picVs[i].setWidthAndHeight(pic_w, pic_h);
            // Each view gets its own listener built around that view.
            picVs[i].setControllerListener(new GifsControllerListener(picVs[i], context));
        }
        picBigV.setControllerListener(new GifsControllerListener(picBigV, context));
        picV.setWidthAndHeight(pic_w, pic_h);
        picV.setControllerListener(new GifsControllerListener(picV, context));
        picLeftV.setWidthAndHeight(pic_w, pic_h);
        picLeftV.setControllerListener(new GifsControllerListener(picLeftV, context));
        // The video cover takes the width minus 20 dp at 16:9. Example: 1080 - 60 = 1020 gives
        // 1020 * 9 / 16 = 573.
        int video_width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 20);
        int video_h = video_width * 9 / 16;
        layoutPic(videoCoverV, video_width, video_h);
        videoCoverV.setWidthAndHeight(video_width, video_h);
    }

    /**
     * Writes the size into the view's existing layout params, so the view must already sit inside
     * the inflated tree; a null getLayoutParams would throw here.
     */
    public void layoutPic(FrescoImageView imageView, int w, int h) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = w;
        params.height = h;
        imageView.setLayoutParams(params);
        // The video cover is the only view left without setAnim.
        if(imageView != videoCoverV) {
            imageView.setAnim(true);
        }
    }

    @Override
    public void setAdapter(BeanAdapter adapter) {
        // Shows the dataview_blank spacer only when a next item exists with a non-empty type
        // outside the four list types. Example: a next item of type "info_vote" hides it, while
        // any other non-empty type shows it.
        super.setAdapter(adapter);
        View blankV = getRootView().findViewById(R.id.dataview_blank);
        if (adapter != null && blankV != null) {
            // For the last row the spacer keeps whatever visibility it had.
            if (getPosition() + 1 < adapter.getCount()) {
                try {
                    // A next item that is not a TypeBean throws ClassCastException, which the
                    // catch absorbs, leaving the spacer unchanged.
                    TypeBean nextItem = (TypeBean) adapter.getTItem(getPosition() + 1);
                    // the blank stays hidden when the next item has no type or is of a list type
                    boolean isTheSameType = true;
                    if (!TextUtils.isEmpty(nextItem.type)) {
                        isTheSameType = nextItem.type.equals("info_item")
                                || nextItem.type.equals("info_vote")
                                || nextItem.type.equals("gallery_info_item")
                                ||nextItem.type.equals("pic_ad");
                    }
                    blankV.setVisibility(isTheSameType ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void bindView(final InfoItem data) {
        // The card style is applied before the null check, so even a null item, which only hides
        // info_layout, gets it.
        Ioc.get(SiteConfig.class).buildGlobalCardStyleForInfo(getRootView().findViewById(R.id.card_style_swich_box), Ioc.get(SiteConfig.class).getType(getAdapter(), getPosition()));
        if (data == null) {
            infoLayoutV.setVisibility(View.GONE);
            return;
        }
        infoLayoutV.setVisibility(View.VISIBLE);
        if ("1".equals(data.getHighlight_publisher())) {//显示发布者相关信息
            info_pubisher_layout.setVisibility(View.VISIBLE);
            // The certification text and its divider appear only when there is a user,
            // showCertInfo is true and certDes is non-empty; they are toggled together.
            if (data.getUser() != null && SafeJsonUtil.getBoolean(data.getUser().getShowCertInfo()) && !TextUtils.isEmpty(data.getUser().getCertDes())) {
                certDivider.setVisibility(View.VISIBLE);
                certDesV.setVisibility(View.VISIBLE);
                certDesV.setText(data.getUser().getCertDes());
            } else {
                certDivider.setVisibility(View.GONE);
                certDesV.setVisibility(View.GONE);
            }
            // Without a user the avatar falls back to the default image.
            userHeadV.loadView(data.getUser() != null ? data.getUser().getHead() : "", R.drawable.default_avatar, true);
            if (data.getUser() != null) {
                if (TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
                    headTag.setVisibility(View.GONE);
                } else {
                    headTag.setVisibility(View.VISIBLE);
                    headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
                }
            } else {
                headTag.setVisibility(View.GONE);
            }
            if (data.getUser() != null) {
                data.getUser().setName(data.getUser().getName());
            }
            userNameDataView.setData(data.getUser());
            publishTimeV.setText(data.getPublishTime());
            // The assemble tag row is shown only in publisher mode; the else branch hides it again
            // for reused rows.
            assembleScrollDataView.getRootView().setVisibility(View.VISIBLE);
            assembleScrollDataView.setData(data.getAssembleTags());

            //隐藏无用信息
            getRootView().findViewById(R.id.linearlayout).setVisibility(View.INVISIBLE);
            // linearlayout is made INVISIBLE so it keeps its space, while bottom2 and bottom3 are
            // removed; the else branch restores all three because rows are reused.
            getRootView().findViewById(R.id.bottom2).setVisibility(View.GONE);
            getRootView().findViewById(R.id.bottom3).setVisibility(View.GONE);
        } else {
            assembleScrollDataView.getRootView().setVisibility(View.GONE);
            info_pubisher_layout.setVisibility(View.GONE);
            getRootView().findViewById(R.id.linearlayout).setVisibility(View.VISIBLE);
            getRootView().findViewById(R.id.bottom2).setVisibility(View.VISIBLE);
            getRootView().findViewById(R.id.bottom3).setVisibility(View.VISIBLE);
        }
        final List<Pic> picList = data.getPicList();
        // hasPic guards every picList.get(0) below against a null or empty list.
        boolean hasPic = false;
        if (picList != null && picList.size() > 0) {
            hasPic = true;
        }
        //视频
        boolean video = ("9".equals(data.getType()) || "10".equals(data.getType())) && data.getCoverType() != 3 && !Ioc.get(SiteConfig.class).isVideoClose();
        // A video row hides both picture boxes; the picture branch below shows them again through
        // setVisibleOrGONE.
        videoBoxV.setVisibility(video ? View.VISIBLE : View.GONE);
        box1V.setVisibility(video ? View.GONE : View.VISIBLE);
        box2V.setVisibility(video ? View.GONE : View.VISIBLE);
        if (video) {
            PicSetUitl.picWithRadius(videoCoverV);
            // Without pictures the cover loads an empty URL and shows only the image_def
            // placeholder.
            videoCoverV.loadView(hasPic ? API.fixUrl(picList.get(0).getUrl()) : "", R.color.image_def);
            videoFromV.setText(data.getFrom());
            videoTimeV.setText(TimerUtils.getTime(data.getDuration()));
            // A zero duration hides the time badge instead of showing a formatted zero.
            videoTimeV.setVisibility(data.getDuration() == 0?View.GONE:View.VISIBLE);
            // Read items get parseNoticeLink and unread ones parseTopicLink; the same rule applies
            // to title1V and title2V below.
            videoTitleV.setText(data.isReadContent() ? TextFaceUtil.parseNoticeLink(data.getTitle(), data.getTags()) : TextFaceUtil.parseTopicLink(data.getTitle(), data.getTags()));
            videoPublistTimeV.setText(data.getSource() + " " + data.getClick());
            videoLabelV.setVisibility(TextUtils.isEmpty(data.getLabel()) ? View.GONE : View.VISIBLE);
            FrescoResizeUtil.loadPic(videoLabelV, API.fixUrl(data.getLabel()));
        } else {
            if (hasPic) {
                // Picture type 3 wins over the picture count, so even a single picture with type 3
                // is shown large.
                if (data.getPicType() == 3) {//大图模式
                    // The large image is 24 dp narrower than the screen and half as tall as wide
                    // by default. If the first picture reports both dimensions, its aspect ratio
                    // is kept: width 1008 with an 800x600 picture gives 600 * 1008 / 800 = 756.
                    int width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 24) - Ioc.get(SiteConfig.class).getGlobalCardStylePadding();
                    int height = width / 2;
                    if (picList.get(0).getWidth() != 0 && picList.get(0).getHeight() != 0) {
                        height = picList.get(0).getHeight() * width / picList.get(0).getWidth();
                    }
                    layoutPic(picBigV, width, height);
                    picBigV.setWidthAndHeight(width, height);
                    PicSetUitl.picWithRadius(picBigV);
                    picBigV.setImageSize(picList.get(0).getWidth(), picList.get(0).getHeight());
                    String picUrl = API.fixUrl(picList.get(0).getUrl());
                    picBigV.loadView(picUrl, R.color.image_def);
                    setVisibleOrGONE(true, false, false);
                } else if (data.getPicType() != 3 && picList.size() < 3) {//单图模式
                    // Cover setting "1" puts the thumbnail in picLeftV, and any other value puts
                    // it in picV; the other view is hidden so a reused row never shows both.
                    if ("1".equals(data.getCoverSet())) {
                        PicSetUitl.picWithRadius(picLeftV);
                        picLeftV.loadView(API.fixUrl(picList.get(0).getUrlSmall()), R.color.image_def);
                        picLeftV.setVisibility(View.VISIBLE);
                        picV.setVisibility(View.GONE);
                    } else {
                        PicSetUitl.picWithRadius(picV);
                        picV.loadView(API.fixUrl(picList.get(0).getUrlSmall()), R.color.image_def);
                        picLeftV.setVisibility(View.GONE);
                        picV.setVisibility(View.VISIBLE);
                    }
                    setVisibleOrGONE(false, true, false);
                } else if (picList.size() >= 3) {//多图模式
                    // Only the first three pictures are shown, since picVs has three slots; a
                    // longer list is cut off.
                    for (int i = 0; i < picVs.length; i++) {
                        if (i < picList.size()) {
                            if (i == 0) {
                                picVs[i].setRoundingParmas(picVs[i].getRoundingParams());
                                RoundingParams params = picVs[i].getRoundingParams();
                                // Fresco's radii order is top-left, top-right, bottom-right,
                                // bottom-left, so the first thumbnail rounds its left corners and
                                // the third (below) its right corners; the middle one keeps its
                                // rounding as it is.
                                params.setCornersRadii(MajiaApplication.listRadius, 0, 0, MajiaApplication.listRadius);
                                picVs[i].getHierarchy().setRoundingParams(params);
                            }
                            if (i == 2) {
                                picVs[i].setRoundingParmas(picVs[i].getRoundingParams());
                                RoundingParams params = picVs[i].getRoundingParams();
                                params.setCornersRadii(0, MajiaApplication.listRadius, MajiaApplication.listRadius, 0);
                                picVs[i].getHierarchy().setRoundingParams(params);
                            }
                            picVs[i].loadView(API.fixUrl(picList.get(i).getUrlSmall()), R.color.image_def);
                        }
                    }
                    setVisibleOrGONE(false, false, true);
                } else {
                    setVisibleOrGONE(false, false, false);
                }
            } else {
                setVisibleOrGONE(false, false, false);
            }
            boolean hasTag1 = !TextUtils.isEmpty(data.getLabel());
            boolean hasTitle = !TextUtils.isEmpty(data.getTitle());
            // This reads the visibility that setVisibleOrGONE has just set, so it must run after
            // the picture branch: the single-thumbnail layout fills box1V, and every other layout
            // fills box2V.
            if (box1V.getVisibility() == View.VISIBLE) {
                tag1V.setVisibility(hasTag1 ? View.VISIBLE : View.GONE);
                if (hasTag1) {
                    FrescoResizeUtil.loadPic(tag1V, API.fixUrl(data.getLabel()));
                }
                if (hasTitle) {
                    title1V.setTextColor(ContextCompat.getColor(context, data.isReadContent() ? R.color.grey_light : R.color.grey_dark));
                    title1V.setText(data.isReadContent() ? TextFaceUtil.parseNoticeLink(data.getTitle(), data.getTags()) : TextFaceUtil.parseTopicLink(data.getTitle(), data.getTags()));
                }
                String site = data.getSource();
                // Only the box1V layout shortens the source to six characters plus "...", so
                // "ABCDEFGH" becomes "ABCDEF..."; box2V shows it in full.
                if (site.length() > 6) {
                    site = site.substring(0, 6) + "...";
                }
                time1V.setText(site + "   " + data.getClick());
                click1V.setText(data.getPublishTime());
            } else {
                tag2V.setVisibility(hasTag1 ? View.VISIBLE : View.GONE);
                if (hasTag1) {
                    FrescoResizeUtil.loadPic(tag2V, API.fixUrl(data.getLabel()));
                }
                if (hasTitle) {
                    title2V.setTextColor(ContextCompat.getColor(context, data.isReadContent() ? R.color.grey_light : R.color.grey_dark));
                    title2V.setText(data.isReadContent() ? TextFaceUtil.parseNoticeLink(data.getTitle(), data.getTags()) : TextFaceUtil.parseTopicLink(data.getTitle(), data.getTags()));
                }
                // In box2V an empty title hides title2V; box1V has no such step.
                title2V.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                click2V.setText(data.getPublishTime());
                time2V.setText(data.getSource() + "   " + data.getClick());
            }
        }
    }

    /**
     * 设置可见性
     */
    private void setVisibleOrGONE(boolean showBigPic, boolean showSinglePic, boolean showPicLst) {
        // For every call in this class exactly one of box1V and box2V ends up visible: the single
        // thumbnail shows box1V, and the large image, strip or no-picture case shows box2V.
        // Example: (false, false, false) shows box2V with neither picBig nor picboxs.
        picBigV.setVisibility(showBigPic ? View.VISIBLE : View.GONE);
        picboxs.setVisibility(showPicLst ? View.VISIBLE : View.GONE);
        box2V.setVisibility((showBigPic || showPicLst || !showSinglePic) ? View.VISIBLE : View.GONE);
        box1V.setVisibility(showSinglePic ? View.VISIBLE : View.GONE);
    }

    @OnClick({2131296712, 2131296713, 2131300010})
    public void infoItemClick(View v) {
        // The binding class routes clicks on box1, box2 and video_box here; each uses the item
        // bound at click time.
        UrlScheme.toUrl(context, getData().getLink());
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        // The read record uses the fixed kind "info_item" whatever the item's own type.
        ReadRecordUtil.saveReadRecord(getData().getId(), "info_item");
        // The flag switches the next rebind to grey_light and parseNoticeLink; notifyChange after
        // 500 ms makes that rebind happen.
        getData().setReadContent(true);
        getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyChange();
            }
        }, 500L);
    }
}
