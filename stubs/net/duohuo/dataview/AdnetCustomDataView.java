// Stand-in for the cloud ad SDK's ad slot view: no ad network is reachable here, so the slot stays empty and hidden.
package net.duohuo.dataview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.dataview.model.AdNetCustomModel;

public class AdnetCustomDataView extends DataView<AdNetCustomModel> {
    public interface CloudAdIdByType {
        String getId(String type);
    }

    public interface Closecallback {
        void onClick(Context context, View.OnClickListener onClickListener);

        boolean withoutAd();
    }

    public static CloudAdIdByType cloudAdIdByType;
    public static Closecallback closecallback;
    public static boolean globalCardStyle;
    public static int bg_global_card_round;

    public AdnetCustomDataView(Context context) {
        super(context);
        FrameLayout slot = new FrameLayout(context);
        slot.setVisibility(View.GONE);
        setView(slot);
    }

    @Override
    public void bindView(AdNetCustomModel data) {
        getRootView().setVisibility(View.GONE);
    }
}
