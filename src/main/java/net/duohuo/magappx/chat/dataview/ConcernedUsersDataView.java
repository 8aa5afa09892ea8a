/*
 * Binds one contact row of chat_user_item: avatar, name, description, and a section title shown
 * only on items flagged as the top of the official, special-follow or followed-user group. Tapping
 * the row box opens the home page of the item bound at that moment.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

/**
 * One contact; the first official account, the first special follow and the first followed user
 * each open their section with its title.
 */
public class ConcernedUsersDataView extends DataView<ConcernedUsers> {
    TextView sectionV;
    FrescoImageView headV;
    TextView nameV;
    TextView desV;

    public ConcernedUsersDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_user_item, null);
        setView(view);
        sectionV = view.findViewById(R.id.chat_item_section);
        headV = view.findViewById(R.id.chat_item_head);
        nameV = view.findViewById(R.id.chat_item_name);
        desV = view.findViewById(R.id.chat_item_des);
        view.findViewById(R.id.chat_item_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUser_id()).go();
            }
        });
    }

    @Override
    public void bindView(ConcernedUsers data) {
        String section = null;
        // Flags are tested in this order, so an item that is both official and special top gets
        // only the official title; with no flag, section stays null and the title is hidden.
        if (data.isOfficialTop()) {
            section = "官方账号";
        } else if (data.isSpecialTop()) {
            section = "特别关注" + count("special_count");
        } else if (data.isUserTop()) {
            section = "我的关注" + count("friend_count");
        }
        sectionV.setVisibility(section == null ? View.GONE : View.VISIBLE);
        sectionV.setText(section);
        headV.loadView(data.getHead(), R.color.image_def, true);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }

    /**
     * Turns an adapter value into a title suffix, e.g. 3 stored under special_count gives "(3)";
     * with no adapter or no value it returns "", leaving the title bare.
     */
    private String count(String key) {
        Object count = getAdapter() == null ? null : getAdapter().get(key);
        return count == null ? "" : "(" + count + ")";
    }
}
