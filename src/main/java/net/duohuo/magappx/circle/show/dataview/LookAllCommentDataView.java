/*
 * Shows a look-at-all-comments link when bound with true and hides it for false or null. A tap
 * sets the data to false and fires the clickAll event on the EventBus obtained through Ioc.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * 只看某条评论时列表下的“查看全部评论”：点开后通知详情页刷新出全部评论
 */
public class LookAllCommentDataView extends DataView<Boolean> {

    public LookAllCommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_look_all_comment, null));
        getRootView().findViewById(R.id.look_all_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(false);
                Ioc.get(EventBus.class).fireEvent("clickAll");
            }
        });
        // Starts hidden until a host binds true.
        bindView(false);
    }

    @Override
    public void bindView(Boolean show) {
        getRootView().findViewById(R.id.look_all_comment).setVisibility(show != null && show ? View.VISIBLE : View.GONE);
    }
}
