package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowPost2Activity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.subscription.activity.DepartmentIndexActivity;

/**
 * Nested helper classes, each of which wraps an Intent aimed at one activity
 * and offers fluent setters for extras, plus methods to start that activity.
 */
public class UrlSchemeProxy {

    /**
     * Builder for ErrorActivity. Extras are keyed by literal strings that must match what the
     * activity reads.
     */
    public static class ErrorPage {
        /**
         * A single Intent is created per builder and reused, so calling go() twice starts two
         * activities carrying the same accumulated extras.
         */
        Intent intent;

        Context context;

        public ErrorPage(Context context) {
            this.context = context;
            intent = new Intent(context, ErrorActivity.class);
        }

        public void go() {

            // Starts the activity with whatever extras were set so far. From a non-Activity
            // context, Android requires FLAG_ACTIVITY_NEW_TASK, and nothing here adds it.
            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            // Unlike the named setters, this has no null check: a null value throws
            // NullPointerException from toString(), and nothing is added to the intent.
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public ErrorPage errorTips(Object errorTips) {
            // A null argument is ignored and the builder is returned unchanged, so an earlier
            // value for the same key stays in place. A non-null value overwrites it.
            if (errorTips == null) return this;
            // Every extra is stored as a String, so the receiving activity has to read it with
            // getStringExtra. For example, Integer 42 becomes "42" and Boolean true becomes
            // "true".
            intent.putExtra("errorTips", errorTips.toString());
            return this;
        }

        
    }

    /**
     * Builder for SearchActivity. It has no named setters, so any extras go through data().
     */
    public static class CircleSearch {
        Intent intent;

        Context context;

