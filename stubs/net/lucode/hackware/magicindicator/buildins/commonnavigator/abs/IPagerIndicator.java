// Replacement for MagicIndicator: the mark under the titles that follows the pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Gets title Rects here, not the library's PositionData list.
     */
    void onPositionDataProvide(List<Rect> titleBounds);
}
