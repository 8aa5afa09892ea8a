package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory methods that build launcher objects for a set of screens, plus
 * nested builders that set intent extras and start the target activity.
 */
public class UrlSchemeProxy {

    /**
     * Each factory returns a new builder with its own intent, so extras set on one builder never
     * leak into another screen's launch.
     */
    public static LongcontentPost longcontentPost(Context context) {
        return new LongcontentPost(context);
    }
    public static GrouplistActivity grouplistActivity(Context context) {
        return new GrouplistActivity(context);
    }
    public static ColumnAudioView columnAudioView(Context context) {
        return new ColumnAudioView(context);
    }
    public static ClockInRemind clockInRemind(Context context) {
        return new ClockInRemind(context);
    }
    public static ColumnHome columnHome(Context context) {
        return new ColumnHome(context);
    }
    public static Meet meet(Context context) {
        return new Meet(context);
    }
    public static GroupDetail groupDetail(Context context) {
        return new GroupDetail(context);
    }
    public static Toollist toollist(Context context) {
        return new Toollist(context);
    }
    public static VideoCover videoCover(Context context) {
        return new VideoCover(context);
    }
    public static ContactsList contactsList(Context context) {
        return new ContactsList(context);
    }

    /**
     * Returns null when no entry was registered for the url, so callers must handle a missing
     * mapping. The lookup is an exact string match on the whole url.
     */
    public static Class urlToActivity(String url) {
        return urls.get(url);
    }

    /**
     * Works like urlToActivity but reads the separate fragments map. A url found in one map has no
     * effect on a lookup in the other.
     */
    public static Class urlToFragment(String url) {
        return fragments.get(url);
    }

    /**
     * Both maps are static, mutable and not synchronized, so they are shared by every caller in
     * the process. Filling them while another thread reads them is not guarded here.
     */
    @SuppressWarnings("rawtypes")
    static Map<String, Class> urls = new HashMap<String, Class>();

    @SuppressWarnings("rawtypes")
    static Map<String, Class> fragments = new HashMap<String, Class>();

    /**
     * Each builder keeps one intent aimed at a fixed activity class. The builder can be filled and
     * launched more than once, and each launch sends the extras that are present at that moment.
     */
    public static class ContactsList {

        Context context;
        Intent it;

        public ContactsList(Context context) {
            super();
            this.context = context;
            // The target class is fixed when the builder is made and cannot be changed later.
            // data() and the setters only add extras to it.
            it = new Intent(context, net.duohuo.magappx.main.user.ContactsListActivity.class);
        }

        /**
         * The intent holds the extras set so far, so all setters must run before go(). Starting
         * from a non-Activity context follows the platform's rules for starting activities from
         * such a context.
         */
        public void go() {
            context.startActivity(it);
        }

        /**
         * Every extra is stored as a String from toString(), so the target screen must read it
         * back with getStringExtra and parse it itself. A number or boolean passed here never
         * arrives as its own type. The value must not be null, since toString() is called on it.
         */
        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        /**
         * Precondition: the context given to the constructor must be an Activity, because only an
         * Activity can start a screen for a result; any other Context fails the cast here.
         */
        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:type字段名称
    	 */
        public ContactsList type(Object type) {
            // A null argument leaves the intent unchanged and still returns this, so a chain of
            // setters can pass optional values without checks. An extra set earlier under the same
            // key is not cleared in that case.
            if (type == null) return this;
            // putExtra replaces any earlier value under the same key, so calling this setter
            // twice, or data() with the same key, keeps only the last value.
            it.putExtra("type", type.toString());
            return this;
        }

    }
    public static class VideoCover {

        Context context;
        Intent it;

        public VideoCover(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.video.videoedit.VideoCoverActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        /**
         * The request code given here comes back to the calling Activity's onActivityResult, so it
         * must not clash with other codes that Activity uses.
         */
        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:onlayAlbum字段名称
    	 */
        public VideoCover onlayAlbum(Object onlayAlbum) {
            if (onlayAlbum == null) return this;
            it.putExtra("onlayAlbum", onlayAlbum.toString());
            return this;
        }

    }
    /**
     * This builder has no named setters, so any extra must be added through data() with the key
     * the target screen expects.
     */
    public static class Toollist {

        Context context;
        Intent it;