        public CircleSearch(Context context) {
            this.context = context;
            intent = new Intent(context, SearchActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for ShowAllCircleActivity, with the string extras "user_id" and "mark".
     */
    public static class ShowAllCircle {
        Intent intent;

        Context context;

        public ShowAllCircle(Context context) {
            this.context = context;
            intent = new Intent(context, ShowAllCircleActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public ShowAllCircle user_id(Object user_id) {
            if (user_id == null) return this;
            intent.putExtra("user_id", user_id.toString());
            return this;
        }

        public ShowAllCircle mark(Object mark) {
            if (mark == null) return this;
            intent.putExtra("mark", mark.toString());
            return this;
        }

        
    }

    /**
     * Builder for QQBindActivity. Extras can only be added through data().
     */
    public static class QqBind {
        Intent intent;

        Context context;

        public QqBind(Context context) {
            this.context = context;
            intent = new Intent(context, QQBindActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for IndexSearchActivity. Each setter writes its own key, and two similar keys are
     * not merged: "fid" and "circleId" remain separate extras.
     */
    public static class Search {
        Intent intent;

        Context context;

        public Search(Context context) {
            this.context = context;
            intent = new Intent(context, IndexSearchActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public Search url(Object url) {
            if (url == null) return this;
            intent.putExtra("url", url.toString());
            return this;
        }

        public Search fid(Object fid) {
            if (fid == null) return this;
            intent.putExtra("fid", fid.toString());
            return this;
        }

        public Search circleId(Object circleId) {
            if (circleId == null) return this;
            intent.putExtra("circleId", circleId.toString());
            return this;
        }

        public Search department_id(Object department_id) {
            if (department_id == null) return this;
            intent.putExtra("department_id", department_id.toString());
            return this;
        }

        public Search user_id(Object user_id) {
            if (user_id == null) return this;
            intent.putExtra("user_id", user_id.toString());
            return this;
        }

        public Search punchCardCircleId(Object punchCardCircleId) {
            if (punchCardCircleId == null) return this;
            intent.putExtra("punchCardCircleId", punchCardCircleId.toString());
            return this;
        }

        
    }

    /**
     * Builder for InfoNotificationActivity. Extras can only be added through data().
     */
    public static class InfoNotification {
        Intent intent;

        Context context;

        public InfoNotification(Context context) {
            this.context = context;
            intent = new Intent(context, InfoNotificationActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for ServiceChatActivity, with the optional extra "name".
     */
    public static class ServiceChat {
        Intent intent;

        Context context;

        public ServiceChat(Context context) {
            this.context = context;
            intent = new Intent(context, ServiceChatActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public ServiceChat name(Object name) {
            if (name == null) return this;
            intent.putExtra("name", name.toString());
            return this;
        }

        
    }

    /**
     * Builder for DepartmentIndexActivity, with the optional extra "subscriptionId".
     */
    public static class DepartmentHome {
        Intent intent;

        Context context;

        public DepartmentHome(Context context) {
            this.context = context;
            intent = new Intent(context, DepartmentIndexActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public DepartmentHome subscriptionId(Object subscriptionId) {
            if (subscriptionId == null) return this;
            intent.putExtra("subscriptionId", subscriptionId.toString());
            return this;
        }

        
    }

    /**
     * Builder for ClockInContentDetailActivity, with the extras "id" and "comment_id".
     */
    public static class PunchCardContentView {
        Intent intent;

        Context context;

        public PunchCardContentView(Context context) {
            this.context = context;
            intent = new Intent(context, ClockInContentDetailActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public PunchCardContentView id(Object id) {
            if (id == null) return this;
            intent.putExtra("id", id.toString());
            return this;
        }

        public PunchCardContentView comment_id(Object comment_id) {
            if (comment_id == null) return this;
            intent.putExtra("comment_id", comment_id.toString());
            return this;
        }

        
    }

    /**
     * Builder for BusinessMemberActivity. Here the key is "circle_id" with an underscore, unlike
     * "circleId" in other builders, so each receiver must read its own spelling.
     */
    public static class BusinessMember {
        Intent intent;

        Context context;

        public BusinessMember(Context context) {
            this.context = context;
            intent = new Intent(context, BusinessMemberActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public BusinessMember circle_id(Object circle_id) {
            if (circle_id == null) return this;
            intent.putExtra("circle_id", circle_id.toString());
            return this;
        }

        public BusinessMember fid(Object fid) {
            if (fid == null) return this;
            intent.putExtra("fid", fid.toString());
            return this;
        }

        
    }

    /**
     * Builder for UserHomeActivity. The key is "userId", not "user_id" as in ShowAllCircle and
     * AtFans.
     */
    public static class UserHome {
        Intent intent;

        Context context;

        public UserHome(Context context) {
            this.context = context;
            intent = new Intent(context, UserHomeActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public UserHome userId(Object userId) {
            if (userId == null) return this;
            intent.putExtra("userId", userId.toString());
            return this;
        }

        public UserHome username(Object username) {
            if (username == null) return this;
            intent.putExtra("username", username.toString());
            return this;
        }

        /**
         * The value is passed as a string, so a Boolean true arrives as "true" rather than as a
         * boolean extra.
         */
        public UserHome openBusinessHome(Object openBusinessHome) {
            if (openBusinessHome == null) return this;
            intent.putExtra("openBusinessHome", openBusinessHome.toString());
            return this;
        }

        public UserHome dynamic(Object dynamic) {
            if (dynamic == null) return this;
            intent.putExtra("dynamic", dynamic.toString());
            return this;
        }

        
    }

    /**
     * Builder for AllTopicSearchActivity. Extras can only be added through data().
     */
    public static class Topicsearch {
        Intent intent;

        Context context;

        public Topicsearch(Context context) {
            this.context = context;
            intent = new Intent(context, AllTopicSearchActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for TaskDetailsActivity, with the extras "link", "title", "circleId" and "taskId".
     */
    public static class TaskDetail {
        Intent intent;

        Context context;

        public TaskDetail(Context context) {
            this.context = context;
            intent = new Intent(context, TaskDetailsActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public TaskDetail link(Object link) {
            if (link == null) return this;
            intent.putExtra("link", link.toString());
            return this;
        }

        public TaskDetail title(Object title) {
            if (title == null) return this;
            intent.putExtra("title", title.toString());
            return this;
        }

        public TaskDetail circleId(Object circleId) {
            if (circleId == null) return this;
            intent.putExtra("circleId", circleId.toString());
            return this;
        }

        public TaskDetail taskId(Object taskId) {
            if (taskId == null) return this;
            intent.putExtra("taskId", taskId.toString());
            return this;
        }

        
    }

    /**
     * Builder for OnSiteLetterActivity. Extras can only be added through data().
     */
    public static class SiteMessageList {
        Intent intent;

        Context context;

        public SiteMessageList(Context context) {
            this.context = context;
            intent = new Intent(context, OnSiteLetterActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for AtFansActivity, with the optional extra "user_id".
     */
    public static class AtFans {
        Intent intent;

        Context context;

        public AtFans(Context context) {
            this.context = context;
            intent = new Intent(context, AtFansActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public AtFans user_id(Object user_id) {
            if (user_id == null) return this;
            intent.putExtra("user_id", user_id.toString());
            return this;
        }

        
    }

    /**
     * Builder for ShowInfoActivity, with the optional extra "typeShare".
     */
    public static class ShowInfodetail {
        Intent intent;

        Context context;

        public ShowInfodetail(Context context) {
            this.context = context;
            intent = new Intent(context, ShowInfoActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public ShowInfodetail typeShare(Object typeShare) {
            if (typeShare == null) return this;
            intent.putExtra("typeShare", typeShare.toString());
            return this;
        }

        
    }

    /**
     * Builder for the business StoreActivity, with the optional extra "userId".
     */
    public static class StoreActivity {
        Intent intent;

        Context context;

        public StoreActivity(Context context) {
            this.context = context;
            // The fully qualified name is required because this nested class is also called
            // StoreActivity and would shadow the imported activity class, so a bare
            // StoreActivity.class would point at this helper.
            intent = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public StoreActivity userId(Object userId) {
            if (userId == null) return this;
            intent.putExtra("userId", userId.toString());
            return this;
        }

        
    }

    /**
     * Builder for RecommendTopicListActivity, with the optional extra "circleId".
     */
    public static class Topicrecommendlist {
        Intent intent;

        Context context;

        public Topicrecommendlist(Context context) {
            this.context = context;
            intent = new Intent(context, RecommendTopicListActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public Topicrecommendlist circleId(Object circleId) {
            if (circleId == null) return this;
            intent.putExtra("circleId", circleId.toString());
            return this;
        }

        
    }

    /**
     * Builder for UVerifyLoginActivity. Extras can only be added through data().
     */
    public static class VerifyLogin {
        Intent intent;

        Context context;

        public VerifyLogin(Context context) {
            this.context = context;
            intent = new Intent(context, UVerifyLoginActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for PurchasedColumnActivity. Extras can only be added through data().
     */
    public static class ColumnPurchased {
        Intent intent;

        Context context;

        public ColumnPurchased(Context context) {
            this.context = context;
            intent = new Intent(context, PurchasedColumnActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for GroupListActivity. Extras can only be added through data().
     */
    public static class GroupChatlist {
        Intent intent;

        Context context;

        public GroupChatlist(Context context) {
            this.context = context;
            intent = new Intent(context, GroupListActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        
    }

    /**
     * Builder for ShowPost2Activity. It has many independent optional extras, and any setter that
     * is not called leaves its key absent from the intent rather than empty.
     */
    public static class ShowPost2 {
        Intent intent;

        Context context;

        public ShowPost2(Context context) {
            this.context = context;
            intent = new Intent(context, ShowPost2Activity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public ShowPost2 addPicFromPick(Object addPicFromPick) {
            if (addPicFromPick == null) return this;
            intent.putExtra("addPicFromPick", addPicFromPick.toString());
            return this;
        }

        public ShowPost2 addPicFromCamera(Object addPicFromCamera) {
            if (addPicFromCamera == null) return this;
            intent.putExtra("addPicFromCamera", addPicFromCamera.toString());
            return this;
        }

        public ShowPost2 addVideoFromCamera(Object addVideoFromCamera) {
            if (addVideoFromCamera == null) return this;
            intent.putExtra("addVideoFromCamera", addVideoFromCamera.toString());
            return this;
        }

        public ShowPost2 disableSwitchCircle(Object disableSwitchCircle) {
            if (disableSwitchCircle == null) return this;
            intent.putExtra("disableSwitchCircle", disableSwitchCircle.toString());
            return this;
        }

        public ShowPost2 circle_id(Object circle_id) {
            if (circle_id == null) return this;
            intent.putExtra("circle_id", circle_id.toString());
            return this;
        }

        public ShowPost2 circleTitle(Object circleTitle) {
            if (circleTitle == null) return this;
            intent.putExtra("circleTitle", circleTitle.toString());
            return this;
        }

        public ShowPost2 jumpTo(Object jumpTo) {
            if (jumpTo == null) return this;
            intent.putExtra("jumpTo", jumpTo.toString());
            return this;
        }

        /**
         * The object's toString() output is what gets sent, so a structured object arrives only in
         * whatever text form its toString() gives.
         */
        public ShowPost2 predata(Object predata) {
            if (predata == null) return this;
            intent.putExtra("predata", predata.toString());
            return this;
        }

        public ShowPost2 hint(Object hint) {
            if (hint == null) return this;
            intent.putExtra("hint", hint.toString());
            return this;
        }

        public ShowPost2 topicContentStr(Object topicContentStr) {
            if (topicContentStr == null) return this;
            intent.putExtra("topicContentStr", topicContentStr.toString());
            return this;
        }

        public ShowPost2 token(Object token) {
            if (token == null) return this;
            intent.putExtra("token", token.toString());
            return this;
        }

        public ShowPost2 topicTitle(Object topicTitle) {
            if (topicTitle == null) return this;
            intent.putExtra("topicTitle", topicTitle.toString());
            return this;
        }

        public ShowPost2 addVideoFromLocal(Object addVideoFromLocal) {
            if (addVideoFromLocal == null) return this;
            intent.putExtra("addVideoFromLocal", addVideoFromLocal.toString());
            return this;
        }

        public ShowPost2 showCamera(Object showCamera) {
            if (showCamera == null) return this;
            intent.putExtra("showCamera", showCamera.toString());
            return this;
        }

        public ShowPost2 showPhotos(Object showPhotos) {
            if (showPhotos == null) return this;
            intent.putExtra("showPhotos", showPhotos.toString());
            return this;
        }

        public ShowPost2 showVote(Object showVote) {
            if (showVote == null) return this;
            intent.putExtra("showVote", showVote.toString());
            return this;
        }

        public ShowPost2 linkType(Object linkType) {
            if (linkType == null) return this;
            intent.putExtra("linkType", linkType.toString());
            return this;
        }

        public ShowPost2 linkId(Object linkId) {
            if (linkId == null) return this;
            intent.putExtra("linkId", linkId.toString());
            return this;
        }

        public ShowPost2 linkTitle(Object linkTitle) {
            if (linkTitle == null) return this;
            intent.putExtra("linkTitle", linkTitle.toString());
            return this;
        }

        public ShowPost2 linkPic(Object linkPic) {
            if (linkPic == null) return this;
            intent.putExtra("linkPic", linkPic.toString());
            return this;
        }

        /**
         * Same as predata: only the toString() form of the argument is passed on.
         */
        public ShowPost2 jobJo(Object jobJo) {
            if (jobJo == null) return this;
            intent.putExtra("jobJo", jobJo.toString());
            return this;
        }

        public ShowPost2 type(Object type) {
            if (type == null) return this;
            intent.putExtra("type", type.toString());
            return this;
        }

        /**
         * Coordinates become decimal text. For example, Double 116.4 is sent as "116.4" and must
         * be parsed back by the receiver.
         */
        public ShowPost2 longitude(Object longitude) {
            if (longitude == null) return this;
            intent.putExtra("longitude", longitude.toString());
            return this;
        }

        /**
         * Same string conversion as longitude, so the receiver gets text such as "39.9".
         */
        public ShowPost2 latitude(Object latitude) {
            if (latitude == null) return this;
            intent.putExtra("latitude", latitude.toString());
            return this;
        }

        public ShowPost2 typeId(Object typeId) {
            if (typeId == null) return this;
            intent.putExtra("typeId", typeId.toString());
            return this;
        }

        public ShowPost2 contentId(Object contentId) {
            if (contentId == null) return this;
            intent.putExtra("contentId", contentId.toString());
            return this;
        }

        
    }

    /**
     * Builder for FriendDynamicActivity, with the extras "userId" and "title".
     */
    public static class FriendTimeline {
        Intent intent;

        Context context;

        public FriendTimeline(Context context) {
            this.context = context;
            intent = new Intent(context, FriendDynamicActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        public FriendTimeline userId(Object userId) {
            if (userId == null) return this;
            intent.putExtra("userId", userId.toString());
            return this;
        }

        public FriendTimeline title(Object title) {
            if (title == null) return this;
            intent.putExtra("title", title.toString());
            return this;
        }

        
    }

    /**
     * Builder for CreateGroupActivity. Its numeric limits are sent as text, so Integer 5 arrives
     * as "5".
     */
    public static class GroupChatCreate {
        Intent intent;

        Context context;

        public GroupChatCreate(Context context) {
            this.context = context;
            intent = new Intent(context, CreateGroupActivity.class);
        }

        public void go() {

            context.startActivity(intent);
        }

        public void data(String key, Object value) {
            intent.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(intent, code);
        }

        /**
         * Sent as a string, so the receiver must parse it before comparing it with groupsCount.
         */
        public GroupChatCreate createMax(Object createMax) {
            if (createMax == null) return this;
            intent.putExtra("createMax", createMax.toString());
            return this;
        }

        public GroupChatCreate groupsCount(Object groupsCount) {
            if (groupsCount == null) return this;
            intent.putExtra("groupsCount", groupsCount.toString());
            return this;
        }

        
    }

}
