package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.payment.PaymentCircleIndexActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.SetContentPayActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.TopicSearchActivity;
import net.duohuo.magappx.collection.CollectListActvity;
import net.duohuo.magappx.collection.ContentCollectionActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.findpeople.MyVisitorsActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;

/**
 * Each nested class builds one explicit Intent aimed at a single activity and fills its extras
 * before launch. Every extra is stored as a String produced by toString(), so the receiving
 * activity must read it with getStringExtra. A number, boolean or JSON object passed in arrives as
 * its text form, for example Integer 20 becomes "20" and Boolean.TRUE becomes "true".
 */
public class UrlSchemeProxy {
	
	/**
	 * Builder for FinishListActivity. The Intent is created once in the constructor and reused, so
	 * calling go() twice launches the activity twice with the same extras.
	 */
	public static class FinisList  {
        Context context;
        Intent it;
        public FinisList(Context context){
            this.context=context;
            // Uses an explicit component, so the launch depends only on this class and not on any
            // intent filter or URL scheme.
            it=new Intent(context,FinishListActivity.class);
        }
        /**
         * Launches with the Context passed to the constructor. Launching from a non-Activity
         * Context without FLAG_ACTIVITY_NEW_TASK fails on Android, and this builder never adds
         * that flag.
         */
        public void go(){
            context.startActivity(it);
        }
        /**
         * Generic extra setter for keys that have no named method. It has no null guard, unlike
         * the named setters: a null val throws NullPointerException. It returns void, so it cannot
         * be chained.
         */
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        /**
         * Casts the Context to Activity, so the builder must have been created with an Activity.
         * Otherwise this throws ClassCastException. The result code comes back to that Activity's
         * onActivityResult.
         */
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        /**
         * Every named setter skips a null argument and leaves any earlier value for the key
         * unchanged. Calling the same setter twice with non-null values keeps the last one,
         * because putExtra overwrites.
         */
        public FinisList circleId(Object circleId){
        	if (circleId==null) {
        		return this;
        	}
		    it.putExtra("circleId",circleId.toString());
		    return this;
        } //接入圈子ID

    } 
	/**
	 * Builder for ChatApplyActivity. It has no named setters, so callers pass every extra through
	 * data().
	 */
	public static class ChatApply  {
        Context context;
        Intent it;
        public ChatApply(Context context){
            this.context=context;
            it=new Intent(context,ChatApplyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for UserInformationActivity. Extras can be passed only through data().
	 */
	public static class Useredit  {
        Context context;
        Intent it;
        public Useredit(Context context){
            this.context=context;
            it=new Intent(context,UserInformationActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for ColumnShareActivity.
	 */
	public static class ColumnShare  {
        Context context;
        Intent it;
        public ColumnShare(Context context){
            this.context=context;
            it=new Intent(context,ColumnShareActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        /**
         * Any object is accepted and stored as the text from its toString(). An object whose
         * toString() is the default identity form would pass a useless value.
         */
        public ColumnShare sharedata(Object sharedata){
        	if (sharedata==null) {
        		return this;
        	}
		    it.putExtra("sharedata",sharedata.toString());
		    return this;
        } //接入分享的信息

    } 
	/**
	 * Builder for TopicSearchActivity.
	 */
	public static class TopicContentSearch  {
        Context context;
        Intent it;
        public TopicContentSearch(Context context){
            this.context=context;
            it=new Intent(context,TopicSearchActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public TopicContentSearch topicId(Object topicId){
        	if (topicId==null) {
        		return this;
        	}
		    it.putExtra("topicId",topicId.toString());
		    return this;
        } //话题ID

    } 
	/**
	 * Builder for UserInfoActivity. Extras can be passed only through data().
	 */
	public static class UserInfo  {
        Context context;
        Intent it;
        public UserInfo(Context context){
            this.context=context;
            it=new Intent(context,UserInfoActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for SearchPeopleActivity. Extras can be passed only through data().
	 */
	public static class Usersearch  {
        Context context;
        Intent it;
        public Usersearch(Context context){
            this.context=context;
            it=new Intent(context,SearchPeopleActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for GroupInfoCheckActivity.
	 */
	public static class GroupInfoCheck  {
        Context context;
        Intent it;
        public GroupInfoCheck(Context context){
            this.context=context;
            it=new Intent(context,GroupInfoCheckActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public GroupInfoCheck id(Object id){
        	if (id==null) {
        		return this;
        	}
		    it.putExtra("id",id.toString());
		    return this;
        }

    } 
	/**
	 * Builder for SimpleEditActivity. It has the most options in this class, and every one is sent
	 * as a String.
	 */
	public static class Simple_edit  {
        Context context;
        Intent it;
        public Simple_edit(Context context){
            this.context=context;
            it=new Intent(context,SimpleEditActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        /**
         * The limit travels as text, for example 30 becomes "30". The receiver has to parse it,
         * and a value that is not a number only shows up there.
         */
        public Simple_edit max(Object max){
        	if (max==null) {
        		return this;
        	}
		    it.putExtra("max",max.toString());
		    return this;
        } //设置长度限制
        public Simple_edit content(Object content){
        	if (content==null) {
        		return this;
        	}
		    it.putExtra("content",content.toString());
		    return this;
        } //内容
        public Simple_edit hint(Object hint){
        	if (hint==null) {
        		return this;
        	}
		    it.putExtra("hint",hint.toString());
		    return this;
        } //占位符示例
        /**
         * Accepts any object, and only its toString() output is sent.
         */
        public Simple_edit commonJsonStr(Object commonJsonStr){
        	if (commonJsonStr==null) {
        		return this;
        	}
		    it.putExtra("commonJsonStr",commonJsonStr.toString());
		    return this;
        }
        public Simple_edit title(Object title){
        	if (title==null) {
        		return this;
        	}
		    it.putExtra("title",title.toString());
		    return this;
        } //标题
        public Simple_edit url(Object url){
        	if (url==null) {
        		return this;
        	}
		    it.putExtra("url",url.toString());
		    return this;
        } //连接
        public Simple_edit contentKey(Object contentKey){
        	if (contentKey==null) {
        		return this;
        	}
		    it.putExtra("contentKey",contentKey.toString());
		    return this;
        } //内容字段名称
        /**
         * The flag is sent as text, for example Boolean.FALSE becomes "false", not as a boolean
         * extra. Reading it with getBooleanExtra would not see it.
         */
        public Simple_edit textEmptyAble(Object textEmptyAble){
        	if (textEmptyAble==null) {
        		return this;
        	}
		    it.putExtra("textEmptyAble",textEmptyAble.toString());
		    return this;
        } //是否允许文本输入为空

    } 
	/**
	 * Builder for FansActivity.
	 */
	public static class Fanslist  {
        Context context;
        Intent it;
        public Fanslist(Context context){
            this.context=context;
            it=new Intent(context,FansActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        /**
         * The count is passed as text, for example 1024 becomes "1024".
         */
        public Fanslist fans_count(Object fans_count){
        	if (fans_count==null) {
        		return this;
        	}
		    it.putExtra("fans_count",fans_count.toString());
		    return this;
        } //粉丝数
        public Fanslist action_name(Object action_name){
        	if (action_name==null) {
        		return this;
        	}
		    it.putExtra("action_name",action_name.toString());
		    return this;
        }
        public Fanslist user_id(Object user_id){
        	if (user_id==null) {
        		return this;
        	}
		    it.putExtra("user_id",user_id.toString());
		    return this;
        }

    } 
	/**
	 * Builder for PaymentCircleIndexActivity. It uses the same "circleId" key as FinisList.
	 */
	public static class FCircleContentList  {
        Context context;
        Intent it;
        public FCircleContentList(Context context){
            this.context=context;
            it=new Intent(context,PaymentCircleIndexActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public FCircleContentList circleId(Object circleId){
        	if (circleId==null) {
        		return this;
        	}
		    it.putExtra("circleId",circleId.toString());
		    return this;
        } //接入圈子ID
        /**
         * The info object is flattened to its toString() text. Its structure survives only if
         * toString() serializes it, such as a JSON object.
         */
        public FCircleContentList info(Object info){
        	if (info==null) {
        		return this;
        	}
		    it.putExtra("info",info.toString());
		    return this;
        } //基本信息

    } 
	/**
	 * Builder for SayHelloActivity.
	 */
	public static class DatingChatPay  {
        Context context;
        Intent it;
        public DatingChatPay(Context context){
            this.context=context;
            it=new Intent(context,SayHelloActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public DatingChatPay userId(Object userId){
        	if (userId==null) {
        		return this;
        	}
		    it.putExtra("userId",userId.toString());
		    return this;
        } //用户ID

    } 
	/**
	 * Builder for SystemRemindActivity. Extras can be passed only through data().
	 */
	public static class SystemRemind  {
        Context context;
        Intent it;
        public SystemRemind(Context context){
            this.context=context;
            it=new Intent(context,SystemRemindActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for CollectListActvity. Extras can be passed only through data().
	 */
	public static class UserAllCollections  {
        Context context;
        Intent it;
        public UserAllCollections(Context context){
            this.context=context;
            it=new Intent(context,CollectListActvity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for ChangePhoneActivity.
	 */
	public static class PhoneToBind  {
        Context context;
        Intent it;
        public PhoneToBind(Context context){
            this.context=context;
            it=new Intent(context,ChangePhoneActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        /**
         * The named setter code(Object) is separate from goForResult(int code). The first sets an
         * extra and the second is the request code.
         */
        public PhoneToBind code(Object code){
        	if (code==null) {
        		return this;
        	}
		    it.putExtra("code",code.toString());
		    return this;
        } //验证码

    } 
	/**
	 * Builder for CardRecordActivity. Extras can be passed only through data().
	 */
	public static class CardRecord  {
        Context context;
        Intent it;
        public CardRecord(Context context){
            this.context=context;
            it=new Intent(context,CardRecordActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for SearchTopicActivity. Its keys use underscores ("circle_id", "user_id"), unlike
	 * "circleId" elsewhere, so the receiver must read exactly these names.
	 */
	public static class Search_topic  {
        Context context;
        Intent it;
        public Search_topic(Context context){
            this.context=context;
            it=new Intent(context,SearchTopicActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public Search_topic circle_id(Object circle_id){
        	if (circle_id==null) {
        		return this;
        	}
		    it.putExtra("circle_id",circle_id.toString());
		    return this;
        } //圈子id
        public Search_topic user_id(Object user_id){
        	if (user_id==null) {
        		return this;
        	}
		    it.putExtra("user_id",user_id.toString());
		    return this;
        } //用户userid
        public Search_topic mark(Object mark){
        	if (mark==null) {
        		return this;
        	}
		    it.putExtra("mark",mark.toString());
		    return this;
        }
        /**
         * The flag is sent as the String "true" or "false" when given a Boolean.
         */
        public Search_topic isInput(Object isInput){
        	if (isInput==null) {
        		return this;
        	}
		    it.putExtra("isInput",isInput.toString());
		    return this;
        }

    } 
	/**
	 * Builder for PicSpecialDetailActivity.
	 */
	public static class GalleryAlbum  {
        Context context;
        Intent it;
        public GalleryAlbum(Context context){
            this.context=context;
            it=new Intent(context,PicSpecialDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public GalleryAlbum albumId(Object albumId){
        	if (albumId==null) {
        		return this;
        	}
		    it.putExtra("albumId",albumId.toString());
		    return this;
        } //接入的相册ID

    } 
	/**
	 * Builder for AddAccountLoginActivity. Extras can be passed only through data().
	 */
	public static class AddAccountLogin  {
        Context context;
        Intent it;
        public AddAccountLogin(Context context){
            this.context=context;
            it=new Intent(context,AddAccountLoginActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for SetContentPayActivity.
	 */
	public static class ContentPay  {
        Context context;
        Intent it;
        public ContentPay(Context context){
            this.context=context;
            it=new Intent(context,SetContentPayActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        /**
         * The key is spelled "show_contxt_pay_config", and the receiver must use that exact
         * spelling.
         */
        public ContentPay show_contxt_pay_config(Object show_contxt_pay_config){
        	if (show_contxt_pay_config==null) {
        		return this;
        	}
		    it.putExtra("show_contxt_pay_config",show_contxt_pay_config.toString());
		    return this;
        } //内容信息

    } 
	/**
	 * Builder for ShowDetailActivity. Its setters are independent, and any of them left unset are
	 * simply absent from the Intent.
	 */
	public static class ShowView  {
        Context context;
        Intent it;
        public ShowView(Context context){
            this.context=context;
            it=new Intent(context,ShowDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public ShowView id(Object id){
        	if (id==null) {
        		return this;
        	}
		    it.putExtra("id",id.toString());
		    return this;
        } //动态id
        public ShowView modshowkey(Object modshowkey){
        	if (modshowkey==null) {
        		return this;
        	}
		    it.putExtra("modshowkey",modshowkey.toString());
		    return this;
        } //种类
        /**
         * Flag sent as text, for example "true".
         */
        public ShowView jumpToComment(Object jumpToComment){
        	if (jumpToComment==null) {
        		return this;
        	}
		    it.putExtra("jumpToComment",jumpToComment.toString());
		    return this;
        } //是否跳转评论打开该内容
        /**
         * Flag sent as text, for example "true".
         */
        public ShowView popupComment(Object popupComment){
        	if (popupComment==null) {
        		return this;
        	}
		    it.putExtra("popupComment",popupComment.toString());
		    return this;
        } //是否打开评论框
        /**
         * The id is sent as text, and it only matters together with the comment-opening flags
         * above.
         */
        public ShowView comment_id(Object comment_id){
        	if (comment_id==null) {
        		return this;
        	}
		    it.putExtra("comment_id",comment_id.toString());
		    return this;
        } //评论消息开启评论框时定位到Id

    } 
	/**
	 * Builder for SystemNotifyActivity. Extras can be passed only through data().
	 */
	public static class SystemNotify  {
        Context context;
        Intent it;
        public SystemNotify(Context context){
            this.context=context;
            it=new Intent(context,SystemNotifyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for MyVisitorsActivity. Extras can be passed only through data().
	 */
	public static class UserVisitorRecord  {
        Context context;
        Intent it;
        public UserVisitorRecord(Context context){
            this.context=context;
            it=new Intent(context,MyVisitorsActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for ImageZoomActivity.
	 */
	public static class Image_zoom  {
        Context context;
        Intent it;
        public Image_zoom(Context context){
            this.context=context;
            it=new Intent(context,ImageZoomActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        /**
         * A File or path object is sent as its toString() text, which for java.io.File is its
         * path.
         */
        public Image_zoom file(Object file){
        	if (file==null) {
        		return this;
        	}
		    it.putExtra("file",file.toString());
		    return this;
        } //文件地址
        public Image_zoom topath(Object topath){
        	if (topath==null) {
        		return this;
        	}
		    it.putExtra("topath",topath.toString());
		    return this;
        } //临时存储路径
        /**
         * Flag sent as text, for example "true".
         */
        public Image_zoom compress(Object compress){
        	if (compress==null) {
        		return this;
        	}
		    it.putExtra("compress",compress.toString());
		    return this;
        } //是否压缩

    } 
	/**
	 * Builder for SearchPeopleIndexActivity. Extras can be passed only through data().
	 */
	public static class ContactIndex  {
        Context context;
        Intent it;
        public ContactIndex(Context context){
            this.context=context;
            it=new Intent(context,SearchPeopleIndexActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for GroupBlackListActivity. Extras can be passed only through data().
	 */
	public static class GroupBlack  {
        Context context;
        Intent it;
        public GroupBlack(Context context){
            this.context=context;
            it=new Intent(context,GroupBlackListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for ChatRoomListActivity. Extras can be passed only through data().
	 */
	public static class ChatRoomlist  {
        Context context;
        Intent it;
        public ChatRoomlist(Context context){
            this.context=context;
            it=new Intent(context,ChatRoomListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }

    } 
	/**
	 * Builder for RollingNoticeActivity.
	 */
	public static class RollingNotice  {
        Context context;
        Intent it;
        public RollingNotice(Context context){
            this.context=context;
            it=new Intent(context,RollingNoticeActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public RollingNotice catId(Object catId){
        	if (catId==null) {
        		return this;
        	}
		    it.putExtra("catId",catId.toString());
		    return this;
        } //id

    } 
	/**
	 * Builder for SendApplyActivity.
	 */
	public static class SendApply  {
        Context context;
        Intent it;
        public SendApply(Context context){
            this.context=context;
            it=new Intent(context,SendApplyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public SendApply title(Object title){
        	if (title==null) {
        		return this;
        	}
		    it.putExtra("title",title.toString());
		    return this;
        } //标题
        public SendApply content(Object content){
        	if (content==null) {
        		return this;
        	}
		    it.putExtra("content",content.toString());
		    return this;
        } //内容
        public SendApply des(Object des){
        	if (des==null) {
        		return this;
        	}
		    it.putExtra("des",des.toString());
		    return this;
        } //描叙

    } 
	/**
	 * Builder for ContentCollectionActivity.
	 */
	public static class CollectionHome  {
        Context context;
        Intent it;
        public CollectionHome(Context context){
            this.context=context;
            it=new Intent(context,ContentCollectionActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object val){
            it.putExtra(key,val.toString());
        }
        public void goForResult(int code){
            ((Activity)context).startActivityForResult(it,code);
        }
        public CollectionHome collectionId(Object collectionId){
        	if (collectionId==null) {
        		return this;
        	}
		    it.putExtra("collectionId",collectionId.toString());
		    return this;
        } //存入id

    } 

}
