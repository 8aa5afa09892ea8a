/*
 * Composes a post to a circle and publishes it with text, pictures, one video, a location, topic
 * tags, a collection, a link and a product or merchant. onCreate fills the form from the string
 * fields (prefill JSON in predata, topic text, coordinates, link, vote flag) and may open a picker
 * or camera at once. Each picker reports back through onActivityResult, told apart by the code_*
 * request codes, which updates shared state such as address, latitude, longitude, collectionId,
 * video and goodsJo. post() waits for picture uploads, uploads the video if needed, and only then
 * sends every field in one request.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.math.NumberUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.circle.dataview.ShowPostAttachMentLayout;
import net.duohuo.magappx.circle.show.postpanle.PostPanelContainer;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceGroupLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.FragmentDisplayActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.File;

public class ShowPostActivity extends MagBaseActivity {

    /**
     * Request codes 4201 to 4208; onActivityResult tells results apart only by these values, so
     * they must stay distinct.
     */
    static final int code_position = 4201;

    static final int code_topic = 4202;

    static final int code_gather = 4203;

    static final int code_pic_pick = 4204;

    static final int code_pic_camera = 4205;

    static final int code_video_camera = 4206;

    static final int code_video_local = 4207;

    static final int code_goods = 4208;

    FlowLayout topicFlowLayoutV;
    PicUploadLayout picUploadLayoutV;
    EditText contentV;
    LayoutChangeLayout commentBar;
    FaceGroupLayout facelayout;
    TextView locPlaceV;
    VideoUploadView videoThumbnailV;
    View videoLayoutV;
    LinearLayout sortBox;
    LinearLayout topicBox;
    View recordBoxV;
    ViewGroup panelBoxV;
    View moreboxV;
    View markV;
    View ivRecordImgV;
    TextView showToastV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsPriceV;
    View closeBox;
    TextView left_identityV;
    TextView right_identityV;
    TextView circle_nameV;
    TextView voteContentV;
    TextView votetipV;
    View voteDeleteV;
    View votelayout;
    ImageView locIconV;
    View addressCloseV;
    View locationLayout;
    PostPanelContainer popupContainerV;
    View panel;
    View gatherV;
    TextView gatherTextV;
    TextView settingV;
    View merchandise_layout;
    ImageView moreToolV;
    View linkLayout;
    FrescoImageView userHeadV;
    TextView userNameV;
    ShowPostAttachMentLayout showPostAttachMentLayout;
    /**
     * Only imageTools[0] is used here, as the album button, so the array must hold at least one
     * element by the time onCreate runs.
     */
    ImageView[] imageTools;
    LinearLayout[] toolLayouts;
    int link;
    int white;
    int grey_dark;

    SiteConfig siteConfig;
    FileUploader fileUploader;

    String latitude;
    String longitude;
    String addVideoFromCamera;
    String addVideoFromLocal;
    String addPicFromPick;
    String addPicFromCamera;
    String circle_id;
    String circleTitle;
    String contentId;
    String showVote;
    String hint;
    String linkType;
    String linkId;
    String linkTitle;
    String linkPic;
    String jobJo;
    String predata;
    String type;
    String typeId;
    String topicTitle;
    String topicContentStr;
    String disableSwitchCircle;
    String showCamera;
    String showPhotos;
    String token;
    String jumpTo;

    /**
     * address and collectionId start as empty strings, so post sends empty values when no location
     * or collection was chosen.
     */
    String address = "";

    String collectionId = "";

    /**
     * Absolute path the camera app writes to. capture sets it and onActivityResult reads it back,
     * because camera results are handled without reading the returned intent.
     */
    String captureTemp;

    /**
     * Holds at most one video, and is null when none is attached; its isUpload flag tells post
     * whether an upload is still needed.
     */
    RichContent.Pic video;

    /**
     * The product or merchant picked; while null, goods_info is sent as "".
     */
    JSONObject goodsJo;

    View publishV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(R.layout.show_post_activity);
        publishV = findViewById(R.id.publish);
        publishV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        // Apart from publishV, the view fields are not looked up in this class, so they must be
        // non-null here or these calls throw.
        circle_nameV.setText(circleTitle);
        contentV.setHint(hint);
        UserPreference preference = Ioc.get(UserPreference.class);
        userNameV.setText(preference.getName());
        userHeadV.loadView(preference.getHead());
        // Prefill priority: content from predata, then topicContentStr, then topicTitle wrapped in
        // hashes; e.g. only topicTitle "Run" set gives "#Run#".
        JSONObject pre = SafeJsonUtil.parseJSONObject(predata);
        String content = SafeJsonUtil.getString(pre, "content");
        if (!TextUtils.isEmpty(content)) {
            contentV.setText(content);
        } else if (!TextUtils.isEmpty(topicContentStr)) {
            contentV.setText(topicContentStr);
        } else if (!TextUtils.isEmpty(topicTitle)) {
            contentV.setText("#" + topicTitle + "#");
        }
        // Puts the cursor after any prefilled text.
        contentV.setSelection(contentV.getText().length());
        // The location from predata is shown only when both coordinates arrived, and that address
        // becomes the location that is posted.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            address = SafeJsonUtil.getString(pre, "location");
            locPlaceV.setText(address);
            addressCloseV.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(linkId)) {
            linkLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.link_title)).setText(linkTitle);
        }
        votelayout.setVisibility("1".equals(showVote) ? View.VISIBLE : View.GONE);
        // Sets the publish button's initial state from the prefilled text, since no text-change
        // event has fired yet.
        onContentTextChanged();
        imageTools[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.pic_pick_album(getActivity()).goForResult(code_pic_pick);
            }
        });
        merchandise_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                merchandiseClick();
            }
        });
        // At most one picker opens on start, and the first flag equal to exactly "true" wins, in
        // this order: album, photo camera, video camera, local video.
        if ("true".equals(addPicFromPick)) {
            UrlSchemeProxy.pic_pick_album(getActivity()).goForResult(code_pic_pick);
        } else if ("true".equals(addPicFromCamera)) {
            capture(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", code_pic_camera);
        } else if ("true".equals(addVideoFromCamera)) {
            capture(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", code_video_camera);
        } else if ("true".equals(addVideoFromLocal)) {
            UrlSchemeProxy.pic_pick_album(getActivity()).onlyLoaderVideo(true).goForResult(code_video_local);
        }
    }

    /**
     * Makes a timestamped file in the app's external Pictures directory, e.g. <millis>.mp4, even
     * for video. It shares the file through FileProvider with authority packageName +
     * ".fileprovider" and grants write permission so the camera app can fill it.
     */
    private void capture(String action, String suffix, int code) {
        File file = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + suffix);
        captureTemp = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, code);
    }

    public void merchandiseClick() {
        // The mall setting picks between two sets of picker fragments, and which picks the kind: 0
        // opens a goods picker, 1 a merchant picker, giving four possible fragments.
        final boolean xigua = "xigua".equals(siteConfig.mall);
        final CharSequence[] items = {"商品", "商家"};
        Ioc.get(IDialog.class).showItemDialog(getActivity(), "添加", items, which -> {
            Class fragment = which == 0 ? (xigua ? ShowPostXiguaGoodsFragment.class : ShowPostGoodsFragment.class)
                    : (xigua ? ShowPostXiguaBusinessFragment.class : ShowPostBusinessFragment.class);
            Intent intent = new Intent(getActivity(), FragmentDisplayActivity.class);
            intent.putExtra("fragment", fragment.getName());
            intent.putExtra("title", "选择" + items[which]);
            intent.putExtra("openGoodsRecommend", true);
            intent.putExtra("lat", NumberUtils.toDouble(latitude));
            intent.putExtra("lng", NumberUtils.toDouble(longitude));
            startActivityForResult(intent, code_goods);
        });
    }

    /**
     * Replaces any earlier video, so only the most recent one is kept.
     */
    private void setVideo(String path) {
        video = new RichContent.Pic();
        video.url = path;
        videoThumbnailV.setVideo(path);
        videoLayoutV.setVisibility(View.VISIBLE);
    }

    public void onContentTextChanged() {
        // Whitespace-only text counts as empty, which matches the trimmed check in post().
        publishV.setEnabled(contentV.getText().toString().trim().length() > 0);
    }

    public void videoLayoutClick() {
        // Dropping the reference is enough, because post sends video as "" when it is null.
        video = null;
        videoLayoutV.setVisibility(View.GONE);
    }

    public void ivRcordLayoutClick() {
        facelayout.setVisibility(View.GONE);
        // The emoji panel is hidden before the record box is toggled, so the two are never shown
        // together.
        recordBoxV.setVisibility(recordBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onVoteDelete() {
        // Once showVote is cleared, the vote row stays hidden.
        showVote = "";
        voteContentV.setText("");
        votelayout.setVisibility(View.GONE);
    }

    public void onVote() {
        votetipV.setVisibility(View.GONE);
    }

    public void addressClose(View view) {
        // Empty values make post send empty lat, lng and location.
        latitude = "";
        longitude = "";
        address = "";
        locPlaceV.setText(R.string.show_post_location);
        addressCloseV.setVisibility(View.GONE);
    }

    public void locationClick() {
        startActivityForResult(new Intent(getActivity(), ShowPositionActivity.class), code_position);
    }

    public void gatherClick() {
        UrlSchemeProxy.userAllCollections(getActivity()).goForResult(code_gather);
    }

    public void onMoreClick(View view) {
        moreboxV.setVisibility(moreboxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void topicLayoutClick() {
        UrlSchemeProxy.search_topic(getActivity()).circle_id(circle_id).goForResult(code_topic);
    }

    public void naviBackClick() {
        finish();
    }

    public void deleteLink() {
        // Clears every link field, so post sends link_id and link_type as "".
        linkId = "";
        linkType = "";
        linkTitle = "";
        linkPic = "";
        jobJo = "";
        linkLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are handled before the null-data check, because the camera writes to
        // captureTemp and may return no intent.
        if (resultCode == Activity.RESULT_OK && requestCode == code_pic_camera) {
            picUploadLayoutV.addPic(captureTemp);
        } else if (resultCode == Activity.RESULT_OK && requestCode == code_video_camera) {
            setVideo(captureTemp);
        }
        // Every branch below reads the result intent.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == code_position) {
            // Type 1 means a place was picked; any other type clears the location. Coordinates
            // become text, e.g. 30.5 becomes "30.5", or "" when the extra is absent.
            if (data.getIntExtra("type", 0) == 1) {
                address = data.getStringExtra("address");
                latitude = data.hasExtra("lat") ? data.getDoubleExtra("lat", 0) + "" : "";
                longitude = data.hasExtra("lng") ? data.getDoubleExtra("lng", 0) + "" : "";
                locPlaceV.setText(address);
                addressCloseV.setVisibility(View.VISIBLE);
            } else {
                addressClose(addressCloseV);
            }
        } else if (requestCode == code_topic) {
            String title = data.getStringExtra("topicTitle");
            if (!TextUtils.isEmpty(title)) {
                // Inserts at the cursor; with a selection, the tag goes at its start and nothing
                // is replaced.
                contentV.getText().insert(contentV.getSelectionStart(), "#" + title + "#");
            }
        } else if (requestCode == code_gather) {
            collectionId = data.getStringExtra("id");
            gatherTextV.setText(data.getStringExtra("title"));
        } else if (requestCode == code_pic_pick || requestCode == code_video_local) {
            // The result is a JSON array of paths. Each picture is added, but each video replaces
            // the one before, so picking two videos keeps the second.
            JSONArray array = SafeJsonUtil.parseJSONArray(data.getStringExtra("result"));
            for (int i = 0; i < array.size(); i++) {
                if (requestCode == code_pic_pick) {
                    picUploadLayoutV.addPic(array.getString(i));
                } else {
                    setVideo(array.getString(i));
                }
            }
        } else if (requestCode == code_goods) {
            // A new pick replaces the goods shown before.
            goodsJo = SafeJsonUtil.parseJSONObject(data.getStringExtra("goodsJo"));
            goodsContentBoxV.setVisibility(View.VISIBLE);
            goodsPicV.loadView(SafeJsonUtil.getString(goodsJo, "cover"), R.color.image_def);
            goodsTitlev.setText(SafeJsonUtil.getString(goodsJo, "title"));
            goodsPriceV.setText(SafeJsonUtil.getString(goodsJo, "price"));
        }
    }

    /**
     * Only the text is required. afterUpload runs this runnable once the picture layout finishes
     * uploading; one picture not uploaded aborts the post, and the URLs are joined with commas,
     * e.g. a and b give "a,b".
     */
    public void post() {
        final String content = contentV.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入" + hint);
            return;
        }
        showProgress("上传中");
        picUploadLayoutV.afterUpload(new Runnable() {
            @Override
            public void run() {
                StringBuilder pics = new StringBuilder();
                for (RichContent.Pic pic : picUploadLayoutV.getPics()) {
                    if (!pic.isUpload) {
                        hideProgress();
                        showToast("图片上传失败，请重新发布");
                        return;
                    }
                    pics.append(pics.length() > 0 ? "," : "").append(pic.url);
                }
                // The progress is hidden here because the request shows its own progress dialog.
                if (video == null || video.isUpload) {
                    hideProgress();
                    post(content, pics.toString());
                    return;
                }
                // Otherwise the video is uploaded, and on success run() is called again; it
                // rebuilds pics and reaches the send branch once video.isUpload is set.
                video.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
                    @Override
                    public void sucess(RichContent.Pic pic) {
                        run();
                    }

                    @Override
                    public void failed(RichContent.Pic pic) {
                        hideProgress();
                        showToast("视频上传失败，请重新发布");
                    }
                });
                fileUploader.uploadVideo(video);
            }
        });
    }

    /**
     * Sends every field in one request; fields left empty are sent as empty strings.
     */
    private void post(String content, String pics) {
        Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circle_id);
        net.param("content", content);
        net.param("content_id", contentId);
        net.param("type_id", typeId);
        net.param("lat", latitude);
        net.param("lng", longitude);
        net.param("location", address);
        net.param("link_id", linkId);
        net.param("link_type", linkType);
        net.param("collection_id", collectionId);
        net.param("pics", pics);
        net.param("video", video == null ? "" : video.url);
        net.param("goods_info", goodsJo == null ? "" : goodsJo.toJSONString());
        net.param("token", token);
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Fires API.Event.show_post so listeners on the event bus learn a post was
                    // published.
                    Ioc.get(EventBus.class).fireEvent(API.Event.show_post);
                    showToast(TextUtils.isEmpty(result.msg()) ? "发布成功" : result.msg());
                    String id = SafeJsonUtil.getString(result.getData(), "id");
                    // When jumpTo is "true" and the server returns an id, the new post's view
                    // opens before this screen closes.
                    if ("true".equals(jumpTo) && !TextUtils.isEmpty(id)) {
                        UrlSchemeProxy.showView(getActivity()).id(id).go();
                    }
                    // RESULT_OK lets the caller know the post was published.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showToast(TextUtils.isEmpty(result.msg()) ? "发布失败" : result.msg());
                }
            }
        });
    }
}
