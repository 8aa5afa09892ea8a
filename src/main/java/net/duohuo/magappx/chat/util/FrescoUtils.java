/*
 * Loads a URL into a Fresco SimpleDraweeView through one helper; the two public methods differ
 * only in whether animations start playing by themselves.
 */
package net.duohuo.magappx.chat.util;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoUtils {

    /**
     * Shows the animated picture and keeps it running.
     */
    public static void loadGif(SimpleDraweeView view, String url) {
        load(view, url, true);
    }

    /**
     * Shows the picture without running its animation on and on.
     */
    public static void loadGifOnce(SimpleDraweeView view, String url) {
        load(view, url, false);
    }

    private static void load(SimpleDraweeView view, String url, boolean autoPlay) {
        if (view == null) {
            return;
        }
        // Runs before the early return, so an empty or null URL hides a reused view rather than
        // leaving its last picture showing.
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Passing the old controller lets Fresco reuse it instead of building a fresh one on each
        // load.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setAutoPlayAnimations(autoPlay)
                .setOldController(view.getController())
                .build());
    }
}
