/*
 * Shows one blacklisted user as a list row and lets the viewer take that user off the blacklist.
 * bindView fills the avatar, certification badge, name and sex icon from a BlackAlls item. The
 * delete button first asks for confirmation and then posts the removal. On success the row is
 * dropped from the adapter and BlacklistHelper's record for the signed-in user is updated.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.BlacklistHelper;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 用户的黑名单 VIEW
 */
public class UserBlackListDataView extends DataView<BlackAlls> {
    public UserBlackListDataView(Context context) {
        super(context);
        // The @BindView fields below refer to view ids inside this inflated layout.
        setView(LayoutInflater.from(context).inflate(R.layout.data_view_black_list, null));
    }
    @BindView(R.id.avatar)
    FrescoImageView avatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    SimpleDraweeView sex;
    @BindView(R.id.black_item)
    ViewGroup blackItem;

    @Override
    public void bindView(BlackAlls item) {

        avatar.loadView(item.getHead(), R.drawable.default_avatar, true);
        // The badge is shown only when its picture URL is non-empty. Otherwise it is set to GONE,
        // so a reused row does not keep an earlier badge.
        if (TextUtils.isEmpty(item.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(item.getCertPicUrl(), R.color.image_def, true);
        }
        name.setText(item.getName());
        // Sex code 1 picks the male icon and 2 picks the female icon. Any other value, such as 0,
        // hides the icon.
        if (item.getSex() == 1) {
            sex.setVisibility(View.VISIBLE);
            sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male_new));
        } else if (item.getSex() == 2) {
            sex.setVisibility(View.VISIBLE);
            sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female_new));
        } else {
            sex.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.delete)
    public void onDelete() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only button code -1 sends the request. Any other choice closes the dialog and
                // changes nothing.
                if (which == -1) {
                    // The item is held here, so the callback acts on the user that was confirmed
                    // even if the row shows other data by the time the response arrives.
                    final BlackAlls black = getData();
                    Net net = Net.url("https://app.demo-site.example/mag/user/v1/User/blackDelete");
                    net.param("black_id", black.getUserId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result data) {
                            if (data.success()) {
                                Toast.makeText(context, "移除成功", Toast.LENGTH_SHORT).show();
                                // The row position is read when the response arrives. The local
                                // blacklist record is changed only after the server reports
                                // success, keyed by the signed-in user's id and the removed user's
                                // id.
                                getAdapter().remove(getPosition());
                                BlacklistHelper.removeBlacklist(Ioc.get(UserPreference.class).userId,black.getUserId());
                            } else {
                                Toast.makeText(context, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }

}
