/*
 * Activity holding one static MusicBinder field, shared by every instance of the class.
 */
package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.circle.show.dataview.AudioCoverDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class VoiceCourseDetailActivity extends MagBaseActivity {

    public static AudioCoverDataView.MusicBinder mBinder;
}
