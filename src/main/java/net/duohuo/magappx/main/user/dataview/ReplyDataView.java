/*
 * Shows one ReplyModel row. bindView fills in the content with face links parsed, the title, and
 * the time. The click listener, set once in the constructor, opens the bound item's link through
 * UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * 用户的一条回复:回复内容、所回复内容的标题和时间,点击打开所回复的内容
 */
public class ReplyDataView extends DataView<ReplyModel> {

    TextView contentV;
    TextView titleV;
    TextView timeV;

    public ReplyDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.user_reply_item, null);
        setView(view);
        contentV = view.findViewById(R.id.reply_content);
        titleV = view.findViewById(R.id.reply_title);
        timeV = view.findViewById(R.id.reply_time);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData() is read at click time, so the click follows whatever item was last
                // bound; no data or an empty link does nothing.
                if (getData() == null || TextUtils.isEmpty(getData().getLink())) {
                    return;
                }
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(ReplyModel item) {
        contentV.setText(TextFaceUtil.parseFaceLink(item.getContent()));
        titleV.setText(item.getTitle());
        // An empty title is hidden rather than left as a blank line in the row.
        titleV.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        timeV.setText(item.getCreateTimeStr());
    }
}
