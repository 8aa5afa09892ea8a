/*
 * Bottom sheet dialog that shows two horizontal rows of share and action items built from a
 * ShareConfig, and turns a tapped item into a third-party share, a server request, a new screen or
 * a call to a listener set by the host. onCreate reads the Share bean and both item lists from the
 * config, sorts the platform row by share order and binds one RecyclerCommonAdapter per non-empty
 * row; each item click goes through onShareItemClick and then closes the dialog. Platform shares
 * go through umengShare, and this class receives their outcome as the UMShareListener, reporting
 * success to the server and possibly showing a red packet popup. The Share bean, the collect state
 * and the host Activity are shared by all these paths, so setters and setCollect affect only taps
 * made after they run, and dismiss animates the panel out before the real dismiss.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.BlacklistHelper;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.OperationHelper;
import net.duohuo.magappx.circle.show.ForwardActivity;
import net.duohuo.magappx.collection.AddCollectionActivity;
import net.duohuo.magappx.collection.CollectionCreateActivity;
import net.duohuo.magappx.collection.RemoveCollectionActivity;
import net.duohuo.magappx.collection.bean.CollectionCreateBean;
import net.duohuo.magappx.collection.pop.ContentCollectionPopWindow;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.CommentRedPacketPopupWindow;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;
import net.duohuo.magappx.main.user.tool.SelectRedPackTypeActivity;
import net.duohuo.magappx.video.util.VideoDownLoad;
import net.duohuo.statistics.Statistics;

/**
 * Acts as its own UMShareListener: each ShareAction built in umengShare passes this, so onStart,
 * onResult, onError and onCancel below fire for those shares and toggle the host's progress
 * indicator.
 */
public class ShareDynamicPopWindow extends AlertDialog implements UMShareListener {
    @BindString(R.string.share_task_des)
    String shareTaskDes;
    @BindView(R.id.shareplat_recyclerview)
    RecyclerView shareplatRecyclerView;
    @BindView(R.id.shareother_recyclerview)
    RecyclerView shareotherRecyclerview;
    /**
     * Platform row items; replaced in onCreate by the list getPlatItems returns, which is then
     * sorted by share order before the adapter is built.
     */
    private List<MAG_SHARE> playItems = new ArrayList<>();
    /**
     * Second row items; setCollect swaps COLLECT for CANCEL_COLLECT in this list once the server
     * reports the content as collected.
     */
    private List<MAG_SHARE> otherItems = new ArrayList<>();
    private CallBack callBack;
    private DeleteCallBack deleteCallBack;
    private CollectCallBack collectCallBack;
    private ManageCallBack manageCallBack;
    private EditCallBack editCallBack;
    private ForumManageCallBack forumManageCallBack;
    private AddBlackCallBack addBlackCallBack;
    private Share share;
    /**
     * Chat link set by setChatShareUrl; when non-empty, personalLetterShare uses it in place of
     * the Share bean's toChatUrl.
     */
    private String url;
    private Activity mContext;
    /**
     * Collected state from the last isCollect response; false until that response arrives, so an
     * early tap on the collect item takes the add path.
     */
    private boolean isCollect;
    /**
     * Content to collect or uncollect; when null, collectContent returns without doing anything.
     */
    private Collect collect;
    /**
     * Source of the Share bean, both item lists, the content type and type value, the red packet
     * JSON and the collection data; most items read it at tap time.
     */
    private ShareConfig shareConfig;
    private OnGiveRedPacketListener onAddRedPacketListener;
    private OnRedPacketRecordListener onRedPacketRecordListener;
    /**
     * 详情
     */
    private OnDetailListener onDetailListener;
    /**
     * 保存视频
     */
    private OnSaveVideoListener onSaveVideoListener;

    public void setOnSavePicListener(OnSavePicListener onSavePicListener) {
        this.onSavePicListener = onSavePicListener;
    }

    private OnSavePicListener onSavePicListener;
    private OnReportListener onReportListener;
    private OnCollectionListener onCollectionListener;
    private SharePopWindow.ShortcutCallBack shortcutCallBack;


    public void setShortcutCallBack(SharePopWindow.ShortcutCallBack shortcutCallBack) {
        this.shortcutCallBack = shortcutCallBack;
    }


    /**
     * 合集应用操作
     */
    public interface OnCollectionListener {
        /**
         * 退出合集应用
         */
        void onUnsubscribe();

        /**
         * 制定收费策略
         */
        void onSetFee();

        /**
         * 合集完结或连载
         *
         * @param status 1:连载  2：完结
         */
        void onSerialOrFinish(String status);
    }


    public void setOnCollectionListener(OnCollectionListener onCollectionListener) {
        this.onCollectionListener = onCollectionListener;
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }


