/*
 * Shows share buttons for three platforms under the content and notifies the page through
 * OpenTaskCallBack after starting a share. The view is visible only when the bound data carries
 * share data. Each button builds a new Share from that data at tap time.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * 正文下的“分享到”：微信、朋友圈、QQ；分享后回调页面去完成分享任务
 */
public class ShowDetailShareDataView extends DataView<ShowDetail> {

    OpenTaskCallBack openTaskCallBack;

    public interface OpenTaskCallBack {
        void onOpenTaskCallBack();
    }

    public ShowDetailShareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_share, null));
        bindPlat(R.id.detail_share_weixin, MAG_SHARE.WEIXIN);
        bindPlat(R.id.detail_share_circle, MAG_SHARE.WEIXIN_CIRCLE);
        bindPlat(R.id.detail_share_qq, MAG_SHARE.QQ);
        getRootView().setVisibility(View.GONE);
    }

    /**
     * The listener reads getData() on tap, so it always uses the latest bound item.
     */
    private void bindPlat(int id, final MAG_SHARE plat) {
        getRootView().findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShareHelper takes an Activity, so taps from other contexts or with no share data
                // do nothing.
                if (getData() == null || getData().getSharedata() == null || !(getContext() instanceof Activity)) {
                    return;
                }
                Share share = new Share();
                // Platforms and type are fixed here; id, picture, title, description and url come
                // from the bound content.
                share.platforms = "ALL";
                share.type = 0;
                share.id = getData().getId();
                share.pic = getData().getSharedata().getPicurl();
                share.title = getData().getSharedata().getTitle();
                share.description = getData().getSharedata().getDes();
                share.url = getData().getSharedata().getLinkurl();
                new ShareHelper((Activity) getContext(), share).sharePlat(plat);
                // The callback fires right after sharePlat returns.
                if (openTaskCallBack != null) {
                    openTaskCallBack.onOpenTaskCallBack();
                }
            }
        });
    }

    @Override
    public void bindView(ShowDetail data) {
        // Hidden when there is nothing to share, matching the guard in the tap handler.
        getRootView().setVisibility(data != null && data.getSharedata() != null ? View.VISIBLE : View.GONE);
    }

    public void setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack) {
        this.openTaskCallBack = openTaskCallBack;
    }
}
