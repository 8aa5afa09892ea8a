/*
 * Fills the header of a circle's check-in page from a ClockInModel and reacts to taps on it. The
 * constructor inflates the header layout and fetches the DhDB instance. bindView copies the
 * model's status numbers into fields and sets the texts, visibility, article rows, participant
 * avatars and reminder row. Those fields (login state, join state, check-in status, card type,
 * total rank) are read later by onCommonClick, so each tap acts on the model that was bound last.
 * A successful ranked check-in calls the optional OnClockListener and then notifyChange.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.model.ClockInBack;
import net.duohuo.magappx.circle.clockin.model.ClockInModel;
import net.duohuo.magappx.circle.clockin.model.ClockInRankLists;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;
import net.duohuo.magappx.circle.clockin.view.PopuWinClockView;
import net.duohuo.magappx.main.login.UserApi;

public class ClockInDataView extends DataView<ClockInModel> implements View.OnClickListener {

    @BindView(R.id.layout_clockin_topics) LinearLayout layoutClockinTopics;
    @BindView(butterknife.R.id.icon) FrescoImageView icon;
    @BindView(R.id.tv_rank) TextView tvRank;
    @BindView(R.id.layout_show_list) LinearLayout layoutShowList;
    @BindView(R.id.btn_clockin) RelativeLayout btnClockin;
    @BindView(R.id.clockin_top_img) FrescoImageView clockinTopImg;
    @BindView(net.duohuo.core.R.id.add) TextView add;
    @BindView(R.id.btn_clockined) RelativeLayout btnClockined;
    @BindView(R.id.layout_rankList) LinearLayout layoutRankList;
    @BindView(R.id.clock_name) TextView clockName;
    @BindView(R.id.clock_time) TextView clockTime;
    @BindView(R.id.clockIn_des) TextView clockInDes;
    @BindView(R.id.username) TextView username;
    @BindView(R.id.isLogin) TextView isLogin;
    @BindView(R.id.remind_img) ImageView remindImg;
    @BindView(R.id.remind_text) TextView remindText;
    @BindView(R.id.remind_layout) LinearLayout remindLayout;
    @BindView(R.id.rank1) ImageView rank1;
    @BindView(R.id.rank2) ImageView rank2;
    @BindView(R.id.rank3) ImageView rank3;
    @BindView(R.id.rank4) ImageView rank4;
    @BindView(R.id.rank5) ImageView rank5;
    @BindView(R.id.rank6) ImageView rank6;


    /**
     * Slot i shows entry i of the model's rank list, so the order of these ids sets the display
     * order.
     */
    @BindViews({R.id.user_head1, R.id.user_head2, R.id.user_head3, R.id.user_head4,
            R.id.user_head5, R.id.user_head6}) FrescoImageView[] userHeads;

    /**
     * Holds the same six views as rank1..rank6, so bindView can switch a badge by index while
     * setRankVisi and setRankGone switch them by name.
     */
    @BindViews({R.id.rank1, R.id.rank2, R.id.rank3, R.id.rank4, R.id.rank5,R.id.rank6}) ImageView[] ranks;

    private View panel_view;
    private TextView tv_clockin_panel;
    private int typeValue;
    private boolean islogin;
    private boolean isJoined;
    private String articTitle;
    private String artciLink;
    /**
     * Read by bindView and onCommonClick: 2 shows the already-checked-in button, 0 makes a tap on
     * the check-in button show a "not yet time" toast, and any other value lets the tap go ahead.
     */
    private int pushCardStatus;
    private int pushCardNum;
    private int cardType;//打卡类型，1为有排名，其他为无排名
    private int rankNum;//总排名
    private String circleId;
    private String taskId;
    private Context context;

    /**
     * circleId keys the reminder lookup and every request made from this view. db is set here,
     * before any bindView call that queries it.
     */
    public ClockInDataView( Context context,String circleId,String taskId) {
        super(context);
        this.context= context;
        this.circleId= circleId;
        this.taskId= taskId;
        View view = View.inflate(context, R.layout.clockin_top_view, null);
        setView(view);
        db  = Ioc.get(DhDB.class);
    }

    @Override
    public void bindView(ClockInModel valueItem) {
        // Login state is sampled only when binding, and onCommonClick uses this cached value. A
        // user who logs in later is still sent to login until the view is bound again.
        islogin= UserApi.checkLogin();
        isJoined = valueItem.isJoined();
        if (islogin){
            isLogin.setVisibility(View.GONE);
            layoutShowList.setVisibility(View.VISIBLE);
        }else {
            isLogin.setVisibility(View.VISIBLE);
            layoutShowList.setVisibility(View.GONE);
        }


        pushCardStatus = valueItem.getPunch_card_status();
        typeValue = valueItem.getType_value();
        pushCardNum = valueItem.getPunch_card_num();
        cardType = valueItem.getCard_type();
        rankNum = valueItem.getRank_num();
        // Card type 1 (ranked) shows time_des, the rank badges and a cumulative count with total
        // rank. For example, 5 check-ins and rank 12 give "累计打卡5次,总榜第12名". Other types show
        // title_des and progress against task_num, so 3 of 10 gives "已完成3/10".
        if (cardType==1){
            clockTime.setText(valueItem.getTime_des());
            setRankVisi();

            if (isJoined) {
                remindLayout.setVisibility(View.VISIBLE);
                add.setVisibility(View.GONE);
            } else {
                remindLayout.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
            }

            // A count of zero shows the no-ranking text instead of a count with a rank.
            if (pushCardNum==0){
                tvRank.setText("暂无排名");
            }else {
                tvRank.setText("累计打卡"+ pushCardNum+"次,总榜第"+rankNum+"名");
            }
        }else {
            setRankGone();

            remindLayout.setVisibility(View.GONE);
            if (isJoined) {
                remindLayout.setVisibility(View.VISIBLE);
                add.setVisibility(View.GONE);
            } else {
                remindLayout.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
            }
            clockTime.setText(valueItem.getTitle_des());
            if (valueItem.getPunch_card_num()==0){
                tvRank.setText("暂无排名");
            }else {
                tvRank.setText("已完成"+valueItem.getPunch_card_num()+"/"+valueItem.getTask_num());
            }
        }


        // Exactly one of the two buttons stays visible. The checked-in button opens the
        // record-post page, and the other starts a check-in.
        if (pushCardStatus == 2) {
            btnClockined.setVisibility(View.VISIBLE);
            btnClockin.setVisibility(View.GONE);
        } else {
            btnClockined.setVisibility(View.GONE);
            btnClockin.setVisibility(View.VISIBLE);
        }

        clockName.setText(valueItem.getName());
        clockInDes.setText(valueItem.getDes());
        clockinTopImg.setImageURI(valueItem.getCover_pic_url());

        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        List<ClockInModel.Article> article = valueItem.getArticle();
        // Clearing the container first keeps a rebind from stacking a second set of article rows.
        // getArticle must not return null here.
        layoutClockinTopics.removeAllViews();
        layoutClockinTopics.setVisibility(article.size()>0?View.VISIBLE:View.GONE);
        for (int i = 0; i <article.size(); i++) {
            // These fields are overwritten on each pass and end up holding the last article. A
            // click reads the row's own tag instead.
            articTitle = article.get(i).getTitle();
            artciLink = article.get(i).getLink();
            panel_view = layoutInflater.inflate(R.layout.clockin_panel_item, null);
            tv_clockin_panel = panel_view.findViewById(R.id.tv_clockin_panel);
            tv_clockin_panel.setText(articTitle);
            layoutClockinTopics.addView(panel_view);
            // The link stored as the tag is what onClick opens for this row.
            tv_clockin_panel.setTag(artciLink);

            View line = panel_view.findViewById(R.id.line);
            // Only the last row hides its divider. With 3 articles, rows 0 and 1 show a line and
            // row 2 does not.
            line.setVisibility(i==article.size()-1?View.GONE:View.VISIBLE);
            tv_clockin_panel.setOnClickListener(this);
        }

        icon.setImageURI(valueItem.getUser_head());
        username.setText(valueItem.getUser_name());


        // More than six entries: the first six avatars load with a default placeholder, become
        // tappable through their parent's userid tag and, for ranked cards, show all six badges.
        // Six or fewer: only `size` avatars are set, without click handlers. For ranked cards
        // every badge is hidden and then one is shown per filled slot, so 4 entries show badges
        // 1–4.
        List<ClockInRankLists> rankListses = valueItem.getRankListses();

        int size = rankListses.size();
        if (size>6){
            if (cardType==1){
                setRankVisi();
            }
            for (int i = 0; i < 6; i++) {
                FrescoImageView view = userHeads[i];

                if (rankListses !=null && rankListses.size() > i){
                    view.loadView(rankListses.get(i).getUser_head(),R.drawable.default_avatar,true);
                    View p = (View) view.getParent();
                    // The parent view holds the user id that headClick reads, so a tap anywhere on
                    // the avatar cell opens that user.
                    p.setTag(rankListses.get(i).getUserid());
                    p.setOnClickListener(headClick);
                }
            }
        }else {
            if (cardType==1){
                setRankGone();
            }
            for (int i = 0; i < size; i++) {
                FrescoImageView view = userHeads[i];

                if (rankListses !=null && rankListses.size() > i){
                    view.setImageURI(rankListses.get(i).getUser_head());
                    if (cardType==1){
                        ranks[i].setVisibility(View.VISIBLE);
                    }
                }
            }

        }

        // The reminder state comes from a local database row matched by circleId. If no row
        // exists, the reminder views keep their current look. With reminders on at hour 7, minute
        // 5, the text reads "提醒07:05" in red.
        ClockRemindBean clockRemindBean = db.queryFrist(ClockRemindBean.class,"circleId=?",circleId);
        if (clockRemindBean!=null){
            remindImg.setImageResource(clockRemindBean.isRemind()?R.drawable.icon_reminder_on:R.drawable.icon_reminder_off);
            remindText.setText(clockRemindBean.isRemind()?"提醒"+String.format("%02d:%02d", clockRemindBean.getHour(),clockRemindBean.getMinute()):"设置提醒");
            remindText.setTextColor(clockRemindBean.isRemind()? Color.parseColor("#FF3B30") : ContextCompat.getColor(getContext(), R.color.grey_shallow));
        }
    }

    /**
     * Makes all six rank badges visible by their named fields.
     */
    private void setRankVisi() {
        rank1.setVisibility(View.VISIBLE);
        rank2.setVisibility(View.VISIBLE);
        rank3.setVisibility(View.VISIBLE);
        rank4.setVisibility(View.VISIBLE);
        rank5.setVisibility(View.VISIBLE);
        rank6.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all six rank badges by their named fields.
     */
    private void setRankGone() {
        rank1.setVisibility(View.GONE);
        rank2.setVisibility(View.GONE);
        rank3.setVisibility(View.GONE);
        rank4.setVisibility(View.GONE);
        rank5.setVisibility(View.GONE);
        rank6.setVisibility(View.GONE);
    }

    /**
     * Opens the user home page for the id tag that bindView placed on the avatar's parent view.
     */
    View.OnClickListener headClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UrlSchemeProxy.userHome(context).userId(v.getTag()).go();
        }
    };

    /**
     * Taken from Ioc in the constructor and used by bindView for the reminder lookup.
     */
    DhDB db;

    /**
     * Called through the binding's debouncing listeners. Every branch reads state cached by the
     * last bindView.
     */
    @OnClick({R.id.isLogin, R.id.layout_show_list, R.id.btn_clockin, R.id.btn_clockined,net.duohuo.core.R.id.add,R.id.remind_layout})
    void onCommonClick(View view) {
        switch (view.getId()) {
            case R.id.isLogin:
                UrlSchemeProxy.login(context).go();
                break;
            case R.id.layout_show_list:
                // Ranked cards open the rank list and pass the total rank; other cards open the
                // completion list.
                if (cardType == 1) {
                    UrlSchemeProxy.rankList(context).circleId(circleId).pushCardNum(rankNum).go();
                } else {
                    UrlSchemeProxy.finisList(context).circleId(circleId).go();
                }
                break;
            case R.id.btn_clockin:
                if (islogin) {
                    if (pushCardStatus == 0) {
                        Toast.makeText(context, "未到打卡时间", Toast.LENGTH_SHORT).show();
                    } else {//打卡
                        if (cardType ==1){
                            // A ranked check-in sends a GET with circle_id. On success it swaps
                            // the buttons, shows the result popup, notifies the listener and calls
                            // notifyChange; on failure only a toast appears.
                            Net request = Net.url("https://api.example/mag/circle/v1/PunchCard/addPunchCardRecord");
                            request.param("circle_id", circleId);
                            request.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        btnClockined.setVisibility(View.VISIBLE);
                                        btnClockin.setVisibility(View.GONE);
                                        // The response data is serialized back to a JSON string
                                        // and parsed as ClockInBack. Its string fields are joined
                                        // into the popup text, so "3" and "10" give
                                        // "第3次打卡，累计获得10".
                                        ClockInBack clockInBack = JSON.parseObject(result.getData().toJSONString(), ClockInBack.class);
                                        String clockNum = clockInBack.getPunch_card_num();
                                        String getGold = clockInBack.getGold_coins_num();
                                        String totaRank = clockInBack.getRank_num();
                                        String clockSuc = "第" + clockNum + "次打卡，累计获得" + getGold;

                                        PopuWinClockView menuPopuWindow = new PopuWinClockView(context, clockSuc, "当前总排名" + totaRank, circleId);
                                        // This layout is inflated only to pass an anchor view to
                                        // showAtLocation; it is not added to the screen.
                                        View parentView = View.inflate(context, R.layout.clockin_activity, null);
                                        // 显示窗口
                                        menuPopuWindow.showAtLocation(parentView,
                                                Gravity.CENTER, 0, 0);
                                        // The listener is optional and is called only after a
                                        // successful ranked check-in.
                                        if (mOnClockListener!=null){
                                            mOnClockListener.clockSuccess();
                                        }
                                        notifyChange();
                                    } else {
                                        Toast.makeText(context, "打卡失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }else {
                            // Unranked cards make no request here and open the task screen with
                            // typeValue instead.
                            UrlSchemeProxy.clockInTask(context).typeV(typeValue).circleId(circleId).go();
                        }
                    }
                } else {
                    UrlSchemeProxy.login(context).go();
                }

                break;
            case R.id.btn_clockined:
                UrlSchemeProxy.recordPost(context).circleId(circleId).go();
                break;
            case net.duohuo.core.R.id.add:
                if (islogin){
                    // The cached isJoined value picks the endpoint: joined means cancel attention,
                    // and not joined means attention. Both send circle_id by POST.
                    Net request = Net.url(isJoined?"https://api.example/mag/circle/v1/show/circleCancleAttention":"https://api.example/mag/circle/v1/show/circleAttention");
                    request.param("circle_id", circleId);
                    if (isJoined) {
                        // isJoined is not changed by either callback, so it keeps its bound value
                        // until the next bindView.
                        request.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    if (cardType==1){
                                        add.setVisibility(View.GONE);
                                        remindLayout.setVisibility(View.VISIBLE);
                                    }else {
                                        add.setVisibility(View.GONE);
                                    }

                                }
                                // Fires whether or not the request succeeded, with circleId as a
                                // string and the pre-request isJoined value.
                                Ioc.get(EventBus.class).fireEvent("circle_join_change", circleId + "", isJoined);
                            }
                        });
                    } else {
                        request.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // This callback updates the views and fires the event without
                                // checking result.success().
                                if (cardType==1){
                                    add.setVisibility(View.GONE);
                                    remindLayout.setVisibility(View.VISIBLE);
                                }else {
                                    add.setVisibility(View.GONE);
                                }
                                Ioc.get(EventBus.class).fireEvent("circle_join_change", circleId + "", isJoined);
                            }
                        });
                    }

                }else {
                    UrlSchemeProxy.login(context).go();
                }

                break;
            case R.id.remind_layout:
                UrlSchemeProxy.clockInRemind(context).circleId(circleId).go();
                break;
        }

    }
    /**
     * Null until setOnClockListener is called; the only caller checks for null first.
     */
    private OnClockListener mOnClockListener;

    public void setOnClockListener(OnClockListener onClockListener){
        mOnClockListener = onClockListener;
    }

    /**
     * Receives a callback after a ranked check-in request succeeds.
     */
    public interface  OnClockListener{
        void clockSuccess();
    }
    /**
     * Handles taps on article rows only. A null or empty tag does nothing, and otherwise the
     * String link set in bindView is opened through UrlScheme.
     */
    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (TextUtils.isEmpty(tag)){
            return;
        }
        UrlScheme.toUrl(context, tag);
    }
}
