/*
 * Renders one forum post as a feed row and handles taps on it. bindView fills the avatar,
 * certification tag, title (greyed once read), time, click count and like state, then picks one of
 * three picture layouts: none, one large image, or up to three thumbnails, each with a play marker
 * when the picture has a video URL. click dispatches on the tapped view's id, writes any state
 * change into the bound ForumDataItem and hands the item back to setData.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.util.ReadRecordUtil;

/**
 * 朋友圈样式的帖子:左边头像,右边标题、一张大图或三张小图、时间、阅读数和点赞
 */
public class FroumDataViewStyleFriend extends DataView<ForumDataItem> {

    LinearLayout topV;
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView timeV;
    TextView titleV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    ImageView imageView1V;
    ImageView imageView2V;
    ImageView imageView3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    LinearLayout thumbsUp;
    ImageView zanV;
    TextView numnberZan;

    public FroumDataViewStyleFriend(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_friend_item, null));
    }

    @Override
    public void bindView(ForumDataItem item) {
        headV.loadView(item.getUserHead(), R.drawable.default_avatar, true);
        String certPic = item.getUser() == null ? null : item.getUser().getCertPicUrl();
        headTag.setVisibility(TextUtils.isEmpty(certPic) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(certPic)) {
            headTag.loadView(certPic, R.color.image_def);
        }
        // isReadContent may consult ReadRecordUtil on its first call. A read post turns grey_light
        // and an unread one grey_dark.
        titleV.setTextColor(ContextCompat.getColor(context, item.isReadContent() ? R.color.grey_light : R.color.grey_dark));
        titleV.setText(item.getTitleSpannable());
        timeV.setText(item.getLastpost());
        clickNumberV.setText(item.getClick());
        zanV.setImageResource(item.isApplaud() ? R.drawable.list_weibo_icon_praise_f : R.drawable.list_weibo_icon_praise_n);
        // Zero likes shows the label 赞 instead of a count; 12 likes shows "12".
        numnberZan.setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");

        List<ForumDataItem.PicsData> pics = item.getPics();
        FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
        ImageView[] plays = {imageView1V, imageView2V, imageView3V};
        // A null or an empty picture list hides the whole picture area and skips the layout code
        // below.
        if (pics == null || pics.isEmpty()) {
            layoutPicBoxV.setVisibility(View.GONE);
            return;
        }
        layoutPicBoxV.setVisibility(View.VISIBLE);
        // Exactly one picture uses the large image, and its play marker shows when that picture
        // has a video URL.
        if (pics.size() == 1) {
            bigPicV.setVisibility(View.VISIBLE);
            picBoxV.setVisibility(View.GONE);
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            imageViewV.setVisibility(TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.GONE : View.VISIBLE);
            return;
        }
        bigPicV.setVisibility(View.GONE);
        imageViewV.setVisibility(View.GONE);
        picBoxV.setVisibility(View.VISIBLE);
        // Two or more pictures fill up to three slots; with five pictures only the first three
        // appear.
        for (int i = 0; i < 3; i++) {
            if (i < pics.size()) {
                picVs[i].setVisibility(View.VISIBLE);
                picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                plays[i].setVisibility(TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.GONE : View.VISIBLE);
            } else {
                // With two pictures the third slot becomes INVISIBLE rather than GONE, so it still
                // takes its share of the row.
                picVs[i].setVisibility(View.INVISIBLE);
                plays[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * 头像进用户主页,点赞区点赞或取消,其余打开帖子并记为已读
     */
    public void click(View v) {
        final ForumDataItem item = getData();
        if (item == null) {
            return;
        }
        if (v.getId() == R.id.head) {
            if (!TextUtils.isEmpty(item.getUserId())) {
                UrlSchemeProxy.userHome(context).userId(item.getUserId()).go();
            }
            return;
        }
        if (v.getId() == R.id.thumbs_up) {
            // The current like state picks the endpoint: a liked post calls the cancel API, any
            // other post calls the add API.
            Net net = Net.url(item.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
            net.param("content_id", item.getTid());
            net.showProgress(false);
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        // State changes only after the server reports success. The flag flips
                        // first and the count follows it, so an unliked post with 4 likes becomes
                        // liked with 5.
                        item.setIsApplaud(!item.isApplaud());
                        item.setApplaudCount(item.getApplaudCount() + (item.isApplaud() ? 1 : -1));
                        setData(item);
                    }
                }
            });
            return;
        }
        // Any other tapped view opens the post. It navigates, logs the browse, stores a read
        // record under the key isReadContent checks, then marks the item read directly so the
        // title greys at once.
        UrlScheme.toUrl(context, item.getLink());
        BrowseRecords.browseRecords(item.getTitle(), item.getLink());
        ReadRecordUtil.saveReadRecord(item.getTid(), "forum_item");
        item.setReadContent(true);
        setData(item);
    }
}
