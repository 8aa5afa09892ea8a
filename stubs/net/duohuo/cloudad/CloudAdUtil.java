// Stand-in for the cloud ad SDK: takes the media id; no ad network is reachable here.
package net.duohuo.cloudad;

import android.content.Context;

public class CloudAdUtil {
    public static void init(Context context, String mediaId) {
    }
}
