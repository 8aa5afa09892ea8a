/*
 * Fills a topic header card from a TopicInfo and routes its taps. bindView writes the title,
 * counts, up to four participant avatars, the description, an optional ad banner and an activity
 * card whose colours and time label come from the data. The click handlers read getData(), so they
 * rely on bindView having stored a topic; goDetial and circle_layout do not check for null. The
 * host toggles a blur overlay and shadow through setBgVague and setBgUnVague.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.text.SimpleDateFormat;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.TopicInfo;
import net.duohuo.magappx.circle.show.view.BlurringView;
import net.duohuo.magappx.circle.show.view.ShowTopicDetailDialog;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class ShowTopicIndexHeadTwoDataView extends DataView<TopicInfo> {


    double x = 1.4248;
    @BindView(R.id.cirlce_name)
    TextView circleName;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.activity_des)
    TextView activityDesV;
    @BindView(R.id.go_detail)
    View go_detail;

    @BindView(R.id.activity_box)
    ViewGroup activity_box;
    @BindView(R.id.des_line)
    View des_line;
    @BindView(R.id.activity_tag_text)
    TextView activity_tag_text;
    @BindView(R.id.activity_time)
    TextView activity_time;
    @BindView(R.id.icon)
    FrescoImageView iconV;

    @BindView(R.id.topic_name)
    TextView topicTitleV;

    @BindViews({R.id.participant_one, R.id.participant_second, R.id.participant_third, R.id.participant_fourth})
    FrescoImageView[] participantVs;

    /**
     * Bound to both go_detail and activity_box, so the plain description row and the activity card
     * open the same rules dialog with the topic's rules, icon and name.
     */
    @OnClick(value = {R.id.go_detail, R.id.activity_box})
    public void goDetial() {
        new ShowTopicDetailDialog(getContext(), getData().getActivityRules(), getData().getIconTburl(), getData().getName()).show();
    }

    @BindView(R.id.participantCount)
    TextView participantCountV;

    @BindView(R.id.watchCount)
    TextView watchCountV;

    @BindView(R.id.headbg_box)
    ViewGroup headbgBoxV;

    @BindView(R.id.animateList)
    View animateListV;

    @BindView(R.id.popularity_list)
    TextView popularityListV;

    @BindView(R.id.more_img)
    ImageView moreMmgV;

    @BindView(R.id.blurring_view)
    BlurringView blurringView;

    @BindView(R.id.shadow)
    View shadowV;


    @BindView(R.id.ad_pic)
    FrescoImageView adPicV;


    OnCountdownEndListener onCountdownEndListener;

    public interface OnCountdownEndListener {
        void end();
    }

    public ShowTopicIndexHeadTwoDataView(Context context, View view) {
        super(context, view);
        initWebView();
    }

    @Override
    public void bindView(TopicInfo data) {
        // A null topic returns at once and leaves every view as the layout or an earlier bind left
        // it.
        if (data == null) {
            return;
        }
        // The "热度榜" label is set only for topics that are not new-activity topics; for "1" the
        // text from the layout or an earlier bind stays.
        if (!"1".equals(data.getIs_new_activity_topic())) {
            if (data.getCoverPicHeight() > 0 && data.getCoverPicWidth() > 0) {
                data.getCoverPicWidth();
                data.getCoverPicHeight();
            }
            popularityListV.setText("热度榜");
        }
        topicTitleV.setText("# " + data.getName());
        watchCountV.setText(data.getWatchCount() + "人围观");
        participantCountV.setText(data.getParticipationCount() + "人参与");
        // At most four avatars are loaded because participantVs has four slots; slots past num are
        // not touched here and keep their current visibility.
        if (data.getUserList() != null) {
            int num = data.getUserList().size();
            if (num > 4) {
                num = 4;
            }
            for (int i = 0; i < num; i++) {
                participantVs[i].loadCircleView(data.getUserList().get(i).getHead(), R.color.image_def, true);
                participantVs[i].setVisibility(View.VISIBLE);
            }
        }

        desV.setText(data.getDes());
        activityDesV.setText(data.getDes());
        // The activity-card description collapses when the text is empty, and des_line below
        // follows the same test.
        activityDesV.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getAd_pic_url())) {
            // Height is the screen width minus 32dp at a 351:140 ratio, multiplied before dividing
            // to keep integer precision. For example, at 1080px wide with 32dp = 96px: (1080 - 96)
            // * 140 / 351 = 137760 / 351 = 392px.
            adPicV.getLayoutParams().height = (IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), 32)) * 140 / 351;
            adPicV.loadView(data.getAd_pic_url(), R.color.image_def);
            adPicV.setVisibility(View.VISIBLE);
            adPicV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this bind's data and replaces any listener from an
                    // earlier bind, so a tap opens the current ad link.
                    UrlScheme.toUrl(getContext(), data.getAd_link());
                }
            });
        } else {
            adPicV.setVisibility(View.GONE);
        }
        des_line.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
        iconV.loadView(data.getIconTburl(), R.color.image_def);
        circleName.setText(data.getCircleName());

        // The activity card appears only when is_open_activity is exactly 1.
        activity_box.setVisibility(data.getIs_open_activity() == 1 ? View.VISIBLE : View.GONE);
        SharedPreferencesUtil sp = Ioc.get(SharedPreferencesUtil.class);

        // desV and go_detail use the opposite test, so the plain description row and the activity
        // card are never shown together; both rows also hide on an empty description.
        desV.setVisibility(data.getIs_open_activity() != 1 && !TextUtils.isEmpty(data.getDes()) ? View.VISIBLE : View.GONE);
        go_detail.setVisibility(data.getIs_open_activity() != 1 && !TextUtils.isEmpty(data.getDes()) ? View.VISIBLE : View.GONE);

        // Paints the card as an 8dp rounded rectangle in the server-given background colour.
        ShapeUtil.shapeRect(activity_box, IUtil.dip2px(getContext(), 8), data.getCard_background_color());

        // A card_text_color of 1 gives dark #262626 text, and any other value gives white; the
        // tag, description and time share this choice.
        activity_tag_text.setTextColor(Color.parseColor(data.getCard_text_color() == 1 ? "#262626" : "#FFFFFF"));
        activityDesV.setTextColor(Color.parseColor(data.getCard_text_color() == 1 ? "#262626" : "#FFFFFF"));
        activity_time.setTextColor(Color.parseColor(data.getCard_text_color() == 1 ? "#262626" : "#FFFFFF"));

        // Uses the device's default locale and time zone for the "MM-dd HH:mm" label.
        SimpleDateFormat time = new SimpleDateFormat("MM-dd HH:mm");
        // Call times are in seconds and are scaled by 1000L to compare with milliseconds. For
        // start = 1000s and end = 2000s at now = 1,500,000 ms, the first branch shows the end
        // time. A start still ahead shows the start time, and anything else shows "已结束".
        if (data.getCall_end_time() * 1000L > System.currentTimeMillis() && data.getCall_start_time() * 1000L <= System.currentTimeMillis()) {
            activity_time.setText("结束时间：" + time.format(data.getCall_end_time() * 1000L));
        } else if (data.getCall_start_time() * 1000L > System.currentTimeMillis()) {
            activity_time.setText("开始时间：" + time.format(data.getCall_start_time() * 1000L));
        } else {
            activity_time.setText("已结束");
        }
    }

    /**
     * Snapshots a view into an ARGB_8888 bitmap of its current size. The view must already be
     * measured, because Bitmap.createBitmap throws on a zero width or height. setBitmap(null)
     * detaches the canvas from the bitmap before it is returned.
     */
    public static Bitmap createBitmapFromView(View yourView) {
        yourView.clearFocus();
        Bitmap bm = Bitmap.createBitmap(yourView.getWidth(), yourView.getHeight(), Bitmap.Config.ARGB_8888);
        if (bm != null) {
            Canvas bigCanvas = new Canvas(bm);
            yourView.draw(bigCanvas);
            bigCanvas.setBitmap(null);
        }
        return bm;
    }

    public void initWebView() {

    }

    @OnClick(R.id.circle_layout)
    public void circle_layout() {
        // Opens the list for the bound topic's circle id.
        UrlSchemeProxy.showList(getContext()).circleId(getData().getCircleId()).go();
    }

    @OnClick(R.id.animateList)
    public void activeListClick() {
        if (getData() == null) {
            return;
        }
        // A new-activity topic ("1") follows its own link; any other topic opens the ranking list
        // by topic id.
        if ("1".equals(getData().getIs_new_activity_topic())) {
            UrlScheme.toUrl(getContext(), getData().getLink());
        } else {
            UrlSchemeProxy.animateList(context).topicId(getData().getId()).go();
        }
    }


    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    /**
     * Shows the blur layer together with its shadow, and setBgUnVague below collapses both again.
     */
    public void setBgVague() {
        blurringView.setVisibility(View.VISIBLE);
        shadowV.setVisibility(View.VISIBLE);
    }

    public void setBgUnVague() {
        blurringView.setVisibility(View.GONE);
        shadowV.setVisibility(View.GONE);
    }
}
