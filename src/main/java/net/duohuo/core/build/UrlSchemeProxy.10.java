package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.duohuo.magappx.MainActivity;
import net.duohuo.magappx.attachment.activity.FileEditActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.live.LiveDetailActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BusinessHomeActivity;
import net.duohuo.magappx.main.user.ChangeNameInstructionActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeQRcodeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

// Nested builder classes, each wrapping an Intent that opens one activity, with
// chained setters that add optional extras.
public class UrlSchemeProxy {

    /**
     * Builder for MainActivity with no named extras. Anything it needs goes through data(key,
     * value).
     */
    public static class Main {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Main(Context ctx){
            this.context = ctx;
            // The target class is fixed when the builder is created. Extras added later only
            // change the payload, never which screen opens.
            this.it = new Intent(ctx,MainActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            // The Intent is reused as is, so calling go() twice opens the screen twice with the
            // same extras. Started from a non-Activity context, Android needs
            // FLAG_ACTIVITY_NEW_TASK, which nothing here sets.
            context.startActivity(it);
        }
        public void data(String key,Object value){
            // Unlike the named setters, this has no null check: a null value throws on toString().
            // Every extra is stored as a String, so the receiving screen must read it with
            // getStringExtra and parse numbers or flags itself.
            it.putExtra(key, value.toString());
        }
        /**
         * Casts the stored context to Activity, so this only works when the builder was
         * constructed with an Activity. The request code comes back to that activity's
         * onActivityResult.
         */
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }


    }

    /**
     * Builder for UserHomeQRcodeActivity with no named extras.
     */
    public static class UserVisitCard {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public UserVisitCard(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx, UserHomeQRcodeActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }


    }

    /**
     * Builder for InterestSearchUserActivity. The extras "tag_group_id" and "type" are optional.
     */
    public static class Findtaglist {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Findtaglist(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,InterestSearchUserActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public Findtaglist tag_group_id(Object tag_group_id){
            // A null argument leaves the Intent untouched instead of writing the string "null".
            // The receiver then sees the extra as absent, not as a literal word.
            if(tag_group_id==null){
                return this;
            }
            // The key must match the string the target activity reads, character for character.
            // Renaming the method does not rename the key.
            it.putExtra("tag_group_id",tag_group_id.toString());
            return this;
        }
        public Findtaglist type(Object type){
            if(type==null){
                return this;
            }
            it.putExtra("type",type.toString());
            return this;
        }

    }

    /**
     * Builder for ShowMemberActivity. Its only named extra is "circle_id".
     */
    public static class ShowMember {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public ShowMember(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,ShowMemberActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public ShowMember circle_id(Object circle_id){
            if(circle_id==null){
                return this;
            }
            it.putExtra("circle_id",circle_id.toString());
            return this;
        }

    }

    /**
     * Builder for FilterActivity. The two JSON extras are passed as whatever text toString()
     * yields, so callers should hand in strings that are already serialized.
     */
    public static class Filter_activity {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Filter_activity(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx, FilterActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public Filter_activity fid(Object fid){
            if(fid==null){
                return this;
            }
            it.putExtra("fid",fid.toString());
            return this;
        }
        public Filter_activity sortid(Object sortid){
            if(sortid==null){
                return this;
            }
            it.putExtra("sortid",sortid.toString());
            return this;
        }
        /**
         * toString() on a JSON object or a String gives its text form. Any other object gives its
         * default toString output, which the receiver would not be able to parse.
         */
        public Filter_activity firstJsonStr(Object firstJsonStr){
            if(firstJsonStr==null){
                return this;
            }
            it.putExtra("firstJsonStr",firstJsonStr.toString());
            return this;
        }
        public Filter_activity secondJsonStr(Object secondJsonStr){
            if(secondJsonStr==null){
                return this;
            }
            it.putExtra("secondJsonStr",secondJsonStr.toString());
            return this;
        }

    }

    /**
     * Builder for NewPostSquareActivity. Its title, des, linkurl and picurl extras are each
     * optional.
     */
    public static class Latestcontentlist {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Latestcontentlist(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx, NewPostSquareActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public Latestcontentlist title(Object title){
            if(title==null){
                return this;
            }
            it.putExtra("title",title.toString());
            return this;
        }
        public Latestcontentlist des(Object des){
            if(des==null){
                return this;
            }
            it.putExtra("des",des.toString());
            return this;
        }
        public Latestcontentlist linkurl(Object linkurl){
            if(linkurl==null){
                return this;
            }
            it.putExtra("linkurl",linkurl.toString());
            return this;
        }
        public Latestcontentlist picurl(Object picurl){
            if(picurl==null){
                return this;
            }
            it.putExtra("picurl",picurl.toString());
            return this;
        }

    }

