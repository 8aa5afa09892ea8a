/*
 * Renders the paywall box shown over a paid picture set and routes its buttons. bindView chooses
 * the message and which of the play, try-see, VIP and buy buttons appear from the item's free,
 * try-see, join and order flags. Buying requires login and a confirmation dialog and then requests
 * the order link, while the other buttons act at once. Successful purchases and presses of the
 * try-see, play and VIP buttons are passed to the optional OnPurchaseClickListener with the
 * pressed view's id.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PurchaseItem;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.fragment.OnPurchaseClickListener;

public class PurchaseDataView extends DataView<PurchaseItem> {

    @BindView(R.id.vip_box)
    View vipBoxV;

    @BindView(R.id.vip_toast_text)
    TextView vipToastTextV;
    /**
     * 播放
     */
    @BindView(R.id.vip_play)
    TextView vipPlayV;
    /**
     * 试看
     */
    @BindView(R.id.try_see)
    TextView trySeeV;
    /**
     * 开通VIP
     */
    @BindView(R.id.vip_opening)
    TextView vipOpeningV;
    /**
     * 购买
     */
    @BindView(R.id.purchase)
    TextView purchaseV;
    /**
     * Optional: every use checks for null, so a host that never sets it gets only the local hiding
     * and navigation.
     */
    private OnPurchaseClickListener onPurchaseClickListener;

    public PurchaseDataView(Context context, View source) {
        super(context, source);
    }

    @Override
    public void bindView(PurchaseItem data) {
        // Free or missing content hides the box and changes none of the text or buttons.
        if (data == null || data.isFree()) {
            vipBoxV.setVisibility(View.GONE);
            return;
        }
        vipBoxV.setVisibility(View.VISIBLE);
        // The message depends first on whether try-see is offered and already used, then on the
        // join and order flags; when neither openJoin nor needOrder is set, the text keeps
        // whatever it showed before.
        if (data.getIsOpenTrySee()) {
            if (data.isHasTry()) {
                if (data.isOpenJoin() && data.isNeedOrder()) {
                    vipToastTextV.setText("试看结束，本片需购买或开通VIP免费看");
                } else if (data.isOpenJoin()) {
                    vipToastTextV.setText("试看结束，VIP会员可免费观看");
                } else if (data.isNeedOrder()) {
                    vipToastTextV.setText("试看结束，本片需购买观看");
                }
            } else {
                if (data.isOpenJoin() && data.isNeedOrder()) {
                    vipToastTextV.setText("购买此图集或开通VIP会员可免费观看，点击试看");
                } else if (data.isOpenJoin()) {
                    vipToastTextV.setText("VIP会员可免费观看，点击试看");
                } else if (data.isNeedOrder()) {
                    vipToastTextV.setText("本片需购买观看，点击试看");
                }
            }
        } else {
            if (data.isOpenJoin() && data.isNeedOrder()) {
                vipToastTextV.setText("此图集需购买或开通VIP会员可免费观看");
            } else if (data.isOpenJoin()) {
                vipToastTextV.setText("VIP会员可免费观看");
            } else if (data.isNeedOrder()) {
                vipToastTextV.setText("此图集为付费内容，请购买后查看");
            }
        }

        // Content the user can already view replaces that message and shows only the play button;
        // the text says whether access came from an order or from VIP membership.
        if (data.isCanView()) {
            vipPlayV.setVisibility(View.VISIBLE);
            trySeeV.setVisibility(View.GONE);
            vipOpeningV.setVisibility(View.GONE);
            purchaseV.setVisibility(View.GONE);
            if (data.isHasOrder()) {
                vipToastTextV.setText("已购买此付费图集，点击开始观看");
            } else if (data.isJoin()) {
                vipToastTextV.setText("已是VIP会员，可免费观看此图集");
            } else {
                vipToastTextV.setText("已购买此付费图集，点击开始观看.");
            }
        } else {
            // Otherwise each offer button is shown on its own terms: buy when an order is needed,
            // VIP when joining is open, and try-see only while a trial is offered and not yet
            // used.
            vipPlayV.setVisibility(View.GONE);
            if (data.isNeedOrder()) {
                purchaseV.setVisibility(View.VISIBLE);
                purchaseV.setText(data.getOrderStr());
            } else {
                purchaseV.setVisibility(View.GONE);
            }

            if (data.isOpenJoin()) {
                vipOpeningV.setVisibility(View.VISIBLE);
                vipOpeningV.setText(data.getJoinStr());
            } else {
                vipOpeningV.setVisibility(View.GONE);
            }

            if (data.getIsOpenTrySee() && !data.isHasTry()) {
                trySeeV.setVisibility(View.VISIBLE);
            } else {
                trySeeV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after login and asks for confirmation; only a -1 dialog result requests the order link.
     * A successful response hides the box and gives the listener the purchase id, while a failed
     * response leaves the box as it is.
     */
    @OnClick(R.id.purchase)
    public void purchaseClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Ioc.get(IDialog.class).showDialog(PurchaseDataView.this.context, "提示", "确定购买?", new DialogCallBack() {
                    @Override
                    public void onClick(int ty) {
                        if (ty == -1) {
                            // getData() returns the item last bound, so the order link belongs to
                            // the content currently shown.
                            Net net = Net.url(getData().getOrderLink());
                            net.showProgress(false);
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result orderResult) {
                                    if (orderResult.success()) {
                                        vipBoxV.setVisibility(View.GONE);
                                        if (onPurchaseClickListener != null) {
                                            onPurchaseClickListener.onPurchaseClick(R.id.purchase);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });

            }
        });

    }

    /**
     * Notifies the listener before opening the join link, so the host learns of the press even
     * though navigation follows.
     */
    @OnClick(R.id.vip_opening)
    public void vipOpeningClcik() {
        if (onPurchaseClickListener != null) {
            onPurchaseClickListener.onPurchaseClick(R.id.vip_opening);
        }
        UrlScheme.toUrl(context, getData().getOrderJoinLink());
    }

    @OnClick(R.id.vip_box)
    public void vipBoxClick() {

    }

    /**
     * Try-see and play both hide the box locally and leave starting playback to the listener.
     */
    @OnClick(R.id.try_see)
    public void trySeeClick() {
        vipBoxV.setVisibility(View.GONE);
        if (onPurchaseClickListener != null) {
            onPurchaseClickListener.onPurchaseClick(R.id.try_see);
        }
    }

    @OnClick(R.id.vip_play)
    public void vipPlayClick() {
        vipBoxV.setVisibility(View.GONE);
        if (onPurchaseClickListener != null) {
            onPurchaseClickListener.onPurchaseClick(R.id.vip_play);
        }
    }

    public void setOnPurchaseClickListener(OnPurchaseClickListener onPurchaseClickListener) {
        this.onPurchaseClickListener = onPurchaseClickListener;
    }
}
