/*
 * A data view for FindPeopleUserArray whose root is a bare FrameLayout built in the constructor;
 * bindView is empty, so binding leaves that frame unchanged.
 */
package net.duohuo.magappx.findpeople.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.findpeople.model.FindPeopleUserArray;

public class FindPeopleUserArrayDataView extends DataView<FindPeopleUserArray> {

    public FindPeopleUserArrayDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(FindPeopleUserArray data) {
    }
}
