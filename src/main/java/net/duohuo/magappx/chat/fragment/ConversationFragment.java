package net.duohuo.magappx.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.conversation.MagappConversationManager;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppAbilitySplit;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NotifyActivity;
import net.duohuo.magappx.chat.activity.PushRecordActivity;
import net.duohuo.magappx.chat.adapter.ConversationAdapter;
import net.duohuo.magappx.chat.bean.ConversationWrapper;
import net.duohuo.magappx.chat.bean.ConversationWrapperManager;
import net.duohuo.magappx.chat.bean.GroupInfoBean;
import net.duohuo.magappx.chat.bean.NotifyConversation;
import net.duohuo.magappx.chat.bean.ServiceStateBean;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.Constants;
import net.duohuo.magappx.common.view.NavibarView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.subscription.activity.SubscriptionMsgIndexActivity;

import org.apache.commons.lang3.StringUtils;

/**
 * Message tab that merges chat conversations, assistant and subscription entries, notification
 * groups, the push record and the site message list into one list. It reads the "homePosition" and
 * "style" arguments, so getArguments() must not be null.
 */
public class ConversationFragment extends TabFragment {

    @BindView(R.id.list)
    ListSlideView listView;
    ConversationWrapperManager conversationWrapperManager = new ConversationWrapperManager();
    private ConversationAdapter conversationAdapter;

