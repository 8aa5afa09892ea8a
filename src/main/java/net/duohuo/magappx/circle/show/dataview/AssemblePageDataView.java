/*
 * Shows the collection a content item belongs to, with previous and next buttons. Each button
 * reports its neighbouring content id to a listener set by the host. The view stays hidden until
 * bindView gets a non-null CollectionBean. A button whose neighbour id is empty is disabled and
 * faded.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CollectionBean;

/**
 * 内容所在合集：合集名，上一篇、下一篇
 */
public class AssemblePageDataView extends DataView<CollectionBean> {

    TextView titleV;
    TextView previousV;
    TextView nextV;

    /**
     * Set by the host through setOnClickPageListener; taps are dropped while it is null or no data
     * is bound.
     */
    OnClickPageListener onClickPageListener;

    public interface OnClickPageListener {
        void onClickPage(String id);
    }

    public AssemblePageDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_assemble_page, null));
        titleV = getRootView().findViewById(R.id.assemble_title);
        previousV = getRootView().findViewById(R.id.assemble_previous);
        nextV = getRootView().findViewById(R.id.assemble_next);
        previousV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null && onClickPageListener != null) {
                    onClickPageListener.onClickPage(getData().getPreviousContentId());
                }
            }
        });
        nextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null && onClickPageListener != null) {
                    onClickPageListener.onClickPage(getData().getNextContentId());
                }
            }
        });
        // Hidden from the start so an unbound view takes no space; bindView shows it once data
        // arrives.
        getRootView().setVisibility(View.GONE);
    }

    @Override
    public void bindView(CollectionBean data) {
        if (data == null) {
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);
        // A null title leaves just the prefix; for example, the title Travel gives 合集 · Travel.
        titleV.setText("合集 · " + (data.getTitle() == null ? "" : data.getTitle()));
        // A disabled view receives no clicks, so the listener only gets ids from enabled buttons.
        // Alpha 0.3 marks the unavailable direction.
        previousV.setEnabled(!TextUtils.isEmpty(data.getPreviousContentId()));
        previousV.setAlpha(previousV.isEnabled() ? 1f : 0.3f);
        nextV.setEnabled(!TextUtils.isEmpty(data.getNextContentId()));
        nextV.setAlpha(nextV.isEnabled() ? 1f : 0.3f);
    }

    public void setOnClickPageListener(OnClickPageListener onClickPageListener) {
        this.onClickPageListener = onClickPageListener;
    }
}
