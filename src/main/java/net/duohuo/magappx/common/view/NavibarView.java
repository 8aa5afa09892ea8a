/*
 * Inflates the navibar_view layout into itself and, in setData, styles it from the tab config
 * entry at a given home position. When navi_middle is 4 the title text is swapped for the
 * MagicIndicator, which callers reach through getMagicIndicator. Otherwise the title shows in the
 * tab's title colour. searchClick opens search with the site's seekUrl.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.model.TabConfig;
import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/**
 * The top bar of a home tab: the tab's title (or, with navi_middle 4, the column indicator) in
 * the tab's title colour, and a search entry.
 */
public class NavibarView extends FrameLayout {

    RelativeLayout leftBoxV;
    FrescoImageView headV;
    ImageView leftlogoV;
    ViewGroup weatherlayout;
    TextView naviTitleV;
    ImageView middleLogoV;
    View searchV;
    LinearLayout rightBoxV;
    RelativeLayout middleBoxV;
    MagicIndicator magicIndicator;

    public NavibarView(Context context) {
        this(context, null);
    }

    public NavibarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this frame, and only then builds NavibarView_ViewBinding on it.
        LayoutInflater.from(context).inflate(R.layout.navibar_view, this, true);
        new NavibarView_ViewBinding(this);
    }

    public void setData(int homePosition) {
        // The white background is set before the checks, so even a missing tab gets it.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        List<TabConfig.TabBean> tabs = TabConfig.getInstance().getTabs();
        // Null tabs or a position out of range leave the views as they were.
        if (tabs == null || homePosition < 0 || homePosition >= tabs.size()) {
            return;
        }
        TabConfig.TabBean tab = tabs.get(homePosition);
        boolean columns = tab.getNavi_middle() == 4;
        magicIndicator.setVisibility(columns ? VISIBLE : GONE);
        naviTitleV.setVisibility(columns ? GONE : VISIBLE);
        naviTitleV.setText(tab.getTitle());
        // The title is set and coloured even when hidden, with #333333 as the fallback passed to
        // parseColor.
        naviTitleV.setTextColor(SafeJsonUtil.parseColor(tab.getNavi_title_color(), "#333333"));
    }

    public MagicIndicator getMagicIndicator() {
        return magicIndicator;
    }

    public void searchClick() {
        UrlSchemeProxy.search(getContext()).url(Ioc.get(SiteConfig.class).seekUrl).go();
    }
}
