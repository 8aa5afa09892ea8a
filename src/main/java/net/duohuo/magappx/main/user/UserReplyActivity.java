/*
 * Shows two kinds of user content in one list view behind two tabs: posts and replies. Each tab
 * has its own paging adapter against a user API. onCreate builds both adapters but attaches and
 * loads only the posts one. The tab click handlers swap the list's adapter and refresh it. A
 * release button first goes through UserApi.afterLogin, then opens either a circle picker or the
 * post screen for a configured circle. While the activity is started, it listens on the event bus
 * for "show_post" and reloads the posts list.
 */
package net.duohuo.magappx.main.user;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

public class UserReplyActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View listLineRight;
    @BindView(R.id.release_box)
    View release_box;
    @BindView(R.id.release_icon)
    FrescoImageView release_icon;
    @BindView(R.id.release_txt)
    TextView release_txt;

    /**
     * Posts tab adapter. It is the only one attached and loaded in onCreate, and the one refreshed
     * on show_post events.
     */
    private IncludeEmptyAdapter postAdapter;
    /**
     * Replies tab adapter. It is configured in onCreate but set on the list and loaded only when
     * rightAdapter runs.
     */
    private IncludeEmptyAdapter replyAdapter;
    /**
     * Injected with bus by UserReplyActivity$$Proxy. Its jump_to_circle string decides where the
     * release button leads.
     */
    SiteConfig config;

    /**
     * Injected event bus. onStart adds the show_post listener on it and onStop removes it with the
     * same key.
     */
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        //状态栏-取消沉浸的同时添加view遮住空格
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // blank may be null. getLayoutParams then throws inside the try, the catch swallows
            // it, and the null check below skips the styling.
            View blank = findViewById(R.id.blank_for_statue);
            try {
                ViewGroup.LayoutParams layoutParams = blank.getLayoutParams();
                layoutParams.height = IUtil.getStatusHeight();
                // The status bar height is applied only when it lies strictly between 18dp and
                // 50dp. For example, a 24dp height is applied, while a 0 height leaves the blank's
                // layout height as it was.
                if (layoutParams.height < IUtil.dip2px(getActivity(), 50) && layoutParams.height > IUtil.dip2px(getActivity(), 18)) {
                    blank.setLayoutParams(layoutParams);
                }
            } catch (Exception e) {
            }
            if (blank != null) {
                blank.setVisibility(View.VISIBLE);
                // From Android M the strip uses grey_bg, matching the navigator bar coloured
                // below. Older versions get a fixed translucent dark tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    blank.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_bg));
                } else {
                    blank.setBackgroundColor(Color.parseColor("#22000000"));
                }
            }
        }
        findViewById(R.id.navigator_bar).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_bg));
        setTitle("圈子内容");
        ShapeUtil.shapeRect(release_box, IUtil.dip2px(this, 54), getResources().getColor(R.color.link));
        // Loads the head image stored in UserPreference into the release icon, passing
        // default_user as the drawable argument.
        release_icon.loadView(Ioc.get(UserPreference.class).head, R.drawable.default_user, true);
        release_txt.setText("发布内容");
        release_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The circle choice below runs only inside the onLogin callback handed to
                // UserApi.afterLogin.
                UserApi.afterLogin(UserReplyActivity.this.getActivity(), new UserApi.LoginCallBack() {

                    @Override
                    public void onLogin() {
                        // A malformed jump_to_circle makes parseObject throw. The catch keeps the
                        // click from crashing, and nothing opens.
                        try {
                            // An empty jump_to_circle opens the groupTree scheme with type=1.
                            // Otherwise it is read as a JSON object whose id and name open the
                            // post screen for that circle; for example, {"id":"5","name":"News"}
                            // gives circle_id 5 and title News.
                            if (TextUtils.isEmpty(config.jump_to_circle)) {
                                UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://groupTree?type=1");
                            } else {
                                JSONObject json = JSON.parseObject(config.jump_to_circle);
                                UrlSchemeProxy.showPost(getActivity())
                                        .circle_id(json.getString("id"))
                                        .circleTitle(json.getString("name"))
                                        .go();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });

            }
        });

        // Requests carry type 2 and voice 1, with caching and an empty-state image and text. The
        // adapter is attached, then next() loads the first page.
        postAdapter = new IncludeEmptyAdapter(this, "https://api.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type", 2);
        postAdapter.set("voice", "1");
        postAdapter.cache();
        postAdapter.setEmptyResId(R.drawable.exception_no_content, "暂无发布内容");
        listview.setAdapter(postAdapter);
        postAdapter.next();


        // Set up like the posts adapter but not attached here. adapterRefresh(false) attaches and
        // loads it when the replies tab is first chosen.
        replyAdapter = new IncludeEmptyAdapter(this, "https://api.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type", 2);
        replyAdapter.cache();
        replyAdapter.setEmptyResId(R.drawable.exception_no_content, "暂无回复内容");

    }

    /**
     * The left tab gets the dark label and visible underline, the right tab is dimmed, and the
     * list switches to posts.
     */
    @OnClick(R.id.forum_layout)
    public void liftAdapter() {
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        adapterRefresh(true);
    }

    /**
     * Mirror of liftAdapter for the replies tab.
     */
    @OnClick(R.id.show_layout)
    public void rightAdapter() {
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        adapterRefresh(false);
    }

    /**
     * Sets the chosen adapter on the list and calls refresh on it every time, even when that tab
     * is already showing.
     */
    public void adapterRefresh(boolean isLeft) {
        if (isLeft) {
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        } else {
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }


    }


    @Override
    protected void onStart() {
        super.onStart();
        // The listener is keyed by event name plus this class's simple name, so onStop must
        // unregister with the same pair. It refreshes the posts adapter even while the replies tab
        // is showing.
        bus.registerListener("show_post", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                postAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onStart, so show_post events sent while the activity is stopped do not
        // refresh the list.
        bus.unregisterListener("show_post", getClass().getSimpleName());
    }


}
