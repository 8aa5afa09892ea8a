/*
 * Binds one short-video JSON item to a two-column tile: cover, text, author avatar and name, and
 * applause count. The cover height is set once in the constructor, to 4:3 of the column width. A
 * tap on an item that has a video_url opens VideoPlayActivity with its id. Any other item is
 * opened through the show-view URL scheme.
 */
package net.duohuo.magappx.video.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

/**
 * 双列短视频的一项：封面、文字、作者和点赞数；点开播放
 */
public class ShortVideoViewHolder extends DataPageRecycleAdapter.MagViewHolder<JSONObject> {

    FrescoImageView coverV;
    TextView contentV;
    FrescoImageView headV;
    TextView nameV;
    TextView applaudV;

    public ShortVideoViewHolder(Context context) {
        // Inflated without a parent, so the item gets no layout params from XML; the next line
        // sets them explicitly.
        super(LayoutInflater.from(context).inflate(R.layout.short_video_item, null));
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        coverV = itemView.findViewById(R.id.short_video_cover);
        contentV = itemView.findViewById(R.id.short_video_content);
        headV = itemView.findViewById(R.id.short_video_head);
        nameV = itemView.findViewById(R.id.short_video_name);
        applaudV = itemView.findViewById(R.id.short_video_applaud);
        // Half the screen width minus a 12dp total gap. For example, a 1080-pixel screen at
        // density 3 gives (1080 - 36) / 2 = 522 wide and 522 * 4 / 3 = 696 high.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 12)) / 2;
        ViewGroup.LayoutParams lp = coverV.getLayoutParams();
        lp.height = width * 4 / 3;
        coverV.setLayoutParams(lp);
    }

    @Override
    public void bindValue(final JSONObject item, int position) {
        coverV.loadView(SafeJsonUtil.getString(item, "cover"), R.color.image_def);
        String content = SafeJsonUtil.getString(item, "content");
        contentV.setText(content);
        // The text view is hidden when the content is empty, so the tile does not keep a blank
        // row.
        contentV.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        headV.loadView(SafeJsonUtil.getString(item, "user.head"), R.drawable.default_user, true);
        nameV.setText(SafeJsonUtil.getString(item, "user.name"));
        applaudV.setText(SafeJsonUtil.getInteger(item, "applaud_count") + "");
        // The listener is set again on every bind, so a recycled tile opens its current item, not
        // the one bound before.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = SafeJsonUtil.getString(item, "id");
                if (!TextUtils.isEmpty(SafeJsonUtil.getString(item, "video_url"))) {
                    Intent intent = new Intent(v.getContext(), VideoPlayActivity.class);
                    // The key matches the @Extra contentId field of VideoPlayActivity. No type is
                    // passed, so that screen opens on its page index 2.
                    intent.putExtra("contentId", id);
                    v.getContext().startActivity(intent);
                } else {
                    UrlSchemeProxy.showView(v.getContext()).id(id).go();
                }
            }
        });
    }
}
