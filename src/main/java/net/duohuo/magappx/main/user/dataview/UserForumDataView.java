/*
 * Shows one post from a user's activity feed: up to three thumbnails, or one picture with an
 * optional video marker, plus forum name, title, read and comment counts, likes and time. The
 * constructor sizes every picture slot once from the screen width. bindView then picks which
 * picture area is visible from the number of pictures. Tapping the row records a browse entry and
 * opens its link. The like box toggles the like through an endpoint chosen by post type and
 * updates the count locally. The digest button pins or unpins the post, then refreshes the adapter
 * and fires an event for the user home page.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.statistics.Statistics;

/**
 * 用户关联的帖子 VIEW
 */
public class UserForumDataView extends DataView<FriendDynamicBean> {
    public UserForumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item, null));
        // Three thumbnails share the screen width minus 30dp of padding. For example, on a 1080px
        // wide screen where 30dp is 90px, each picture is (1080 - 90) / 3 = 330px. The single
        // picture's layout height is then 330 / 10 * 7 = 231px, a 10:7 ratio.
        int picSize = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        int picHeight = (int) (picSize / 10f * 7f);
        layoutPic(picV, picSize, picHeight);
        // In that example the single picture's layout box is 330 by 231, while its image size is
        // set square at 330 by 330.
        picV.setWidthAndHeight(picSize, picSize);
        picV.setControllerListener(new GifsControllerListener(picV, context));
        // Every child of the picture row is cast to FrescoImageView and made a picSize square.
        // Each child gets its own GIF listener.
        for (int i = 0; i < picBoxs.getChildCount(); i++) {
            FrescoImageView picImage = (FrescoImageView) picBoxs.getChildAt(i);
            picImage.setWidthAndHeight(picSize, picSize);
            picImage.setControllerListener(new GifsControllerListener(picImage, context));
            layoutPic(picImage, picSize, picSize);
        }
    }

    @BindView(R.id.picboxs)
    LinearLayout picBoxs;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_play)
    View videoPlayV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;

    @BindView(R.id.digest)
    View digestV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.friend_dynamic_box)
    View friendDynamicBoxV;

    /**
     * Only the layout params change here. Callers set the image's own width and height separately.
     */
    public void layoutPic(FrescoImageView pic, int width, int height) {
        ViewGroup.LayoutParams layoutParams = pic.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        pic.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(FriendDynamicBean bean) {
        if (bean == null) {
            return;
        }
        // The digest button is made visible only when the value stored under isShowDigest is
        // present and true.
        if (get("isShowDigest") != null && (boolean) get("isShowDigest")) {
            digestV.setVisibility(View.VISIBLE);
        }

        titleV.setMaxLines(2);

        // Three or more pictures use the row of thumbnails and show only the first three. One or
        // two pictures use the single picture, and none hides every picture view. bean.pics must
        // be non-null, because its size is read directly.
        if (bean.pics.size() >= 3) {
            viewController(View.VISIBLE, View.GONE, View.GONE);

            // picBoxs must hold at least three children for these indexes to work.
            for (int i = 0; i < 3; i++) {
                FrescoImageView picImage = (FrescoImageView) picBoxs.getChildAt(i);
                PicSetUitl.picWithRadius(picImage);
                picImage.loadView(API.fixUrl(bean.pics.get(i).getUrlSmall()), R.color.image_def);
            }

        } else {
            if (bean.pics.size() > 0) {
                viewController(View.GONE, View.VISIBLE, View.GONE);
                PicSetUitl.picWithRadius(picV);
                picV.loadView(API.fixUrl(bean.pics.get(0).getUrlSmall()), R.color.image_def);
                // The play marker appears only in the single-picture case, and only when a video
                // URL is present.
                if (TextUtils.isEmpty(bean.getVideoUrl())) {
                    videoPlayV.setVisibility(View.GONE);
                } else {
                    videoPlayV.setVisibility(View.VISIBLE);
                }
            } else {
                viewController(View.GONE, View.GONE, View.GONE);
            }
        }
        themeV.setText(bean.getForumName());
        // An empty click text falls back to 0阅读, and a null comment count counts as 0. For
        // example, empty click text with 5 comments gives 0阅读·5评论. On the next line a like count
        // of 0 shows 赞 instead of a number, while 7 shows 7.
        commentCountV.setText((TextUtils.isEmpty(bean.getClick()) ? "0阅读" : bean.getClick()) + "·" + ((bean.getCommentCount() == null ? 0 : bean.getCommentCount()) + "评论"));
        //赞数
        applaudsCountV.setText(bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount() + "");
        // A top post passes 1 to the topic parser and any other post passes -1. The title view is
        // hidden when the title is empty.
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(bean.getTitle(), bean.isTop() ? 1 : -1, -1));
        titleV.setVisibility(TextUtils.isEmpty(bean.getTitle()) ? View.GONE : View.VISIBLE);
        timeV.setText(bean.getCreateTimeStr());

        // When a video URL exists, it is set as the video thumbnail on every Pic in the bean. This
        // runs after the image loads above.
        String videoUrl = bean.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = bean.pics;
            if (pics != null && pics.size() > 0) {
                for (int j = 0; j < pics.size(); j++) {
                    pics.get(j).setVideoThumbnail(videoUrl);
                }
            }
        }

        // Text colour and icon both follow is_applaud: a liked post shows the link colour and the
        // filled praise icon.
        applaudsCountV.setTextColor(context.getResources().getColor(bean.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(bean.is_applaud() ? R.drawable.list_weibo_icon_praise_f : R.drawable.list_weibo_icon_praise_n);
    }

    /**
     * The arguments are visibilities for, in order, the three-picture row, the single picture and
     * the video play marker.
     */
    public void viewController(int v1, int v2, int v3) {
        picBoxs.setVisibility(v1);
        picV.setVisibility(v2);
        videoPlayV.setVisibility(v3);
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean item = getData();
        if (item == null) {
            return;
        }
        String link = item.getLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // The browse record is written before navigation, and only for items with a non-empty
        // link.
        BrowseRecords.browseRecords(item.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {

        //已点赞则取消点赞，未点赞则点赞
        if (getData().is_applaud()) {
            // An already liked post calls its type's cancel endpoint, and an unliked post calls
            // the add endpoint. Types other than punchCard, forum and show send nothing.
            if ("punchCard".equals(getData().getType())) {
                addApplaud("https://app.demo-site.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("https://app.demo-site.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("https://app.demo-site.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("https://app.demo-site.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("https://app.demo-site.example/mag/circle/v1/Forum/contentAddApplaud");

            } else if ("show".equals(getData().getType())) {
                addApplaud("https://app.demo-site.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }

    @OnClick(R.id.digest)
    public void onDigest() {
        final ActionSheet actionSheet = new ActionSheet(getContext());
        // The sheet has a single entry whose label follows the current pin state, so any action
        // leads to the confirmation dialog.
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer data) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == -1) {
                            // The pin state is read again on confirmation to choose between unpin
                            // and pin. Forum posts are identified by tid and all other types by
                            // id.
                            Net net = Net.url(getData().isTop() ? "https://app.demo-site.example/mag/user/v2/User/cancelUserTopRecord" : "https://app.demo-site.example/mag/user/v2/User/userTopRecord");
                            net.param("type", getData().getType());
                            net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result data) {
                                    // On success the adapter, which must be a DataPageAdapter,
                                    // reloads its pages. The refresh_dynamic_userhome event is
                                    // fired so the user home feed can be kept in step.
                                    if (data.success()) {
                                        ((DataPageAdapter) getAdapter()).refresh();
                                        //同步个人主页动态数据

                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
        // The context must be an Activity, because the sheet is shown through this cast.
        actionSheet.show((Activity) getContext());
    }

    /**
     * 请求点赞接口
     */
    private void addApplaud(final String url) {
        Map<String, Object> clickMap = new HashMap<>();
        // The statistics operation type is "2" for removing a like and "1" for adding one, decided
        // from the like state before the request.
        clickMap.put("globalId", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
        clickMap.put("articleType", 10);
        clickMap.put("title", getData().getTitle());
        clickMap.put("operationType", getData().is_applaud() ? "2" : "1");

        // Statistics are sent before the request, so they are recorded even if the like call then
        // fails.
        Statistics.thumbsUp(context, UserApi.userMap, clickMap);
        Net net = Net.url(url);
        net.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result data) {
                if (data.success()) {
                    // The flag and count change only after success. For example, an unliked post
                    // with 4 likes becomes liked with 5, and cancelling from 5 returns it to 4.
                    // notifyChange is called afterwards.
                    getData().setIs_applaud(!getData().is_applaud());
                    if (getData().is_applaud()) {
                        getData().setApplaudCount(getData().getApplaudCount() + 1);
                    } else {
                        getData().setApplaudCount(getData().getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }
}
