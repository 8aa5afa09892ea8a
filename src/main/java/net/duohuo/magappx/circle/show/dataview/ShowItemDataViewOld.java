/*
 * Binds a show item to a list row with avatar, name, time, text, up to three pictures and a like
 * and comment count. Tapping the row opens the item's link and records it in browse history.
 * Subclasses can pass another layout; if that layout has no pic2, only one picture slot is used.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 圈子内容:头像、昵称、时间、内容、最多三张图和点赞评论数,点击打开内容
 */
public class ShowItemDataViewOld extends DataView<ShowItem> {

    FrescoImageView headV;
    TextView nameV;
    TextView timeV;
    TextView contentV;
    View picBoxV;
    /**
     * Holds either one slot (pic1) or three (pic1 to pic3), chosen by whether the layout contains
     * pic2.
     */
    FrescoImageView[] picVs;
    TextView countV;

    public ShowItemDataViewOld(Context context) {
        this(context, R.layout.show_item_list);
    }

    protected ShowItemDataViewOld(Context context, int layout) {
        super(context);
        View view = LayoutInflater.from(context).inflate(layout, null);
        setView(view);
        headV = view.findViewById(R.id.head);
        nameV = view.findViewById(R.id.name);
        timeV = view.findViewById(R.id.time);
        // This content id comes from the core library's R, not the app's.
        contentV = view.findViewById(net.duohuo.core.R.id.content);
        picBoxV = view.findViewById(R.id.pic_box);
        FrescoImageView pic2V = view.findViewById(R.id.pic2);
        picVs = pic2V == null ? new FrescoImageView[]{view.findViewById(R.id.pic1)}
                : new FrescoImageView[]{view.findViewById(R.id.pic1), pic2V, view.findViewById(R.id.pic3)};
        countV = view.findViewById(R.id.count);
        view.setOnClickListener(v -> {
            if (getData() == null) {
                return;
            }
            UrlScheme.toUrl(context, getData().getLink());
            // The browse record is written after the link is opened, with the item's content and
            // link.
            BrowseRecords.browseRecords(getData().getContent(), getData().getLink());
        });
    }

    @Override
    public void bindView(ShowItem item) {
        // A null user gives an empty head url, so the default avatar shows.
        headV.loadView(item.getUser() == null ? "" : item.getUser().getHead(), R.drawable.default_avatar, true);
        nameV.setText(item.getUser() == null ? "" : item.getUser().getName());
        timeV.setText(item.getCreateTimeStr());
        contentV.setText(TextFaceUtil.parseFaceLink(item.getContent()));
        contentV.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        // E.g. 3 likes and 5 comments gives "3赞 · 5评论".
        countV.setText(item.getApplaudCount() + "赞 · " + item.getCommentCount() + "评论");
        List<Pic> pics = item.getPics();
        // The box hides when there are no pictures; pictures beyond the available slots are not
        // shown.
        picBoxV.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < picVs.length; i++) {
            if (pics != null && i < pics.size()) {
                picVs[i].setVisibility(View.VISIBLE);
                // The small url is preferred, falling back to the full url when it is empty.
                picVs[i].loadView(TextUtils.isEmpty(pics.get(i).getUrlSmall()) ? pics.get(i).getUrl() : pics.get(i).getUrlSmall(), R.color.image_def);
            } else {
                // Unused slots are INVISIBLE rather than GONE, so they still take their space in
                // the layout.
                picVs[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
