/*
 * A popup offering video, picture or text posting, shown at the bottom of an activity's window.
 * Each choice dismisses it, then posts into the circle named by the jump_to_circle JSON in the
 * site config; with no id there, the user goes to the circle tree to choose one. The protected
 * constructor lets subclasses set their own height.
 */
package net.duohuo.magappx.circle.circle;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;

public class CirclePostWindow extends PopupWindow {

    protected Activity activity;

    public CirclePostWindow(Activity activity) {
        this(activity, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected CirclePostWindow(Activity activity, int height) {
        // The content is full width, and true makes the popup focusable so it takes touches and
        // the back key.
        super(LayoutInflater.from(activity).inflate(R.layout.circle_post_window, null), ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        this.activity = activity;
        View view = getContentView();
        view.findViewById(R.id.post_video).setOnClickListener(v -> post(0));
        view.findViewById(R.id.post_pic).setOnClickListener(v -> post(1));
        view.findViewById(R.id.post_text).setOnClickListener(v -> post(2));
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    void post(int which) {
        dismiss();
        JSONObject circle = SafeJsonUtil.parseJSONObject(Ioc.get(SiteConfig.class).jump_to_circle);
        String circleId = SafeJsonUtil.getString(circle, "id");
        if (TextUtils.isEmpty(circleId)) {
            UrlScheme.toUrl(activity, UrlScheme.appcode + "://groupTree?type=1");
            return;
        }
        UrlSchemeProxy.ShowPost showPost = UrlSchemeProxy.showPost(activity).circle_id(circleId).circleTitle(SafeJsonUtil.getString(circle, "name"));
        // A which of 0 starts a camera video and 1 a picture pick, each opened for a result under
        // its own request code, 4099 and 4102; any other value opens the text post with no result
        // expected.
        switch (which) {
            case 0:
                showPost.addVideoFromCamera(true).goForResult(4099);
                break;
            case 1:
                showPost.addPicFromPick(true).goForResult(4102);
                break;
            default:
                showPost.go();
                break;
        }
    }
}
