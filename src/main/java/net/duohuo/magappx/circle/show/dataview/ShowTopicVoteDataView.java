/*
 * Shows up to two ShowItem.WetherFallyItem entries as side-by-side vote columns. The constructor
 * inflates the layout, sizes each column to half the screen minus 36dp, gives the pictures a
 * 164:218 shape, sets the assist button text from SiteConfig and paints gradient backgrounds.
 * bindView fills column i from item i. The click handlers pass a column index to toDetail, which
 * opens a video, link or show page, or to headToHome, which opens the author's profile.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

public class ShowTopicVoteDataView extends DataView<ShowItem> {

    @BindViews({R.id.view_box1, R.id.view_box2})
    ViewGroup[] viewBoxV;
    @BindViews({R.id.assistant_btn1, R.id.assistant_btn2})
    TextView[] assistant_btn;
    @BindViews({R.id.head1, R.id.head2})
    FrescoImageView[] headV;
    @BindViews({R.id.head_tag1, R.id.head_tag2})
    FrescoImageView[] headTagV;
    @BindViews({R.id.num1, R.id.num2})
    TextView[] numV;
    @BindViews({R.id.pic1, R.id.pic2})
    FrescoImageView[] picV;
    @BindViews({R.id.piclayout1, R.id.piclayout2})
    ViewGroup[] piclayoutV;
    @BindViews({R.id.name1, R.id.name2})
    TextView[] nameV;
    @BindViews({R.id.hot_text1, R.id.hot_text2})
    TextView[] hotTextV;
    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlayV;
    @BindViews({R.id.help_box1, R.id.help_box2})
    View[] helpBoxV;

    public ShowTopicVoteDataView(Context context) {
        super(context);
        // Inflated with no parent, so the root's own layout params are ignored until a host
        // attaches it; the view arrays are read only after this call.
        setView(LayoutInflater.from(context).inflate(R.layout.show_topic_vote_view, null));
        // Two columns share the screen width less 36dp of spacing. For example, at 1080px wide
        // with 36dp = 108px: (1080 - 108) / 2 = 486px each.
        int itemWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 36)) / 2;
        for (ViewGroup viewGroup : viewBoxV) {
            ViewGroup.LayoutParams layoutParam = viewGroup.getLayoutParams();
            layoutParam.width = itemWidth;
            viewGroup.setLayoutParams(layoutParam);
        }

        for (TextView textView : assistant_btn) {
            // Each button reads "立即" followed by the site's configured wording for assist.
            textView.setText("立即" + Ioc.get(SiteConfig.class).assist_replace);
        }

        for (int i = 0; i < 2; i++) {
            ViewGroup viewGroup = piclayoutV[i];
            ViewGroup.LayoutParams layoutParam = viewGroup.getLayoutParams();
            layoutParam.width = itemWidth;
            // Picture height keeps a 164:218 ratio; with 486px width, 486 * 218 / 164 = 105948 /
            // 164 = 646px, and the image view gets the same size.
            layoutParam.height = itemWidth * 218 / 164;
            picV[i].setWidthAndHeight(itemWidth, layoutParam.height);
            viewGroup.setLayoutParams(layoutParam);
        }

        // The number badges use the local helper, which rounds only two corners, while the help
        // boxes below use the fully rounded ShapeUtil variant.
        shapeRectShadow(numV[0], "#FC7074", "#F83D40", IUtil.dip2px(context, 6));
        shapeRectShadow(numV[1], "#FC7074", "#F83D40", IUtil.dip2px(context, 6));

        ShapeUtil.shapeRectShadow(helpBoxV[0], "#FC7074", "#F83D40", IUtil.dip2px(context, 36), GradientDrawable.Orientation.LEFT_RIGHT);
        ShapeUtil.shapeRectShadow(helpBoxV[1], "#FC7074", "#F83D40", IUtil.dip2px(context, 36), GradientDrawable.Orientation.LEFT_RIGHT);
    }

    @Override
    public void bindView(ShowItem item) {
        // An empty or missing list returns early and leaves both columns showing what they showed
        // before.
        if (item == null || item.getWetherFallyItems() == null || item.getWetherFallyItems().size() == 0) {
            return;
        }
        List<ShowItem.WetherFallyItem> items = item.getWetherFallyItems();
        // Only the first two items are shown, however many arrive.
        int sizes = items.size() > 2 ? 2 : items.size();

        if (items.size() == 1) {
            // INVISIBLE rather than GONE keeps the second column's space, so the first column
            // stays in place; an invisible view also receives no taps.
            viewBoxV[1].setVisibility(View.INVISIBLE);
        } else {
            viewBoxV[0].setVisibility(View.VISIBLE);
            viewBoxV[1].setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < sizes; i++) {
            ShowItem.WetherFallyItem wetherFallyItem = items.get(i);
            User user = wetherFallyItem.getUser();

            // With no user, the avatar, badge and name keep the values from an earlier bind.
            if (user != null) {
                headV[i].loadView(wetherFallyItem.getUser().getHead(), R.drawable.default_user, true);
                headTagV[i].loadView(wetherFallyItem.getUser().getCertPicUrl(), R.color.image_def);
                headTagV[i].setVisibility(TextUtils.isEmpty(wetherFallyItem.getUser().getCertPicUrl()) ? View.GONE : View.VISIBLE);
                nameV[i].setText(wetherFallyItem.getUser().getName());
                // VIP users get vip_color and bold text, and others get grey_dark_3 in normal
                // weight.
                nameV[i].setTextColor(ContextCompat.getColor(context, wetherFallyItem.getUser().getIsVip() ? R.color.vip_color : R.color.grey_dark_3));
                nameV[i].setTypeface(Typeface.defaultFromStyle(wetherFallyItem.getUser().getIsVip() ? Typeface.BOLD : Typeface.NORMAL));
            }

            picV[i].loadView(wetherFallyItem.getCover(), R.color.image_def);
            numV[i].setText(wetherFallyItem.getTopicNumberShow());
            // The rank badge hides when there is no number text, and the play icon below shows
            // only for items that have a video URL.
            numV[i].setVisibility(TextUtils.isEmpty(wetherFallyItem.getTopicNumberShow()) ? View.GONE : View.VISIBLE);
            iconPlayV[i].setVisibility(TextUtils.isEmpty(wetherFallyItem.getVideoUrl()) ? View.GONE : View.VISIBLE);
            hotTextV[i].setText("热度  " + wetherFallyItem.getHot());
        }
    }

    /**
     * Column 0 and its assist button both open item 0; the next handler does the same for index 1.
     */
    @OnClick({R.id.view_box1, R.id.assistant_btn1})
    public void viewBo1xClick() {
        toDetail(0);
    }

    @OnClick({R.id.view_box2, R.id.assistant_btn2})
    public void viewBo2xClick() {
        toDetail(1);
    }

    @OnClick({R.id.user_box1, R.id.name1})
    public void userBox1Click() {
        headToHome(0);
    }

    @OnClick({R.id.user_box2, R.id.name2})
    public void userBox2Click() {
        headToHome(1);
    }

    private void headToHome(int index) {
        if (getData() == null) {
            return;
        }
        // Opens a profile only when the item has a user; otherwise the tap does nothing.
        if (getData().getWetherFallyItems().get(index).getUser() != null) {
            UrlSchemeProxy.userHome(context).userId( getData().getWetherFallyItems().get(index).getUser().getId()).go();
        }
    }

    private void toDetail(int index) {
        if (getData() == null) {
            return;
        }
        ShowItem.WetherFallyItem wetherFallyItem = getData().getWetherFallyItems().get(index);
        // A video that is not marked pcircle opens the player with its id as a string. Otherwise a
        // non-empty link is opened, and anything left falls back to the showView route. The last
        // two branches also record a browse entry with the content and the URL that was opened.
        if (!TextUtils.isEmpty(wetherFallyItem.getVideoUrl()) && !wetherFallyItem.getPcircle()) {
            Intent intent = new Intent(context, VideoPlayActivity.class);
            intent.putExtra("contentId", wetherFallyItem.getId() + "");
            context.startActivity(intent);
        } else if (!TextUtils.isEmpty(wetherFallyItem.getLink())) {
            UrlScheme.toUrl(context, wetherFallyItem.getLink());
            BrowseRecords.browseRecords( wetherFallyItem.getContent()+"",wetherFallyItem.getLink());
        } else {
            UrlSchemeProxy.showView(context).id(wetherFallyItem.getId()+"").go();
            // The recorded URL is built by hand with the app scheme so it matches the showView
            // route opened just above.
            BrowseRecords.browseRecords(wetherFallyItem.getContent()+"",UrlScheme.appcode + "://showView?id=" + wetherFallyItem.getId());
        }
    }

    /**
     * Builds a left-to-right gradient. The radii pairs run top-left, top-right, bottom-right,
     * bottom-left, so only the top-left and bottom-right corners are rounded by radio. A colour
     * string that parseColor rejects is caught, and the view keeps its old background.
     */
    public void shapeRectShadow(View view, String fromColor, String toColor, int radio) {
        try {
            int[] colors = {Color.parseColor(fromColor), Color.parseColor(toColor)};//分别为开始颜色，结束颜色
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);//创建drawable
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            float radii[] = new float[]{radio, radio, 0, 0, radio, radio, 0, 0};
            drawable.setCornerRadii(radii);
            view.setBackground(drawable);
        } catch (Exception e) {

        }

    }
}