    @BindView(R.id.navibar)
    NavibarView navibarView;
    private boolean useCache = true;
    MagappConversationManager.ConversationChangeCallback conversationChangeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent, so layout params from the root of the layout file
        // are not applied against the container.
        View root = inflater.inflate(R.layout.fragment_coversation, null);
        ButterKnife.bind(this, root);
        return root;
    }

    View footView;
    View headV;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TabConfig.getInstance();
        // -1 means no home position was passed. The navibar stays in its default state and the
        // adapter keeps its divider lines.
        int homePosition = getArguments().getInt("homePosition",-1);
        if(homePosition>=0) {
            navibarView.setData(homePosition);
            navibarView.setVisibility(View.VISIBLE);
        }
        // Any style above 1 adds the header with four notification shortcuts. setStatus later
        // fills their badges from the same "style" check, so the two conditions must stay in step.
        if(getArguments().getInt("style")>1){
            headV = LayoutInflater.from(getContext()).inflate(R.layout.chat_style_new_head, null);

            FrescoImageView atView = (FrescoImageView) headV.findViewById(R.id.aticon);
            FrescoImageView attentionView = (FrescoImageView)headV.findViewById(R.id.focusicon);
            FrescoImageView applaudView = (FrescoImageView)headV.findViewById(R.id.applaudicon);
            FrescoImageView commentView = (FrescoImageView)headV.findViewById(R.id.commenticon);

            // Each shortcut icon uses the site-configured URL when one is set and a bundled
            // drawable otherwise.
            if(!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getNotifyIconsUrlByType("at"))){
                atView.loadView(Ioc.get(SiteConfig.class).getNotifyIconsUrlByType("at"),R.color.image_def,true);
            }else {
               atView.setImageResource(R.drawable.message_icon_at);
            }
            if(!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getNotifyIconsUrlByType("focus"))){
                attentionView.loadView(Ioc.get(SiteConfig.class).getNotifyIconsUrlByType("focus"),R.color.image_def,true);
            }else {
                attentionView.setImageResource(R.drawable.message_icon_follow);
            }
            if(!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getNotifyIconsUrlByType("applaud"))){
                applaudView.loadView(Ioc.get(SiteConfig.class).getNotifyIconsUrlByType("applaud"),R.color.image_def,true);
            }else {
                applaudView.setImageResource(R.drawable.message_icon_fab);
            }
            if(!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getNotifyIconsUrlByType("comment"))){
                commentView.loadView(Ioc.get(SiteConfig.class).getNotifyIconsUrlByType("comment"),R.color.image_def,true);
            }else {
                commentView.setImageResource(R.drawable.message_icon_comment);
            }
            headV.findViewById(R.id.at_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The notification screens need a signed-in user, so every shortcut opens
                    // through afterLogin.
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            Intent  intent = new Intent(getActivity(),NotifyActivity.class);
                            intent.putExtra("code","at");
                            intent.putExtra("title","@我的");
                            startActivity(intent);
                        }
                    });
                }
            });
            headV.findViewById(R.id.attention_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            Intent  intent = new Intent(getActivity(),NotifyActivity.class);
                            intent.putExtra("code","focus");
                            intent.putExtra("title","关注");
                            startActivity(intent);
                        }
                    });
                }
            });
            headV.findViewById(R.id.applaud_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            Intent  intent = new Intent(getActivity(),NotifyActivity.class);
                            intent.putExtra("code","applaud");
                            intent.putExtra("title","点赞");
                            startActivity(intent);
                        }
                    });
                }
            });
            headV.findViewById(R.id.comment_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            Intent  intent = new Intent(getActivity(),NotifyActivity.class);
                            intent.putExtra("code","comment");
                            intent.putExtra("title","评论");
                            startActivity(intent);
                        }
                    });

                }
            });
            listView.addHeaderView(headV);
        }

        conversationAdapter = new ConversationAdapter(getActivity(), conversationWrapperManager, listView);
        if(homePosition>=0){
            conversationAdapter.hideLine();
        }
        // Styles 1 and 2 also add a blank header. With style 2 there are then two headers, and the
        // item click handler subtracts both through getHeaderViewsCount().
        if(getArguments().getInt("style")==1||getArguments().getInt("style")==2){
            View fview = LayoutInflater.from(getContext()).inflate(R.layout.data_view_blank, null);
            listView.addHeaderView(fview);
        }
        // Headers are added before setAdapter, so they are in place when the list first binds.
        listView.setAdapter(conversationAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count header rows, and a footer or refresh row may lie past the
                // adapter data. Only positions from the header count up to header count plus
                // getCount() - 1 reach a real item. For example, with 2 headers and 5 items,
                // positions 2 to 6 map to items 0 to 4.
                if(position<listView.getHeaderViewsCount()||position-listView.getHeaderViewsCount()>=conversationAdapter.getCount()){
                    return;
                }
                ConversationWrapper item = conversationAdapter.getItem(position-listView.getHeaderViewsCount());

                // Conversation types: 0 is a chat conversation, 1 a notification group, 2 an
                // assistant or subscription, 3 the push record, 4 the site message list.
                if (item.getConversationType() == 0) {
                    final MagappChatConversation conversation = item.getMagappConversation();
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            Intent intent = new Intent(getActivity(), ChatView.class);
                            intent.getComponent().getClassName();
                            intent.putExtra("id", conversation.getConversation().conversationId);
                            // Conversation type 2 marks a group chat, the same value
                            // inintChatConversation uses to pick groups.
                            if (conversation.getConversationType() == 2) {
                                intent.putExtra("group", "true");
                            } else {
                                intent.putExtra("group", "false");
                            }
                            intent.putExtra("name", "");
                            startActivity(intent);
                        }
                    });
                } else if (item.getConversationType() == 2) {
                    ServiceStateBean stateBean = item.getStateBean();
                    // A null menu becomes an empty JSON array string, so the assistant screen
                    // always gets a parsable menu.
                    if (stateBean.getMenu() == null) {
                        stateBean.setMenu("[]");
                    }
                    if (Constants.SERVICE_CHAT_TYPE.equals(stateBean.getType())) {
                        //跳转到一对一客服
                        UrlSchemeProxy.assistant(getActivity()).name(stateBean.getName()).menu(stateBean.getMenu())
                                .id(stateBean.getId()).type(stateBean.getType()).go();
                    } else if (Constants.SUBSCRIPTION_CHAT_TYPE.equals(stateBean.getType())) {
                        //跳转到订阅号
                        Intent intent = new Intent(getActivity(), SubscriptionMsgIndexActivity.class);
                        intent.putExtra("subcriptionId", stateBean.getId());
                        startActivity(intent);
                    }else {
                        //其他类型按一对一客服打开
                        UrlSchemeProxy.assistant(getActivity()).name(stateBean.getName()).menu(stateBean.getMenu())
                                .id(stateBean.getId()).type("-1").go();
                    }
                } else if (item.getConversationType() == 1) {
                    final NotifyConversation notifyConversation = item.getNotifyConversation();

                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            // The unread count is cleared and saved before navigating. The badge
                            // then stays cleared after the list reloads from the database.
                            notifyConversation.setCount(0);
                            Ioc.get(DhDB.class).save(notifyConversation);
                            conversationAdapter.superNotifyDataSetChanged();
                            // Codes "chat" and "job" open their own destinations and return early.
                            // Every other code opens the generic NotifyActivity.
                            if("chat".equals(notifyConversation.getCode())){
                                UrlSchemeProxy.chatApply(getActivity()).go();
                                return;
                            }
                            if("job".equals(notifyConversation.getCode())){
                                String job_message_list = Ioc.get(SiteConfig.class).job_message_list;
                                if(TextUtils.isEmpty(job_message_list)){
                                    job_message_list = Ioc.get(SiteConfig.class).job_domain+"h5#/pages/index/message-list";
                                }
                                UrlScheme.toUrl(getActivity(),job_message_list);
                                return;
                            }
                            Intent  intent = new Intent(getActivity(),NotifyActivity.class);
                            intent.putExtra("code",notifyConversation.getCode());
                            intent.putExtra("title",notifyConversation.getName());
                            startActivity(intent);
                        }
                    });
                } else if (item.getConversationType() == 3) {
                    Intent intent = new Intent(getActivity(), PushRecordActivity.class);
                    startActivity(intent);
                } else if (item.getConversationType() == 4) {
                    UrlSchemeProxy.siteMessageList(getActivity()).go();
                }
            }
        });

        // Local chat conversations are loaded first so the list is not empty while the notify
        // index request runs.
        inintChatConversation();
        listView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setStatus(true);
            }
        });
        // The first load passes false, so no "refresh done" message is shown for the initial fill.
        setStatus(false);
        // The chat service calls these callbacks off the main thread. Every list change is posted
        // with runOnUiThread, because the adapter's data may only change on the UI thread.
        conversationChangeCallback = new MagappConversationManager.ConversationChangeCallback() {
            @Override
            public void addConversation(final MagappChatConversation conversation) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        conversationWrapperManager.addMagappChatConversationIfNotExist(conversation);
                        conversationAdapter.notifyDataSetChanged();
                    }
                });
            }
            @Override
            public void deleteConversation(final MagappChatConversation conversation) {
            }

            @Override
            public void deleteConversationList(List<MagappChatConversation> list) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        conversationWrapperManager.clearAllMagappChatConversation();
                        conversationAdapter.notifyDataSetChanged();
                    }
                });
            }
            @Override
            public void conversationStateChange(MagappChatConversation conversation) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        conversationAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        if (AppAbilitySplit.judgeChat()) {
            // The callback is removed before it is added so a repeated onActivityCreated does not
            // register it twice. onDestroy removes it again.
            MagappChatCore.getInstance().getConversationService().removeConversationChangeCallback(conversationChangeCallback);
            MagappChatCore.getInstance().getConversationService().addConversationChangeCallback(conversationChangeCallback);

        }
        // Listeners are keyed by the class simple name. onDestroy must unregister the same three
        // event names with the same key.
        Ioc.get(EventBus.class).registerListener("chat_login_sucess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                inintChatConversation();
                return super.doInUI(event);
            }
        });
        Ioc.get(EventBus.class).registerListener("user_change_or_logout", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // On a user change or logout, all wrappers are dropped so the next account never
                // sees the previous one's conversations.
                conversationWrapperManager.clearAll();
                conversationAdapter.notifyDataSetChanged();
                return super.doInUI(event);
            }
        });
        Ioc.get(EventBus.class).registerListener("remark_name_change", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                conversationAdapter.notifyDataSetChanged();
                return super.doInUI(event);
            }
        });
    }
    /**
     * Set to true because onActivityCreated already loads data. The first refresh() from the tab
     * host is skipped to avoid a duplicate request.
     */
    private boolean firstRefresh=true;
    /**
     * 加载助手列表、通知列表及私信、推送状态
     */
    private void setStatus(final boolean isRefresh) {

        // Private and group message counts are fetched only when the user is signed in and chat is
        // enabled.
        if (UserApi.checkLogin() && AppAbilitySplit.judgeChat()) { //登陆以后再执行
            MagappChatCore.getInstance().getP2pMsg();
            MagappChatCore.getInstance().getGroupMsgCount(new MagappChatAccount.NetRetry());
        }

        Net net = Net.url("https://app.example/mag/user/v3/UserNotify/userNotifyIndex");
        // Only the first request may be served from cache, for a fast first paint. Every later
        // call, including pull to refresh and onResume, goes to the network.
        if (useCache) {
            net.cache();
            useCache = false;
        } else {
            net.cache(CachePolicy.POLICY_NOCACHE);
        }
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    //聊天消息
                    JSONArray assistantList = SafeJsonUtil.getJSONArray(result.getData(),"assistantList");
                    for (int j=0;j<assistantList.size();j++){
                        JSONObject json = SafeJsonUtil.getJSONObjectFromArray(assistantList, j);
                        if("1".equals(SafeJsonUtil.getString(json,"type"))){
                            //小助手
                            CacheUtils.putString(getActivity(),"ServiceId",SafeJsonUtil.getString(json,"id"));
                        }
                        // The assistant whose type is "1" also has its id stored under
                        // "ServiceId". Every entry is added to the list only if it is not already
                        // present, so repeated loads do not duplicate rows.
                        conversationWrapperManager.addServiceStateBeanIfNotExist(assistantList.getJSONObject(j));
                    }
                    //通知消息
                    JSONArray notifyList = SafeJsonUtil.getJSONArray(result.getData(),"notifyList");

                    // In header style, the codes "at", "focus", "applaud" and "comment" show as
                    // header badges instead of list rows. Any other code still becomes a list row.
                    if(getArguments().getInt("style")>1){
                        // headV is only created when style is above 1, so this null check matches
                        // the branch in onActivityCreated.
                        if (headV != null) {
                            for (int j = 0; j < notifyList.size(); j++) {
                                JSONObject json = SafeJsonUtil.getJSONObjectFromArray(notifyList, j);
                                if ("at".equals(SafeJsonUtil.getString(json, "code"))) {
                                    TextView at_num = (TextView) headV.findViewById(R.id.at_num);
                                    if(SafeJsonUtil.getInteger(json, "count")>0){
                                        at_num = (TextView) headV.findViewById(R.id.at_num);
                                        at_num.setVisibility(View.VISIBLE);
                                        // Badge text is capped at "99+". A count of 99 shows "99"
                                        // and a count of 150 shows "99+". A count of 0 or below
                                        // hides the badge.
                                        at_num.setText(SafeJsonUtil.getInteger(json, "count")<=99? SafeJsonUtil.getInteger(json, "count")+"":"99+");

                                    }else {
                                        at_num.setVisibility(View.GONE);
                                    }
                                    conversationWrapperManager.addNotifyConversationCountForHeadStyle(json);
                                }else if ("focus".equals(SafeJsonUtil.getString(json, "code"))) {
                                    TextView attention_num = (TextView) headV.findViewById(R.id.attention_num);
                                    if(SafeJsonUtil.getInteger(json, "count")>0){
                                        attention_num.setVisibility(View.VISIBLE);
                                        attention_num.setText(SafeJsonUtil.getInteger(json, "count")<=99? SafeJsonUtil.getInteger(json, "count")+"":"99+");

                                    }else {
                                        attention_num.setVisibility(View.GONE);
                                    }
                                    conversationWrapperManager.addNotifyConversationCountForHeadStyle(json);
                                }else if ("applaud".equals(SafeJsonUtil.getString(json, "code"))) {
                                    TextView applaud_num = (TextView) headV.findViewById(R.id.applaud_num);
                                    if(SafeJsonUtil.getInteger(json, "count")>0){
                                        applaud_num.setVisibility(View.VISIBLE);
                                        applaud_num.setText(SafeJsonUtil.getInteger(json, "count")<=99? SafeJsonUtil.getInteger(json, "count")+"":"99+");

                                    }else {
                                        applaud_num.setVisibility(View.GONE);
                                    }
                                    conversationWrapperManager.addNotifyConversationCountForHeadStyle(json);
                                }else if ("comment".equals(SafeJsonUtil.getString(json, "code"))) {
                                    TextView comment_num = (TextView) headV.findViewById(R.id.comment_num);
                                    if(SafeJsonUtil.getInteger(json, "count")>0){
                                        comment_num.setVisibility(View.VISIBLE);
                                        comment_num.setText(SafeJsonUtil.getInteger(json, "count")<=99? SafeJsonUtil.getInteger(json, "count")+"":"99+");

                                    }else {
                                        comment_num.setVisibility(View.GONE);
                                    }
                                    conversationWrapperManager.addNotifyConversationCountForHeadStyle(json);
                                } else {
                                    conversationWrapperManager.addNotifyConversationIfNotExist(notifyList.getJSONObject(j));
                                }
                            }
                        }
                    }else {
                        for (int j = 0; j < notifyList.size(); j++) {
                            conversationWrapperManager.addNotifyConversationIfNotExist(notifyList.getJSONObject(j));
                        }
                    }
                    //标记私信是已读(未读)
                    IndexTabActivity.msg_hasLetter = SafeJsonUtil.getBoolean(result.getData(), "has_letter");
                    IndexTabActivity.setUnreadView(SafeJsonUtil.getBoolean(result.getData(), "has_letter"));
                    //推送消息
                    conversationWrapperManager.addPushConversationBeanIfNotExist(SafeJsonUtil.getInteger(result.getData(), "open_push") == 1);
                    //私信
                    conversationWrapperManager.addLetterConversationBeanIfNotExist(SafeJsonUtil.getInteger(result.getData(), "open_push") == 1 ? true : false, SafeJsonUtil.getBoolean(result.getData(), "has_letter"));
                    conversationAdapter.notifyDataSetChanged();
                    if (isRefresh) {
                        listView.onTopBack(true, "刷新完成");
                    }
                } else {
                    if (isRefresh) {
                        listView.onTopBack(false, "刷新失败");
                    }
                }
                // This runs on both success and failure, so the subscription entry's latest time
                // is refreshed even when the index request fails.
                getLastsubscribeContent();

            }
        });
    }

    /**
     * Loads the newest subscription content for the adapter. It raises every subscription entry's
     * last_time to that content's create_time when the content is newer, so the entry sorts and
     * displays by its latest post.
     */
    public void getLastsubscribeContent() {
        Net net = Net.url(API.Subscription.getLastContent);
        net.param("is_care", 1);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The adapter may be null if the response arrives before onActivityCreated has
                    // built it.
                    if (conversationAdapter != null) {
                        conversationAdapter.lastSubscriptionMsg=result.getData();
                        for (int j=0;j<conversationWrapperManager.getServiceStateBeens().size();j++) {
                            ServiceStateBean serviceStateBean = (ServiceStateBean) conversationWrapperManager.getServiceStateBeens().get(j);
                            if(Constants.SUBSCRIPTION_CHAT_TYPE.equals(serviceStateBean.type)){
                                if(serviceStateBean.getLast_time()<SafeJsonUtil.getLong(result.getData(),"create_time")){
                                    serviceStateBean.setLast_time(SafeJsonUtil.getLong(result.getData(),"create_time"));
                                }
                            }
                        }
                        conversationAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Adds every local chat conversation to the list. For group conversations it fetches names and
     * pictures from the server and drops local groups the server no longer returns.
     */
    public void inintChatConversation() {
        if (AppAbilitySplit.judgeChat()) {
            List<MagappChatConversation> lists;
            lists = MagappChatCore.getInstance().getConversationService().getConversationList();
            for (int i = 0; i < lists.size(); i++) {
                conversationWrapperManager.addMagappChatConversationIfNotExist(lists.get(i));
            }
            conversationAdapter.notifyDataSetChanged();
                // groups and list are filled together, so index i refers to the same group in
                // both. The removal loop relies on that pairing.
                final List<MagappChatConversation> groups = new ArrayList<>();
                final List<String> list = new ArrayList<>();
                for (MagappChatConversation conversation : lists) {
                    if (conversation.getConversation().conversationType == 2) {
                        groups.add(conversation);
                        list.add(conversation.getConversation().conversationId);
                    }
                }
                // The group ids are sent as one comma-joined parameter, for example "g1,g2". No
                // request is made without groups or when signed out.
                if (groups.size() > 0&& UserApi.checkLogin()) {
                    Net net = Net.url("https://app.example/mag/easemob/ChatGroups/getChatGroupPic");
                    net.showProgress(false);
                    net.param("groupid", StringUtils.join(list.toArray(), ","));
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                               // This local lists shadows the outer conversation list and holds
                               // the server's group info.
                               List<GroupInfoBean> lists = JSON.parseArray(result.getList().toJSONString(),GroupInfoBean.class);
                                for (GroupInfoBean bean:lists){
                                    // Contact names and pictures are updated for every group the
                                    // server returned.
                                    MagappChatCore.getInstance().getContactManager().updateContact(bean.getGroupid(), 2,bean.getName(),bean.getPic());
                                }
                                //服务端已不存在的群会话从本地移除
                                for (int i=0;i<groups.size();i++) {
                                    boolean isExit=false;
                                    for (GroupInfoBean bean:lists){
                                        if(list.get(i).equals(bean.getGroupid())){
                                            isExit=true;
                                            break;
                                        }
                                    }
                                    if(!isExit){
                                        MagappChatCore.getInstance().getConversationService().deleteConversation(groups.get(i));
                                        ConversationWrapper findWrapper=null;
                                        for (ConversationWrapper wrapper:conversationWrapperManager.getConversationWrappers()){
                                            if (wrapper.getConversationType() == 0) {
                                                // The wrapper is matched by identity. It holds the
                                                // same conversation object taken from the service
                                                // list above.
                                                if(wrapper.getMagappConversation()==groups.get(i)) {
                                                    findWrapper = wrapper;
                                                    break;
                                                }
                                            }
                                        }
                                        if(findWrapper!=null) {
                                            // A stale group is removed from the service, from the
                                            // wrapper list and from the conversation list, so it
                                            // does not return on the next addIfNotExist pass.
                                            conversationWrapperManager.getConversationWrappers().remove(findWrapper);
                                        }
                                        conversationWrapperManager.getMagappChatConversation().remove(groups.get(i));

                                    }
                                }
                                if (conversationAdapter != null) {
                                    conversationAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, the assistant messages are fetched and then the list is reloaded with
        // isRefresh set to true.
        new UserApi(getContext()).obtainAssistantMsg(new Task() {
            @Override
            public void onResult(Object res) {
                setStatus(true);
            }
        });
        if (AppAbilitySplit.judgeChat()) {
            // A signed-in user whose chat connection dropped while away is reconnected when the
            // tab comes back.
            if (UserApi.checkLogin() && !MagappChatCore.getInstance().isConnected()) {
                MagappChatCore.getInstance().reconnect(null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AppAbilitySplit.judgeChat()) {
            MagappChatCore.getInstance().getConversationService().removeConversationChangeCallback(conversationChangeCallback);
        }
        Ioc.get(EventBus.class).unregisterListener("chat_login_sucess", getClass().getSimpleName());
        Ioc.get(EventBus.class).unregisterListener("user_change_or_logout", getClass().getSimpleName());
        Ioc.get(EventBus.class).unregisterListener("remark_name_change", getClass().getSimpleName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void intentToLogin() {
        UrlSchemeProxy.login(getActivity()).go();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Skips the first call, since onActivityCreated has already loaded data. Later calls
        // reload without a refresh message.
        if (firstRefresh) {
            firstRefresh=false;
            return;
        }
        setStatus(false);

    }

}
