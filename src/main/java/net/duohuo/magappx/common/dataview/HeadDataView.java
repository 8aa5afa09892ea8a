/*
 * Loads a User's head image into head, shows headTag only when the user has a cert picture URL,
 * and plays the head pendant image in headPendant when that view exists. setHeadSize and
 * setPostProcessor adjust the head view. animating must be called before bindView for the pendant
 * to loop rather than play once. A tap on head opens the user's home only when the data allows it.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.imagepipeline.request.Postprocessor;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.FrescoUtils;
import net.duohuo.magappx.common.dataview.model.User;

public class HeadDataView extends net.duohuo.core.dataview.DataView<User> {

    @BindView(R.id.head)
    net.duohuo.core.fresco.FrescoImageView head;

    @BindView(R.id.head_tag)
    net.duohuo.core.fresco.FrescoImageView headTag;

    @BindView(R.id.head_pendant)
    FrescoImageView headPendant;
    /**
     * Once animating sets this flag, nothing clears it, so every later bind also uses loadGif
     * rather than loadGifOnce.
     */
    boolean animatedUnstop;

    public HeadDataView(Context context, View layout) {
        super(context, layout);
    }

    public void animating() {
        this.animatedUnstop = true;
    }
    @Override
    public void bindView(User user) {
        // A null user leaves every view as the previous bind left it.
        if (user == null) {
            return;
        }
        head.loadView(API.fixUrl(user.getHead()), R.drawable.default_avatar, true);
        if (TextUtils.isEmpty(user.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(user.getCertPicUrl(), R.color.image_def);
        }

        // headPendant is bound as optional, so a layout without head_pendant leaves it null.
        if (headPendant != null) {
            if (animatedUnstop) {
                FrescoUtils.loadGif(headPendant, data.getHeadPendantUrl());
            } else {
                FrescoUtils.loadGifOnce(headPendant, data.getHeadPendantUrl());
            }
        }
    }


    /**
     * Width and height get the same pixel size, so the head stays square.
     */
    public void setHeadSize(int size) {
        ViewGroup.LayoutParams layoutParams = head.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        head.setLayoutParams(layoutParams);
    }

    public void setPostProcessor(Postprocessor postProcessor) {
        head.setPostProcessor(postProcessor);
    }

    @OnClick(R.id.head)
    public void headClick() {
        // With no data, or when isJumpToUserHome is false, the tap does nothing.
        if (getData() != null && getData().isJumpToUserHome()) {
            net.duohuo.core.build.UrlSchemeProxy.userHome(context).userId(getData().getId()).go();
        }
    }
}
