/*
 * Header of a forwarded post. It runs ShowDetailHeadDataView's binding first, then fills the
 * forward box with the original author, text and picture. A tap on the box opens the original by
 * its id.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 转发内容的头部：转发者和转发语，下面是被转发的原内容，点开原内容
 */
public class RepostHeadDataView extends ShowDetailHeadDataView {

    public RepostHeadDataView(Context context) {
        super(context);
        forwardBoxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until data with a non-empty original id is bound.
                if (getData() != null && !TextUtils.isEmpty(getData().getForwardContentBean().getId())) {
                    UrlSchemeProxy.showView(getContext()).id(getData().getForwardContentBean().getId()).go();
                }
            }
        });
    }

    @Override
    protected boolean showFor(ShowDetail data) {
        // Only posts marked as forwarded qualify; bindView applies the same test before filling
        // the forward box.
        return data.getIsForward();
    }

    @Override
    public void bindView(ShowDetail data) {
        super.bindView(data);
        // The base binding runs first; null or non-forwarded data stops after it.
        if (data == null || !showFor(data)) {
            return;
        }
        ShowDetail.ForwardContentBean forward = data.getForwardContentBean();
        forwardBoxV.setVisibility(View.VISIBLE);
        // User Tom with content hi gives @Tom：hi. Without a user only the content shows, and a
        // null content adds nothing.
        String name = forward.getUser() == null ? "" : "@" + forward.getUser().getName() + "：";
        forwardContentV.setText(TextFaceUtil.parseFaceLink(name + (forward.getContent() == null ? "" : forward.getContent())));
        forwardPicV.setVisibility(TextUtils.isEmpty(forward.getPic()) ? View.GONE : View.VISIBLE);
        forwardPicV.loadView(forward.getPic(), R.color.image_def);
    }
}