    /**
     * Builder for MeetRankListActivity with no named extras.
     */
    public static class MeetRank {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public MeetRank(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,MeetRankListActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for ClassifyAdditionActivity with no named extras.
     */
    public static class GroupCateIndex {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public GroupCateIndex(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx, ClassifyAdditionActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for PhotoShopActivity, taking an optional title and userId.
     */
    public static class PhotoActivity {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public PhotoActivity(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,PhotoShopActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public PhotoActivity title(Object title){
            if(title==null){
                return this;
            }
            it.putExtra("title",title.toString());
            return this;
        }
        public PhotoActivity userId(Object userId){
            if(userId==null){
                return this;
            }
            it.putExtra("userId",userId.toString());
            return this;
        }

    }

    /**
     * Builder for AccountSecurityActivity with no named extras.
     */
    public static class SecuritySetting {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public SecuritySetting(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,AccountSecurityActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for AllCouponActivity. It uses camel-case keys "circleId" and "userId", which differ
     * from the "circle_id" key used by ShowMember.
     */
    public static class AllCoupon {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public AllCoupon(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,AllCouponActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public AllCoupon circleId(Object circleId){
            if(circleId==null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
            return this;
        }
        public AllCoupon userId(Object userId){
            if(userId==null){
                return this;
            }
            it.putExtra("userId",userId.toString());
            return this;
        }

    }

    /**
     * Builder for ThreadSortActivity, taking fid, circleId, jumpTo and predata. Each is optional
     * and stored as a string.
     */
    public static class ThreadSort {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public ThreadSort(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,ThreadSortActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public ThreadSort fid(Object fid){
            if(fid==null){
                return this;
            }
            it.putExtra("fid",fid.toString());
            return this;
        }
        public ThreadSort circleId(Object circleId){
            if(circleId==null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
            return this;
        }
        public ThreadSort jumpTo(Object jumpTo){
            if(jumpTo==null){
                return this;
            }
            it.putExtra("jumpTo",jumpTo.toString());
            return this;
        }
        public ThreadSort predata(Object predata){
            if(predata==null){
                return this;
            }
            it.putExtra("predata",predata.toString());
            return this;
        }

    }

    /**
     * Builder for ShotVideoActivity. "uploadType" and "onlyPic" arrive as strings, so a Boolean
     * passed to onlyPic becomes "true" or "false".
     */
    public static class SeniorShortVideo {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public SeniorShortVideo(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,ShotVideoActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public SeniorShortVideo uploadType(Object uploadType){
            if(uploadType==null){
                return this;
            }
            it.putExtra("uploadType",uploadType.toString());
            return this;
        }
        public SeniorShortVideo onlyPic(Object onlyPic){
            if(onlyPic==null){
                return this;
            }
            it.putExtra("onlyPic",onlyPic.toString());
            return this;
        }

    }

    /**
     * Builder for ChatView. Its only named extra is "type".
     */
    public static class Chat {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Chat(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,ChatView.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public Chat type(Object type){
            if(type==null){
                return this;
            }
            it.putExtra("type",type.toString());
            return this;
        }

    }

    /**
     * Builder for LiveDetailActivity, taking pic, videoPath and contentId.
     */
    public static class LiveContent {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public LiveContent(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,LiveDetailActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public LiveContent pic(Object pic){
            if(pic==null){
                return this;
            }
            it.putExtra("pic",pic.toString());
            return this;
        }
        public LiveContent videoPath(Object videoPath){
            if(videoPath==null){
                return this;
            }
            it.putExtra("videoPath",videoPath.toString());
            return this;
        }
        public LiveContent contentId(Object contentId){
            if(contentId==null){
                return this;
            }
            it.putExtra("contentId",contentId.toString());
            return this;
        }

    }

    /**
     * Builder for FollowsActivity. A numeric fans_count, such as 12, is sent as the string "12".
     */
    public static class Followlist {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Followlist(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,FollowsActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public Followlist fans_count(Object fans_count){
            if(fans_count==null){
                return this;
            }
            it.putExtra("fans_count",fans_count.toString());
            return this;
        }
        public Followlist action_name(Object action_name){
            if(action_name==null){
                return this;
            }
            it.putExtra("action_name",action_name.toString());
            return this;
        }
        /**
         * The key here is the snake-case "user_id", while most other builders use "userId". Each
         * key has to match what its own target activity reads.
         */
        public Followlist user_id(Object user_id){
            if(user_id==null){
                return this;
            }
            it.putExtra("user_id",user_id.toString());
            return this;
        }

    }

    /**
     * Builder for ChangeNameInstructionActivity with no named extras.
     */
    public static class UserRename {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public UserRename(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,ChangeNameInstructionActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for NearByActivity with no named extras.
     */
    public static class Nearby {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public Nearby(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,NearByActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for AllVideoAlbumActivity with no named extras.
     */
    public static class VideoAlbumList {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public VideoAlbumList(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,AllVideoAlbumActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for UserForumContentActivity with no named extras.
     */
    public static class UserForumPost {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public UserForumPost(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,UserForumContentActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for BusinessHomepageActivity, not BusinessHomeActivity. That other screen is opened
     * by MerchantHome.
     */
    public static class UserBussinessHome {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public UserBussinessHome(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,BusinessHomepageActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public UserBussinessHome userId(Object userId){
            if(userId==null){
                return this;
            }
            it.putExtra("userId",userId.toString());
            return this;
        }

    }

    /**
     * Builder for FileEditActivity with no named extras.
     */
    public static class FileEdit {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public FileEdit(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,FileEditActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Builder for PhoneBindActivity. It takes type, key and value extras.
     */
    public static class PhoneBind {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public PhoneBind(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,PhoneBindActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public PhoneBind type(Object type){
            if(type==null){
                return this;
            }
            it.putExtra("type",type.toString());
            return this;
        }
        /**
         * This writes the extra literally named "key". It is separate from data(key, value), where
         * key is the name of the extra.
         */
        public PhoneBind key(Object key){
            if(key==null){
                return this;
            }
            it.putExtra("key",key.toString());
            return this;
        }
        public PhoneBind value(Object value){
            if(value==null){
                return this;
            }
            it.putExtra("value",value.toString());
            return this;
        }

    }

    /**
     * Builder for GroupAddApplyActivity. It carries both "id" and "groupid" as distinct keys, and
     * setting one does not set the other.
     */
    public static class GroupAddApply {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public GroupAddApply(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,GroupAddApplyActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public GroupAddApply id(Object id){
            if(id==null){
                return this;
            }
            it.putExtra("id",id.toString());
            return this;
        }
        /**
         * Counts such as userCanJoinMax go out as strings. For example, 5 becomes "5", and the
         * receiver has to parse it back to a number.
         */
        public GroupAddApply userCanJoinMax(Object userCanJoinMax){
            if(userCanJoinMax==null){
                return this;
            }
            it.putExtra("userCanJoinMax",userCanJoinMax.toString());
            return this;
        }
        public GroupAddApply joinGroupCount(Object joinGroupCount){
            if(joinGroupCount==null){
                return this;
            }
            it.putExtra("joinGroupCount",joinGroupCount.toString());
            return this;
        }
        /**
         * Flags are stored as their toString() text. A Boolean gives "true" or "false", while an
         * Integer 1 gives "1", so callers and the receiver must agree on one form.
         */
        public GroupAddApply isPoster(Object isPoster){
            if(isPoster==null){
                return this;
            }
            it.putExtra("isPoster",isPoster.toString());
            return this;
        }
        public GroupAddApply needAudit(Object needAudit){
            if(needAudit==null){
                return this;
            }
            it.putExtra("needAudit",needAudit.toString());
            return this;
        }
        public GroupAddApply posterIsDefault(Object posterIsDefault){
            if(posterIsDefault==null){
                return this;
            }
            it.putExtra("posterIsDefault",posterIsDefault.toString());
            return this;
        }
        public GroupAddApply posterPicUrl(Object posterPicUrl){
            if(posterPicUrl==null){
                return this;
            }
            it.putExtra("posterPicUrl",posterPicUrl.toString());
            return this;
        }
        public GroupAddApply groupid(Object groupid){
            if(groupid==null){
                return this;
            }
            it.putExtra("groupid",groupid.toString());
            return this;
        }
        public GroupAddApply name(Object name){
            if(name==null){
                return this;
            }
            it.putExtra("name",name.toString());
            return this;
        }

    }

    /**
     * Builder for BusinessHomeActivity. Its only named extra is "userId".
     */
    public static class MerchantHome {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public MerchantHome(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,BusinessHomeActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }
        // 为需要发送的数据列表
        public MerchantHome userId(Object userId){
            if(userId==null){
                return this;
            }
            it.putExtra("userId",userId.toString());
            return this;
        }

    }

    /**
     * Builder for GroupMemberActivity with no named extras.
     */
    public static class GroupMember {
        // context 为上下文 activity 最后的go 和 goForResult方法的调用者,即上面定义的属性context
        Context context;
        // Intent 为 android 的跳转方法
        Intent it;
        public GroupMember(Context ctx){
            this.context = ctx;
            this.it = new Intent(ctx,GroupMemberActivity.class);
        }
        // 下面这段为默认的方法,不要改动
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key, value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it, requestCode);
        }

    }

}
