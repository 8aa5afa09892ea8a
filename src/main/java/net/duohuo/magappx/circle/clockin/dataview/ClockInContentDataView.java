/*
 * Shows one clock-in entry: the avatar, name, time, and the text with its face links parsed. The
 * views are found once in the constructor. Both click handlers read the bound item through
 * getData() at click time, so they always act on the item bound last. Each handler does nothing
 * when there is no data, or when the user id or link it needs is empty.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.model.ClockInContentLists;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 打卡圈里的一条打卡或心得
 */
public class ClockInContentDataView extends DataView<ClockInContentLists> {

    FrescoImageView headV;
    TextView nameV;
    TextView timeV;
    TextView contentV;

    public ClockInContentDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.clockin_content_item, null);
        setView(view);
        headV = view.findViewById(R.id.clockin_content_head);
        nameV = view.findViewById(R.id.clockin_content_name);
        timeV = view.findViewById(R.id.clockin_content_time);
        contentV = view.findViewById(R.id.clockin_content_text);
        // The avatar has its own click listener and consumes its taps, so tapping it opens the
        // user's home without also running itemClick.
        headV.setOnClickListener(v -> headClick());
        view.setOnClickListener(v -> itemClick());
    }

    @Override
    public void bindView(ClockInContentLists item) {
        // Falls back to default_avatar when the head URL gives no image.
        headV.loadView(item.getUser_head(), R.drawable.default_avatar, true);
        nameV.setText(item.getUser_name());
        timeV.setText(item.getCreate_time());
        contentV.setText(TextFaceUtil.parseFaceLink(item.getContent()));
        // Visibility is decided from the raw content, not the parsed text, so null or "" hides the
        // line.
        contentV.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
    }

    private void headClick() {
        // Reads the user id at tap time; if it is empty, nothing opens.
        if (getData() == null || TextUtils.isEmpty(getData().getUser_id())) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }

    private void itemClick() {
        // A row without a link ignores taps instead of passing an empty URL to UrlScheme.
        if (getData() == null || TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
    }
}
