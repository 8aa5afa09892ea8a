/*
 * Holds one tab's inflated item view and draws its state: icon and title colour for focused or
 * normal, an unread-count badge, and a dot. TabGroup builds it, sets fragment on first selection
 * and calls setFocus when the selection changes. The badge and the dot both depend on unReadCount
 * and newMsgIcon, so setUnReadCount and setNewMsgIcon each work out the dot again from the two.
 */
package net.duohuo.magappx.main.indextab;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.model.TabConfig;

public class TabView {

    public int position;

    public boolean needLogin;

    View view;

    View itemBoxV;

    ImageView iconV;

    TextView nameV;

    TextView countV;

    View dotV;

    Integer normalId;

    Integer focusId;

    Class fragmentClass;

    Fragment fragment;

    private int unReadCount;

    private boolean newMsgIcon = true;

    private String themeColor;

    public TabView(Context context, int position, TabConfig.TabBean tabBean, String themeColor, Integer normalId, Integer focusId, Class fragmentClass) {
        this.position = position;
        this.normalId = normalId;
        this.focusId = focusId;
        this.fragmentClass = fragmentClass;
        // Inflated with no parent, so layout params come from whoever adds the view; TabGroup
        // gives it weighted ones.
        view = LayoutInflater.from(context).inflate(R.layout.index_tab_item, null);
        itemBoxV = view.findViewById(R.id.tab_item_box);
        iconV = view.findViewById(R.id.icon);
        nameV = view.findViewById(R.id.name);
        countV = view.findViewById(R.id.unread_count);
        dotV = view.findViewById(R.id.unread_dot);
        nameV.setText(tabBean.getTitle());
        this.themeColor = themeColor;
        // Starts unfocused so the normal icon and colour show before any selection.
        setFocus(false);
    }

    public View getView() {
        return view;
    }

    public void setFocus(boolean focus) {
        Integer icon = focus ? focusId : normalId;
        // A null or 0 resource id hides the icon instead of setting it.
        if (icon != null && icon != 0) {
            iconV.setImageResource(icon);
            iconV.setVisibility(View.VISIBLE);
        } else {
            iconV.setVisibility(View.GONE);
        }
        int color = ContextCompat.getColor(view.getContext(), focus ? R.color.tab_text_focus : R.color.tab_text_normal);
        // A non-empty themeColor replaces the focus colour; if Color.parseColor rejects it,
        // tab_text_focus stays.
        if (focus && !TextUtils.isEmpty(themeColor)) {
            try {
                color = Color.parseColor(themeColor);
            } catch (IllegalArgumentException e) {
            }
        }
        nameV.setTextColor(color);
    }

    public void setUnReadCount(int count) {
        unReadCount = count;
        if (count > 0) {
            // Counts above 99 show as "99+", e.g. 150 shows "99+"; zero or negative hides the
            // badge.
            countV.setText(count > 99 ? "99+" : String.valueOf(count));
            countV.setVisibility(View.VISIBLE);
        } else {
            countV.setVisibility(View.GONE);
        }
        // The dot shows only when the count is exactly 0 and newMsgIcon is false; newMsgIcon
        // starts true, so the dot starts hidden.
        dotV.setVisibility(count == 0 && !newMsgIcon ? View.VISIBLE : View.GONE);
    }

    public void setMsgCountSize(int size) {
        // size is taken in scaled pixels (sp).
        countV.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setNewMsgIcon(boolean newMsgIcon) {
        this.newMsgIcon = newMsgIcon;
        dotV.setVisibility(unReadCount == 0 && !newMsgIcon ? View.VISIBLE : View.GONE);
    }

    public void setItemVisible(int visibility) {
        itemBoxV.setVisibility(visibility);
    }

    public interface OnTabClickListener {
        void onTabClick(TabView tabView);
    }
}
