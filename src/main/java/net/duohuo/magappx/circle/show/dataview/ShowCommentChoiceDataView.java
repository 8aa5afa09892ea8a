/*
 * Shows a three-option comment filter bar and reports taps to a callback. The bound data is the
 * chosen sort, while the poster-only toggle and the time order live in the fields poster and asc.
 * Each tap changes that state first, then redraws, then calls the callback. Tapping the time
 * option while time is already selected flips asc. Tapping it while hot is selected only switches
 * to time and keeps the last order.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * 评论筛选：只看楼主，按最热或按时间（再点一次切换正序、倒序）。
 * data 为选中的排序：1 最热，2 按时间
 */
public class ShowCommentChoiceDataView extends DataView<Integer> {

    public static final int SORT_HOT = 1;
    public static final int SORT_TIME = 2;

    TextView posterV;
    TextView hotV;
    TextView orderV;

    boolean poster;
    /**
     * Starts true, so the label reads 正序 before any time tap; the value is kept while hot is
     * selected.
     */
    boolean asc = true;

    CommentChoiceCallback commentChoiceCallback;

    public interface CommentChoiceCallback {
        void isPoster(boolean b);

        void isHot(boolean b);

        void order(boolean b);
    }

    public ShowCommentChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_comment_choice, null));
        posterV = getRootView().findViewById(R.id.choice_poster);
        hotV = getRootView().findViewById(R.id.choice_hot);
        orderV = getRootView().findViewById(R.id.choice_order);
        posterV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster toggle is not part of the data, so the view is rebound with the
                // current sort just to recolour the options.
                poster = !poster;
                bindView(getData());
                if (commentChoiceCallback != null) {
                    commentChoiceCallback.isPoster(poster);
                }
            }
        });
        hotV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(SORT_HOT);
                if (commentChoiceCallback != null) {
                    commentChoiceCallback.isHot(true);
                }
            }
        });
        orderV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order flips only when time is already the selected sort, e.g. data 2 with asc
                // true becomes false. From hot (1) or null, the first tap just selects time.
                if (getData() != null && getData() == SORT_TIME) {
                    asc = !asc;
                }
                setData(SORT_TIME);
                if (commentChoiceCallback != null) {
                    commentChoiceCallback.order(asc);
                }
            }
        });
    }

    @Override
    public void bindView(Integer sort) {
        posterV.setTextColor(color(poster));
        // A null sort, before any data is bound, leaves both sort options grey.
        hotV.setTextColor(color(sort != null && sort == SORT_HOT));
        orderV.setTextColor(color(sort != null && sort == SORT_TIME));
        // The label always shows the current order, even while hot is selected.
        orderV.setText(asc ? "正序" : "倒序");
    }

    private int color(boolean selected) {
        return ContextCompat.getColor(getContext(), selected ? R.color.link : R.color.grey_shallow);
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }
}
