/*
 * Binds a ShowMember to a bare FrameLayout; bindView does nothing, so the row stays blank whatever
 * data it gets.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.show.model.ShowMember;

public class ShowMemberDataView extends DataView<ShowMember> {

    public ShowMemberDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(ShowMember data) {
    }
}
