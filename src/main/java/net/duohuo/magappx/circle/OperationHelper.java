/*
 * Static helpers used by circle, collection, user and task screens. Most methods build a Net
 * request against a fixed endpoint or an API constant, attach parameters and pass the caller's
 * Task to get or post; the share callbacks and fan operations instead supply their own callback,
 * which either does nothing or only calls success(). The rest work locally: build display tags
 * from a post's JSON and cache them in that JSON, insert or update per-user post counts in DhDB,
 * turn task types into timer lengths from SiteConfig, and compress images with Luban. buyContent
 * and shareLinkToPost do their work only inside UserApi.afterLogin's onLogin callback. The class
 * has no state of its own, but shareLinkToPost writes the static
 * CircleSearchDataView.circleSelectCallback and compress reads PicPickAlbumActivity.isOriginal.
 */
package net.duohuo.magappx.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.circle.AllCircleActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.dataview.CircleSearchDataView;
import net.duohuo.magappx.circle.show.model.TagBean;
import net.duohuo.magappx.collection.bean.CollectionCreateBean;
import net.duohuo.magappx.collection.bean.CollectionItemDb;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.dataview.model.TopicItemDb;
import net.duohuo.magappx.common.util.MagRsaEncryptUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OperationHelper {

    /**
     * Key under which getAssembleTags stores the list it built inside the post's own JSON, so
     * later calls on the same object return that list instead of building it again.
     */
    private static final String KEY_MAG_ASSEMBLE_TAGS = "key_mag_assemble_tags";

    /**
     * Only type 1 adds content_type "show" and the id; every other type sends just title and url.
     * Progress is hidden and the empty callback ignores the response.
     */
    public static void shareSuccessCallback(String title,String url,int type,String id){
        Net net = Net.url("https://app.service.example/mag/user/v1/share/successCallBack");
        net.param("title", title);
        net.param("url", url);
        if(type==1){
            net.param("content_type","show");
            net.param("id", id);
        }
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
    }

    /**
     * Same endpoint as shareSuccessCallback, but content_type is always "info" and the id is
     * always sent.
     */
    public static void infoShareSuccessCallback(String title,String url, String id) {
        Net net = Net.url("https://app.service.example/mag/user/v1/share/successCallBack");
        net.param("title", title);
        net.param("url", url);
        net.param("content_type","info");
        net.param("id", id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
    }
    /**
     * Same report with content_type fixed to "live_video".
     */
    public static void videoShareSuccessCallback(String title,String url, String id) {
        Net net = Net.url("https://app.service.example/mag/user/v1/share/successCallBack");
        net.param("title", title);
        net.param("url", url);
        net.param("content_type","live_video");
        net.param("id", id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
    }

    /*阅读或者下次大图时候的处理*/
    public static void checkCopyOrDownload( String id,Task<Result> task) {
        // No progress dialog is shown; the caller's task reads the privacy response and decides
        // whether copying or downloading is allowed.
        Net net = Net.url(API.Show.getContentPrivacy);
        net.param("content_id", id);
        net.showProgress(false);
        net.get(task);
    }


    public static void buyContent(Activity context,String id,Task<Result> task) {
        UserApi.afterLogin(context, new UserApi.LoginCallBack() {
            //1. 登录之后回调
            @Override
            public void onLogin() {
                // The request is built only here, inside onLogin, so it is never sent straight
                // from buyContent itself.
                Net net = Net.url(API.Show.buyContent);
                net.param("id", id);
                net.showProgress(false);
                net.get(task);
            }
        });
    }

    /**
     * The cover is sent as the bean's coverId, not as an image; the request is posted.
     */
    public static void createCollect(CollectionCreateBean bean,Task<Result> task){
        Net net = Net.url(API.Collection.createCollect);
        net.param("name", bean.collectionTitle);
        net.param("des", bean.collectionDes);
        net.param("cover", bean.coverId);
        net.post(task);
    }

    public  static void subscribe(String id,String isSubscribe, Task<Result> task){
        Net net = Net.url("https://app.service.example/mag/circle/v1/collect/subscribe");
        net.param("id", id);
        // The value sent is the opposite of the current state: "1" becomes "-1", and any other
        // non-empty value, such as "0", becomes "1". A null or empty value leaves is_subscribe out
        // entirely.
        if(!TextUtils.isEmpty(isSubscribe)) {
            net.param("is_subscribe", "1".equals(isSubscribe) ? "-1" : "1");
        }
        net.get(task);
    }

    /**
     * Same fields as createCollect plus the collection id, which identifies the collection to
     * change.
     */
    public static void editCollect(CollectionCreateBean bean,Task<Result> task){
        Net net = Net.url(API.Collection.editCollect);
        net.param("name", bean.collectionTitle);
        net.param("des", bean.collectionDes);
        net.param("cover", bean.coverId);
        net.param("id", bean.id);
        net.post(task);
    }

    public static void setCollectPrice(String id, String percent,Task<Result> task){
        Net net = Net.url(API.Collection.setCollectPrice);
        net.param("id", id);
        net.param("percent", percent);
        net.get(task);
    }

    public static void serialOrFinish(String id, String status,Task<Result> task){
        Net net = Net.url(API.Collection.serialOrFinish);
        net.param("status", status);
        net.param("id", id);
        net.get(task);
    }

    public static void collectDelete(String id,Task<Result> task){
        Net net = Net.url(API.Collection.collectDelete);
        net.param("id", id);
        net.get(task);
    }

    public static void setOrder(String id,Task<Result> task){
        Net net = Net.url(API.Collection.setOrder);
        net.param("id", id);
        net.get(task);
    }

    /**
     * Returns the cached list when one is present. If the stored value is not a List, the cast
     * throws, the catch swallows the exception, and the list is built again and overwrites the
     * cache.
     */
    public static List<Object> getAssembleTags(JSONObject json) {
        try {
            if(json.containsKey(KEY_MAG_ASSEMBLE_TAGS)) {
                return (List<Object>) json.get(KEY_MAG_ASSEMBLE_TAGS);
            }
        }catch (Exception e) {}
        // Order is fixed: plain string tags first, then the circle tag, then the collection tag.
        // For example, tags ["a","b"] with circle_name "X" and a link, and no collection name,
        // give ["a","b", circle TagBean "X"].
        List<Object> dataTag = new ArrayList<>();
        List<String> tags = SafeJsonUtil.parseList(json.getString("tags"), String.class);
        if (tags != null) {
            dataTag.addAll(tags);
        }
        String name = SafeJsonUtil.getString(json, "circle_name");
        String link = SafeJsonUtil.getString(json, "circle_link");
        // The circle tag needs both a name and a link; the collection tag below needs only a name,
        // and its link may be empty.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(link)) {
            TagBean tagBean = new TagBean();
            tagBean.setLink(link);
            tagBean.setName(name);
            tagBean.setType(TagBean.TYPE_CIRCLE_NAME);
            dataTag.add(tagBean);
        }

        name = SafeJsonUtil.getString(json, "collection.name");
        if (!TextUtils.isEmpty(name)) {
            TagBean tagBean = new TagBean();
            tagBean.setLink(SafeJsonUtil.getString(json, "collection.link"));
            tagBean.setName(name);
            tagBean.setType(TagBean.TYPE_CIRCLE_COLLECTION);
            dataTag.add(tagBean);
        }
        // This changes the caller's JSON object, so the next call on it takes the cached branch at
        // the top.
        json.put(KEY_MAG_ASSEMBLE_TAGS, dataTag);
        return dataTag;
    }

    //筛选分页数据获取前后内容
    public static void getContentNextPage(String id,String content_id,Task<Result> task){
        Net.url(API.Collection.getContentNextPage)
                .param("id", id)
                .param("content_id", content_id).post(task);
    }


    public static void shareLinkToPost(Activity mContext,String linkId,String linkTitle,String linkPic,String linkParams1,String linkParams2,JSONObject jobJo, String linkType) {
        UserApi.afterLogin(mContext, new UserApi.LoginCallBack() {
            //1. 登录之后回调
            @Override
            public void onLogin() {
                // If the site config's jump_to_circle has a non-empty id, the post screen opens
                // directly in that circle. Otherwise the user first picks a circle from
                // AllCircleActivity.
                JSONObject jumpToCircle = SafeJsonUtil.parseJSONObject(Ioc.get(SiteConfig.class).jump_to_circle);
                if (!TextUtils.isEmpty(SafeJsonUtil.getString(jumpToCircle, "id"))) {
                    mContext.startActivity(new Intent(mContext, ShowPostActivity.class)
                            .putExtra("circle_id", SafeJsonUtil.getString(jumpToCircle, "id"))
                            .putExtra("circleTitle", SafeJsonUtil.getString(jumpToCircle, "name"))
                            .putExtra("linkId", linkId)
                            .putExtra("linkTitle", linkTitle)
                            .putExtra("linkPic", linkPic)
                            .putExtra("linkType", linkType)
                            .putExtra("jobJo",jobJo==null?"":jobJo.toJSONString()));

                } else {
                    mContext.startActivity(new Intent(mContext, AllCircleActivity.class));
                    // The static callback is replaced on every call and keeps hold of mContext and
                    // the link fields. A missing circleId or title in the returned bundle falls
                    // back to "".
                    CircleSearchDataView.circleSelectCallback = new CircleSearchDataView.CircleSelectCallback() {
                        @Override
                        public void callback(Bundle bundle) {
                            mContext.startActivity(new Intent(mContext, ShowPostActivity.class)
                                    .putExtra("circle_id", bundle.getString("circleId",""))
                                    .putExtra("circleTitle", bundle.getString("title",""))
                                    .putExtra("linkId", linkId)
                                    .putExtra("linkTitle", linkTitle)
                                    .putExtra("linkPic", linkPic)
                                    .putExtra("linkType", linkType)
                                    .putExtra("jobJo",jobJo==null?"":jobJo.toJSONString()));
                        }
                    };
                }
            }
        });
    }

    /*一键加粉*/
    public static void fansAdd(int fansId) {
        Net net = Net.url("https://app.service.example/mag/user/v1/UserRelation/fansAdd");
        net.param("user_id", fansId);
        // The callback only calls success() on the result and discards what it returns; the caller
        // gets no result.
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                result.success();
            }
        });
    }
    /*移除粉丝*/
    public static void fansRemove(int fansId) {
        Net net = Net.url("https://app.service.example/mag/user/v1/UserRelation/removeRelation");
        // remove_his is sent as true alongside the user id.
        net.param("remove_his",true);
        net.param("user_id", fansId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                result.success();
            }
        });
    }

    public static void saveTopicPostCount(String id,int postCount) {
        // Insert or update keyed on the current user id, turned into a string, and the topic id.
        // An existing row has only its postCount replaced; otherwise a new row is saved.
        TopicItemDb topic = Ioc.get(DhDB.class).queryFrist(TopicItemDb.class,"userId=? and topicId=?", new String(Ioc.get(UserPreference.class).userId+""),id);
        if(topic!=null) {
            topic.postCount = postCount;
            Ioc.get(DhDB.class).update(topic);
        }else {
            TopicItemDb topicItemDb = new TopicItemDb();
            topicItemDb.userId = Ioc.get(UserPreference.class).userId+"";
            topicItemDb.topicId = id;
            topicItemDb.postCount = postCount;
            Ioc.get(DhDB.class).save(topicItemDb);
        }

    }

    public static void saveCollectPostCount(String id,int postCount) {
        // Same insert-or-update as saveTopicPostCount, keyed on user id and collection id in
        // CollectionItemDb.
        CollectionItemDb collect = Ioc.get(DhDB.class).queryFrist(CollectionItemDb.class,"userId=? and collectId=?", new String(Ioc.get(UserPreference.class).userId+""),id);
        if(collect!=null) {
            collect.postCount = postCount;
            Ioc.get(DhDB.class).update(collect);
        }else {
            CollectionItemDb collectionItemDb = new CollectionItemDb();
            collectionItemDb.userId = Ioc.get(UserPreference.class).userId+"";
            collectionItemDb.collectId = id;
            collectionItemDb.postCount = postCount;
            Ioc.get(DhDB.class).save(collectionItemDb);
        }

    }



    public static void dayReadFinish(String taskType, Task<Result> callback) {
        Net net = Net.url(API.User.dayReadFinish);
        net.param("type", taskType);
        // Hidden progress; the task type is passed straight through as the type parameter.
        net.showProgress(false);
        net.get(callback);
    }

    /**
     * Returns true only for the four known task types whose configured seconds are 0. Any other
     * type string returns false.
     */
    public static boolean isTaskClose(String taskType,SiteConfig siteConfig) {
        if("readContent".equals(taskType)){
            if(siteConfig.getReadContentSecond()==0){
                return true;
            }
        }else if("watchVideo".equals(taskType)) {
            if(siteConfig.getWatchVideoSecond()==0){
                return true;
            }
        }else if("watchSmallVideo".equals(taskType)) {
            if(siteConfig.getWatchSmallVideoSecond()==0){
                return true;
            }
        }else if("readCircleContent".equals(taskType)) {
            if(siteConfig.getReadCircleContentSecond()==0){
                return true;
            }
        }
        return false;
    }

    /**
     * Converts configured seconds to milliseconds, for example 30 becomes 30000. An unknown task
     * type returns 0.
     */
    public static long getLeftTime(String taskType,SiteConfig siteConfig) {
        if("readContent".equals(taskType)){
            return siteConfig.getReadContentSecond()*1000;
        }else if("watchVideo".equals(taskType)) {
            return siteConfig.getWatchVideoSecond()*1000;
        }else if("watchSmallVideo".equals(taskType)) {
            return siteConfig.getWatchSmallVideoSecond()*1000;
        }else if("readCircleContent".equals(taskType)) {
            return siteConfig.getReadCircleContentSecond()*1000;
        }
        return 0;
    }

    public static void compress(Context context,  String path,OnCompressListener onCompressListener ) {
        // Luban leaves files under 100 KB uncompressed, uses the site's compression quality,
        // writes output to the app cache directory and reports results to the listener.
        Luban.with(context)
                .load(path)
                .ignoreBy(100)
                .setCompressQuality(Ioc.get(SiteConfig.class).getPicCompressRatio())
                .setTargetDir(FileUtil.getCacheDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning true means compress. In original-picture mode only the bounds
                        // are decoded, without loading pixels, and only images 30000 px or more
                        // wide or tall are compressed. A 4000×3000 photo is therefore kept as it
                        // is. If decoding fails, the outWidth and outHeight fields are not filled
                        // in, so the image is not compressed.
                        if(PicPickAlbumActivity.isOriginal&&!TextUtils.isEmpty(path)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 1;
                            // 尝试直接解码
                            options.inJustDecodeBounds = true; // 只加载边框尺寸
                            BitmapFactory.decodeFile(path, options);
                            return options.outWidth >= 30000
                                    || options.outHeight >= 30000;
                        }
                        // Outside original mode every non-empty path is compressed except GIFs,
                        // and the extension check ignores case.
                        return !(TextUtils.isEmpty(path)
                                || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(onCompressListener).launch();
    }


    /*验证手机验证码*/
    public static void checkPhoneCode(String phone, String code, Task<Result> task) {
        // Posts the phone number and code in plain form; the caller's task reads whether the
        // server accepted the code.
        Net.url("https://app.service.example/mag/user/v1/user/checkPhoneCode").param("phone", phone).param("code",code).post(task);
    }


    /*修改删除个人信息等*/
    public static void updateUser(String key,String value,Task<Result> task) {
        // Only the "album" key may send an empty value. For any other key an empty value returns
        // at once, and the task is never called.
        boolean encode = "album".equals(key);
        if(!encode&&TextUtils.isEmpty(value)) {
            return;
        }
        JSONObject params = new JSONObject();
        // With a key, {key: value} is encrypted. With an empty key, the value string is encrypted
        // as it is.
        if(!TextUtils.isEmpty(key)) {
            params.put(key,value);
        }
        Net net = Net.url("https://app.service.example/mag/user/v4/User/updateUser");
        // The album key passes false as param's third argument; all other keys pass true.
        net.param("params", MagRsaEncryptUtil.encrypt(!TextUtils.isEmpty(key)?params.toJSONString():value),!encode);
        net.param("user_id",Ioc.get(UserPreference.class).userId);
        net.post(task);
    }

    public static void userProfileUpdate(String fieldid,String value,String type,Task<Result> task) {
        // An empty value returns without a request, and the task is never called. The value is
        // RSA-encrypted, while fieldid and the source type are sent as plain text.
        if(TextUtils.isEmpty(value)) {
            return;
        }
        Net net = Net.url("https://app.service.example/mag/user/v4/User/userProfileUpdate");
        net.param("fieldid",fieldid);
        net.param("value",MagRsaEncryptUtil.encrypt(value));
        net.param("source_type",type);
        net.post(task);
    }

    public static void exposeUser(Task<Result> task) {
        Net.url(API.FindPeople.exposeUser).post(task);
    }

    public static void setInvisitble(int userId,int status,Task<Result> task) {
        // Posts the target user id and the status flag as they are given.
        Net.url(API.FindPeople.setInvisitble).param("user_id",userId).param("status",status).post(task);
    }

}
