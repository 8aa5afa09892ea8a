/*
 * Shows a popup with a user's head image and name and one button labelled with the site config's
 * assist wording. Tapping the button posts the stored content id to the topic assist endpoint. The
 * constructor inflates the layout through the base popup and wires both buttons. It keeps
 * contentId for the later request. On success the popup shows a toast and closes; on failure it
 * stays open, so the user can tap again.
 */
package net.duohuo.magappx.circle.show.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.view.popup.MagBasePopWindow;

/**
 * 为一条话题内容助力：显示作者，点按钮发出助力
 */
public class TopicHelpPopWindow extends MagBasePopWindow {

    /**
     * Set once in the constructor and sent as content_id by every assist request.
     */
    private String contentId;

    public TopicHelpPopWindow(Activity activity, String contentId, User user) {
        super(activity, R.layout.topic_help_pop_window);
        this.contentId = contentId;
        View view = getContentView();
        FrescoImageView headV = view.findViewById(R.id.topic_help_head);
        TextView nameV = view.findViewById(R.id.topic_help_name);
        TextView helpV = view.findViewById(R.id.topic_help_btn);
        // With a null user, the head and name views keep what the layout gives them, and both
        // buttons still work.
        if (user != null) {
            headV.loadView(user.getHead(), R.drawable.default_user, true);
            nameV.setText(user.getName());
        }
        // The same assist_replace wording is reused for the default success toast in assist().
        helpV.setText(Ioc.get(SiteConfig.class).assist_replace);
        helpV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assist();
            }
        });
        view.findViewById(R.id.topic_help_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Posts content_id with a progress indicator. A success with an empty message shows the assist
     * wording plus 成功, for example "X成功" when assist_replace is "X". A failure with an empty
     * message shows nothing and leaves the popup open.
     */
    private void assist() {
        Net net = Net.url(API.Show.topicBaseAssist);
        net.param("content_id", contentId);
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? Ioc.get(SiteConfig.class).assist_replace + "成功" : result.msg());
                    dismiss();
                } else if (!TextUtils.isEmpty(result.msg())) {
                    showToast(result.msg());
                }
            }
        });
    }
}
