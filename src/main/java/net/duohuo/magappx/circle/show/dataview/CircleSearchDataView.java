/*
 * A circle list row that uses a static selection callback when one is set. It passes the chosen
 * circle's link parameters and name back through that callback, then closes the screen.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.dataview.AllCircleDataView;

/**
 * 选圈子:选中后把圈子(circleId、title)交给 circleSelectCallback;没有回调时照常把结果交回上一页
 */
public class CircleSearchDataView extends AllCircleDataView {

    public static CircleSelectCallback circleSelectCallback;

    public interface CircleSelectCallback {
        void callback(Bundle bundle);
    }

    public CircleSearchDataView(Context context) {
        super(context);
    }

    @Override
    public void onClick() {
        // Rows without a link cannot supply parameters, so they also fall back to the default
        // click.
        if (circleSelectCallback == null || TextUtils.isEmpty(getData().getLink())) {
            super.onClick();
            return;
        }
        Bundle bundle = UrlScheme.getParamMap(getData().getLink());
        bundle.putString("title", getData().getName());
        // The context must be an Activity, because it is cast to finish the screen after the
        // callback.
        circleSelectCallback.callback(bundle);
        ((Activity) getContext()).finish();
    }
}
