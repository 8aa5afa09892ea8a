/*
 * Turns a navigation-bar action into a screen jump, keyed on the action's type string. action()
 * switches on that type. Most branches hand a URL or a builder to UrlScheme or UrlSchemeProxy.
 * Several first wait for login through UserApi.afterLogin. The posting branches read circle or
 * forum settings from the SiteConfig JSON strings. group_post goes through showPost and setAction,
 * which show an ActionSheet with shoot, album and, optionally, text choices.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zxing.activity.CaptureActivity;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.findpeople.PeopleFilterActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.ScreenActivity;

/**
 * All members are static. Any branch that casts the Context to Activity needs the caller to pass
 * an Activity, or it throws ClassCastException before the login check runs.
 */
public class NavibarViewIconJump {
    /**
     * openContentText only matters for group_post, where it decides whether the text-post choice
     * appears. Unknown types, and the explicit customer type, both open navi_action's own link.
     */
    public static void action(Context context,TabConfig.TabBean.NaviActionsBean navi_action,boolean openContentText){
        SiteConfig config = Ioc.get(SiteConfig.class);
        // Switching on a null String would throw NullPointerException, so an action without a type
        // is ignored.
        if(navi_action.getType()==null){
            return;
        }
        switch (navi_action.getType()){
            // A logged-out user is sent to login first. A logged-in user gets the configured
            // sign-in page, or the built-in default when config.signin is empty.
            case "sign":
                if (!UserApi.checkLogin()){
                    UrlSchemeProxy.login(context).go();
                }else if(TextUtils.isEmpty(config.signin)){
                    UrlScheme.toUrl(context,"https://sign.app.example//mag/addon/v1/sign/signView");
                }else {
                    UrlScheme.toUrl(context, config.signin);
                }
                break;
            case "forum_post":
                forumPost(context);
                break;
            case "search":
                UrlSchemeProxy.search(context).url(config.seekUrl).go();
                break;
            case "msg":
                UrlScheme.toUrl(context,UrlScheme.appcode+"://message?style=1");
                break;
            case "msg2":
                UrlScheme.toUrl(context,UrlScheme.appcode+"://message?style=2");
                break;
            case "forum_tree":
                UrlScheme.toUrl(context,UrlScheme.appcode+"://groupTree");
                break;
            case "group_post":
                showPost(context,openContentText);
                break;
            case "customer":
                UrlScheme.toUrl(context,navi_action.getLink());
                break;
            case "group_list":
                UrlSchemeProxy.groupCateIndex(context).go();
                break;
            // Weather has no jump here and falls through as a no-op.
            case "weather":
                break;
            case "scan":
                Intent intent = new Intent(context,CaptureActivity.class);
                // The scanner gets its "deal" extra as the string "true", not a boolean.
                intent.putExtra("deal","true");
                context.startActivity(intent);
                break;
            case "message_setting":
                UserApi.afterLogin((Activity) context,new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.infoNotification(context).go();
                    }
                });
                break;
            case "seek_nearby_style_switch":
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        Ioc.get(EventBus.class).fireEvent("FINDPEOPLE_nearby_fragment_style_type_change");
                    }
                });
                break;
            case "create_group_chat"://创建群聊
                // The server is asked before the create screen opens; the spinner is suppressed,
                // so the user sees no progress for this request.
                Net net = Net.url(API.Chat.checkCreateGroup);
                net.showProgress(false);
                net.get(new Task<Result>(){

                    @Override
                    public void onResult(Result r) {
                        // Only a successful result opens the create screen, passing createMax and
                        // groupsCount from the response data as strings. A failed request does
                        // nothing visible here.
                        if(r.success()){
                            UrlSchemeProxy.groupChatCreate(context)
                                    .createMax(r.getData().getString("createMax"))
                                    .groupsCount(r.getData().getString("groupsCount"))
                                    .go();
                        }
                    }
                });
                break;
            case "group_chat_list"://群聊列表
                UrlSchemeProxy.chatRoomlist(context).go();
                break;
            case "seek_filter"://找人筛选
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        Intent intent = new Intent(context, PeopleFilterActivity.class);
                        context.startActivity(intent);
                    }
                });
                break;
            case "meet_filter":
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        Intent intent = new Intent();
                        intent.setClass(context, ScreenActivity.class);
                        ((Activity)context).startActivityForResult(intent, IntentUtils.code_meet_screen);
                    }
                });
                break;
            case "camera":
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        try {
                            // jump_to_circle must be a JSON object with id and name. If it is
                            // missing or malformed, the exception is swallowed and the tap does
                            // nothing.
                            JSONObject jsonObject = JSON.parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
                            String id = jsonObject.getString("id");
                            String name = jsonObject.getString("name");
                            // Uses request code 4099, the same one as the shoot choice in
                            // setAction, so both results are handled alike.
                            UrlSchemeProxy.showPost(context).addVideoFromCamera(true).circle_id(id).circleTitle(name).goForResult(4099);
                        }catch (Exception e){

                        }
                    }
                });
                break;
            case "contact":
                // Builds the scheme from the app_code string resource rather than
                // UrlScheme.appcode.
                UrlScheme.toUrl(context, Ioc.getApplicationContext().getString(R.string.app_code)+"://communication");
                break;
            default:
                UrlScheme.toUrl(context,navi_action.getLink());
                break;
        }
    }
    /**
     * After login, a non-empty jump_to_forum JSON opens the thread composer with its id, fid and
     * name. A null or empty one falls back to the group tree with type=1 so the user can pick a
     * forum.
     */
    public static void forumPost(Context context){
        UserApi.afterLogin((Activity) context, new  UserApi.LoginCallBack(){
            @Override
            public void onLogin() {
                JSONObject jsonObject = SafeJsonUtil.parseJSONObject(Ioc.get(SiteConfig.class).jump_to_forum);
                // SafeJsonUtil may return null for unparsable text, so null and an empty object
                // both take the fallback.
                if(null != jsonObject && !jsonObject.isEmpty()){
                    try{
                        UrlSchemeProxy.threadPost(context).circleId(jsonObject.getString("id")).fid(jsonObject.getString("fid")).name(jsonObject.getString("name")).go();
                    }catch (Exception e){
                        e.getMessage();
                    }
                }else {
                    UrlScheme.toUrl(context, UrlScheme.appcode+"://groupTree?type=1");
                }
            }
        });
    }
    /**
     * After login, an empty jump_to_circle sends the user to the group tree to choose a circle.
     * Otherwise the configured circle's id and name go to setAction. A parse failure is swallowed
     * and nothing opens.
     */
    public static void showPost(Context context,boolean openContentText){
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                // Without a SiteConfig there is nothing to read, so the login callback ends
                // silently.
                if (siteConfig == null){
                    return;
                }
                if(TextUtils.isEmpty(siteConfig.jump_to_circle)){
                    UrlScheme.toUrl(context, UrlScheme.appcode+"://groupTree?type=1");
                }else {
                    try{
                        JSONObject jsonObject = JSON.parseObject(siteConfig.jump_to_circle);
                        String id = jsonObject.getString("id");
                        String name = jsonObject.getString("name");
                        setAction(context, id, name, openContentText);
                    }catch (Exception e){
                        e.getMessage();
                    }
                }
            }
        });
    }

    /**
     * Builds a bottom action sheet from three rows inflated from the same item layout. Each row is
     * tagged with its index. The ActionSheet itself is the rows' click listener, and it reports
     * the chosen index to the onAction switch below.
     */
    private static void setAction(Context context, String id, String name,boolean openContentText) {
        ActionSheet actionSheet = new ActionSheet(context);
        View shoot = LayoutInflater.from(context).inflate(R.layout.action_sheet_item_select_pic,null);
        // The advanced-shoot title and description appear only when global_is_open_senior_shoot is
        // exactly "1" and Qiniu video is enabled. Otherwise the plain title shows and the
        // description row is hidden.
        if("1".equals(Ioc.get(SiteConfig.class).global_is_open_senior_shoot) && TabConfig.getInstance().isQiniu_video()){
            ((TextView)shoot.findViewById(R.id.name)).setText(R.string.post_shooting_advanced);
            ((TextView)shoot.findViewById(R.id.des)).setText(R.string.post_shooting_advanced_des);
        }else {
            ((TextView) shoot.findViewById(R.id.name)).setText(R.string.post_shooting);
            ((TextView)shoot.findViewById(R.id.des)).setVisibility(View.GONE);
        }
        View album = LayoutInflater.from(context).inflate(R.layout.action_sheet_item_select_pic,null);
        ((TextView)album.findViewById(R.id.name)).setText(R.string.post_album);
        ((TextView)album.findViewById(R.id.des)).setVisibility(View.GONE);
        View post_text = LayoutInflater.from(context).inflate(R.layout.action_sheet_item_select_pic,null);
        ((TextView)post_text.findViewById(R.id.name)).setText(R.string.post_text);
        ((TextView)post_text.findViewById(R.id.des)).setText(R.string.post_text_des);
        shoot.setOnClickListener(actionSheet);
        //该数字为了监听使用请勿修改
        shoot.setTag("0");
        // The tags "0", "1" and "2" line up with cases 0, 1 and 2 in onAction, so changing one
        // without the other breaks that choice.
        album.setTag("1");
        post_text.setTag("2");
        album.setOnClickListener(actionSheet);
        actionSheet.addItemView(shoot);
        actionSheet.addItemView(album);
        // Without openContentText, post_text is inflated but never added or given the listener, so
        // case 2 cannot be reached.
        if(openContentText) {
            actionSheet.addItemView(post_text);
            post_text.setOnClickListener(actionSheet);
        }
        actionSheet.show((Activity) context);
        // The listener is set after show(); it only has to be in place before the user taps a row.
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer which) {
                switch (which){
                    case 0://视频
                        // Shoot and album use request codes 4099 and 4102 so their results come
                        // back to the Activity. The text post uses go() and expects no result.
                        UrlSchemeProxy.showPost(context).addVideoFromCamera(true).circle_id(id).circleTitle(name).goForResult(4099);
                        break;
                    case 1://相册
                        UrlSchemeProxy.showPost(context).addPicFromPick(true).circle_id(id).circleTitle(name).goForResult(4102);
                        break;
                    case 2:
                        UrlSchemeProxy.showPost(context).circle_id(id).circleTitle(name).go();
                        break;
                }
            }
        });


    }
}
