/*
 * Draws a section header on a root view supplied by the host: a title, an optional "more" link
 * made of text and an arrow, and an alternative follow marker. bindView hides the whole box for
 * null data, or when the title is hidden or empty. resetVisible then switches between the more
 * text with its arrow and the follow view, and tapping more opens the data's more link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class TitleMoreDataView extends DataView<TitleMoreItem> {


    /**
     * 标题
     */
    @BindView(R.id.title)
    TextView titleV;
    /**
     * 更多
     */
    @BindView(R.id.more)
    View moreV;

    /**
     * 更多标题
     */
    @BindView(R.id.more_text)
    TextView textV;

    /**
     * 关注
     */
    @BindView(R.id.more_follow)
    View followV;

    @BindView(R.id.more_arrow)
    View arrrowV;

    @BindView(R.id.title_line_first)
    View titleLineFirstV;

    @BindView(R.id.title_more_box)
    View titleMoreBox;


    /**
     * Binds to the given root instead of inflating its own layout, so it works inside the host's
     * view tree.
     */
    public TitleMoreDataView(Context context, View root) {
        super(context, root);
    }

    @Override
    public void bindView(TitleMoreItem data) {
        if (data == null) {
            titleMoreBox.setVisibility(View.GONE);
            return;
        }
        String title = data.getTitle();
        // The box shows only when titleShow is true and the title is non-empty; for example,
        // titleShow true with title "" hides it.
        titleMoreBox.setVisibility(data.isTitleShow() && !TextUtils.isEmpty(data.getTitle()) ? View.VISIBLE : View.GONE);
        moreV.setVisibility(data.isMoreShow() ? View.VISIBLE : View.GONE);
        titleV.setText(title);
        // The more text is set explicitly to "" so that a reused header does not keep the previous
        // more text.
        if (TextUtils.isEmpty(data.getMoreTitle())) {
            textV.setText("");
        } else {
            textV.setText(data.getMoreTitle());
        }
        resetVisible(data.isFollow());
    }

    private void resetVisible(boolean follow) {
        // INVISIBLE keeps the text's space while the follow view shows, whereas the arrow is
        // removed from the layout with GONE.
        textV.setVisibility(follow ? View.INVISIBLE : View.VISIBLE);
        arrrowV.setVisibility(follow ? View.GONE : View.VISIBLE);
        followV.setVisibility(follow ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.more)
    public void moreClick(View view) {
        // Opens the more link of the data from the most recent bind.
        UrlScheme.toUrl(context, getData().getMoreLink());
    }




}
