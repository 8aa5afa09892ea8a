/*
 * A row holding up to two videos from a ShowCircleVideoItem. Each slot shows its text and a cover
 * that is half the screen width wide at a 3:4 ratio. A tap opens the video player when the item
 * has a video url, otherwise its link, otherwise the content detail page. Slots with no item stay
 * invisible.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

/**
 * 圈子视频列表的一行：并排两个视频，封面和文字，点开播放
 */
public class ShowCircleVideoDataView extends DataView<ShowCircleVideoItem> {

    View[] boxVs;
    FrescoImageView[] coverVs;
    TextView[] contentVs;

    public ShowCircleVideoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_circle_video_item, null));
        View root = getRootView();
        boxVs = new View[]{root.findViewById(R.id.circle_video_box1), root.findViewById(R.id.circle_video_box2)};
        coverVs = new FrescoImageView[]{root.findViewById(R.id.circle_video_cover1), root.findViewById(R.id.circle_video_cover2)};
        contentVs = new TextView[]{root.findViewById(R.id.circle_video_content1), root.findViewById(R.id.circle_video_content2)};
        // Half the display width, less 24 dp of spacing. For example, on a 1080 px screen where 24
        // dp is 72 px, this gives (1080 - 72) / 2 = 504.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 24)) / 2;
        for (int i = 0; i < 2; i++) {
            final int index = i;
            ViewGroup.LayoutParams lp = coverVs[i].getLayoutParams();
            // The height is 4/3 of the width in integer math, so 504 becomes 672, a portrait
            // cover.
            lp.height = width * 4 / 3;
            coverVs[i].setLayoutParams(lp);
            boxVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toDetail(index);
                }
            });
        }
    }

    @Override
    public void bindView(ShowCircleVideoItem data) {
        for (int i = 0; i < 2; i++) {
            if (data.getFlowItem() == null || i >= data.getFlowItem().size()) {
                // INVISIBLE keeps the empty slot's space in the layout, unlike GONE.
                boxVs[i].setVisibility(View.INVISIBLE);
                continue;
            }
            ShowCircleVideoItem.ShowCircleVideoBean bean = data.getFlowItem().get(i);
            boxVs[i].setVisibility(View.VISIBLE);
            coverVs[i].loadView(bean.getCover(), R.color.image_def);
            contentVs[i].setText(bean.getContent());
        }
    }

    private void toDetail(int index) {
        // Guards against an index past the list, as in a row holding a single video.
        if (getData() == null || index >= getData().getFlowItem().size()) {
            return;
        }
        ShowCircleVideoItem.ShowCircleVideoBean bean = getData().getFlowItem().get(index);
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
            // Only the content id is passed to the player screen.
            intent.putExtra("contentId", bean.getId());
            getContext().startActivity(intent);
        } else if (!TextUtils.isEmpty(bean.getLink())) {
            UrlScheme.toUrl(getContext(), bean.getLink());
        } else {
            // With neither a video url nor a link, the content is opened by its id.
            UrlSchemeProxy.showView(getContext()).id(bean.getId()).go();
        }
    }
}
