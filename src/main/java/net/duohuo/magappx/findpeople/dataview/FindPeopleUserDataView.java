/*
 * A data view for FindPeopleUser whose root is a bare FrameLayout built in the constructor;
 * bindView is empty, so binding leaves the frame as it is.
 */
package net.duohuo.magappx.findpeople.dataview;

import android.content.Context;
import android.widget.FrameLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.findpeople.model.FindPeopleUser;

public class FindPeopleUserDataView extends DataView<FindPeopleUser> {

    public FindPeopleUserDataView(Context context) {
        super(context, new FrameLayout(context));
    }

    @Override
    public void bindView(FindPeopleUser data) {
    }
}
