/*
 * Handles the user's account lifecycle: password, social, phone, mail and device logins,
 * registration, session setup after success, logout and password-change cleanup, plus syncing
 * assistant messages into the local database. Each login or register entry point stores its
 * LoginCallBack and account type in instance fields, posts a Net request, and lets a Task route
 * the result code to a bind or registration screen or to handlerLoginResult and loginSuccess.
 * loginSuccess merges the response into the shared UserPreference and then starts the profile
 * fetch, push alias, chat login, blacklist load and cookie sync. getUserInfor then fills more
 * preference fields and the multi-account MagUser table. Because the callback and account type
 * live in fields, a later call on the same instance replaces what an earlier pending request will
 * use.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.duohuo.core.ITongdunOperation;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.BeanUtil;
import net.duohuo.core.util.BlacklistHelper;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magappx.API;
import net.duohuo.magappx.RemarkNameBox;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.bean.CommunityAssistantBean;
import net.duohuo.magappx.chat.bean.CommunityDbBean;
import net.duohuo.magappx.chat.bean.NotifyConversation;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.Constants;
import net.duohuo.magappx.common.util.MagRsaEncryptUtil;
import net.duohuo.magappx.common.view.GradeUpWindow;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.BlackListActivity;
import net.duohuo.magappx.main.user.model.MagUser;
import net.duohuo.magappx.subscription.bean.DepartmentDetail;
import net.duohuo.magappx.subscription.bean.DepartmentSharedPreferences;
import net.duohuo.statistics.Statistics;

import okhttp3.CookieJar;

/**
 * Instance methods rely on the Context given at construction for toasts, dialogs and starting
 * activities; several result branches cast it to Activity and finish it, so those flows need an
 * Activity context.
 */
public class UserApi {

    /**
     * Account type that marks the add-another-account flow. When it is set, handlerLoginResult
     * keeps cookies on failure, logoutChatAndYouzanAndPush clears the current user's reminders,
     * chat session and push alias before the new session is stored, and getUserInfor fires an
     * "addAccount" event.
     */
    public static final String ADDACCOUNT = "addAccount";
    /**
     * Captcha text set by setPicCode and sent by login as security_code when non-empty; nothing in
     * this class clears it, so it goes out on every later login call of the same instance.
     */
    String picCode;
    /**
     * Server code that login, wxLogin and qqLogin rewrite in buildResult to the string
     * "need_bind_phone" before onResult compares it.
     */
    public static final String need_bind_phone = "1004";
    /**
     * Result code that sends the social, phone, mail and one-tap flows toward registration or
     * binding instead of a plain failure.
     */
    public static final String user_not_exits = "1006";
    public static final String phone_exits = "1005";

    /**
     * Construction context; used for toasts, dialogs and startActivity, and cast to Activity in
     * the phone-bind and phone-register branches.
     */
    Context context;

    /**
     * The UserPreference looked up from Ioc at construction; static helpers such as checkLogin and
     * getUserScore look it up again through Ioc each time.
     */
    UserPreference preference;

    /**
     * Set by every login and register entry point and read later by handlerLoginResult,
     * logoutChatAndYouzanAndPush, getUserInfor and loginBy1019, so it must be assigned before the
     * request is posted.
     */
    String accountType;
    DhDB db;
    IDialog dialog;
    /**
     * Resolves preference, dialog and db once; the instance keeps these for all later calls.
     */
    public UserApi(Context context) {
        this.context = context;
        preference = Ioc.get(UserPreference.class);
        dialog = Ioc.get(IDialog.class);
        db = Ioc.get(DhDB.class);

    }


    /**
     * Login state comes only from a non-empty token; logout and afterChangePwd set the token to
     * null, which makes this return false right away.
     */
    public static boolean checkLogin() {
        UserPreference preference = Ioc.get(UserPreference.class);
        return !TextUtils.isEmpty(preference.token);
    }


    /**
     * Only compares the id with the stored userId and does no token check, so pair it with
     * checkLogin when a logged-out state matters.
     */
    public static boolean checkSelf(int userId) {
        UserPreference preference = Ioc.get(UserPreference.class);
        return userId == preference.userId;
    }

    /**
     * Static and shared across instances. loginSuccess fills phone, id and user from the login
     * response and passes it to Statistics.login; getUserInfor overwrites the same keys from the
     * profile response.
     */
    public static Map userMap = new HashMap();
    /**
     * Read by checkFastUmengLogin; while false, every one-tap verification route is skipped in
     * favour of the plain phone or bind screens.
     */
    public static boolean umverifyRight = true;//umverify权限是否正确

