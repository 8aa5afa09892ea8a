package net.duohuo.magappx.info;

import net.duohuo.magapp.R;

/**
 * The card style of a channel category: its contents in two columns.
 */
public class MagWaterfallFragment extends MagListFragment {

    /**
     * Only the layout differs; fragment_mag_waterfall must still hold an AbsListView with id
     * listview.
     */
    @Override
    protected int layoutId() {
        return R.layout.fragment_mag_waterfall;
    }
}
