package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * A set of nested builder classes, each wrapping an Intent for one target screen,
 * with chainable setters for its extras.
 */
public class UrlSchemeProxy {
    /**
     * Builder for the account management screen. The Intent is created once in the constructor, so
     * every extra set before go() or goForResult() travels with that one launch, and a later
     * launch from the same builder carries all earlier extras too.
     */
    public static class AccountManage {
        Intent it;
        Context context;

        /**
         * The Context passed here both resolves the target class and later starts it. For
         * goForResult() it has to be an Activity, because the cast there fails with a
         * ClassCastException for any other Context.
         */
        public AccountManage(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.user.AccountManageActivity.class);
        }

        /**
         * When the Context is not an Activity, startActivity runs with no task flag set here,
         * which Android rejects for non-Activity contexts on most versions.
         */
        public void go() {
            context.startActivity(it);
        }

        /**
         * Every value is stored as a String extra, so the receiving screen must read it with
         * getStringExtra, even for numbers or booleans. Unlike the named setters, this has no null
         * check, so a null value throws NullPointerException. Putting a key a second time replaces
         * the earlier value.
         */
        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        /**
         * The request code comes back to the calling Activity's onActivityResult; a negative code
         * starts the screen without expecting a result.
         */
        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for the animate list screen; the same launch and extra rules as AccountManage apply.
     */
    public static class AnimateList {
        Intent it;
        Context context;

        public AnimateList(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.show.AnimateListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        /**
         * Skips null so an absent id leaves the extra unset rather than failing. The call returns
         * this so setters can be chained before go().
         */
        public AnimateList topicId(Object value) {
            if (value != null)
                it.putExtra("topicId", value.toString());
            return this;
        }
    }

    /**
     * Builder for the card list screen, with only the generic data() setter.
     */
    public static class Cardlist {
        Intent it;
        Context context;

