package net.duohuo.magappx.circle.show.dataview;

import android.os.Bundle;

/**
 * 选圈子:选中后把圈子(circleId、title)交给 circleSelectCallback
 */
public class CircleSearchDataView {

    public static CircleSelectCallback circleSelectCallback;

    public interface CircleSelectCallback {
        void callback(Bundle bundle);
    }
}