        public Toollist(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.find.ToolsActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    public static class GroupDetail {

        Context context;
        Intent it;

        public GroupDetail(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:group_id字段名称
    	 */
        public GroupDetail group_id(Object group_id) {
            if (group_id == null) return this;
            it.putExtra("group_id", group_id.toString());
            return this;
        }

    }
    public static class Meet {

        Context context;
        Intent it;

        public Meet(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    public static class ColumnHome {

        Context context;
        Intent it;

        public ColumnHome(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:columnId字段名称
    	 */
        public ColumnHome columnId(Object columnId) {
            if (columnId == null) return this;
            it.putExtra("columnId", columnId.toString());
            return this;
        }

    }
    public static class ClockInRemind {

        Context context;
        Intent it;

        public ClockInRemind(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:circleId字段名称
    	 */
        public ClockInRemind circleId(Object circleId) {
            if (circleId == null) return this;
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        /**
    	 * 请求参数名2:remindtime字段名称
    	 */
        public ClockInRemind remindtime(Object remindtime) {
            // remindtime is sent as the toString() of whatever object is given, so its format
            // depends on the caller, for example the text of a Long or a preformatted string.
            if (remindtime == null) return this;
            it.putExtra("remindtime", remindtime.toString());
            return this;
        }

    }
    public static class ColumnAudioView {

        Context context;
        Intent it;

        public ColumnAudioView(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:contentId字段名称
    	 */
        public ColumnAudioView contentId(Object contentId) {
            if (contentId == null) return this;
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        /**
    	 * 请求参数名2:comment_id字段名称
    	 */
        public ColumnAudioView comment_id(Object comment_id) {
            if (comment_id == null) return this;
            it.putExtra("comment_id", comment_id.toString());
            return this;
        }

    }
    public static class GrouplistActivity {

        Context context;
        Intent it;

        public GrouplistActivity(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    /**
     * This builder has the most named setters. Each one writes a String extra under its own key,
     * so the order in which they are called does not matter, except that a later call with the
     * same key replaces the value.
     */
    public static class LongcontentPost {

        Context context;
        Intent it;

        public LongcontentPost(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:circleId字段名称
    	 */
        public LongcontentPost circleId(Object circleId) {
            if (circleId == null) return this;
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        /**
    	 * 请求参数名2:title字段名称
    	 */
        public LongcontentPost title(Object title) {
            if (title == null) return this;
            it.putExtra("title", title.toString());
            return this;
        }

        /**
    	 * 请求参数名3:topicTitle字段名称
    	 */
        public LongcontentPost topicTitle(Object topicTitle) {
            if (topicTitle == null) return this;
            it.putExtra("topicTitle", topicTitle.toString());
            return this;
        }

        /**
    	 * 请求参数名4:contentId字段名称
    	 */
        public LongcontentPost contentId(Object contentId) {
            if (contentId == null) return this;
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        /**
    	 * 请求参数名5:predata字段名称
    	 */
        public LongcontentPost predata(Object predata) {
            if (predata == null) return this;
            it.putExtra("predata", predata.toString());
            return this;
        }

        /**
    	 * 请求参数名6:jumpTo字段名称
    	 */
        public LongcontentPost jumpTo(Object jumpTo) {
            if (jumpTo == null) return this;
            it.putExtra("jumpTo", jumpTo.toString());
            return this;
        }

        /**
    	 * 请求参数名7:disableSwitchCircle字段名称
    	 */
        public LongcontentPost disableSwitchCircle(Object disableSwitchCircle) {
            // A flag such as this one arrives as the text of the value given, for example "true"
            // for Boolean.TRUE. The reader has to compare or parse that text.
            if (disableSwitchCircle == null) return this;
            it.putExtra("disableSwitchCircle", disableSwitchCircle.toString());
            return this;
        }

        /**
    	 * 请求参数名8:showStory字段名称
    	 */
        public LongcontentPost showStory(Object showStory) {
            if (showStory == null) return this;
            it.putExtra("showStory", showStory.toString());
            return this;
        }

    }
    public static class Groupchatdetail {

        Context context;
        Intent it;

        public Groupchatdetail(Context context) {
            super();
            this.context = context;
            // This class targets a different GroupDetailActivity from the one used by GroupDetail,
            // because the two sit in separate packages under the same simple name.
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    /**
     * ThreadPost, Groupchatdetail and the builders after it have no factory method above, so
     * callers create them with the constructor.
     */
    public static class ThreadPost {

        Context context;
        Intent it;

        public ThreadPost(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:name字段名称
    	 */
        public ThreadPost name(Object name) {
            if (name == null) return this;
            it.putExtra("name", name.toString());
            return this;
        }

        /**
    	 * 请求参数名2:circleId字段名称
    	 */
        public ThreadPost circleId(Object circleId) {
            if (circleId == null) return this;
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        /**
    	 * 请求参数名3:modthreadkey字段名称
    	 */
        public ThreadPost modthreadkey(Object modthreadkey) {
            if (modthreadkey == null) return this;
            it.putExtra("modthreadkey", modthreadkey.toString());
            return this;
        }

        /**
    	 * 请求参数名4:fid字段名称
    	 */
        public ThreadPost fid(Object fid) {
            if (fid == null) return this;
            it.putExtra("fid", fid.toString());
            return this;
        }

        /**
    	 * 请求参数名5:tid字段名称
    	 */
        public ThreadPost tid(Object tid) {
            if (tid == null) return this;
            it.putExtra("tid", tid.toString());
            return this;
        }

        /**
    	 * 请求参数名6:predata字段名称
    	 */
        public ThreadPost predata(Object predata) {
            if (predata == null) return this;
            it.putExtra("predata", predata.toString());
            return this;
        }

        /**
    	 * 请求参数名7:sortId字段名称
    	 */
        public ThreadPost sortId(Object sortId) {
            if (sortId == null) return this;
            it.putExtra("sortId", sortId.toString());
            return this;
        }

        /**
    	 * 请求参数名8:showSort字段名称
    	 */
        public ThreadPost showSort(Object showSort) {
            // showSort is sent as text, like every other setter here, and has no default. If it is
            // not set, the extra is absent.
            if (showSort == null) return this;
            it.putExtra("showSort", showSort.toString());
            return this;
        }

        /**
    	 * 请求参数名9:typeId字段名称
    	 */
        public ThreadPost typeId(Object typeId) {
            if (typeId == null) return this;
            it.putExtra("typeId", typeId.toString());
            return this;
        }

        /**
    	 * 请求参数名10:jumpTo字段名称
    	 */
        public ThreadPost jumpTo(Object jumpTo) {
            if (jumpTo == null) return this;
            it.putExtra("jumpTo", jumpTo.toString());
            return this;
        }

    }
    public static class Visitorlist {

        Context context;
        Intent it;

        public Visitorlist(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    /**
     * The two video flags are independent extras. Setting only one leaves the other absent, and
     * the target screen decides how they combine.
     */
    public static class Pic_pick_album {

        Context context;
        Intent it;

        public Pic_pick_album(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:loaderVideo字段名称
    	 */
        public Pic_pick_album loaderVideo(Object loaderVideo) {
            if (loaderVideo == null) return this;
            it.putExtra("loaderVideo", loaderVideo.toString());
            return this;
        }

        /**
    	 * 请求参数名2:onlyLoaderVideo字段名称
    	 */
        public Pic_pick_album onlyLoaderVideo(Object onlyLoaderVideo) {
            if (onlyLoaderVideo == null) return this;
            it.putExtra("onlyLoaderVideo", onlyLoaderVideo.toString());
            return this;
        }

    }
    public static class Business_circle {

        Context context;
        Intent it;

        public Business_circle(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:userId字段名称
    	 */
        public Business_circle userId(Object userId) {
            if (userId == null) return this;
            it.putExtra("userId", userId.toString());
            return this;
        }

    }
    public static class Ksvideolist {

        Context context;
        Intent it;

        public Ksvideolist(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.activity.KsVideoListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    public static class ColumnArticleView {

        Context context;
        Intent it;

        public ColumnArticleView(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:contentId字段名称
    	 */
        public ColumnArticleView contentId(Object contentId) {
            if (contentId == null) return this;
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        /**
    	 * 请求参数名2:comment_id字段名称
    	 */
        public ColumnArticleView comment_id(Object comment_id) {
            if (comment_id == null) return this;
            it.putExtra("comment_id", comment_id.toString());
            return this;
        }

    }
    public static class ShowList {

        Context context;
        Intent it;

        public ShowList(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:circleId字段名称
    	 */
        public ShowList circleId(Object circleId) {
            if (circleId == null) return this;
            it.putExtra("circleId", circleId.toString());
            return this;
        }

    }
    /**
     * All payment fields, including price and hasPay, are sent as strings. For example, a price of
     * 1.5 arrives as "1.5", so any numeric parsing and checking happens in the target screen.
     */
    public static class FilePayment {

        Context context;
        Intent it;

        public FilePayment(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.attachment.activity.FilePaymentActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:id字段名称
    	 */
        public FilePayment id(Object id) {
            if (id == null) return this;
            it.putExtra("id", id.toString());
            return this;
        }

        /**
    	 * 请求参数名2:url字段名称
    	 */
        public FilePayment url(Object url) {
            if (url == null) return this;
            it.putExtra("url", url.toString());
            return this;
        }

        /**
    	 * 请求参数名3:fileName字段名称
    	 */
        public FilePayment fileName(Object fileName) {
            if (fileName == null) return this;
            it.putExtra("fileName", fileName.toString());
            return this;
        }

        /**
    	 * 请求参数名4:fileType字段名称
    	 */
        public FilePayment fileType(Object fileType) {
            if (fileType == null) return this;
            it.putExtra("fileType", fileType.toString());
            return this;
        }

        /**
    	 * 请求参数名5:fileSize字段名称
    	 */
        public FilePayment fileSize(Object fileSize) {
            if (fileSize == null) return this;
            it.putExtra("fileSize", fileSize.toString());
            return this;
        }

        /**
    	 * 请求参数名6:price字段名称
    	 */
        public FilePayment price(Object price) {
            // The price value is passed through unchanged apart from toString(). No range or
            // format is enforced at this point.
            if (price == null) return this;
            it.putExtra("price", price.toString());
            return this;
        }

        /**
    	 * 请求参数名7:userId字段名称
    	 */
        public FilePayment userId(Object userId) {
            if (userId == null) return this;
            it.putExtra("userId", userId.toString());
            return this;
        }

        /**
    	 * 请求参数名8:hasPay字段名称
    	 */
        public FilePayment hasPay(Object hasPay) {
            if (hasPay == null) return this;
            it.putExtra("hasPay", hasPay.toString());
            return this;
        }

    }
    public static class PraiseMember {

        Context context;
        Intent it;

        public PraiseMember(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:circle_id字段名称
    	 */
        public PraiseMember circle_id(Object circle_id) {
            if (circle_id == null) return this;
            it.putExtra("circle_id", circle_id.toString());
            return this;
        }

        /**
    	 * 请求参数名2:url字段名称
    	 */
        public PraiseMember url(Object url) {
            if (url == null) return this;
            it.putExtra("url", url.toString());
            return this;
        }

        /**
    	 * 请求参数名3:des字段名称
    	 */
        public PraiseMember des(Object des) {
            if (des == null) return this;
            it.putExtra("des", des.toString());
            return this;
        }

    }
    public static class PayVerify {

        Context context;
        Intent it;

        public PayVerify(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.PayVerifyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }
    public static class ClockInTask {

        Context context;
        Intent it;

        public ClockInTask(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:typeV字段名称
    	 */
        public ClockInTask typeV(Object typeV) {
            if (typeV == null) return this;
            it.putExtra("typeV", typeV.toString());
            return this;
        }

        /**
    	 * 请求参数名2:circleId字段名称
    	 */
        public ClockInTask circleId(Object circleId) {
            if (circleId == null) return this;
            it.putExtra("circleId", circleId.toString());
            return this;
        }

    }
    public static class FriendAboutMe {

        Context context;
        Intent it;

        public FriendAboutMe(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:type字段名称
    	 */
        public FriendAboutMe type(Object type) {
            if (type == null) return this;
            it.putExtra("type", type.toString());
            return this;
        }

        /**
    	 * 请求参数名2:text字段名称
    	 */
        public FriendAboutMe text(Object text) {
            if (text == null) return this;
            it.putExtra("text", text.toString());
            return this;
        }

    }
    /**
     * type and from are separate keys, and either can be left out by passing null.
     */
    public static class Cardwallet {

        Context context;
        Intent it;

        public Cardwallet(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.CardPackageActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


        /**
    	 * 请求参数名1:type字段名称
    	 */
        public Cardwallet type(Object type) {
            if (type == null) return this;
            it.putExtra("type", type.toString());
            return this;
        }

        /**
    	 * 请求参数名2:from字段名称
    	 */
        public Cardwallet from(Object from) {
            if (from == null) return this;
            it.putExtra("from", from.toString());
            return this;
        }

    }
    public static class PrivacySetting {

        Context context;
        Intent it;

        public PrivacySetting(Context context) {
            super();
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.PrivacySettingActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String k, Object o) {
            it.putExtra(k, o.toString());
        }

        public void goForResult(int code) {
            ((Activity) context).startActivityForResult(it, code);
        }


    }

}