    /**
     * Short toast on the construction context, used when the phone-bind branch of login hands over
     * to the bind screen.
     */
    private void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }


    /**
     * Gate for actions that need a signed-in user. When there is no token and an activity is
     * given, it stores the callback on both LoginActivity and UVerifyLoginActivity, so whichever
     * screen finishes the login can call it. It then opens LoginActivity with a slide-up animation
     * and returns false without calling back. When there is a token it calls onLogin at once and
     * returns true. With no token and a null activity it calls onLoginFail and returns false.
     */
    public static boolean afterLogin(Activity activity, LoginCallBack loginCall) {
        UserPreference preference = Ioc.get(UserPreference.class);
        boolean isLogin = !TextUtils.isEmpty(preference.token);
        if (!isLogin && activity != null) {
            LoginActivity.loginCall = loginCall;
            UVerifyLoginActivity.loginCall = loginCall;
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up_in, R.anim.fade_out);
        } else {
            if (loginCall != null) {
                if (isLogin) {
                    loginCall.onLogin();
                } else {
                    loginCall.onLoginFail();
                }
            }
        }
        return isLogin;
    }

    /**
     * Supplies the captcha for the next login call; see picCode.
     */
    public void setPicCode(String code) {
        this.picCode = code;
    }

    /**
     * Callback of the latest request on this instance. loginSuccess calls onLogin on it, and the
     * failure branches and LoginTask.onError call onLoginFail on it.
     */
    private LoginCallBack loginSuccessCallBack;

    /**
     * 普通登录
     *
     * @param userName
     * @param pwd
     * @param accountType
     * @param back
     */
    public void login(final String userName, final String pwd, String accountType, LoginCallBack back) {
        // Password login: it sends the account and the RSA-encrypted password with progress and
        // toasts off. The auth value is added when configured, and the captcha is added when one
        // is set. A successful login ends in loginSuccess through handlerLoginResult.
        loginSuccessCallBack = back;
        this.accountType = accountType;
        Net net = Net.url("https://forum.example/mag/user/v1/user/login");
        net.showProgress(false);
        net.param("account", userName);
        net.param("password", MagRsaEncryptUtil.encrypt(pwd));
        net.showToast(false);
        // The auth value from ITongdunOperation is attached only when the android_partner_key
        // string resource is non-empty; the same check appears in every login and register request
        // here.
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
        }
        if (!TextUtils.isEmpty(picCode)) {
            net.param("security_code", picCode);
        }
        net.post(new LoginTask() {
            @Override
            public Object buildResult(Result result) {
                // Runs before onResult and rewrites the code field of the result JSON: 1004
                // becomes "need_bind_phone" and 1014 becomes "need_bind_mail", so onResult tests
                // these names instead of the numbers.
                if (need_bind_phone.equals(result.code())) {
                    result.json().put("code", "need_bind_phone");
                } else if ("1014".equals(result.code())) {
                    result.json().put("code", "need_bind_mail");
                }
                return result;
            }

            @Override
            public void onResult(Result result) {
                // Opens the phone-bind screen and passes the account with the unencrypted
                // password. It then finishes the current Activity, shows a toast and reports a
                // failed login to the caller.
                if ("need_bind_phone".equals(result.code())) {
                    // 需要手机认证的
                    UrlSchemeProxy.registerPhone(context).type("type_bind_phone").account(userName).password(pwd).go();
                    ((Activity)context).finish();
                    showToast("账号未绑定手机号,请先绑定手机号");
                    if (back != null) {
                        back.onLoginFail();
                    }
                } else if ("need_bind_mail".equals(result.code())) {
                    // The mail-bind screen receives the same account and plain password; the login
                    // itself is reported as failed.
                    UrlSchemeProxy.email(context).type("login_bind").name(userName).password(pwd).go();
                    if (back != null) {
                        back.onLoginFail();
                    }
                } else if ("1019".equals(result.code())) {
                    // loginBy1019 picks a mail, one-tap or SMS login route, and it shows the
                    // server message in the SMS case; this login attempt is reported as failed.
                    loginBy1019(result.msg());
                    if (back != null) {
                        back.onLoginFail();
                    }
                } else {
                    // Every other code, success included, goes through handlerLoginResult, which
                    // either completes the session or shows the server message.
                    handlerLoginResult(result);
                }

            }
        });

    }

    /**
     * 使用手机号登陆绑定
     *
     * @param account
     * @param password
     * @param phone
     * @param code
     * @param accountType
     * @param back
     */
    public void loginAndBindPhone(String account, String password, String phone, String code, String accountType, LoginCallBack back) {
        // Same login endpoint as login, with the phone and SMS code added for binding. No codes
        // are rewritten, and progress and toasts keep the Net defaults. Every answer goes to
        // handlerLoginResult, and network errors go to LoginTask.onError.
        loginSuccessCallBack = back;
        this.accountType = accountType;

        Net net = Net.url("https://forum.example/mag/user/v1/user/login");
        net.param("account", account);
        net.param("password", MagRsaEncryptUtil.encrypt(password));
        net.param("phone", phone);
        net.param("code", code);
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
        }
        net.post(new LoginTask() {
            @Override
            public void onResult(Result result) {
                handlerLoginResult(result);
            }
        });

    }


    /**
     * Lets code that calls loginSuccess or handlerLoginResult directly choose who is notified of
     * the outcome.
     */
    public void setLoginSuccessCallBack(LoginCallBack back) {
        loginSuccessCallBack = back;
    }

    /**
     * wx登录
     *
     * @param openid
     * @param accessToken
     * @param back
     */
    public void wxLogin(final String openid, final String accessToken, String phone, String code, String umeng_token, String accountType, final String name, final String heardUrl, LoginCallBack back) {
        // WeChat login with openid and access token, plus an optional phone, SMS code and one-tap
        // token. Codes 1004 and 1014 are rewritten as in login. Then 1006 leads to registration,
        // phone binding goes through one-tap verification or the bind screen, and the mail and
        // 1019 codes fail with a redirect. The rest goes to handlerLoginResult.
        loginSuccessCallBack = back;
        this.accountType = accountType;

        Net net = Net.url("https://forum.example/mag/user/v1/user/wxLogin");
        net.param("access_token", accessToken);
        net.param("openid", openid);
        net.param("phone", phone);
        net.param("code", code);
        net.showToast(false);
        net.param("umeng_quicklogin_token", umeng_token);
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
        }
        net.post(new LoginTask() {
            @Override
            public Object buildResult(Result result) {
                if (need_bind_phone.equals(result.code())) {
                    result.json().put("code", "need_bind_phone");
                } else if ("1014".equals(result.code())) {
                    result.json().put("code", "need_bind_mail");
                }
                return result;
            }

            @Override
            public void onResult(Result result) {
                String resultCode = result.code();
                // Registration route order: mail registration when registerTypeConfig is "mail";
                // else RegisterActivity directly when tprvp is -1; else one-tap verification if
                // checkFastUmengLogin allows it, otherwise the phone registration screen, all
                // carrying the openid, token, name and head URL.
                if (user_not_exits.equals(resultCode)) {
                    if ("mail".equals(Ioc.get(SiteConfig.class).registerTypeConfig)) {
                        UrlSchemeProxy.email(context).type("wx_register").openid(openid).accessToken(accessToken).name(name).headUrl(heardUrl).accountType(accountType).go();
                    } else if (Ioc.get(SiteConfig.class).tprvp == -1) {
                        Intent intent = new Intent(context, RegisterActivity.class);
                        intent.putExtra("type", "qq_register");
                        intent.putExtra("openid", openid);
                        intent.putExtra("accessToken", accessToken);
                        intent.putExtra("accountType", accountType);
                        intent.putExtra("name", name);
                        intent.putExtra("heardUrl", heardUrl);
                        context.startActivity(intent);
                    } else {
                        if (checkFastUmengLogin(context)) {
                            UVerifyLoginActivity.verifyLogin(context, accountType, Constants.LOGIN_WX_BIND_PHONE, openid, accessToken, name, heardUrl, "wx_register");
                        } else {
                            UrlSchemeProxy.registerPhone(context).type("wx_register").openid(openid).qqWx("wx").accessToken(accessToken).name(name).heardUrl(heardUrl).go();
                        }
                    }
                }
                // This chain is a separate if, so a 1006 result also reaches it. It matches none
                // of the named codes there and ends in handlerLoginResult, which toasts the
                // message and calls onLoginFail after the registration screen has been opened.
                if ("need_bind_phone".equals(resultCode)) {
                    // 需要手机认证的
                    if (checkFastUmengLogin(context)) {
                        // The phone-binding branch does not call the callback; the verify or bind
                        // screen takes over with the social identity.
                        UVerifyLoginActivity.verifyLogin(context, accountType, Constants.LOGIN_WX_BIND_PHONE, openid, accessToken, name, heardUrl, "type_bind_phone");
                    } else {
                        UrlSchemeProxy.registerPhone(context).type("type_bind_phone").openid(openid).qqWx("wx").accessToken(accessToken).name(name).heardUrl(heardUrl).go();
                    }
                } else if ("need_bind_mail".equals(result.code())) {
                    UrlSchemeProxy.email(context).type("wx_bind").openid(openid).accessToken(accessToken).name(name).headUrl(heardUrl).go();
                    if (back != null) {
                        back.onLoginFail();
                    }
                } else if ("1019".equals(result.code())) {
                    loginBy1019(result.msg());
                    if (back != null) {
                        back.onLoginFail();
                    }
                } else {
                    handlerLoginResult(result);
                }
            }
        });
    }

    /**
     * qq登录
     *
     * @param openid
     * @param accessToken
     * @param back
     */
    public void qqLogin(final String openid, final String accessToken, String phone, String code, String umeng_token, String accountType, final String name, final String heardUrl, LoginCallBack back) {
        // QQ counterpart of wxLogin: it sends qqWx "qq" and LOGIN_QQ_BIND_PHONE to the bind
        // screens. Here the 1006 branch is part of the else-if chain, so opening registration is
        // the only action and handlerLoginResult is not reached.
        loginSuccessCallBack = back;
        this.accountType = accountType;

        Net net = Net.url("https://forum.example/mag/user/v1/user/qqLogin");
        net.param("access_token", accessToken);
        net.param("openid", openid);
        net.param("phone", phone);
        net.param("code", code);
        net.showToast(false);
        net.param("umeng_quicklogin_token", umeng_token);
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
        }
        net.post(new LoginTask() {
            @Override
            public Object buildResult(Result result) {
                if (need_bind_phone.equals(result.code())) {
                    result.json().put("code", "need_bind_phone");
                } else if ("1014".equals(result.code())) {
                    result.json().put("code", "need_bind_mail");
                }
                return result;
            }

            @Override
            public void onResult(Result result) {
                String resultCode = result.code();
                if (user_not_exits.equals(resultCode)) {

                    if ("mail".equals(Ioc.get(SiteConfig.class).registerTypeConfig)) {
                        UrlSchemeProxy.email(context).type("qq_register").openid(openid).accessToken(accessToken).name(name).headUrl(heardUrl).accountType(accountType).go();
                    } else if (Ioc.get(SiteConfig.class).tprvp == -1) {
                        Intent intent = new Intent(context, RegisterActivity.class);
                        intent.putExtra("type", "qq_register");
                        intent.putExtra("openid", openid);
                        intent.putExtra("accessToken", accessToken);
                        intent.putExtra("accountType", accountType);
                        intent.putExtra("name", name);
                        intent.putExtra("heardUrl", heardUrl);
                        context.startActivity(intent);
                    } else {
                        if (checkFastUmengLogin(context)) {
                            UVerifyLoginActivity.verifyLogin(context, accountType, Constants.LOGIN_QQ_BIND_PHONE, openid, accessToken, name, heardUrl, "qq_register");
                        } else {
                            UrlSchemeProxy.registerPhone(context).type("qq_register").qqWx("qq").openid(openid).accessToken(accessToken).name(name).heardUrl(heardUrl).go();
                        }
                    }
                } else if ("need_bind_phone".equals(resultCode)) {
                    if (checkFastUmengLogin(context)) {
                        UVerifyLoginActivity.verifyLogin(context, accountType, Constants.LOGIN_QQ_BIND_PHONE, openid, accessToken, name, heardUrl, "type_bind_phone");
                    } else {
                        UrlSchemeProxy.registerPhone(context).type("type_bind_phone").qqWx("qq").openid(openid).accessToken(accessToken).name(name).heardUrl(heardUrl).go();
                    }
                } else if ("need_bind_mail".equals(result.code())) {
                    UrlSchemeProxy.email(context).openid(openid).accessToken(accessToken).name(name).headUrl(heardUrl).type("qq_bind").go();
                    if (back != null) {
                        back.onLoginFail();
                    }
                } else if ("1019".equals(result.code())) {
                    loginBy1019(result.msg());
                    if (back != null) {
                        back.onLoginFail();
                    }
                } else {
                    handlerLoginResult(result);
                }
            }
        });
    }

    /***
     * 邮箱注册
     * @param param
     * @param accountType
     * @param back
     */
    public void registerMail(HashMap<String, Object> param, String accountType, LoginCallBack back) {
        // Mail registration posts the caller's map unchanged, with no field encryption or auth
        // value. A success response goes straight to loginSuccess; any other code calls
        // onLoginFail on the stored callback.
        loginSuccessCallBack = back;
        this.accountType = accountType;
        Net net = Net.url("https://forum.example/mag/user/v1/User/registerMail");
        net.setParams(param);
        net.post(new LoginTask() {
            @Override
            public void onError() {
                super.onError();
                if (loginSuccessCallBack != null) {
                    loginSuccessCallBack.onLoginFail();
                }
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                } else {
                    loginSuccessCallBack.onLoginFail();
                }
            }
        });
    }




    /**
     * @param param
     * @param accountType
     * @param loginSuccessCallBack
     */
    public void register(HashMap<String, Object> param, String accountType, LoginCallBack loginSuccessCallBack) {
        // Registers an account and logs it in within the same request. The param map must contain
        // a non-null "type", because it is compared with equals to choose the endpoint version.
        this.loginSuccessCallBack = loginSuccessCallBack;

        String url = "https://forum.example/mag/user/v3/user/register";

        int tprvp = Ioc.get(SiteConfig.class).tprvp;
        Object type = param.get("type");
        // v4 is used only for social registrations on sites with tprvp -1. For example, tprvp -1
        // with type "wx_register" uses v4, while tprvp 0 or type "register" stays on v3.
        if (tprvp == -1 && (type.equals("wx_register") || type.equals("qq_register"))) {
            url = "https://forum.example/mag/user/v4/user/register";
        }
        this.accountType = accountType;
        Net net = Net.url(url);
        Iterator<String> iterator = param.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Profile fields nickname, sex, role, birth, tags and extra_info are encrypted from
            // their toString form, so sex 1 is sent as the encryption of "1". Other keys, and any
            // null value, are passed through unchanged.
            if (param.get(key) != null && ("nickname".equals(key) || "sex".equals(key) || "role".equals(key) || "birth".equals(key) || "tags".equals(key) || "extra_info".equals(key))) {
                net.param(key, MagRsaEncryptUtil.encrypt(param.get(key).toString()));
            } else {
                net.param(key, param.get(key));
            }
        }
        // autoLogin is always true here, and a successful response is handed straight to
        // loginSuccess as if it were a login.
        net.param("autoLogin", true);
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
        }
        net.post(new LoginTask() {
            @Override
            public void onError() {
                super.onError();
                loginSuccessCallBack.onLoginFail();
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                } else {
                    loginSuccessCallBack.onLoginFail();
                }
            }
        });
    }

    /**
     * 邮箱验证码登陆
     *
     * @param mail
     * @param code
     * @param accountType
     * @param loginSuccessCallBack
     */
    public void loginByMail(final String mail, final String code, String accountType, LoginCallBack loginSuccessCallBack) {
        // Logs in with a mail address and mail code. A success ends in loginSuccess, and any other
        // failure calls onLoginFail.
        this.loginSuccessCallBack = loginSuccessCallBack;
        this.accountType = accountType;
        Net net = Net.url("https://forum.example/mag/user/v1/User/mailCodeLogin");
        net.param("mail", mail);
        net.param("code", code);
        net.post(new LoginTask() {
            @Override
            public void onError() {
                super.onError();
                if (loginSuccessCallBack != null) {
                    loginSuccessCallBack.onLoginFail();
                }
            }

            @Override
            public void onResult(Result result) {
                // For 1006 the caller first gets onLoginFail. Then a two-item dialog offers
                // binding or registering: item 0 opens the email screen as "email_login_bind" and
                // item 1 as "register". Both carry the mail, code and account type.
                if (user_not_exits.equals(result.code())) {
                    if (loginSuccessCallBack != null) {
                        loginSuccessCallBack.onLoginFail();
                    }

                    Ioc.get(IDialog.class).showItemDialog(context, context.getString(R.string.existed_email_hint), new CharSequence[]{"绑定并登录", "注册新账号"}, new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            UrlSchemeProxy.email(context).type(which == 0 ? "email_login_bind" : "register").accountType(accountType).mail(mail).code(code).go();//绑定是转化成email_login_bind
                        }
                    });


                } else if (result.success()) {
                    loginSuccess(result);
                } else {
                    if (loginSuccessCallBack != null) {
                        loginSuccessCallBack.onLoginFail();
                    }

                }
            }
        });
    }


    /**
     * 手机验证码登录
     *
     * @param phone
     * @param code
     * @param umeng_token
     * @param accountType
     * @param loginSuccessCallBack
     */
    public void loginByPhone(final String phone, final String code, String umeng_token, String accountType, LoginCallBack loginSuccessCallBack) {
        // SMS-code login, which also accepts a one-tap token. A success ends in loginSuccess, and
        // other failures call onLoginFail.
        this.loginSuccessCallBack = loginSuccessCallBack;
        this.accountType = accountType;
        Net net = Net.url("https://forum.example/mag/user/v1/user/phoneLogin");
        net.param("phone", phone);
        net.param("code", code);
        net.param("umeng_quicklogin_token", umeng_token);
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            net.param("auth", Ioc.get(ITongdunOperation.class).onEvent(Ioc.getApplicationContext()));
        }
        net.post(new LoginTask() {
            @Override
            public void onError() {
                super.onError();
                if (loginSuccessCallBack != null) {
                    loginSuccessCallBack.onLoginFail();
                }
            }

            @Override
            public void onResult(Result result) {
                // An unknown phone continues to RegisterActivity with the phone, code, one-tap
                // token and type "register"; accountType is added only when non-empty. The caller
                // then gets onLoginFail and the current Activity is finished.
                if (user_not_exits.equals(result.code())) {
                    //账号不存在需要继续完成注册
                    Intent intent = new Intent(context, RegisterActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    intent.putExtra("umengQuickLoginToken", umeng_token);
                    intent.putExtra("type", "register");
                    if (!TextUtils.isEmpty(accountType)) {
                        intent.putExtra("accountType", accountType);
                    }
                    context.startActivity(intent);
                    if (loginSuccessCallBack != null) {
                        loginSuccessCallBack.onLoginFail();
                    }
                    ((Activity) context).finish();
                } else if (result.success()) {
                    loginSuccess(result);
                } else {
                    if (loginSuccessCallBack != null) {
                        loginSuccessCallBack.onLoginFail();
                    }
                }
            }
        });
    }


    /**
     * 绑定QQ
     * @param openid
     * @param token
     * @param task
     */
	public void bindQQ(String openid,String token,Task task) {
        // Links a QQ identity to the signed-in account; the caller's task receives the raw
        // response, and nothing here updates the preference's bind flags.
        Net net = Net.url("https://forum.example/mag/user/v1/user/bindQQ");
        net.param("openid", openid);
        net.param("access_token",token);
        net.showProgress(false);
        net.post(task);
	}

    /**
     * 绑定微信
     * @param openid
     * @param token
     * @param task
     */
    public void bindWx(String openid,String token,Task task) {
        // WeChat counterpart of bindQQ with the same parameters and behaviour.
        Net net = Net.url("https://forum.example/mag/user/v1/user/bindWx");
        net.param("openid", openid);
        net.param("access_token",token);
        net.showProgress(false);
        net.post(task);
    }

	/**
	 * 处理登录状态
	 *
	 * @param result
	 */
	public void handlerLoginResult(Result result) {
        result.code();
        // On success the session is completed by loginSuccess. On failure the server message is
        // toasted and the cookie jar is cleared, except in the add-account flow, where the account
        // already signed in keeps its cookies. Then onLoginFail is called.
        if (result.success()) {
            loginSuccess(result);
        } else {
            dialog.showToastShort(context, result.msg());
            if (!UserApi.ADDACCOUNT.equals(accountType)) {
                //不是添加账号时清空cookie
                ((SimpleCookieJar) Ioc.get(CookieJar.class)).clearCookie();
            }
            if (loginSuccessCallBack != null) {
                loginSuccessCallBack.onLoginFail();
            }
        }
	}


    /**
     * 登录成功之后一些操作（保存登录信息，获取用户信息，推送别名，登录聊天，同步cookie）
     *
     * @param result
     */
    public void loginSuccess(Result result) {
        // Returns without calling any callback when the result, its data or the data's text is
        // empty, so the caller gets neither onLogin nor onLoginFail in that case.
        if (result == null || result.getData() == null || TextUtils.isEmpty(result.getData().toString())) {
            return;
        }

        // Has to run before the preference is overwritten, because in the add-account flow it
        // removes the push alias built from the previous account's userId.
        logoutChatAndYouzanAndPush(accountType);

        //登录后把信息保存在preference中
        UserPreference prepareNow = JSON.parseObject(result.getData().toJSONString(), UserPreference.class);
        //只复制非空的值，避免清空已有数据
        BeanUtil.copyBeanWithOutNull(preference, prepareNow);
        preference.pswd = result.getData().getString("pswd");
        // The commit comes before the follow-up steps because getUserInfor, setPushAlias and
        // loginChat read the new userId and chatToken from the preference.
        preference.commit();


        getUserInfor();
        setPushAlias();

        loginChat();

        //登陆后获取黑名单
        BlackListActivity.initBlackList();

        //登录后把cookie同步到WebView
        SimpleCookieJar jar = (SimpleCookieJar) Ioc.get(CookieJar.class);
        jar.synCookieToWebView();

        // Statistics receives the identity from the login response. The loginSuccess event and
        // onLogin then fire without waiting for the profile, chat or alias requests that were just
        // started.
        userMap.put("phone", SafeJsonUtil.getString(result.getData(), "phone"));
        userMap.put("id", SafeJsonUtil.getString(result.getData(), "user_id"));
        userMap.put("user", SafeJsonUtil.getString(result.getData(), "name"));
        Statistics.login(context, userMap, new HashMap<>());
        Ioc.get(EventBus.class).fireEvent(API.Event.loginSuccess);
        if (loginSuccessCallBack != null) {
            loginSuccessCallBack.onLogin();
        }
    }

    /**
     * Loads remark names into RemarkNameBox, keyed by the to_user_id string and holding the whole
     * JSON item. If two items share a to_user_id, the later one wins.
     */
    private void getRemarkName() {
        Net.url(API.User.userRemarkList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONArray list = result.getList();
                    RemarkNameBox box = Ioc.get(RemarkNameBox.class);
                    HashMap<String, JSONObject> map = new HashMap<>();
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject item = SafeJsonUtil.getJSONObjectFromArray(list, i);
                        map.put(SafeJsonUtil.getString(item, "to_user_id"), item);
                    }
                    box.addAll(map);
                }
            }
        });
    }

    /**
     * 获取用户信息并且保存在preference的userinfo
     */
    public void getUserInfor() {
        // Fetches the current user's profile. On success it chains the remark-name load, the
        // grade-up popup, the nickname sync, a large preference update, the score fetch and the
        // multi-account save. The contact refresh at the end of the method starts at once, without
        // waiting for this response.
        Net net = Net.url("https://forum.example/mag/user/v1/User/getUserInfo");
        net.param("id", Ioc.get(UserPreference.class).getUserId());
        net.showProgress(false);
        net.post(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getRemarkName();
                    JSONObject extra = result.getData().getJSONObject("extra");
                    int chatIt = extra.getInteger("is_chat");
                    String phone = extra.getString("phone");
                    int privacy = extra.getInteger("privacy");
                    String name = extra.getString("name");
                    userMap.put("phone", phone);
                    userMap.put("id", Ioc.get(UserPreference.class).getUserId());
                    userMap.put("user", name);
                    UserPreference userPreference = Ioc.get(UserPreference.class);
                    try {
                        // The grade-up window shows only on IndexTabActivity, when the new
                        // group_level is above the stored one and the stored value is not -1.
                        // Stored "2" with new 3 shows it, while stored "-1" never does. Parse
                        // errors, such as a null stored level, are swallowed. This must run before
                        // groupLevel is overwritten below.
                        if (Ioc.getCurrentActivity() instanceof IndexTabActivity) {
                            if (Integer.parseInt(userPreference.groupLevel) < extra.getIntValue("group_level") && Integer.parseInt(userPreference.groupLevel) != -1) {
                                GradeUpWindow gradeUpWindow = new GradeUpWindow(Ioc.getCurrentActivity(), SafeJsonUtil.getString(result.getData(), "group_name"), extra.getString("upgrade_des"));
                                gradeUpWindow.show();
                            }
                        }
                    } catch (Exception e) {

                    }


                    // The check compares against the stored name before setName replaces it, and
                    // only a changed nickname is sent to the chat-group user update; that response
                    // is ignored.
                    if (!name.equals(userPreference.name)) {//昵称有变化,更新到环信里面去
                        Net net = Net.url("https://forum.example/mag/easemob/ChatGroups/updateUserInfo");
                        net.param("nick", name);
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {

                            }
                        });
                    }


                    // The whole profile JSON is kept as userInfor, and the bind flags are true
                    // when the matching openid is non-empty.
                    userPreference.userInfor = result.getData().toJSONString();//用户信息保存起来
                    userPreference.hasBindQQ = !TextUtils.isEmpty(extra.getString("qq_openid"));
                    userPreference.hasBindWX = !TextUtils.isEmpty(extra.getString("weixin_openid"));
                    userPreference.wxname = extra.getString("weixin_name");
                    userPreference.qqname = extra.getString("qq_name");
                    userPreference.groupLevel = extra.getString("group_level");
                    userPreference.isMerchant = SafeJsonUtil.getInteger(result.getData(), "is_merchant") == 1;

                    userPreference.role = extra.getInteger("activity_role");

                    userPreference.open_link = result.getData().getString("open_link");
                    userPreference.hide_active = result.getData().getInteger("hide_active");
                    userPreference.hide_distance = result.getData().getInteger("hide_distance");
                    userPreference.is_vip = result.getData().getInteger("is_vip");
                    userPreference.vip_name_color = SafeJsonUtil.getString(result.getData(), "vip_name_color");

                    //会员组的图标
                    userPreference.member_group_ico = SafeJsonUtil.getJSONArray(result.getData(), "member_group_ico").toJSONString();
                    //是否可以查看已读未读
                    userPreference.allow_chat_read_unread = SafeJsonUtil.getInteger(result.getData(), "allow_chat_read_unread");

                    //对方发送超出配置消息，是否给本人加好友限制
                    JSONObject allow = SafeJsonUtil.getJSONObject(result.getData(), "chat_limit_config");
                    JSONObject chat_limit_config = SafeJsonUtil.getJSONObject(allow, "chat_limit_config");
                    userPreference.chat_limit_config = chat_limit_config.toJSONString();
                    userPreference.is_open_chat_limit = SafeJsonUtil.getInteger(allow, "is_open") == 1;
                    UserPreference.chat_limit_count = SafeJsonUtil.getInteger(chat_limit_config, "limit_count");

                    // allow_post_video is updated only when the key is present; the other flags
                    // here are overwritten on every fetch.
                    if (result.getData().containsKey("allow_post_video")) {
                        userPreference.setAllowPostVideo(SafeJsonUtil.getBoolean(result.getData(), "allow_post_video"));
                    }
                    userPreference.setAllowUserRevokeChat(SafeJsonUtil.getBoolean(result.getData(), "allow_user_revoke_chat"));

                    userPreference.setChat(chatIt == 1);
                    userPreference.setPhone(phone);
                    userPreference.setPrivacy(privacy);
                    userPreference.setName(name);
                    userPreference.setAllowAddRedpacket(SafeJsonUtil.getBoolean(result.getData(), "allow_add_red_packet"));
                    userPreference.setAllowAddThemeReplyRedpack(SafeJsonUtil.getBoolean(result.getData(), "allow_add_theme_reply_red_packet"));

                    userPreference.email = SafeJsonUtil.getString(result.getData(), "email");
                    userPreference.emailStatus = SafeJsonUtil.getString(result.getData(), "email_status");
                    userPreference.cloud_ad_close_open = SafeJsonUtil.getBoolean(result.getData(), "cloud_ad_close_open");
                    userPreference.cloud_ad_close_config = SafeJsonUtil.getString(result.getData(), "cloud_ad_close_config");

                    userPreference.allow_user_flashimage = SafeJsonUtil.getBoolean(result.getData(), "allow_user_flashimage");
                    userPreference.setOpenUserPost(SafeJsonUtil.getInteger(result.getData(), "open_user_post") == 1);

                    // The commit and the "getUserInfo" event come before getUserScore, which fires
                    // the same event again only if the score text has changed.
                    userPreference.commit();
                    Ioc.get(EventBus.class).fireEvent("getUserInfo");
                    UserApi.getUserScore();

                    //多账号切换存储
                    try {
                        // parentId comes from the first stored account with parentId above zero,
                        // or else the current userId, so the first account saved becomes the
                        // parent of later ones. With an empty table, user 42 is saved with parent
                        // 42; adding user 57 later finds that row and stores parent 42. Any
                        // exception in this block is swallowed.
                        int parentId = 0;
                        MagUser parentUser = db.queryFrist(MagUser.class, "userId=?", userPreference.userId);
                        List<MagUser> list = db.queryAll(MagUser.class);
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).parentId > 0) {
                                    parentId = list.get(i).parentId;
                                    break;
                                }
                            }
                        }

                        // An existing row for this userId is updated in place and a new one is
                        // created only when none exists, so signing in again does not duplicate
                        // the account.
                        if (parentUser == null) {
                            parentUser = new MagUser();
                        }
                        parentUser.setHead(userPreference.head);
                        parentUser.setUserId(userPreference.userId);
                        parentUser.setName(userPreference.name);
                        parentUser.setPswd(userPreference.pswd);
                        parentUser.setToken(userPreference.token);
                        parentUser.setParentId(parentId > 0 ? parentId : userPreference.userId);
                        parentUser.setActive(true);

                        db.save(parentUser);

                        //记录当前账号名
                        CacheUtils.putString(context, "hostAccount", parentUser.name);

                        // Only the add-account flow fires "addAccount", passing the new token and
                        // head to listeners.
                        if (accountType != null) {
                            if ("addAccount".equals(accountType)) {
                                Ioc.get(EventBus.class).fireEvent("addAccount", userPreference.token, userPreference.head);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
        //刷新通讯录

        MagappChatCore.getInstance().getContactManager().fetchContact(MagappChatAccount.user_prefix + Ioc.get(UserPreference.class).getUserId(), 1, new ContactManager.FetchContactCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {
            }
        });


    }

    /**
     * 获取用户积分信息
     */
    public static void getUserScore(){
        // Does nothing when no one is logged in. Otherwise it joins score and score_unit as text,
        // so "120" and "pts" become "120pts", and it commits and fires "getUserInfo" only when
        // that text differs from the stored score.
        if(checkLogin()) {//登录才取
            Net net = Net.url(API.User.getNavigationUserScore);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if(result.success()) {
                        UserPreference userPreference = Ioc.get(UserPreference.class);
                        String score = SafeJsonUtil.getString(result.getData(), "score")+ SafeJsonUtil.getString(result.getData(), "score_unit");
                        if (!score.equals(userPreference.score)) {
                            userPreference.setScore(score);
                            userPreference.commit();
                            Ioc.get(EventBus.class).fireEvent("getUserInfo");
                        }
                    }
                }
            });
        }
    }

    /**
     * 登陆客聊
     */
    public void loginChat() {
        // Signs in to chat as user_prefix plus userId with the stored chat token. On success it
        // attaches name and head as extras, updates the user's own contact entry and fires
        // "chat_login_sucess". Error 10010 triggers one token repair; other errors are ignored.
        String user_account = MagappChatAccount.user_prefix + preference.getUserId();
        String user_token = preference.getChatToken();
        MagappChatCore.getInstance().getLoginService().login(user_account, user_token, new LoginStateCallback() {
            @Override
            public void onSuccess() {
                HashMap<String, String> extras = new HashMap<>();
                extras.put("user_name", Ioc.get(UserPreference.class).getName());
                extras.put("user_head", Ioc.get(UserPreference.class).getHead());
                MagappChatCore.getInstance().addExtra(extras);
                MagappChatCore.getInstance().getContactManager().updateContact(MagappChatAccount.user_prefix + preference.getUserId(), 1, Ioc.get(UserPreference.class).getName(), Ioc.get(UserPreference.class).getHead());
                Ioc.get(EventBus.class).fireEvent("chat_login_sucess");
            }

            @Override
            public void onError(int code, String message) {
                /**
                 * 10010时重新获取chatToken
                 */
                if (code == 10010) {
                    getChatRepairToken();
                }
            }
        });
    }

    /**
     * 获取客聊失败重新请求chat
     */
    public void getChatRepairToken() {
        // Asks the server for a new chat token for the current user, stores and commits it, then
        // retries through loginChatRepair.
        Net net = Net.url("https://forum.example/mag/user/v1/User/repairChatAndResToken");
        net.param("user_id", preference.getUserId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    preference.chatToken = result.getData().getString("chatToken");
                    preference.commit();
                    loginChatRepair();
                }
            }
        });
    }


    /**
     * 重新登录chat的二次请求
     */
    private void loginChatRepair() {
        // The second chat login attempt. Unlike loginChat it does not update the contact and does
        // not react to errors, so a repeated 10010 cannot start another repair cycle.
        String user_account = MagappChatAccount.user_prefix + preference.getUserId();
        String user_token = preference.getChatToken();
        MagappChatCore.getInstance().getLoginService().login(user_account, user_token, new LoginStateCallback() {
            @Override
            public void onSuccess() {
                HashMap<String, String> extras = new HashMap<>();
                extras.put("user_name", Ioc.get(UserPreference.class).getName());
                extras.put("user_head", Ioc.get(UserPreference.class).getHead());
                MagappChatCore.getInstance().addExtra(extras);
                Ioc.get(EventBus.class).fireEvent("chat_login_sucess");
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }


    /**
     * 设置推送别名
     */
    public void setPushAlias() {
        // Registers the push alias "user" plus userId with alias type "user" on a worker thread
        // and ignores the result. The same string pair must be used by the deleteAlias calls in
        // logout and afterChangePwd.
        ThreadWorker.execute(new net.duohuo.core.thread.Task(context) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                PushAgent.getInstance(context).addAlias("user" + preference.userId, "user", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String s) {

                    }
                });
            }
        });
    }

    /**
     * 登出聊天和推送别名
     */
    public void logoutChatAndYouzanAndPush(String accountType) {
        // Acts only when the stored accountType is the add-account type. It deletes reminder rows,
        // logs out of chat and removes the alias of preference.userId as it is at call time.
        if (this.accountType != null && ADDACCOUNT.equals(this.accountType)) {//添加多账号登陆的时候，手动清空聊天和友盟别名
            Ioc.get(DhDB.class).deleteAll(SystemRemindDbBean.class);
            MagappChatCore.getInstance().logout();
            PushAgent.getInstance(Ioc.getApplicationContext()).deleteAlias("user" + preference.userId, "user", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });
        }
    }

    /**
     * 登出操作
     */
    public void logout() {
        // Sign-out steps first, on the calling thread, clear remark names, null the in-memory
        // token so checkLogin turns false at once, clear the blacklist and cancel notifications.
        // The rest runs on a worker thread, and a UI step afterwards fires
        // "user_change_or_logout".
        Ioc.get(RemarkNameBox.class).clear();
        if (preference != null) {
            preference.token = null;
        }
        BlacklistHelper.clearBlacklistUser();

        Ioc.get(NotificationManager.class).cancelAll();

        ThreadWorker.execute(new net.duohuo.core.thread.Task(Ioc.getApplicationContext()) {

            @Override
            public void doInBackground() {
                super.doInBackground();
                DhDB db = Ioc.get(DhDB.class);
                db.deleteAll(SystemRemindDbBean.class);
                db.deleteAll(CommunityDbBean.class);
                db.deleteAll(MagUser.class);
                db.deleteAll(NotifyConversation.class);
                MagappChatCore.getInstance().logout();
                // The alias is built from preference.userId, so it has to be removed before
                // preference.reset() below changes the preference.
                PushAgent.getInstance(Ioc.getApplicationContext()).deleteAlias("user" + preference.userId, "user", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                    }
                });
                SimpleCookieJar jar = (SimpleCookieJar) Ioc.get(CookieJar.class);
                jar.clearCookie();

                preference.reset();
                // After the local data, chat session and cookies are gone, the activity stack is
                // popped back to IndexTabActivity.
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
            }

            @Override
            public void doInUI(Object r, Integer method) {
                super.doInUI(r, method);
                Ioc.get(EventBus.class).fireEvent("user_change_or_logout");
            }
        });
    }

    /**
     * qq互联登录
     */
    public void qqConnectLogin(String token, String accountType, LoginCallBack back) {
        // Logs in with a QQ Connect check token; every result goes through handlerLoginResult, and
        // network errors go to LoginTask.onError.
        loginSuccessCallBack = back;
        this.accountType = accountType;
        Net net = Net.url("https://forum.example/mag/user/v1/user/loginByQQConnectCheck");
        net.param("token", token);
        net.post(new LoginTask() {
            @Override
            public void onResult(Result result) {
                handlerLoginResult(result);
            }
        });
    }

    /**
     * 快捷登录，根据device直接登录
     */
    public void fastLogin(final String device, String accountType, LoginCallBack back) {
        loginSuccessCallBack = back;
        this.accountType = accountType;
        // The device value is appended to the query string as given, with no encoding. This
        // request uses a plain Task, so a network error produces no toast and no onLoginFail.
        Net net = Net.url("https://forum.example/plugin/user/user/deviceLogin?device=" + device);
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                handlerLoginResult(result);
            }
        });
    }

    /**
     * 是否可以使用umeng_verify一键登录
     * true才有资格
     */
    public static boolean checkFastUmengLogin(Context context) {
        // All four checks must pass for one-tap login: qkisCcl is not -1, the site does not
        // register by mail, the um_verify_secret resource is non-empty and umverifyRight is true.
        // A mail-registration site therefore always gets false.
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        if (siteConfig.qkisCcl == -1) {
            return false;
        }

        if ("mail".equals(Ioc.get(SiteConfig.class).registerTypeConfig)) {
            return false;
        }
        if (TextUtils.isEmpty(context.getResources().getString(R.string.um_verify_secret))) {//没配secret的
            return false;
        }
        if (!UserApi.umverifyRight) {
            return false;
        }
        return true;
    }

    /**
     * 快捷登录，根据umengToken直接登录
     *
     * @param umengToken
     */
    @Deprecated
    public void fastUmengLogin(final String umengToken, final String accountType, final LoginCallBack loginCallBack) {
        // One-tap login with a verification token. A success ends in loginSuccess, and other
        // failures call onLoginFail on the stored callback.
        loginSuccessCallBack = loginCallBack;
        this.accountType = accountType;
        Net net = Net.url(API.User.fastUmengLogin);
        net.param("umeng_quicklogin_token", umengToken);
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                if (loginCallBack != null) {
                    loginCallBack.onLoginFail();
                }
            }

            @Override
            public void onResult(Result result) {
                // For 1006 the caller gets onLoginFail, then a confirm dialog appears. When it
                // reports which == -1, RegisterActivity opens with the token and type "register",
                // and the current Activity is finished.
                if (user_not_exits.equals(result.code())) {
                    if (loginSuccessCallBack != null) {
                        loginSuccessCallBack.onLoginFail();
                    }
                    Ioc.get(IDialog.class).showDialog(context, "提示", "该手机号对应的账号不存在,是否立即注册?", "取消", "立即注册", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == -1) {
                                //账号不存在时跳转到注册页完善信息
                                Intent intent = new Intent(context, RegisterActivity.class);
                                intent.putExtra("umengQuickLoginToken", umengToken);
                                intent.putExtra("type", "register");
                                if (!TextUtils.isEmpty(accountType)) {
                                    intent.putExtra("accountType", accountType);
                                }
                                context.startActivity(intent);
                                ((Activity) context).finish();
                            }
                        }
                    });
                } else if (result.success()) {
                    loginSuccess(result);
                } else {
                    if (loginSuccessCallBack != null) {
                        loginSuccessCallBack.onLoginFail();
                    }
                }
            }
        });
    }


    /**
     * 获取助手消息
     */
    public void obtainAssistantMsg(Task... tasks) {
        // Incremental pull of assistant messages. For a logged-in user, last_time is the cursor
        // cached under userId plus CacheUtils.lastTime; otherwise it is 0. New items are stored as
        // unread CommunityDbBean rows, rows named in delAssistant are deleted, and then the
        // caller's tasks get the same result.
        Net net = Net.url("https://forum.example/mag/operative/v1/assistant/pullAssistantMsg");
        net.showProgress(false);
        long lastTime = 0;
        if (checkLogin()) lastTime = CacheUtils.getLong(context, preference.getUserId() + CacheUtils.lastTime);
        net.param("last_time", lastTime);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    List<CommunityAssistantBean> list = JSON.parseArray(result.getList().toJSONString(), CommunityAssistantBean.class);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            CommunityAssistantBean task = list.get(i);
                            // A row whose item_id already exists is left untouched, so a repeated
                            // item is never stored twice or marked unread again.
                            CommunityDbBean communityDbBean = db.queryFrist(CommunityDbBean.class, "item_id = ?", task.getId());
                            if (communityDbBean == null) {
                                communityDbBean = new CommunityDbBean();
                                communityDbBean.item_id = task.getId();
                                communityDbBean.content = task.getContent();
                                communityDbBean.create_time = task.getCreateTime();
                                communityDbBean.is_json = task.getIsJson();
                                communityDbBean.is_pic = task.getIsPic();
                                communityDbBean.assistant_id = task.getAssistantId();
                                communityDbBean.assistant_head = task.getAssistantHead();
                                communityDbBean.is_read = 0;
                                communityDbBean.department_id = task.getDepartmentId();
                                // Only a non-empty department id other than "0" is considered.
                                // When the cached picture or name is empty, the department detail
                                // is fetched and cached in the background, and the message is
                                // saved without waiting for it.
                                if (!TextUtils.isEmpty(task.getDepartmentId()) && !"0".equals(task.getDepartmentId())) {//合法部门id存入
                                    String deparmentPic = Ioc.get(DepartmentSharedPreferences.class).getdeparmentPic(task.getDepartmentId());
                                    String deparmentName = Ioc.get(DepartmentSharedPreferences.class).getdeparmentPic(task.getDepartmentId());
                                    if (TextUtils.isEmpty(deparmentPic) || TextUtils.isEmpty(deparmentName)) {//真实任务id取信息
                                        Net net = Net.url(API.Subscription.departmentDetail);
                                        net.param("department_id", task.getDepartmentId());
                                        net.get(new Task<Result>() {
                                            @Override
                                            public void onResult(Result result) {
                                                if (result.success()) {
                                                    DepartmentDetail departmentDetail = SafeJsonUtil.parseBean(result.getData(), DepartmentDetail.class);
                                                    Ioc.get(DepartmentSharedPreferences.class).setDeparment(task.getDepartmentId(), departmentDetail.cover_pic_url, departmentDetail.name);
                                                }
                                            }
                                        });
                                    }
                                }

                                // The picture is stored as a small JSON object with width, height
                                // and url; rows without a picture leave pic unset.
                                if (task.getPic() != null) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("width", task.getPic().getWidth());
                                    jsonObject.put("height", task.getPic().getHeight());
                                    jsonObject.put("url", task.getPic().getUrl());

                                    communityDbBean.pic = jsonObject.toJSONString();
                                }
                                db.save(communityDbBean);
                            }

                            // The cursor is taken from the last list item, whether or not that
                            // item was new, so the next pull sends its create_time as last_time.
                            // It is written only while logged in, because the key uses the userId.
                            if (i == list.size() - 1 && checkLogin()) { //判断是否登录，防未登录时最后一条数据为null
                                CacheUtils.putLong(context, preference.getUserId() + CacheUtils.lastTime, task.getCreateTime());
                            }
                        }
                    }

                    JSONArray delArray = result.json().getJSONArray("delAssistant");
                    if (delArray != null && delArray.size() > 0) {
                        // More than 1000 deletions, for example 1500, run on a worker thread;
                        // smaller batches are deleted inline on the callback thread. Each entry
                        // removes the rows whose item_id equals its task_id.
                        if (delArray.size() > 1000) {
                            ThreadWorker.executeRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    for (JSONObject jsonObject : (Iterable<JSONObject>) (Iterable) delArray) {
                                        db.delete(CommunityDbBean.class, "item_id = ?", jsonObject.getString("task_id"));
                                    }
                                }
                            });
                        } else {
                            for (JSONObject jsonObject : (Iterable<JSONObject>) (Iterable) delArray) {
                                db.delete(CommunityDbBean.class, "item_id = ?", jsonObject.getString("task_id"));
                            }
                        }
                    }
                    // The caller's tasks run after inserts and small deletions are done, but a
                    // large background deletion may still be running.
                    for (int i = 0; i < tasks.length; i++) tasks[i].onResult(result);
                }
            }
        });
    }

    /**
     * Clears the session after a password change. A worker thread deletes the notify, remind and
     * community tables and removes the push alias. Meanwhile the calling thread fires "loginOut",
     * posts a server logout whose response is ignored and logs out of chat. It then clears the
     * token, chat token, head and name, commits and fires "change_pwd". userId is left in place,
     * so the background alias removal still finds it.
     */
    public void afterChangePwd() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(context) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                db.deleteAll(SystemNotifyDbBean.class);
                db.deleteAll(SystemRemindDbBean.class);
                db.deleteAll(CommunityDbBean.class);
                PushAgent.getInstance(context).deleteAlias("user" + preference.userId, "user", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                    }
                });
            }
        });
        Ioc.get(EventBus.class).fireEvent("loginOut");
        Net net1 = Net.url("https://forum.example/mag/user/v1/User/logout");
        net1.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });

        MagappChatCore.getInstance().logout();
        preference.token = null;
        preference.chatToken = null;
        preference.head = "";
        preference.name = "";
        preference.commit();
        Ioc.get(EventBus.class).fireEvent("change_pwd");

    }

    /**
     * Posts the caller's map to bind a mail address and forwards the raw result to the task when
     * one is given; network errors are not forwarded.
     */
    public void bindMail(HashMap<String, Object> map, final Task task) {
        Net net = Net.url("https://forum.example/mag/user/v1/User/bindMail");
        net.setParams(map);
        net.post(new Task() {
            @Override
            public void onResult(Object r) {
                if (task != null) {
                    task.onResult(r);
                }
            }
        });
    }

    /**
     * Chooses how to continue after code 1019. A mail-registration site gets the email login
     * screen, and one-tap capable setups get the verification screen in phone mode. Otherwise the
     * server message appears in a dialog, and which == -1 opens PhoneLoginActivity. accountType is
     * passed along on every route.
     */
    public void loginBy1019(String msg) {
        if ("mail".equals(Ioc.get(SiteConfig.class).registerTypeConfig)) {
            UrlSchemeProxy.email(context).type("type_email_login").accountType(accountType).go();
        } else {
            if (checkFastUmengLogin(context)) {
                Intent intent = new Intent(context, UVerifyLoginActivity.class);
                intent.putExtra("accountType", accountType);
                intent.putExtra("magapp_login_type", Constants.LOGIN_PHONE);
                context.startActivity(intent);
            } else {
                Ioc.get(IDialog.class).showDialog(context, "提示", msg, new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == -1) {
                            Intent intent = new Intent(context, PhoneLoginActivity.class);
                            intent.putExtra("accountType", accountType);
                            context.startActivity(intent);
                        }
                    }
                });
            }
        }
    }


    private void syncChatInfor() {
    }


    /***
     * 登录请求网络异常时的处理
     */
    abstract class LoginTask extends Task<Result> {

        /**
         * Shared network-failure path for every request posted with a LoginTask: it shows a fixed
         * toast and calls onLoginFail on the stored callback. Overrides of onError in this file
         * call it first and then notify the callback themselves.
         */
        @Override
        public void onError() {
            super.onError();
            dialog.showToastShort(context, "登录失败,网络异常");
            if (loginSuccessCallBack != null) {
                loginSuccessCallBack.onLoginFail();
            }
        }
    }


    /**
     * Only onLogin must be implemented; onLoginFail and onLoginCanceled do nothing by default, and
     * nothing in this file calls onLoginCanceled.
     */
    public static abstract class LoginCallBack {

        /***
         * 登录成功之后回调函数
         */
        public abstract void onLogin();

        public void onLoginFail() {

        }

        /**
         * 取消登录
         */
        public void onLoginCanceled() {

        }

    }
}
