/*
 * Fresco drawee view that rewrites image URLs and builds its own controller. Static settings (a
 * base URL, two host prefixes and a quality) are shared by all instances. Per-view size,
 * animation, postprocessor, rounding and listener are only stored and take effect on the next
 * load. loadView expands relative paths and may append a resize query before passing the URI to
 * load, which applies rounding, resize options and the stored settings.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

public class FrescoImageView extends SimpleDraweeView {

    /**
     * Prefix for relative paths; while empty, relative paths stay relative.
     */
    private static String baseUrl = "";
    private static String ossUrl;
    private static String qiniuUrl;
    private static int picQuality;

    private int width;
    private int height;
    private boolean anim;
    private Postprocessor postprocessor;
    private RoundingParams roundingParams;
    private ControllerListener<? super ImageInfo> controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static void setOssUrlAndQiniuUrl(String oss, String qiniu, int quality) {
        ossUrl = oss;
        qiniuUrl = qiniu;
        picQuality = quality;
    }

    /**
     * Only stored: the next load uses both for resize options, and fixUrl uses width for its
     * resize query.
     */
    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }

    public void setControllerListener(ControllerListener<? super ImageInfo> controllerListener) {
        this.controllerListener = controllerListener;
    }

    public void setPostProcessor(Postprocessor postprocessor) {
        this.postprocessor = postprocessor;
    }

    /**
     * Lazily copies the hierarchy's current rounding or starts a new one, so the setters below
     * edit and reapply the same object.
     */
    public RoundingParams getRoundingParams() {
        if (roundingParams == null) {
            RoundingParams current = getHierarchy().getRoundingParams();
            roundingParams = current != null ? current : new RoundingParams();
        }
        return roundingParams;
    }

    public void setRoundingParmas(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
        getHierarchy().setRoundingParams(roundingParams);
    }

    public void asCircle() {
        setRoundingParmas(getRoundingParams().setRoundAsCircle(true));
    }

    public void asCircle(int radius) {
        // Turns circle mode off and rounds the corners by radius instead.
        setRoundingParmas(getRoundingParams().setRoundAsCircle(false).setCornersRadius(radius));
    }

    public void setCircle(int overlayColor) {
        setRoundingParmas(getRoundingParams().setOverlayColor(overlayColor));
    }

    public void setImageSize(int width, int height) {
        // Sets only the aspect ratio width/height; e.g. 400 and 300 give about 1.33. A zero or
        // negative side is ignored.
        if (width > 0 && height > 0) {
            setAspectRatio((float) width / height);
        }
    }

    public void setBorder(int color, int width) {
        setRoundingParmas(getRoundingParams().setBorder(color, width));
    }

    /**
     * Empty input gives an empty string. A URL without :// gets baseUrl in front after one leading
     * slash is dropped; e.g. base B/ and /img/x.jpg give B/img/x.jpg.
     */
    String fixUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.contains("://")) {
            url = baseUrl + (url.startsWith("/") ? url.substring(1) : url);
        }
        // Only when width is set and there is no query yet: a URL under ossUrl or qiniuUrl gets a
        // resize-to-width query with picQuality, or 80 if unset; e.g. width 200 under ossUrl adds
        // ?x-oss-process=image/resize,w_200/quality,q_80, and other hosts are left as they are.
        if (width > 0 && !url.contains("?")) {
            int quality = picQuality > 0 ? picQuality : 80;
            if (!TextUtils.isEmpty(ossUrl) && url.startsWith(ossUrl)) {
                url += "?x-oss-process=image/resize,w_" + width + "/quality,q_" + quality;
            } else if (!TextUtils.isEmpty(qiniuUrl) && url.startsWith(qiniuUrl)) {
                url += "?imageView2/2/w/" + width + "/q/" + quality;
            }
        }
        return url;
    }

    public void loadView(String url) {
        load(Uri.parse(fixUrl(url)));
    }

    public void loadView(String url, int placeholder) {
        getHierarchy().setPlaceholderImage(placeholder);
        loadView(url);
    }

    /**
     * circle false keeps whatever rounding was set earlier rather than clearing it.
     */
    public void loadView(String url, int placeholder, boolean circle) {
        if (circle) {
            asCircle();
        }
        loadView(url, placeholder);
    }

    public void loadCircleView(String url, int placeholder, boolean circle) {
        loadView(url, placeholder, circle);
    }

    public void loadLocalImage(String path, int placeholder) {
        getHierarchy().setPlaceholderImage(placeholder);
        // path is a file system path wrapped as a file URI; fixUrl is not applied.
        load(Uri.fromFile(new java.io.File(path)));
    }

    private void load(Uri uri) {
        // Reapplies the stored rounding, if any, to the hierarchy before each load.
        if (roundingParams != null) {
            getHierarchy().setRoundingParams(roundingParams);
        }
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(uri).setPostprocessor(postprocessor);
        // Resize options need both sides positive; width alone only affects the URL query.
        if (width > 0 && height > 0) {
            request.setResizeOptions(new ResizeOptions(width, height));
        }
        // Passing the old controller lets Fresco reuse it; autoplay, listener and postprocessor
        // come from the stored fields.
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setAutoPlayAnimations(anim)
                .setControllerListener(controllerListener)
                .setOldController(getController())
                .build());
    }
}
