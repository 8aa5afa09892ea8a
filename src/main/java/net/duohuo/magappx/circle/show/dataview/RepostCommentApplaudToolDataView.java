/*
 * Three tabs show the repost, reply and like counts, with one highlighted as current. A tap makes
 * that tab current, recolours all three and passes its index to the callback. Each count setter
 * rewrites the labels straight away. The repost tab is shown only when SiteConfig enables it.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

/**
 * 转发、回复、点赞三个标签及其数量；点标签切换下面的列表，默认回复
 */
public class RepostCommentApplaudToolDataView extends DataView<Object> {

    /**
     * Index 0 is repost, 1 is reply and 2 is like; the callback receives the same index.
     */
    TextView[] tabVs;

    int repostCount;
    int commentCount;
    int applaudCount;
    /**
     * Starts at 1, so the reply tab is highlighted before any tap.
     */
    int current = 1;

    RepostCommentApplaudCallback repostCommentApplaudCallback;

    public interface RepostCommentApplaudCallback {
        void callback(int type);
    }

    public RepostCommentApplaudToolDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_repost_comment_applaud_tool, null));
        tabVs = new TextView[]{getRootView().findViewById(R.id.tool_repost), getRootView().findViewById(R.id.tool_comment), getRootView().findViewById(R.id.tool_applaud)};
        for (int i = 0; i < tabVs.length; i++) {
            final int type = i;
            tabVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already current still reports it to the callback.
                    current = type;
                    showTabs();
                    if (repostCommentApplaudCallback != null) {
                        repostCommentApplaudCallback.callback(type);
                    }
                }
            });
        }
        // The tab is hidden rather than removed, so the other tabs keep indexes 1 and 2.
        tabVs[0].setVisibility(Ioc.get(SiteConfig.class).getFeedsRepeatOpen() ? View.VISIBLE : View.GONE);
        showTabs();
    }

    @Override
    public void bindView(Object data) {
        // The bound data is not read; binding only redraws the labels from the stored counts.
        showTabs();
    }

    private void showTabs() {
        tabVs[0].setText("转发 " + repostCount);
        // For example, commentCount 12 gives 回复 12.
        tabVs[1].setText("回复 " + commentCount);
        tabVs[2].setText("点赞 " + applaudCount);
        for (int i = 0; i < tabVs.length; i++) {
            tabVs[i].setTextColor(ContextCompat.getColor(getContext(), i == current ? R.color.grey_dark : R.color.grey_shallow));
        }
    }

    public void setRepostCount(int repostCount) {
        this.repostCount = repostCount;
        showTabs();
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        showTabs();
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
        showTabs();
    }

    public void setRepostCommentApplaudCallback(RepostCommentApplaudCallback repostCommentApplaudCallback) {
        this.repostCommentApplaudCallback = repostCommentApplaudCallback;
    }
}
