/*
 * Shows a bottom sheet with a circle's icon, name and description, plus join, card-share and share
 * buttons and a category entry. The constructor fills the header from its arguments straight away,
 * while a background request fetches the group list. Only a successful reply calls classifyClick,
 * which installs the category click handler. Each action button passes the tap to the optional
 * callback and then dismisses the sheet, so callers learn of the choice only through that
 * callback.
 */
package net.duohuo.magappx.circle.show.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.view.ActionSheet;

public class CircleBottomSheetDialog extends BottomSheetDialog {


    public CircleBottomSheetDialog(@NonNull Context context, String circleId,
                                   String forumId, String icon,
                                   String name, String des,
                                   boolean isJoined, CircleBottomSheetDialogCallback callback) {
        super(context, R.style.BottomSheetDialog);

        // Must run before the findViewById calls below, and before classifyClick looks up
        // classify_box, because those views exist only once this layout is set.
        setContentView(R.layout.view_circle_bottom_sheet_dialog);
        // An empty or null forumId selects the circle endpoint. Any other value selects the
        // forum-detail endpoint, which also sends circle_id. Both replies yield the same group
        // list type that classifyClick takes.
        if(TextUtils.isEmpty(forumId)){
            Net net = Net.url("https://app.example/mag/circle/v1/show/circleView");
            net.param("circle_id",circleId);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // On failure nothing is installed, so classify_box gets no click handler from
                    // this class and tapping it does nothing.
                    if(result.success()){
                        ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                        classifyClick(context,showInfo.getGroups());
                    }
                }
            });
        }else {
            Net net = Net.url("https://app.example/mag/circle/v1/forum/forumDetail");
            net.param("fid",forumId);
            net.param("circle_id",circleId);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // Like the circle branch, this branch parses the data only after
                    // result.success().
                    if(result.success()){
                        ThreadInfoModel threadInfoModel = JSON.parseObject(result.getData().toJSONString(), ThreadInfoModel.class);
                        classifyClick(context,threadInfoModel.getGroups());
                    }
                }
            });
        }


        FrescoImageView headV = findViewById(R.id.icon);
        TextView nameV = findViewById(R.id.name);
        TextView desV = findViewById(R.id.des);
        TextView joinV = findViewById(R.id.join);

        headV.loadView(icon,R.color.image_def);
        nameV.setText(name);
        desV.setText(des);
        // isJoined only picks between the leave and join labels. What a tap does is left entirely
        // to the callback's joinClick.
        joinV.setText(isJoined?"退出圈子":"加入圈子");

        joinV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.joinClick();
                }
                // Dismissal happens even when callback is null, so a sheet built without a
                // callback still closes on every button.
                dismiss();
            }
        });
        findViewById(R.id.share_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.shareCard();
                }
                dismiss();
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.share();
                }
                dismiss();
            }
        });
    }

    /**
     * Runs from the network reply, so it may run after the sheet has already been dismissed; it
     * only sets classify_box's listener. The handler branches on the group count. No groups just
     * closes the sheet, exactly one opens that group's list directly, and two or more show an
     * ActionSheet of group names.
     */
    private void classifyClick(Context context,List<ShowInfo.GroupsBean> groups) {
        findViewById(R.id.classify_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(groups==null||groups.isEmpty()){
                    CircleBottomSheetDialog.this.dismiss();
                    return;
                }
                if(groups.size()==1){
                    ShowInfo.GroupsBean groupsBean = groups.get(0);
                    // The numeric id becomes a string by concatenation, e.g. id 42 becomes "42",
                    // and the group name becomes the page title.
                    UrlSchemeProxy.grouplist(context).cateId(groupsBean.getId()+"")
                            .title(groupsBean.getName()).go();
                    CircleBottomSheetDialog.this.dismiss();
                    return;
                }
                ActionSheet actionSheet = new ActionSheet(context) {
                    @Override
                    public void dismiss() {
                        super.dismiss();
                    }
                };
                List<String> tag = new ArrayList<>();

                for (ShowInfo.GroupsBean group : groups) {
                    tag.add(group.getName());
                }
                // Item order matches groups, so the position passed to onAction indexes the same
                // group; tapping the second name opens groups.get(1).
                actionSheet.setItems(tag.toArray(new String[0]));
                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer position) {
                        ShowInfo.GroupsBean groupsBean = groups.get(position);

                        UrlSchemeProxy.grouplist(context).cateId(groupsBean.getId()+"")
                                .title(groupsBean.getName()).go();
                    }
                });
                // The chooser is shown on the Activity before this sheet is dismissed, so it stays
                // up after the bottom sheet closes; context is cast to Activity here.
                actionSheet.show((Activity) context);
                CircleBottomSheetDialog.this.dismiss();
            }
        });
    }

    /**
     * Receives the three button actions. Each method is called just before the sheet dismisses
     * itself.
     */
    public interface CircleBottomSheetDialogCallback {
        void shareCard();
        void share();
        void joinClick();
    }
}
