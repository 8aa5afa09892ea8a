/*
 * Inflates feeds_item once and keeps its five child views, and bindView fills them from each
 * FeedsItem. The click listener reads getData() at tap time, so it opens the link of the item
 * bound last. Before any bind, a tap does nothing.
 */
package net.duohuo.magappx.circle.feeds.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.feeds.bean.FeedsItem;

/**
 * One feed entry: its author, time, text and cover; a tap opens its link.
 */
public class FeedsDataView extends DataView<FeedsItem> {

    private final FrescoImageView headV;
    private final TextView nameV;
    private final TextView timeV;
    private final TextView contentV;
    private final FrescoImageView picV;

    public FeedsDataView(Context context) {
        super(context);
        // Inflated with a null parent, so the layout's root layout parameters are not applied
        // here.
        setView(LayoutInflater.from(context).inflate(R.layout.feeds_item, null));
        View root = getRootView();
        headV = root.findViewById(R.id.feeds_head);
        nameV = root.findViewById(R.id.feeds_name);
        timeV = root.findViewById(R.id.feeds_time);
        contentV = root.findViewById(R.id.feeds_content);
        picV = root.findViewById(R.id.feeds_pic);
        root.setOnClickListener(v -> {
            if (getData() != null) {
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(FeedsItem data) {
        // With no user, the head and name are neither cleared nor reset, so they keep whatever an
        // earlier bind set.
        if (data.getUser() != null) {
            headV.loadView(data.getUser().getHead(), R.drawable.default_avatar, true);
            nameV.setText(data.getUser().getName());
        }
        timeV.setText(data.getPublish_time());
        contentV.setText(data.getContent());
        // Both null and empty content hide the text view.
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        // The cover is hidden when its URL is empty, yet loadView is still called with that URL
        // and the image_def color.
        picV.setVisibility(TextUtils.isEmpty(data.getCover_pic_url()) ? View.GONE : View.VISIBLE);
        picV.loadView(data.getCover_pic_url(), R.color.image_def);
    }
}
