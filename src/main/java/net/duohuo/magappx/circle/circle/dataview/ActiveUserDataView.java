/*
 * Fills a circle's summary card: the host name, up to six member avatars and, on request, a topic
 * count. It can also restyle the card for dark or light backdrops. bindView reads the avatars from
 * fans_list. It stores the circle type, which sets the title label, picks the field for the host
 * name and later decides where a tap on the box goes. Taps on the topic row open the circle's
 * topic recommendation list. Taps on the box open a member page that depends on the type.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class ActiveUserDataView extends DataView<JSONObject> {

    /**
     * Container whose first six children are the avatar slots. bindView assumes each child is a
     * RelativeLayout whose child 0 is a FrescoImageView.
     */
    @BindView(R.id.active_user)
    RelativeLayout activeUserBox;

    @BindView(R.id.topiclayout)
    View topiclayoutV;

    @BindView(R.id.topicline)
    View topiclineV;

    @BindView(R.id.topic_count)
    TextView topic_count;

    @BindView(butterknife.R.id.title)
    TextView titleV;

    @BindView(R.id.title1)
    TextView title1V;

    @BindView(R.id.title2)
    TextView title2V;

    @BindView(R.id.box)
    View boxV;

    @BindView(R.id.host)
    TextView hostV;

    /**
     * Three arrow icons that both light modes restyle together.
     */
    @BindViews({R.id.more_arrow_1,R.id.more_arrow_2,R.id.more_arrow_3})
    ImageView[] moreArrow;

    /**
     * Circle type stored by bindView and read by onBoxClick. A tap before binding, or with any
     * value other than forum or show, does nothing.
     */
    String type;

    public ActiveUserDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_active_user, null));
    }

    @BindColor(R.color.white)
    int white;

    /**
     * Styling for a dark backdrop: the box gets 8dp rounded corners and a low-alpha white fill,
     * headline text turns white and labels turn translucent white.
     */
    public void lightMode() {
        ShapeUtil.shapeRect(boxV, IUtil.dip2px(getContext(), 8), "#1AFFFFFF");
        topic_count.setTextColor(Color.parseColor("#FFFFFF"));
        hostV.setTextColor(Color.parseColor("#FFFFFF"));
        titleV.setTextColor(Color.parseColor("#CCFFFFFF"));
        title2V.setTextColor(Color.parseColor("#CCFFFFFF"));
        title1V.setTextColor(Color.parseColor("#CCFFFFFF"));
        for (int i = 0; i < moreArrow.length; i++) {
            moreArrow[i].setImageResource(R.drawable.form_arrow_light_active_user);
        }
    }
    /**
     * Variant for a light backdrop: a more opaque white box, dark grey text and the regular arrow
     * drawable.
     */
    public void lightModeWithBg() {
        ShapeUtil.shapeRect(boxV, IUtil.dip2px(getContext(), 8), "#66FFFFFF");
        topic_count.setTextColor(Color.parseColor("#262626"));
        hostV.setTextColor(Color.parseColor("#262626"));
        titleV.setTextColor(Color.parseColor("#666666"));
        title2V.setTextColor(Color.parseColor("#666666"));
        title1V.setTextColor(Color.parseColor("#666666"));
        for (int i = 0; i < moreArrow.length; i++) {
            moreArrow[i].setImageResource(R.drawable.form_arrow);
        }
    }

    /**
     * Reveals the topic row and its divider and shows the count as text; for example, 12 becomes
     * "12".
     */
    public void showTopic(int circle_count) {
        topiclayoutV.setVisibility(View.VISIBLE);
        topiclineV.setVisibility(View.VISIBLE);
        topic_count.setText("" + circle_count);
    }

    @Override
    public void bindView(JSONObject itemData) {
        JSONArray moderators = SafeJsonUtil.getJSONArray(itemData,"moderators");
        JSONArray members = SafeJsonUtil.getJSONArray(itemData, "fans_list");

        type = SafeJsonUtil.getString(getData(), "type");
        // Sets the title label text only for forum or show. Any other type leaves the label's
        // previous text unchanged.
        if ("forum".equals(type)) {
            titleV.setText("版主");
        } else if ("show".equals(type)) {
            titleV.setText("圈主");
        }
        // At most six avatar slots; unused slots are hidden
        int memberSize;
        // For example, 9 entries fill all 6 slots. 4 entries fill slots 0 to 3, and the loop below
        // hides slots 4 and 5.
        if (members.size() > 6) {
            memberSize = 6;
        } else {
            memberSize = members.size();
        }
        for (int i = 0; i < memberSize; i++) {
            JSONObject member = SafeJsonUtil.getJSONObjectFromArray(members, i);
            RelativeLayout boxLayout = (RelativeLayout) activeUserBox.getChildAt(i);
            FrescoImageView imageView = (FrescoImageView) boxLayout.getChildAt(0);
            imageView.loadView(member.getString("head"), R.color.image_def, true);
        }
        for (int i = memberSize; i < 6; i++) {
            activeUserBox.getChildAt(i).setVisibility(View.GONE);
        }
        // Show circles take the name from managers.name; every other type uses the first
        // moderator's name. If the result is empty, a dash is displayed instead.
        String host = "show".equals(type) ? SafeJsonUtil.getString(itemData, "managers.name") : SafeJsonUtil.getString(itemData, "moderators.0.name");
        hostV.setText(TextUtils.isEmpty(host) ? "—" : host);
    }

    @OnClick({R.id.topiclayout})
    public void topicrecommendlist(){
        // Opens the topic recommendation list for the bound circle_id.
        UrlSchemeProxy.topicrecommendlist(context).circleId(SafeJsonUtil.getString(getData(),"circle_id")).go();
    }

    @OnClick(R.id.box)
    public void onBoxClick(View view){
        // A forum member page needs both circle_id and fid; a show member page needs only
        // circle_id.
        if ("forum".equals(type)) {
            UrlSchemeProxy.threadMember(context).circle_id(SafeJsonUtil.getString(getData(), "circle_id")).fid(SafeJsonUtil.getString(getData(), "fid")).go();
        } else if ("show".equals(type)) {
            UrlSchemeProxy.showMember(context).circle_id(SafeJsonUtil.getString(getData(), "circle_id")).go();
        }
    }
}