        public Cardlist(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.user.CardlistActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for the dating index screen, backed by MakeFriendsActivity.
     */
    public static class DatingIndex {
        Intent it;
        Context context;

        public DatingIndex(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for the group content rank screen, backed by ShowHotListActivity.
     */
    public static class GroupContentRank {
        Intent it;
        Context context;

        public GroupContentRank(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.show.ShowHotListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        /**
         * Null values are ignored here and in title(), so calling with null keeps any value set
         * before.
         */
        public GroupContentRank circleId(Object value) {
            if (value != null)
                it.putExtra("circleId", value.toString());
            return this;
        }

        public GroupContentRank title(Object value) {
            if (value != null)
                it.putExtra("title", value.toString());
            return this;
        }
    }

    /**
     * Builder for the group member list; the target is AtGroupMemberListActivity despite this
     * class name.
     */
    public static class GroupMemberListActivity {
        Intent it;
        Context context;

        public GroupMemberListActivity(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        /**
         * The key uses an underscore ("group_id"), while GroupShareQRcode uses "groupid"; each
         * screen reads its own spelling.
         */
        public GroupMemberListActivity group_id(Object value) {
            if (value != null)
                it.putExtra("group_id", value.toString());
            return this;
        }

        /**
         * Passed as a String such as "true" via toString(), not as a boolean extra.
         */
        public GroupMemberListActivity isManager(Object value) {
            if (value != null)
                it.putExtra("isManager", value.toString());
            return this;
        }
    }

    /**
     * Builder for the group share QR screen.
     */
    public static class GroupShareQRcode {
        Intent it;
        Context context;

        public GroupShareQRcode(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        /**
         * Key is "groupid" without an underscore, unlike GroupMemberListActivity's "group_id".
         */
        public GroupShareQRcode groupid(Object value) {
            if (value != null)
                it.putExtra("groupid", value.toString());
            return this;
        }

        public GroupShareQRcode qrcode_url(Object value) {
            if (value != null)
                it.putExtra("qrcode_url", value.toString());
            return this;
        }

        /**
         * A Boolean argument arrives as the text "true" or "false".
         */
        public GroupShareQRcode posterIsDefault(Object value) {
            if (value != null)
                it.putExtra("posterIsDefault", value.toString());
            return this;
        }

        public GroupShareQRcode fromAddApply(Object value) {
            if (value != null)
                it.putExtra("fromAddApply", value.toString());
            return this;
        }
    }

    /**
     * Builder for the group list screen, backed by CircleSortActivity.
     */
    public static class Grouplist {
        Intent it;
        Context context;

        public Grouplist(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.circle.CircleSortActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public Grouplist type(Object value) {
            if (value != null)
                it.putExtra("type", value.toString());
            return this;
        }

        public Grouplist cateId(Object value) {
            if (value != null)
                it.putExtra("cateId", value.toString());
            return this;
        }

        public Grouplist title(Object value) {
            if (value != null)
                it.putExtra("title", value.toString());
            return this;
        }
    }

    /**
     * Builder for the main tab screen, IndexTabActivity.
     */
    public static class MainIndex {
        Intent it;
        Context context;

        public MainIndex(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.IndexTabActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        /**
         * The target URL is passed as plain text under "toUrl"; null leaves it unset.
         */
        public MainIndex toUrl(Object value) {
            if (value != null)
                it.putExtra("toUrl", value.toString());
            return this;
        }
    }

    /**
     * Builder for the meet edit info screen, with only the generic data() setter.
     */
    public static class MeetEdit {
        Intent it;
        Context context;

        public MeetEdit(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for the meet home screen, backed by FriendIndexActivity.
     */
    public static class MeetHome {
        Intent it;
        Context context;

        public MeetHome(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.membermakefriends.FriendIndexActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public MeetHome userId(Object value) {
            if (value != null)
                it.putExtra("userId", value.toString());
            return this;
        }

        public MeetHome picUrl(Object value) {
            if (value != null)
                it.putExtra("picUrl", value.toString());
            return this;
        }
    }

    /**
     * Builder for the PC article preview screen.
     */
    public static class PcArticlePreview {
        Intent it;
        Context context;

        public PcArticlePreview(Context context) {
            this.context = context;
            it = new Intent(
                    this.context,
                    net.duohuo.magappx.circle.show.PcArticlePreview.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public PcArticlePreview contentId(Object value) {
            if (value != null)
                it.putExtra("contentId", value.toString());
            return this;
        }
    }

    /**
     * Builder for the clock-in record screen; same extra and launch rules as the other builders.
     */
    public static class RecordPost {
    	Intent it;
    	Context context;
    	public RecordPost(Context context){
    		this.context = context;
    		it = new Intent(this.context,net.duohuo.magappx.circle.clockin.RecordActivity.class);
    	}
    	public void go(){
    		context.startActivity(it);
    	}
    	public void data(String key,Object value){
    		it.putExtra(key, value.toString());
    	}
		public void goForResult(int code){
    		((Activity)context).startActivityForResult(it, code);
    	}
		  /**
		   * Key is "circleId" in camel case, while ShowPost and ThreadMember use "circle_id".
		   */
		  public RecordPost circleId(Object value) {
	          if(value != null)
	          it.putExtra("circleId",value.toString());
	         return this;
	     }
    }

    /**
     * Builder for the post composer screen. Every setter stores a String extra and skips null, so
     * only the options a caller sets reach the screen.
     */
    public static class ShowPost {
        Intent it;
        Context context;

        public ShowPost(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.show.ShowPostActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        /**
         * Flag values such as Boolean.TRUE become the text "true"; the receiver compares strings,
         * not booleans.
         */
        public ShowPost addPicFromPick(Object value) {
            if (value != null)
                it.putExtra("addPicFromPick", value.toString());
            return this;
        }

        public ShowPost addPicFromCamera(Object value) {
            if (value != null)
                it.putExtra("addPicFromCamera", value.toString());
            return this;
        }

        public ShowPost addVideoFromCamera(Object value) {
            if (value != null)
                it.putExtra("addVideoFromCamera", value.toString());
            return this;
        }

        public ShowPost disableSwitchCircle(Object value) {
            if (value != null)
                it.putExtra("disableSwitchCircle", value.toString());
            return this;
        }

        /**
         * Key is "circle_id" with an underscore, unlike the "circleId" used by RecordPost and
         * GroupContentRank.
         */
        public ShowPost circle_id(Object value) {
            if (value != null)
                it.putExtra("circle_id", value.toString());
            return this;
        }

        public ShowPost circleTitle(Object value) {
            if (value != null)
                it.putExtra("circleTitle", value.toString());
            return this;
        }

        public ShowPost jumpTo(Object value) {
            if (value != null)
                it.putExtra("jumpTo", value.toString());
            return this;
        }

        public ShowPost contentId(Object value) {
            if (value != null)
                it.putExtra("contentId", value.toString());
            return this;
        }

        /**
         * Any object passed is flattened with toString() before being stored.
         */
        public ShowPost predata(Object value) {
            if (value != null)
                it.putExtra("predata", value.toString());
            return this;
        }

        public ShowPost hint(Object value) {
            if (value != null)
                it.putExtra("hint", value.toString());
            return this;
        }

        public ShowPost topicContentStr(Object value) {
            if (value != null)
                it.putExtra("topicContentStr", value.toString());
            return this;
        }

        /**
         * Stored as a plain String extra on the Intent, like every other value.
         */
        public ShowPost token(Object value) {
            if (value != null)
                it.putExtra("token", value.toString());
            return this;
        }

        public ShowPost topicTitle(Object value) {
            if (value != null)
                it.putExtra("topicTitle", value.toString());
            return this;
        }

        public ShowPost addVideoFromLocal(Object value) {
            if (value != null)
                it.putExtra("addVideoFromLocal", value.toString());
            return this;
        }

        public ShowPost showCamera(Object value) {
            if (value != null)
                it.putExtra("showCamera", value.toString());
            return this;
        }

        public ShowPost showPhotos(Object value) {
            if (value != null)
                it.putExtra("showPhotos", value.toString());
            return this;
        }

        public ShowPost showVote(Object value) {
            if (value != null)
                it.putExtra("showVote", value.toString());
            return this;
        }

        public ShowPost linkType(Object value) {
            if (value != null)
                it.putExtra("linkType", value.toString());
            return this;
        }

        public ShowPost linkId(Object value) {
            if (value != null)
                it.putExtra("linkId", value.toString());
            return this;
        }

        public ShowPost linkTitle(Object value) {
            if (value != null)
                it.putExtra("linkTitle", value.toString());
            return this;
        }

        public ShowPost linkPic(Object value) {
            if (value != null)
                it.putExtra("linkPic", value.toString());
            return this;
        }

        /**
         * toString() on a JSON-like object sends its text form, which the receiver has to parse
         * again.
         */
        public ShowPost jobJo(Object value) {
            if (value != null)
                it.putExtra("jobJo", value.toString());
            return this;
        }

        public ShowPost type(Object value) {
            if (value != null)
                it.putExtra("type", value.toString());
            return this;
        }

        /**
         * A Double longitude becomes its decimal text, for example 116.4 becomes "116.4".
         * latitude() works the same way.
         */
        public ShowPost longitude(Object value) {
            if (value != null)
                it.putExtra("longitude", value.toString());
            return this;
        }

        public ShowPost latitude(Object value) {
            if (value != null)
                it.putExtra("latitude", value.toString());
            return this;
        }

        public ShowPost typeId(Object value) {
            if (value != null)
                it.putExtra("typeId", value.toString());
            return this;
        }
    }

    /**
     * Builder for the user label editing screen, backed by UserLabelActivity.
     */
    public static class Tagedit {
        Intent it;
        Context context;

        public Tagedit(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.user.UserLabelActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for the all-topics screen, backed by ShowAllTopicActivity.
     */
    public static class Topiclist {
        Intent it;
        Context context;

        public Topiclist(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public Topiclist circleId(Object value) {
            if (value != null)
                it.putExtra("circleId", value.toString());
            return this;
        }

        public Topiclist userId(Object value) {
            if (value != null)
                it.putExtra("userId", value.toString());
            return this;
        }

        /**
         * isAllTopic and isMyTopic are independent String extras; nothing here stops both from
         * being set.
         */
        public Topiclist isAllTopic(Object value) {
            if (value != null)
                it.putExtra("isAllTopic", value.toString());
            return this;
        }

        public Topiclist isMyTopic(Object value) {
            if (value != null)
                it.putExtra("isMyTopic", value.toString());
            return this;
        }
    }

    /**
     * Builder for the newer topic list screen, TopicListNewActivity.
     */
    public static class Topiclistnew {
        Intent it;
        Context context;

        public Topiclistnew(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.show.TopicListNewActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public Topiclistnew type(Object value) {
            if (value != null)
                it.putExtra("type", value.toString());
            return this;
        }

        public Topiclistnew userId(Object value) {
            if (value != null)
                it.putExtra("userId", value.toString());
            return this;
        }
    }

    /**
     * Builder for the user collection screen.
     */
    public static class UserCollection {
        Intent it;
        Context context;

        public UserCollection(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.user.UserCollectActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public UserCollection userId(Object value) {
            if (value != null)
                it.putExtra("userId", value.toString());
            return this;
        }
    }

    /**
     * Builder for the user share post screen; the target is UserReplyActivity.
     */
    public static class UserSharePost {
        Intent it;
        Context context;

        public UserSharePost(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.main.user.UserReplyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for the watched-video history screen.
     */
    public static class VideoHistory {
        Intent it;
        Context context;

        public VideoHistory(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.video.WatchVideoRecordActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

    }

    /**
     * Builder for the video play screen.
     */
    public static class VideoPlayer {
        Intent it;
        Context context;

        public VideoPlayer(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        /**
         * contentId and type are separate String extras; the player receives whichever of them are
         * non-null.
         */
        public VideoPlayer contentId(Object value) {
            if (value != null)
                it.putExtra("contentId", value.toString());
            return this;
        }

        public VideoPlayer type(Object value) {
            if (value != null)
                it.putExtra("type", value.toString());
            return this;
        }
    }

    /**
     * Builder for the video record screen.
     */
    public static class VideoRecord {
        Intent it;
        Context context;

        public VideoRecord(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        /**
         * Numeric upload types are sent as text, for example 2 becomes "2".
         */
        public VideoRecord uploadType(Object value) {
            if (value != null)
                it.putExtra("uploadType", value.toString());
            return this;
        }

        public VideoRecord onlyPic(Object value) {
            if (value != null)
                it.putExtra("onlyPic", value.toString());
            return this;
        }
    }

    /**
     * Builder for the business circle list, XinyuegouListAcitivity.
     */
    public static class XygBusinessCircle {
        Intent it;
        Context context;

        public XygBusinessCircle(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        public XygBusinessCircle fid(Object value) {
            if (value != null)
                it.putExtra("fid", value.toString());
            return this;
        }

        public XygBusinessCircle circleId(Object value) {
            if (value != null)
                it.putExtra("circleId", value.toString());
            return this;
        }
    }

    /**
     * Builder for the thread member screen.
     */
    public static class ThreadMember {
        Intent it;
        Context context;

        public ThreadMember(Context context) {
            this.context = context;
            it = new Intent(this.context,
                    net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }

        /**
         * Uses "circle_id" with an underscore; fid() is a separate key and does not replace it.
         */
        public ThreadMember circle_id(Object value) {
            if (value != null)
                it.putExtra("circle_id", value.toString());
            return this;
        }

        public ThreadMember fid(Object value) {
            if (value != null)
                it.putExtra("fid", value.toString());
            return this;
        }
    }
}