    /**
     * Only stores the host and config; the views and lists are set up in onCreate, which runs on
     * the first show. The transparent window background means only the layout's own views are
     * painted.
     */
    public ShareDynamicPopWindow(Activity context, ShareConfig shareConfig) {
        super(context, R.style.welcome_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mContext = context;
        this.shareConfig = shareConfig;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        if (mWindow != null) {
            // On Lollipop and above the window drops the translucent status bar flag and draws the
            // system bar backgrounds itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // -1 is MATCH_PARENT in both directions, so the dialog covers the whole screen and the
            // background view can catch taps outside the panel.
            mWindow.setLayout(-1, -1);
        }
        setContentView(R.layout.share_dynamic_pop);
        // Sizes the bottom spacer to the navigation bar height, so the layout reserves exactly
        // that much room at the bottom.
        ViewGroup.LayoutParams layoutParams = findViewById(R.id.navigator_bottom).getLayoutParams();
        layoutParams.height = IUtil.getNavigationBarHeight(getContext());
        // Binding must come after setContentView, since ButterKnife looks up the @BindView ids and
        // @OnClick targets in the dialog's content.
        ButterKnife.bind(this);
        LinearLayoutManager plateformLayoutMagaer = new LinearLayoutManager(mContext);
        plateformLayoutMagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareplatRecyclerView.setLayoutManager(plateformLayoutMagaer);

        LinearLayoutManager otherLayoutMagaer = new LinearLayoutManager(mContext);
        otherLayoutMagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareotherRecyclerview.setLayoutManager(otherLayoutMagaer);

        // The Share bean feeds every platform share, link copy and chat share; without it a toast
        // is shown and dismiss is requested.
        share = shareConfig.getShare();
        if (share == null) {
            Toast.makeText(mContext, "数据加载中，请稍后再试...", Toast.LENGTH_SHORT).show();
            dismiss();
        }
        // Clears the progress text shown by onStart if the host stops while a share is in
        // progress.
        PopupObserver observer = new PopupObserver();
        if (mContext instanceof MagBaseActivity) {
            ((MagBaseActivity) mContext).getLifecycle().addObserver(observer);
        }
        playItems = shareConfig.getPlatItems();

        // Ascending by share order: for orders 3 and 1, compare returns 3 - 1 = 2, so the item
        // with order 1 is placed first.
        Collections.sort(playItems, new Comparator<MAG_SHARE>() {
            @Override
            public int compare(MAG_SHARE share1, MAG_SHARE share2) {
                return share1.getShareOrder() - share2.getShareOrder();
            }
        });
        otherItems = shareConfig.getOtherItems();

        // A row with no items gets no adapter, so its RecyclerView stays empty and setCollect
        // skips its refresh.
        if (playItems != null && playItems.size() > 0) {
            initAdapter(true, shareConfig);
        }
        if (otherItems != null && otherItems.size() > 0) {
            initAdapter(false, shareConfig);
        }

    }


    /**
     * Builds the adapter for one row: isPlat true binds playItems to the platform row, false binds
     * otherItems to the other row. Returns this so calls can be chained.
     */
    public ShareDynamicPopWindow initAdapter(boolean isPlat, ShareConfig shareConfig) {
        RecyclerCommonAdapter<MAG_SHARE> mAdapter = new RecyclerCommonAdapter<MAG_SHARE>(mContext, R.layout.item_dynamic_popup, isPlat ? playItems : otherItems) {

            @Override
            protected void convert(RecyclerViewHolder viewHolder, MAG_SHARE item, final int position) {
                viewHolder.setText(R.id.des, item.getName());
                FrescoImageView frescoImageView = viewHolder.getView(R.id.icon);
                String url = item.getUrl();
                // A remote icon url takes precedence; otherwise the item's bundled drawable
                // resource is shown.
                if (!TextUtils.isEmpty(url)) {
                    frescoImageView.loadView(url,R.color.image_def);
                } else {
                    viewHolder.setImageResource(R.id.icon, item.getResId());
                }
                // 红包标签
                if (shareConfig != null
                        && (item == MAG_SHARE.WEIXIN_CIRCLE || item == MAG_SHARE.WEIXIN || item == MAG_SHARE.CONTENT)
                        && (ShareDynamicPopWindow.this.shareConfig.getType() != 0)) {
                    viewHolder.setVisible(R.id.tag, SafeJsonUtil.getBoolean(shareConfig.getRedPacket(), "has_red_packet"));
                }
                // The click listener reads the item back from this tag instead of indexing the
                // list, so it acts on exactly what this holder shows.
                viewHolder.itemView.setTag(item);
                IUtil.touchAlpha(viewHolder.itemView);
            }

        };

        if (isPlat) {
            shareplatRecyclerView.setAdapter(mAdapter);
        } else {
            shareotherRecyclerview.setAdapter(mAdapter);
        }
        // Each tap closes the dialog right after handling, including items that open a
        // confirmation dialog or another popup on the host activity.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MAG_SHARE item = (MAG_SHARE) holder.itemView.getTag();
                onShareItemClick(item);
                ShareDynamicPopWindow.this.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return this;

    }

    /**
     * Dispatches one item: platform items start a third-party share, some items only call a host
     * listener, and others start a screen, a popup or a request on their own. Items whose listener
     * is unset do nothing beyond any built-in step, and unlisted items fall to default and do
     * nothing.
     */
    public void onShareItemClick(MAG_SHARE item) {
        // Stays empty; it is only the fallback picture for SHARE_URL when the Share bean has no
        // pic.
        String coverUrl = "";
        switch (item) {
            // Opens the contact picker, or the login screen when logged out, and notifies the
            // CallBack in both cases.
            case PERSONAL_LETTER:
                personalLetterShare();
                if (callBack != null) {
                    callBack.onSharePersonLetter();
                }
                break;
            case WEIXIN:
                //微信好友
                umengShare(SHARE_MEDIA.WEIXIN);
                break;
            case WEIXIN_CIRCLE:
                //微信朋友圈
                umengShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QQ:
                //QQ好友
                umengShare(SHARE_MEDIA.QQ);
                break;
            case QZONE:
                //QQ空间
                umengShare(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                //新浪微博
                umengShare(SHARE_MEDIA.SINA);
                break;
            case COPY:
                //复制链接
                copyUrl();
                break;
            case COLLECT:
            case CANCEL_COLLECT:
                //收藏
                collectContent();
                break;
            case REPOST:
                //转发
                UserApi.afterLogin(mContext, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        Intent intent = new Intent(ShareDynamicPopWindow.this.getActivity(), ForwardActivity.class);
                        intent.putExtra("contentId", shareConfig.getTypeValue());
                        intent.putExtra("type", "forward");
                        ShareDynamicPopWindow.this.getActivity().startActivity(intent);

                    }
                });
                break;
            case REFRESH:
                //刷新
                if (callBack != null) {
                    callBack.onRefresh();
                }
                break;
            case REPORT:
                //举报
                if (callBack != null) {
                    callBack.onReport();
                }
                if (onReportListener != null) {
                    onReportListener.onReport();
                }
                break;
            case MANAGE:
                //管理
                if (manageCallBack != null) {
                    manageCallBack.onManage();
                }
                break;
            case VISITING_CARD:
                //名片
                if (callBack != null) {
                    callBack.onCard();
                }
                break;
            case BLACKLIST:
                // 拉黑
                if (addBlackCallBack != null) {
                    addBlackCallBack.onAdd();
                }
                //确认后加入黑名单
                IDialog dialog = Ioc.get(IDialog.class);
                // Shown on the host activity, so it stays up after this dialog closes on the tap.
                dialog.showDialog(mContext, "提示", "拉黑用户后，ta将不能和你聊天、不能评论你的主题、不能访问你的主页", "取消", "继续拉黑", new DialogCallBack() {
                    @Override
                    public void onClick(int buttonID) {
                        // Only button id -1 goes on to addBlack; any other id leaves the user
                        // unblocked.
                        if (buttonID == -1) {
                            addBlack();
                        }
                    }
                });
                break;
            case EDIT:
                //编辑
                if (editCallBack != null) {
                    UserApi.afterLogin(mContext, new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            editCallBack.onEdit();
                        }
                    });
                }
                break;
            case FORUM_MANAGE:
                //版块管理
                if (forumManageCallBack != null) {
                    forumManageCallBack.onForumManageCallBack();
                }
                break;
            case DELETE:
                //删除
                if (deleteCallBack != null) {
                    deleteCallBack.onDelete();
                }
                break;
            case ADD_REDPACKET:
                // 添加红包
                Intent intent = new Intent(mContext, SelectRedPackTypeActivity.class);
                RedPackSendActivity.RedPackSendTO to = new RedPackSendActivity.RedPackSendTO("false", shareConfig.getType() + "",
                        shareConfig.getTypeValue(), shareConfig.getShare().title);
                intent.putExtra(RedPackSendActivity.RedPackSendTO.TO_NAME, to);
                intent.putExtra("isSelf", shareConfig.isSelf());
                mContext.startActivityForResult(intent, IntentUtils.request_code_red_packet);
                if (onAddRedPacketListener != null) {
                    onAddRedPacketListener.onAddRedPacket();
                }
                break;
            case REDPACKET_RECORD:
                // 红包记录
                UrlScheme.toUrl(mContext, SafeJsonUtil.getString(shareConfig.getRedPacket(), "link"));
                if (onRedPacketRecordListener != null) {
                    onRedPacketRecordListener.onRedPacketRecord();
                }
                break;
            case WORD_OF_COMMAND:
                // 分享口令
                UserApi.afterLogin(mContext, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        ShareWordOfCommandPopwindow shareWordOfCommandPopwindow = new ShareWordOfCommandPopwindow(mContext, share);
                        shareWordOfCommandPopwindow.show(mContext);
                        dismiss();
                    }
                });
                break;
            case SHARE_URL:
                // For the "common_web" tag the Share bean's url and picture are posted, falling
                // back to the empty coverUrl when pic is empty; for any other tag the config's
                // type value is passed as the link and no picture is sent.
                if ("common_web".equals(shareConfig.getLinkTag())) {
                    if (share.post_share != null) {
                        OperationHelper.shareLinkToPost(mContext, share.url, share.title, TextUtils.isEmpty(share.pic) ? coverUrl : share.pic, shareConfig.getCircleId(), shareConfig.getCircleTitle(), share.post_share, shareConfig.getLinkTag());
                    } else {
                        OperationHelper.shareLinkToPost(mContext, share.url, share.title, TextUtils.isEmpty(share.pic) ? coverUrl : share.pic, shareConfig.getCircleId(), shareConfig.getCircleTitle(), null, shareConfig.getLinkTag());
                    }
                } else {
                    OperationHelper.shareLinkToPost(mContext, shareConfig.getTypeValue(), share.title, "", shareConfig.getCircleId(), shareConfig.getCircleTitle(), null, shareConfig.getLinkTag());
                }

                break;
            case SAVE_VIDEO:
                // 保存视频
                OperationHelper.checkCopyOrDownload(shareConfig.getTypeValue(), new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            boolean can_down = SafeJsonUtil.getBoolean(result.getData(), "can_down");
                            if (can_down) {
                                VideoDownLoad videoDownLoad = new VideoDownLoad(mContext);
                                videoDownLoad.downloadVideo(shareConfig.getVideoUrl(), shareConfig.getUserName());
                            } else {
                                Ioc.get(IDialog.class).showToastShort(mContext, mContext.getString(R.string.close_download_tip));
                            }
                        }
                    }
                });
                if (onSaveVideoListener != null) {
                    onSaveVideoListener.onSaveVideoListener();
                }
                break;
            case DETAIL:
                // 详情
                if (onDetailListener != null) {
                    onDetailListener.onDetailListener();
                }
                break;
            case PAY_TOP:
                // 付费置顶
                UrlScheme.toUrl(mContext, shareConfig.getPayExtendUrl());
                break;
            case SAVE_PIC:
                if (onSavePicListener != null) {
                    onSavePicListener.onSavePicListener();
                }
                break;
            case CONTENT:
                // 分享内容
                LogUtil.i("xsx", "shareType: " + shareConfig.getShareType());
                // Share type 3 uses the info popup and every other type the generic one; both cast
                // the host to MagBaseActivity, so this item needs such a host. Both report a
                // finished share through shareSuccessCallback and show the red packet popup when
                // callback says there is one.
                if (shareConfig.getShareType() == 3) {
                    // 资讯文章
                    InfoShareContentPopwindow contentPopwindow = new InfoShareContentPopwindow((MagBaseActivity) mContext, shareConfig.getTypeValue(), shareConfig.getShareType() + "");
                    contentPopwindow.setShareContentStateCallback(new InfoShareContentPopwindow.ShareContentStateCallback() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            if (share != null)
                                OperationHelper.shareSuccessCallback(share.title, share.url, shareConfig.getType(), shareConfig.getTypeValue());
                        }

                        @Override
                        public void callback(boolean hasRedPack) {
                            if (hasRedPack) {
                                showRedPacket();
                            }
                        }
                    });
                    contentPopwindow.show(mContext);

                } else {
                    ShareContentPopwindow contentPopwindow = new ShareContentPopwindow((MagBaseActivity) mContext, shareConfig.getTypeValue(), shareConfig.getShareType() + "");
                    contentPopwindow.setShareContentStateCallback(new ShareContentPopwindow.ShareContentStateCallback() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            if (share != null)
                                OperationHelper.shareSuccessCallback(share.title, share.url, shareConfig.getType(), shareConfig.getTypeValue());
                        }

                        @Override
                        public void callback(boolean hasRedPack) {
                            if (hasRedPack) {
                                showRedPacket();
                            }
                        }
                    });
                    contentPopwindow.show(mContext);
                }

                break;
            case COMMENT_MANAGE:
                //评论管理
                if (shareConfig.getType() == ShareConfig.TYPE_SHOW) {
                    ManageComp.manageShowComment(mContext, shareConfig.getTypeValue());
                } else if (shareConfig.getType() == ShareConfig.TYPE_FORUM) {
                    ManageComp.manageThreadComment(mContext, shareConfig.getTypeValue());
                }
                break;
            case COLLECTION_EDIT:
                //合集-编辑合集
                Intent intentCollectionEdit = new Intent(mContext, CollectionCreateActivity.class);
                // Copies the collection's id, name, description, cover picture and cover id into
                // the create bean so the create screen receives the current values; its result
                // returns to the host under code_collection_edit.
                CollectionCreateBean createBean = new CollectionCreateBean();
                createBean.id = shareConfig.getCollectionBean().getId();
                createBean.collectionTitle = shareConfig.getCollectionBean().getName();
                createBean.collectionDes = shareConfig.getCollectionBean().getDes();
                createBean.collectionCover = shareConfig.getCollectionBean().getCoverPic();
                createBean.coverId = shareConfig.getCollectionBean().getCover();

                intentCollectionEdit.putExtra("collection_create", createBean);
                mContext.startActivityForResult(intentCollectionEdit, IntentUtils.code_collection_edit);
                break;
            case COLLECTION_FEE:
                //合集-制定收费策略
                JSONObject collectionObj = new JSONObject();
                collectionObj.put("id", shareConfig.getCollectionBean().getId());
                collectionObj.put("min", shareConfig.getCollectionBean().getMin_percent());
                collectionObj.put("max", shareConfig.getCollectionBean().getMax_percent());
                collectionObj.put("price_percent", shareConfig.getCollectionBean().getPricePercent());
                collectionObj.put("payTotal", Float.parseFloat(shareConfig.getCollectionBean().getShowPrice()));

                ContentCollectionPopWindow popWindow = new ContentCollectionPopWindow(ShareDynamicPopWindow.this.getActivity(), collectionObj);
                popWindow.show();
                // Set after show; the popup's click closes it and then tells the
                // OnCollectionListener.
                popWindow.setOnClickListenerCallback(v -> {
                    popWindow.dismiss();
                    if (onCollectionListener != null) {
                        onCollectionListener.onSetFee();
                    }
                });
                break;
            case COLLECTION_UNSUBSCRIBE:
                //合集-合集退订
                if (onCollectionListener != null) {
                    onCollectionListener.onUnsubscribe();
                }
                break;
            case COLLECTION_END:
            case COLLECTION_CANCEL:
                //合集-完结/取消完结
                if ("1".equals(shareConfig.getCollectionBean().getStatus())) {
                    IDialog dialogEnd = Ioc.get(IDialog.class);
                    dialogEnd.showDialog(mContext, "提示", "合集完结后其他人会看到合集完结的状态，完结的合集不可再进行编辑", "取消", "确认完结", new DialogCallBack() {
                        @Override
                        public void onClick(int buttonID) {
                            if (buttonID == -1) {
                                serialOrFinish();
                            }
                        }
                    });
                } else {
                    serialOrFinish();
                }
                break;
            case COLLECTION_UNLOCK:
                //合集-合集解散
                IDialog dialogDel = Ioc.get(IDialog.class);
                dialogDel.showDialog(mContext, "提示", "解散后合集中的作品仍在个人主页中保留", "取消", "确认解散", new DialogCallBack() {
                    @Override
                    public void onClick(int buttonID) {
                        if (buttonID == -1) {
                            // On a successful delete the host activity is finished; a failed
                            // delete leaves everything as it was.
                            OperationHelper.collectDelete(shareConfig.getCollectionBean().getId(), new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        mContext.finish();
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case COLLECTION_REMOVE:
                //合集-从合集中移除
                Intent intentCollectionRemove = new Intent(getActivity(), RemoveCollectionActivity.class);
                intentCollectionRemove.putExtra("collect_id", shareConfig.getCollectionBean().getId());
                getActivity().startActivityForResult(intentCollectionRemove, IntentUtils.code_collection_product_remove);
                break;
            case COLLECTION_ADD:
                //合集-加入新合集
                Intent intentCollectionAdd = new Intent(getActivity(), AddCollectionActivity.class);
                intentCollectionAdd.putExtra("collect_id", shareConfig.getCollectionBean().getId());
                getActivity().startActivityForResult(intentCollectionAdd, IntentUtils.code_collection_product_add);
                break;
            case ADD_DESKTOP:
                //添加快捷方式到桌面
                if (shortcutCallBack != null) {
                    shortcutCallBack.callback();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Host activity given to the constructor; the forward and collection screens are started
     * through it.
     */
    public Activity getActivity() {
        return mContext;
    }

    /**
     * Flips the collection status: "1" sends "2", and any other value, including null, sends "1".
     * The listener hears the new status only after the server reports success.
     */
    public void serialOrFinish() {
        String s = "1";
        if ("1".equals(shareConfig.getCollectionBean().getStatus())) {
            s = "2";//完结
        }
        // Copied to an effectively final local so the anonymous Task can capture it.
        String status = s;
        OperationHelper.serialOrFinish(shareConfig.getCollectionBean().getId(), s, new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (onCollectionListener != null) {
                        onCollectionListener.onSerialOrFinish(status);
                    }
                }
            }
        });
    }

    /**
     * Posts the block request. The toast and the local blacklist entry, keyed by the current user
     * id, are written only when the server reports success.
     */
    private void addBlack() {
        Net net = Net.url(API.User.addUserToBlack);
        net.param("black_id", shareConfig.getBlackId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result res) {
                if (res.success()) {
                    Toast.makeText(mContext, "用户已加入黑名单", Toast.LENGTH_SHORT).show();
                    BlacklistHelper.saveBlacklistUser(Ioc.get(UserPreference.class).userId, shareConfig.getBlackId());
                }
            }
        });
    }

    /**
     * Adds or removes the collection depending on isCollect, both after login. Success and failure
     * each show a toast, and success fires the "collect" event on the EventBus; isCollect itself
     * is only set by setCollect.
     */
    public void collectContent() {

        if (collect == null) {
            return;
        }
        if (!isCollect) {
            //添加收藏
            UserApi.afterLogin(mContext, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    // Statistics get articleType 10 along with the collect id, type and title
                    // before the request is sent.
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("globalId", collect.getId());
                    params.put("articleType", 10);
                    params.put("type", collect.getType());
                    params.put("title", collect.getTitle());
                    Statistics.collection(mContext, UserApi.userMap, params);

                    // Sent as GET with the content fields as parameters; to_user_id is the content
                    // owner's id from the Collect bean.
                    Net net = Net.url("https://app.collect-api.example/mag/user/v1/User/userCollectAdd");
                    net.param("title", collect.getTitle());
                    net.param("pic", collect.getPic());
                    net.param("cat_name", collect.getCatName());
                    net.param("key", collect.getKey());
                    net.param("link", collect.getLink());
                    net.param("to_user_id", collect.getUserId());
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result res) {
                            if (res.success()) {
                                Ioc.get(DialogImpl.class).showToastShort(mContext, "收藏成功");
                                Ioc.get(EventBus.class).fireEvent("collect");
                            } else {
                                Ioc.get(DialogImpl.class).showToastShort(mContext, res.msg());
                            }
                        }
                    });
                }
            });
        } else {
            //取消收藏
            UserApi.afterLogin(mContext, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    // Removal needs only the content key.
                    Net net = Net.url("https://app.collect-api.example/mag/user/v1/User/cancelCollect");
                    net.param("key", collect.getKey());
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result res) {
                            if (res.success()) {
                                Ioc.get(DialogImpl.class).showToastShort(mContext, "已取消");
                                Ioc.get(EventBus.class).fireEvent("collect");
                            } else {
                                Ioc.get(DialogImpl.class).showToastShort(mContext, res.msg());
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Copies share.url as plain text with a null label; below Honeycomb only a toast is shown.
     */
    private void copyUrl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null,
                    share.url));
            Toast.makeText(mContext, "内容已复制到剪贴板", Toast.LENGTH_SHORT).show();
        } else {
            Ioc.get(IDialog.class).showToastShort(mContext, "剪贴板手机不支持");
        }
    }

    public void setChatShareUrl(String url) {
        this.url = url;
    }

    /**
     * Needs a logged-in user, otherwise opens login. The chat url from setChatShareUrl wins over
     * share.toChatUrl, and it is written into share.url, so later shares from the same bean use
     * that url too.
     */
    public void personalLetterShare() {
        if (UserApi.checkLogin()) {
            if (!TextUtils.isEmpty(url)) {
                share.url = url;
            } else {
                share.url = share.toChatUrl;
            }
            Intent intent = new Intent();
            intent.setClass(mContext, ContactsListActivity.class);
            // Wrapping the bean and reading it back with getJSONObject turns it into a JSONObject,
            // whose string form goes to the contact list as shareInfo.
            JSONObject json = new JSONObject();
            json.put("share", share);
            JSONObject jsons = new JSONObject();
            intent.putExtra("shareInfo", json.getJSONObject("share").toString());
            mContext.startActivity(intent);
        } else {
            UrlSchemeProxy.login(mContext).go();
        }
    }


    /**
     * Builds the share media, starts a ShareAction with this dialog as listener, then logs share
     * statistics. Any exception is swallowed, so a failing share ends without feedback.
     */
    public void umengShare(SHARE_MEDIA share_media) {
        try {

            // For the sina platform the share stops with no feedback when
            // AppUtil.uninstallSoftware returns false for its package; statistics are skipped too.
            if ("sina".equals(share_media.getName()) && !AppUtil.uninstallSoftware(mContext, "com.sina.weibo")) {
                return;
            }
            // Picture order: in-memory bitmap, then imageurl for type 1, then API.fixUrl(pic),
            // then the app icon. For example a type 0 bean with no bitmap and a non-empty pic uses
            // API.fixUrl(pic) even if imageurl is set.
            UMImage image;
            if (share.mBitmap != null) {
                image = new UMImage(mContext, share.mBitmap);
            } else if (!TextUtils.isEmpty(share.imageurl) && share.type == 1) {
                image = new UMImage(mContext, share.imageurl);
            } else if (!TextUtils.isEmpty(share.pic)) {
                image = new UMImage(mContext, API.fixUrl(share.pic));
            } else {
                image = new UMImage(mContext, R.drawable.icon_256x256);
            }
            // Type 1 shares the picture alone, using the same image as its own thumbnail.
            if (share.type == 1) {
                image.setThumb(image);
                new ShareAction(mContext).withMedia(image).setPlatform(share_media)
                        .setCallback(this).share();
            } else {

                // A WEIXIN share becomes a mini program card when wxapplet has both a path and a
                // ghId; otherwise it falls through to the web card like other platforms. The early
                // return also skips the statistics below.
                if (share_media == SHARE_MEDIA.WEIXIN && share.wxapplet != null && !TextUtils.isEmpty(share.wxapplet.path) && !TextUtils.isEmpty(share.wxapplet.ghId)) {
                    UMMin umMin = new UMMin(share.url);
                    umMin.setThumb(image);
                    umMin.setTitle(share.title);
                    // An empty description is replaced, and the replacement stays in the Share
                    // bean for later shares.
                    if (TextUtils.isEmpty(share.description)) {
                        share.description = "点击查看详情";
                    }
                    umMin.setDescription(share.description);

                    umMin.setPath(share.wxapplet.path);
                    umMin.setUserName(share.wxapplet.ghId);
                    new ShareAction(mContext).withMedia(umMin).setPlatform(share_media)
                            .setCallback(this).share();
                    return;
                }
                UMWeb upWeb = new UMWeb(share.url);
                upWeb.setThumb(image);
                if (TextUtils.isEmpty(share.description)) {
                    share.description = "点击查看详情";
                }
                upWeb.setDescription(share.description);
                upWeb.setTitle(share.title);
                new ShareAction(mContext).withMedia(upWeb).setPlatform(share_media)
                        .setCallback(this).share();
            }
            // Recorded once the share is started, not when it succeeds; articleType is 10, as in
            // collect statistics.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("globalId", share.id);
            params.put("articleType", 10);
            params.put("sharePlatform", share_media.getName());
            params.put("shareLink", share.url);
            params.put("shareTitle", share.title);
            LogUtil.i("xsx", "sharePlatform: " + share_media.getName());
            Statistics.share(mContext, UserApi.userMap, params);
        } catch (Exception e) {
        }
    }

    /**
     * Stores the content and asks the server whether it is already collected. When it is, the
     * COLLECT item in otherItems is replaced by CANCEL_COLLECT and that position refreshed; a
     * false answer writes COLLECT back in place.
     */
    public void setCollect(final Collect collect) {
        this.collect = collect;
        if (collect != null) {
            Net net = Net.url("https://app.collect-api.example/mag/user/v1/User/isCollect");
            net.param("key", collect.getKey());
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result res) {
                    if (res.success()) {
                        isCollect = res.getData().getBoolean("isCollect");
                        // getPosition gives -1 when the list has no COLLECT; the lookup uses
                        // whatever list otherItems refers to when the response arrives.
                        int index = MAG_SHARE.getPosition(otherItems, MAG_SHARE.COLLECT);
                        if (index == -1) {
                            return;
                        }
                        otherItems.set(index, isCollect ? MAG_SHARE.CANCEL_COLLECT : MAG_SHARE.COLLECT);
                        // The adapter is null until initAdapter runs for this row, so the refresh
                        // is skipped then.
                        if (shareotherRecyclerview.getAdapter() != null) {
                            shareotherRecyclerview.getAdapter().notifyItemChanged(index);
                        }
                    }
                }
            });
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Shows the host's progress text while the share runs; onResult, onError, onCancel and the
     * PopupObserver hide it.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        try {
            if (mContext instanceof MagBaseActivity) {
                ((MagBaseActivity) mContext).showProgress("分享中");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides progress, reports success to the server by share kind, tells CallBack, reports the
     * share task when logged in, and offers the red packet only after one of the two WEIXIN
     * platforms.
     */
    @Override
    public void onResult(final SHARE_MEDIA share_media) {
        try {
            if (mContext instanceof MagBaseActivity) {
                ((MagBaseActivity) mContext).hideProgress();
            }
        } catch (Exception e) {
        }
        // isInfo takes precedence over isVideo; only the fallback branch uses the config's type
        // and type value.
        if (share.isInfo) {
            OperationHelper.infoShareSuccessCallback(share.title, share.url, share.id);
        } else if (share.isVideo) {
            OperationHelper.videoShareSuccessCallback(share.title, share.url, share.id);
        } else {
            OperationHelper.shareSuccessCallback(share.title, share.url, shareConfig.getType(), shareConfig.getTypeValue());
        }

        if (callBack != null) {
            callBack.onShareSuccess(share_media.toString());
        }
        boolean isWXCircleShare = false;
        boolean isWXFriendShare = false;
        if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            isWXCircleShare = true;
        }
        if (share_media == SHARE_MEDIA.WEIXIN) {
            isWXFriendShare = true;
        }
        // Reporting needs a logged-in user; taskToNet also skips when the type value is empty.
        if (UserApi.checkLogin()) {
            //上报分享结果
            taskToNet();
        }

        if (isWXCircleShare || isWXFriendShare) {
            showRedPacket();
        }
    }

    /**
     * Shows the red packet popup only when logged in, has_red_packet is true and the config type
     * is non-zero; the popup's open callback comes from the config.
     */
    public void showRedPacket() {
        boolean showRedPacket = SafeJsonUtil.getBoolean(shareConfig.getRedPacket(), "has_red_packet");
        if (UserApi.checkLogin() && showRedPacket && shareConfig.getType() != 0) {
            RedPacketItem redPacketItem = SafeJsonUtil.parseBean(shareConfig.getRedPacket(), RedPacketItem.class);
            final CommentRedPacketPopupWindow redPacketPopupWindow = new CommentRedPacketPopupWindow(mContext, redPacketItem);
            redPacketPopupWindow.setOnopenCallback(shareConfig.getOnopenCallback());
            redPacketPopupWindow.show(mContext);
        }
    }

    //上报分享结果
    private void taskToNet() {
        // An empty type value leaves nothing to report. The request runs with no toast or
        // progress, and its result is ignored.
        if (TextUtils.isEmpty(shareConfig.getTypeValue())) {
            return;
        }
        Net net = Net.url(API.Common.shareCallBack);
        net.param("type", shareConfig.getType());
        net.param("type_value", shareConfig.getTypeValue());
        net.param("circle_id", shareConfig.getCircleId());

        net.showToast(false);
        net.showProgress(false);
        net.get(new Task() {
            @Override
            public void onResult(Object res) {

            }
        });
    }

    public void setDeleteCallBack(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    /**
     * Errors and cancels both reach CallBack.onShareCancle: an error passes the throwable's
     * message, a cancel passes the platform name.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        try {
            if (mContext instanceof MagBaseActivity) {
                ((MagBaseActivity) mContext).hideProgress();
            }
            if (callBack != null) {
                callBack.onShareCancle(throwable.getMessage());
            }
        } catch (Exception e) {
        }
    }

    public void setCollectCallBack(CollectCallBack collectCallBack) {
        this.collectCallBack = collectCallBack;
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        try {
            if (mContext instanceof MagBaseActivity) {
                ((MagBaseActivity) mContext).hideProgress();
            }
            if (callBack != null) {
                callBack.onShareCancle(share_media.toString());
            }
        } catch (Exception e) {
        }
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
    }

    public void setAddBlackCallBack(AddBlackCallBack addBlackCallBack) {
        this.addBlackCallBack = addBlackCallBack;
    }

    public void setEditCallBack(EditCallBack editCallBack) {
        this.editCallBack = editCallBack;
    }

    public void setForumManageCallBack(ForumManageCallBack forumManageCallBack) {
        this.forumManageCallBack = forumManageCallBack;
    }

    public void showContentShareTips() {
    }

    public void setOnAddRedPacketListener(OnGiveRedPacketListener onAddRedPacketListener) {
        this.onAddRedPacketListener = onAddRedPacketListener;
    }

    public void setOnRedPacketRecordListener(OnRedPacketRecordListener onRedPacketRecordListener) {
        this.onRedPacketRecordListener = onRedPacketRecordListener;
    }

    /**
     * Called for the DELETE item; the dialog itself performs no deletion.
     */
    public interface DeleteCallBack {
        public void onDelete();
    }

    public interface CollectCallBack {
        public void onCollect();

        public void onUnColect();
    }

    /**
     * Called for the MANAGE item; nothing else happens on that tap.
     */
    public interface ManageCallBack {
        public void onManage();
    }

    public interface AddBlackCallBack {
        public void onAdd();
    }

    public interface EditCallBack {
        public void onEdit();
    }

    public interface ForumManageCallBack {
        public void onForumManageCallBack();
    }

    /**
     * Plain class with empty default methods, so a host overrides only the events it needs.
     */
    public static class CallBack {
        public void onRefresh() {
        }

        public void onReport() {
        }

        public void onCard() {
        }

        public void onShareSuccess(String share_media) {

        }

        public void onSharePersonLetter() {

        }

        public void onShareCancle(String share_media) {

        }

    }

    /**
     * Registered in onCreate only for MagBaseActivity hosts; on ON_STOP it hides the progress that
     * onStart may have left showing.
     */
    public class PopupObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            try {
                if (mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity) mContext).hideProgress();
                }
            } catch (Exception e) {

            }

        }

    }

    /**
     * Bound by ButterKnife; both the cancel text and the background view close the dialog through
     * the animated dismiss.
     */
    @OnClick({R.id.cancel_txt, R.id.background})
    public void cancelClick() {
        dismiss();
    }

    public void show(Activity context) {
        show();
    }

    /**
     * Slides the panel down by 250 dp and fades it out over 200 ms, and closes the window only
     * when the slide ends. findViewById needs the content view, so this relies on onCreate having
     * run.
     */
    @Override
    public void dismiss() {
        View view = findViewById(R.id.layout);
        ObjectAnimator animation = ObjectAnimator.ofFloat(
                view, "translationY", new float[]{0, IUtil.dip2px(mContext, 250)}).setDuration(200);

        ObjectAnimator.ofFloat(
                view, "alpha", new float[]{1, 0}).setDuration(200).start();
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animation.start();
    }

    /**
     * Real dialog dismiss; called from the animator listener because calling dismiss() there would
     * start the animation again.
     */
    private void superDismiss() {
        super.dismiss();
    }

    public interface OnReportListener {
        void onReport();
    }

    public interface OnDetailListener {
        void onDetailListener();
    }

    public void setOnDetailListener(OnDetailListener onDetailListener) {
        this.onDetailListener = onDetailListener;
    }

    /**
     * Called for SAVE_VIDEO as soon as the download check is sent, whatever its outcome.
     */
    public interface OnSaveVideoListener {
        void onSaveVideoListener();
    }

    public void setOnSaveVideoListener(OnSaveVideoListener onSaveVideoListener) {
        this.onSaveVideoListener = onSaveVideoListener;
    }


    /**
     * Called for SAVE_PIC; the dialog saves nothing itself.
     */
    public interface OnSavePicListener {
        void onSavePicListener();
    }

    /**
     * Called right after the red packet screen is started for ADD_REDPACKET.
     */
    public interface OnGiveRedPacketListener {
        void onAddRedPacket();
    }

    /**
     * Called after navigating to the red packet record link.
     */
    public interface OnRedPacketRecordListener {
        void onRedPacketRecord();
    }

}
