/*
 * Shows a bottom-sheet popup for sharing one piece of content to third-party platforms through the
 * Umeng share SDK, sending it to recent in-app chat conversations, or acting on it through
 * optional extra buttons such as collect, copy link, report, delete and edit. A caller builds the
 * popup with an Activity and passes a Share to setShare, which filters and wires the platform
 * buttons. The caller may also pass a Collect and any callbacks; their setters reveal the matching
 * buttons. show() then slides the panel in. Every click lands in onClick, which forwards to a
 * registered callback, runs a collect or copy request, or builds a Umeng media object from the
 * share field and starts a ShareAction with this window as its listener. The UMShareListener
 * methods toggle the host activity's progress indicator and report results to OperationHelper and
 * the CallBack, while the image-card mode set up by setTopBoxv renders its preview into a bitmap
 * at click time, using the size recorded after layout.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.zxing.encoding.EncodingHandler;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.AppAbilitySplit;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.bean.AliConversationListBean;
import net.duohuo.magappx.circle.OperationHelper;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.picspecial.bean.GalleryBean;
import net.duohuo.statistics.Statistics;

/**
 * Acts as the click listener for every button it wires and as the UMShareListener for each of the
 * three ShareAction calls in onClick. Share results therefore come back to the same instance whose
 * share field produced them.
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener, UMShareListener {
    /**
     * Item to collect, set by setCollect. checkCollect and the collect branch of onClick
     * dereference it without a null check.
     */
    Collect collect;
    /**
     * Content being shared, set by setShare or setTopBoxv. onClick, onResult, getContactsList and
     * both chat paths dereference it, so setShare must run before any platform or chat entry can
     * be tapped. Clicks overwrite some of its fields, such as url, description and mBitmap.
     */
    Share share;
	Activity mContext;
	/**
	 * Chat share URL from setChatShareUrl. When it is non-empty, it takes precedence over
	 * share.toChatUrl in both chat paths.
	 */
	String url;
	/**
	 * Set together with type by setShowId and read only by the generic success report in onResult.
	 */
	private String contentId;
	private int type;
	LayoutInflater inflater;
	LinearLayout chatLayout;
	View chatLine;
	/**
	 * Cleared each time getContactsList rebuilds the chat row. The rows themselves come from a
	 * local list fetched from the chat service.
	 */
	private List<AliConversationListBean> conversationList = new ArrayList<>();

	/**
	 * Row of secondary action buttons. The one-argument constructor wires each of its children to
	 * onClick, and the two-argument one hides the row.
	 */
	LinearLayout shareother;
	
	/**
	 * Collection state last reported by the server in checkCollect; onClick uses it to choose
	 * between the add and cancel requests. It starts false, so a tap before the check returns
	 * takes the add path.
	 */
	boolean isCollect = false;
	CallBack callBack;
	CollectCallBack collectCallBack;
	ManageCallBack manageCallBack;
	
	/**
	 * Setters of this shape store the callback and reveal the matching button. onClick calls the
	 * callback only when it is non-null.
	 */
	public void setManageCallBack(ManageCallBack manageCallBack) {
		this.manageCallBack = manageCallBack;
		getContentView().findViewById(R.id.manage).setVisibility(View.VISIBLE);
	}

	public static interface ManageCallBack{
		public void onManage();
	}
	
	ShortcutCallBack shortcutCallBack;
	
	public static interface ShortcutCallBack{
		public void callback();
	}
	
	/**
	 * Reveals the shortcut entry. setShare hides that entry again, so call this after setShare.
	 */
	public void setShortcutCallBack(ShortcutCallBack shortcutCallBack) {
		getContentView().findViewById(R.id.shortcut).setVisibility(View.VISIBLE);
		this.shortcutCallBack = shortcutCallBack;
	}
	
	PostShareCallBack postShareCallBack;
	
	public static interface PostShareCallBack{
		public void callback();
	}
	
	/**
	 * Reveals the poster entry (R.id.content). setShare forces it hidden, so this must run after
	 * setShare for the entry to stay visible.
	 */
	public void setPostShareCallBack(PostShareCallBack postShareCallBack) {
		getContentView().findViewById(R.id.content).setVisibility(View.VISIBLE);
		this.postShareCallBack = postShareCallBack;
	}
	
	
	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}
	
	public void setCollectCallBack(CollectCallBack collectCallBack) {
		this.collectCallBack = collectCallBack;
	}
	

	OnRenameCallback onRenameCallback;

	public interface OnRenameCallback {
		public void onRename();
	}

	public void setOnRenameCallback(OnRenameCallback onRenameCallback) {
		this.onRenameCallback = onRenameCallback;
		getContentView().findViewById(R.id.rename).setVisibility(View.VISIBLE);
	}

	OnCancleAttentionCallback onCancleAttentionCallback;

	public interface OnCancleAttentionCallback {
		public void onCancle();
	}

	AddBlackCallBack addBlackCallBack;

	public static interface AddBlackCallBack{
		public void onAdd();
	}

	public void setAddBlackCallBack(AddBlackCallBack addBlackCallBack) {
		this.addBlackCallBack = addBlackCallBack;
		getContentView().findViewById(R.id.addblack).setVisibility(View.VISIBLE);
	}

	/**
	 * Width is the display width and height -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the
	 * window spans the screen and the layout positions the panel inside it. ButterKnife.bind must
	 * come first because setShareIcon reads the bound icon views.
	 */
	public SharePopWindow(Activity mContext) {
		super(LayoutInflater.from(mContext).inflate(R.layout.share_pop_win, null), IUtil.getDisplayWidth(),-1);

        ButterKnife.bind(this, getContentView());
		this.mContext = mContext;
		this.setFocusable(true);
		inflater = LayoutInflater.from(mContext);
		// A non-null background lets PopupWindow handle outside touches and the back key. Both of
		// these call the overridden dismiss() and so run the exit animation.
		this.setBackgroundDrawable(new BitmapDrawable());
		chatLayout = (LinearLayout) getContentView().findViewById(R.id.chat_view);
		// The chat row and its divider start hidden; getContactsList decides whether they appear.
		chatLayout.setVisibility(View.GONE);
		chatLine = getContentView().findViewById(R.id.chat_line);
		chatLine.setVisibility(View.GONE);

		shareother = (LinearLayout) getContentView().findViewById(R.id.shareother);

		// Each secondary button gets press feedback and sends clicks to onClick, which tells the
		// buttons apart by view id.
		for(int i = 0; i <  shareother.getChildCount(); i++){


			View child = shareother.getChildAt(i);

			IUtil.touchAlpha(child);
			child.setOnClickListener(this);
		}
		getContentView().findViewById(R.id.cancel).setOnClickListener(this);
		getContentView().findViewById(R.id.top).setOnClickListener(this);
		// Platform buttons are kept in fields so setView can hide the ones whose platform cannot
		// be used.
		wxCircleFriendV = getContentView().findViewById(R.id.circle_friend);
		wxFriendV = getContentView().findViewById(R.id.wx_friend);
		qqV = getContentView().findViewById(R.id.qq);
		qzoneV = getContentView().findViewById(R.id.qq_qzone);
		sinaV = getContentView().findViewById(R.id.sina);


        getContentView().findViewById(R.id.word_of_command).setOnClickListener(this);

		// Icons are chosen only after ButterKnife has bound the icon fields above.
		setShareIcon();

	}

	/**
	 * Same setup as the one-argument constructor, except that the secondary action row is hidden
	 * and its children are not wired to onClick.
	 */
	public SharePopWindow(Activity mContext,boolean visible) {
		super(LayoutInflater.from(mContext).inflate(R.layout.share_pop_win, null), IUtil.getDisplayWidth(),-1);
        ButterKnife.bind(this, getContentView());
		this.mContext = mContext;
		this.setFocusable(true);
		inflater = LayoutInflater.from(mContext);
		this.setBackgroundDrawable(new BitmapDrawable());
		chatLayout = (LinearLayout) getContentView().findViewById(R.id.chat_view);
		chatLayout.setVisibility(View.GONE);
		chatLine = getContentView().findViewById(R.id.chat_line);
		chatLine.setVisibility(View.GONE);

		shareother = (LinearLayout) getContentView().findViewById(R.id.shareother);
		shareother.setVisibility(View.GONE);
		getContentView().findViewById(R.id.cancel).setOnClickListener(this);
		getContentView().findViewById(R.id.top).setOnClickListener(this);
		wxCircleFriendV = getContentView().findViewById(R.id.circle_friend);
		wxFriendV = getContentView().findViewById(R.id.wx_friend);
		qqV = getContentView().findViewById(R.id.qq);
		qzoneV = getContentView().findViewById(R.id.qq_qzone);
		sinaV = getContentView().findViewById(R.id.sina);


        getContentView().findViewById(R.id.word_of_command).setOnClickListener(this);
		setShareIcon();

	}


	View wxFriendV;
	View wxCircleFriendV;
	View qqV;
	View qzoneV;
	View sinaV;

	@BindView(R.id.wx_friend_icon)
	FrescoImageView wxFriendIcon;
	@BindView(R.id.wx_circle_icon)
	FrescoImageView wxCircleIcon;
	@BindView(R.id.qq_icon)
	FrescoImageView qqIcon;
	@BindView(R.id.qq_qzone_icon)
	FrescoImageView qqQzoneIcon;
	@BindView(R.id.sina_icon)
	FrescoImageView sinaIcon;


	@BindView(R.id.content_icon)
	FrescoImageView content_icon;

    /**
     * For the five platform buttons and the poster entry, loads the icon URL that SiteConfig holds
     * for that type key. When that URL is null or empty, it falls back to the bundled drawable;
     * TextUtils.isEmpty treats both cases the same.
     */
    public void setShareIcon() {
		if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("wechat_friend"))){
			wxFriendIcon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("wechat_friend"), R.color.image_def);
		}else {
			wxFriendIcon.setImageResource(R.drawable.share_wechat_n);
		}

		if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("friend_circle"))){
			wxCircleIcon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("friend_circle"), R.color.image_def);
		}else {
			wxCircleIcon.setImageResource(R.drawable.share_freindscircle_n);
		}

		if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("qq"))){
			qqIcon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("qq"), R.color.image_def);
		}else {
			qqIcon.setImageResource(R.drawable.share_qq_n);
		}

		if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("qq_zone"))){
			qqQzoneIcon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("qq_zone"), R.color.image_def);
		}else {
			qqQzoneIcon.setImageResource(R.drawable.share_qzone_n);
		}

		if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("weibo"))){
			sinaIcon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("weibo"), R.color.image_def);
		}else {
			sinaIcon.setImageResource(R.drawable.share_weibo_n);
		}

		if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("poster_share"))){
			content_icon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("poster_share"), R.color.image_def);
		}else {
			content_icon.setImageResource(R.drawable.share_content_icon);
		}
	}

	@BindView(R.id.top_box)
	ViewGroup topBoxv;
	@BindView(R.id.top)
	View topV;
	@BindView(R.id.top_view)
	ViewGroup topViewv;
	@BindView(R.id.title)
	TextView titleV;
	@BindView(R.id.pic_box)
	ViewGroup picBoxV;
	@BindView(R.id.pic1)
	FrescoImageView pic1V;
	@BindView(R.id.pic2)
	FrescoImageView pic2V;
	@BindView(R.id.pic3)
	FrescoImageView pic3V;
	@BindView(R.id.pic_num)
	TextView picNumV;
	@BindView(R.id.pic_num_box)
	View picNumBoxV;
	@BindView(R.id.QR_code)
	ImageView QRCodeV;

	/**
	 * Switches the popup into image-card mode. It installs an image Share (type 1, all platforms)
	 * through setShare, hides the secondary row and the card and chat entries, and replaces the
	 * top area with a card holding the title, three thumbnails, the picture count and a QR code. A
	 * later platform tap renders this card into share.mBitmap.
	 */
	public void setTopBoxv(GalleryBean.ShareInfoBean bean) {
        share = new Share();
        share.type = 1;
        share.platforms = "ALL";
        setShare(share);

        hideOtherFunction();
        hideShareCard();
		hideShareChat();
        List<GalleryBean.ShareInfoBean.PicsListBean> picsList = bean.getPicsList();
		topV.setVisibility(View.GONE);
        topBoxv.setVisibility(View.VISIBLE);
        topBoxv.setOnClickListener(this);
        int screenWidth = IUtil.getDisplayWidth();
        ViewGroup.LayoutParams layoutParams = topViewv.getLayoutParams();
        // The card is 40dp narrower than the screen. For example, a 1080 px screen where 40dp is
        // 120 px gives a 960 px card.
        layoutParams.width = screenWidth - IUtil.dip2px(mContext, 40);
        topViewv.setLayoutParams(layoutParams);
		titleV.setText(bean.getTitle());
        ShapeUtil.shapeRect(topViewv, IUtil.dip2px(mContext, 5), "#ffffff");
        ShapeUtil.shapeRect(picNumBoxV, IUtil.dip2px(mContext, 10), "#80000000");

        //排布图片
        ViewGroup.LayoutParams pic1Params = pic1V.getLayoutParams();
        pic1Params.width = layoutParams.width;
        // The main picture keeps a 335:305 shape. A 960 px card gives 960 * 305 / 335 = 874 px of
        // height, after integer division.
        pic1Params.height = pic1Params.width * 305 / 335;
        pic1V.setLayoutParams(pic1Params);
        pic1V.setWidthAndHeight(pic1Params.width, pic1Params.height);

        ViewGroup.LayoutParams pic2Params = pic2V.getLayoutParams();
        // The two lower pictures split the card width minus a 1dp gap. With a 3 px gap, (960 - 3)
        // / 2 = 478 px each, and 478 * 117 / 167 = 334 px high.
        pic2Params.width = (layoutParams.width - IUtil.dip2px(mContext, 1)) / 2;
        pic2Params.height = pic2Params.width * 117 / 167;
        pic2V.setLayoutParams(pic2Params);
        pic2V.setWidthAndHeight(pic2Params.width, pic2Params.height);

        ViewGroup.LayoutParams picBoxParams = picBoxV.getLayoutParams();
        // The box holding the two lower pictures is sized to exactly their row.
        picBoxParams.height = pic2Params.height;
		picBoxParams.width = layoutParams.width;
        picBoxV.setLayoutParams(picBoxParams);

        ViewGroup.LayoutParams pic3Params = pic3V.getLayoutParams();
        pic3Params.width = pic2Params.width;
        pic3Params.height = pic2Params.height;
        pic3V.setLayoutParams(pic3Params);
        pic3V.setWidthAndHeight(pic3Params.width, pic3Params.height);

		// The count shows the full list size even when the list has fewer than three pictures.
		if (picsList != null){
            picNumV.setText("" + picsList.size());
        }

		// Thumbnails load only when at least three pictures exist. With one or two pictures, none
		// of the slots gets a thumbnail.
		if (picsList != null && picsList.size() >= 3) {
			pic1V.loadView(picsList.get(0).getTburl(), R.color.image_def);
			pic2V.loadView(picsList.get(1).getTburl(), R.color.image_def);
			pic3V.loadView(picsList.get(2).getTburl(), R.color.image_def);
        }

        // The QR bitmap is generated from the gallery link with a 60dp size argument.
        Bitmap qrCode = EncodingHandler.createQRImage( bean.getLink(), IUtil.dip2px(mContext, 60));
        QRCodeV.setImageBitmap(qrCode);

        // Records the card's size once, after the first layout pass. getScreen sizes its capture
        // bitmap from these values, so the card must be laid out before a platform is tapped.
        topViewv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                topViewv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                imageWidth = topViewv.getWidth();
                imageHeight = topViewv.getHeight();
            }
        });
    }

	/**
	 * Scales uniformly so the width becomes 720 px and the aspect ratio is kept. A 1080x1920
	 * bitmap gets scale 0.667 and comes out about 720x1280. onClick calls this only for captures
	 * wider than 720 px, so in practice it only shrinks.
	 */
	public Bitmap setImgSize(Bitmap mBitmap) {
		int width=mBitmap.getWidth();
		int height=mBitmap.getHeight();
		int newWidth=720;
		float scaleWidth=(float)newWidth/width;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleWidth);
		return Bitmap.createBitmap(mBitmap, 0, 0, width,height, matrix, true);
	}

	/**
	 * Fills the chat row with up to ten of the most recent conversations; tapping one shares into
	 * that conversation. When the user is not logged in, or share.shareType is 0, it hides the
	 * row, its divider and the chat entry instead. In the logged-in case share must already be
	 * set.
	 */
	public void getContactsList() {
	    if(!UserApi.checkLogin()){
            chatLayout.setVisibility(View.GONE);
            chatLine.setVisibility(View.GONE);
            getContentView().findViewById(R.id.share_chat).setVisibility(View.GONE);
        }else{
            //不分享给好友
            if (share.shareType ==0 ){
                chatLayout.setVisibility(View.GONE);
                chatLine.setVisibility(View.GONE);
                getContentView().findViewById(R.id.share_chat).setVisibility(View.GONE);
                return;
            }
            // Clearing first lets a repeated call rebuild the row instead of appending duplicate
            // items.
            chatLayout.removeAllViews();
            conversationList.clear();
            chatLayout.setVisibility(View.VISIBLE);
            chatLine.setVisibility(View.VISIBLE);
            try {
                List<MagappChatConversation> conversationList = MagappChatCore.getInstance().getConversationService().getConversationList();
                // Sorted newest first, so the cap of ten keeps the latest conversations.
                sortConversationByLastTime(conversationList);

                int size = conversationList.size();
                if (size > 10) {
                    size = 10;
                }
                for (int i = 0; i < size; ++i) {
                    final MagappChatConversation magappChatConversation = conversationList.get(i);
                    View mView = inflater.inflate(R.layout.share_popwindow_chat_view, null);
                    final View chatItemsV = mView.findViewById(R.id.chat_items);
                    final FrescoImageView headV = mView.findViewById(R.id.head_view);
                    final TextView nameV = mView.findViewById(R.id.user_name);
                    ContactManager contactManager = MagappChatCore.getInstance().getContactManager();
                    // The contact lookup uses kind 2 for conversations of type 2 and kind 1 for
                    // every other type.
                    Contact contact = contactManager.getContact(magappChatConversation.getConversation().conversationId, magappChatConversation.getConversationType() == 2 ? 2 : 1);
                    // Until a contact is known, the row shows an empty avatar URL and uses the raw
                    // conversation id as its name.
                    headV.loadView(contact == null ? "" : contact.head, R.color.image_def, true);
                    nameV.setText(contact == null ? magappChatConversation.getConversation().conversationId : contact.showName);
                    if(contact == null){
                        // A missing contact is fetched asynchronously. On success, the same row
                        // views are refreshed from the contact manager's cache; on failure, the
                        // placeholder stays.
                        contactManager.fetchContact(magappChatConversation.getConversation().conversationId, magappChatConversation.getConversationType() == 2 ? 2 : 1, new ContactManager.FetchContactCallback() {
                            @Override
                            public void onSuccess() {
                                Contact contact = MagappChatCore.getInstance().getContactManager().getContact(magappChatConversation.getConversation().conversationId, magappChatConversation.getConversationType() == 2 ? 2 : 1);
                                headV.loadView(contact == null ? "" : contact.head, R.color.image_def, true);
                                nameV.setText(contact == null ? magappChatConversation.getConversation().conversationId : contact.showName);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    }
                    chatItemsV.setTag(magappChatConversation);
                    chatItemsV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For this typeText, the image file at share.pic is sent directly as
                            // an image message instead of opening the chat share editor.
                            if("shareRrcode".equals(share.typeText)){
                                sendShareRrcode((MagappChatConversation) v.getTag());
                                SharePopWindow.this.dismiss();
                                return;
                            }
                            // Uses setChatShareUrl's value when present, else share.toChatUrl.
                            // This overwrites share.url, which later platform shares and copy-link
                            // also read.
                            if(!TextUtils.isEmpty(url)){
                                share.url = url;
                            }else{
                                share.url = share.toChatUrl;
                            }
                            ShareToChatPopWindow chatWindow = new ShareToChatPopWindow(mContext, share, magappChatConversation);
                            chatWindow.show((Activity) (mContext));
                            SharePopWindow.this.dismiss();
                        }
                    });
                    chatLayout.addView(mView);
                }
            } catch (Exception e) {
            }
        }
	}

	/**
	 * Downscales the local image at share.pic so that its limiting side is at most 1028 px,
	 * applies the EXIF rotation, and writes a quality-90 JPEG to the same path with temp.jpg
	 * appended. It then sends that file as an image message to the given conversation and shows a
	 * toast for the outcome.
	 */
	public void sendShareRrcode(MagappChatConversation magappChatConversation){
		String mCurrentPhotoPath = share.pic;
		final String pathStr = mCurrentPhotoPath + "temp.jpg";
		File file = new File(mCurrentPhotoPath);
		try
		{
			FileInputStream fs = new FileInputStream(file);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;//只获取原始bimap的大小
			BitmapFactory.decodeStream(fs, null, options);
			int w = options.outWidth;//设置压缩bimap宽
			int h = options.outHeight;//设置压缩bimap高
			int width = 0;
			int height = 0;
			double wh = w *1.0f/h;
			// Width is the limiting side when the image is very tall (ratio below 0.28) or wider
			// than tall but under 3.5:1; every other ratio is limited by height. Example:
			// 4000x3000 has ratio 1.33, so width becomes 1028 and height becomes 3000/4000 * 1028
			// = 771.
			if(wh<0.28||(w *1.0f/h >1&&wh<3.5)) {
				if(w >1028) {
					width = 1028;
					height = (int)((float)h/w *1028);
				}else{
					width = w;
					height = h;
				}
			}else {
				// Example: 1000x2000 has ratio 0.5, so height becomes 1028 and width 0.5 * 1028 =
				// 514. An image already within 1028 px on its limiting side keeps its size.
				if(h >1028) {
					width = (int) (w *1.0f/h *1028);
					height = 1028;
				}else{
					width = w;
					height = h;
				}
			}
			// Decodes near the target size, then zooms to exactly width x height before rotating
			// by the EXIF orientation read from the original file.
			Bitmap mLocalImg = PhotoUtil.getLocalImage(new File(mCurrentPhotoPath),width,height);

			mLocalImg = ImageUtil.zoomBitmap(mLocalImg, width, height);
			int orientation = ImageUtil.getExifOrientation(mCurrentPhotoPath);
			mLocalImg = ImageUtil.rotateBitmap(orientation, mLocalImg);
			File file1 = new File(pathStr);
			PhotoUtil.compressImage(mLocalImg, file1,90);
			magappChatConversation.sendMessage(magappChatConversation.getMessageCreater().createImageMessage(file1, width, height), new MagappChatConversation.OnSendCallback() {
				@Override
				public void onSucess() {
					Ioc.get(IDialog.class).showToastShort(mContext, "分享成功");
				}

				@Override
				public void onFail() {
					Ioc.get(IDialog.class).showToastShort(mContext, "分享失败");
				}
			});
		}catch (Exception e)
		{
			e.getMessage();
		}
	}

	/**
	 * Orders conversations by time_stamp, descending. Equal stamps compare as 0, and
	 * Collections.sort is stable, so those conversations keep their original relative order.
	 */
	private void sortConversationByLastTime(List<MagappChatConversation> conversationList) {
		Collections.sort(conversationList, new Comparator<MagappChatConversation>() {
			public int compare(MagappChatConversation con1, MagappChatConversation con2) {
				if(con2.getConversation().time_stamp == con1.getConversation().time_stamp) {
					return 0;
				}
				else if(con2.getConversation().time_stamp > con1.getConversation().time_stamp) {
					return 1;
				}
				else {
					return -1;
				}
			}
		});
	}

	public void hideOtherFunction(){
	    getContentView().findViewById(R.id.shareother).setVisibility(View.GONE);
    }

	/**
	 * Asks the server whether collect's key is already collected, then updates isCollect and the
	 * collect button. The button's child 0 must be its ImageView and child 1 its TextView. This
	 * relies on collectV, so it works only after setCollect has found that view. A failed result
	 * leaves both the state and the button unchanged.
	 */
	public void checkCollect(){
		Net request = Net.url("https://app.school.example/mag/user/v1/User/isCollect");
		request.param("key", collect.getKey());
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result r) {
				if(r.success()){
					isCollect = r.getData().getBoolean("isCollect");
					if(isCollect){
						((TextView)collectV.getChildAt(1)).setText("取消收藏");
						((ImageView)collectV.getChildAt(0)).setImageResource(R.drawable.share_more_btn_uncollection);
					}else{
						((TextView)collectV.getChildAt(1)).setText("收藏");
						((ImageView)collectV.getChildAt(0)).setImageResource(R.drawable.share_more_btn_collection);
					}
				}
			}
		});
	}


	ViewGroup collectV;
	public void setCollect(Collect collect) {
		this.collect = collect;
		// A null Collect leaves the collect button as it was and skips the server check.
		if(collect != null){
			collectV = (ViewGroup)getContentView().findViewById(R.id.collect);
			collectV.setVisibility(View.VISIBLE);
			checkCollect();
		}
		
	}

	/**
	 * When the chat ability is off, the card and chat entries are hidden before showing,
	 * overriding any earlier showShareCard or showShareChat call. The panel then slides up from
	 * 250dp below and fades in, both over 200 ms.
	 */
	public void show(Activity parent){
		if (!AppAbilitySplit.judgeChat()){
			hideShareCard();
			hideShareChat();
		}
		showAtLocation(parent.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		View layout_view = getContentView().findViewById(R.id.layout);
		ObjectAnimator.ofFloat(layout_view, "translationY",
			new float[] { IUtil.dip2px(mContext, 250), 0 }).setDuration(200)
			.start();
		ObjectAnimator.ofFloat(layout_view, "alpha",
			new float[] { 0f, 1f }).setDuration(200)
			.start();
	}

    public void hideRefresh() {
	    getContentView().findViewById(R.id.refresh).setVisibility(View.GONE);
    }

    public void hideCopyLink() {
		getContentView().findViewById(R.id.copyurl).setVisibility(View.GONE);
    }

	public void hideCollect() {
		getContentView().findViewById(R.id.collect).setVisibility(View.GONE);
	}

	public void showCollect() {
		getContentView().findViewById(R.id.collect).setVisibility(View.VISIBLE);
	}

    public void hideReport() {
		getContentView().findViewById(R.id.report).setVisibility(View.GONE);
    }
    public void hideLine() {
		getContentView().findViewById(R.id.separateline).setVisibility(View.GONE);
    }

	public void hideTitle() {
		getContentView().findViewById(R.id.share_title).setVisibility(View.GONE);
	}

	public void showTitle() {
		getContentView().findViewById(R.id.share_title).setVisibility(View.VISIBLE);
	}
	public void setTitle(String title) {
		TextView titleV = (TextView)getContentView().findViewById(R.id.share_title);
		titleV.setText(title);
	}

	public void showWordOfCommand(){
	    // The entry is visible only when ksw_app_key equals the string 1; any other value,
	    // including null, hides it.
	    final boolean isOpen = "1".equals(Ioc.get(SiteConfig.class).ksw_app_key);

		getContentView().findViewById(R.id.word_of_command).setVisibility(isOpen?View.VISIBLE:View.GONE);
	}

	public void hidewWordOfCommand(){
		getContentView().findViewById(R.id.word_of_command).setVisibility(View.GONE);
	}

	public void hideBlack() {
		getContentView().findViewById(R.id.addblack).setVisibility(View.GONE);
	}

	public void hideManage() {
		getContentView().findViewById(R.id.manage).setVisibility(View.GONE);
	}
	public void hideHorizontalBox() {
		getContentView().findViewById(R.id.horizontal_box).setVisibility(View.GONE);
	}
	public void showShareCard() {
		getContentView().findViewById(R.id.share_card).setVisibility(View.VISIBLE);
	}
	public void hideShareCard() {
		getContentView().findViewById(R.id.share_card).setVisibility(View.GONE);
	}

	public void hideShareChat() {
		getContentView().findViewById(R.id.share_chat).setVisibility(View.GONE);
	}
	public void showShareChat() {
		getContentView().findViewById(R.id.share_chat).setVisibility(View.VISIBLE);
	}
	/**
	 * Hides only the row of recent conversations, whereas hideShareChat hides the chat entry
	 * button.
	 */
	public void hideShareChatItem() {
		getContentView().findViewById(R.id.chat_view).setVisibility(View.GONE);
	}


	/**
	 * Reveals the cancel-attention button and stores the callback that onClick runs for it.
	 */
	public void showCancleAttentionCallback(OnCancleAttentionCallback onCancleAttentionCallback) {
		getContentView().findViewById(R.id.cancle_attention).setVisibility(View.VISIBLE);
		this.onCancleAttentionCallback = onCancleAttentionCallback;
	}

	/**
	 * Overrides PopupWindow.dismiss so every close, including outside touches, the back key and
	 * onClick's final call, first slides the panel down 250dp and fades it out over 200 ms. The
	 * window itself is removed only when the slide ends, through superDismiss.
	 */
	public void dismiss(){
		View layout_view = getContentView().findViewById(R.id.layout);
		ObjectAnimator va = ObjectAnimator.ofFloat(layout_view, "translationY",
				new float[] {0 , IUtil.dip2px(mContext, 250) }).setDuration(200);
		ObjectAnimator.ofFloat(layout_view, "alpha",
			new float[] { 1f , 0f}).setDuration(200)
			.start();
		va.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator arg0) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animator arg0) {
				
			}
			
			@Override
			public void onAnimationEnd(Animator arg0) {
				superDismiss();
				
			}
			
			@Override
			public void onAnimationCancel(Animator arg0) {
				
			}
		});
		va.start();
	}



	/**
	 * Hides the platform row, the separator and the report button, leaving only the other actions.
	 */
	public void setClockinStyle() {
		getContentView().findViewById(R.id.shareplat).setVisibility(View.GONE);
		getContentView().findViewById(R.id.separateline).setVisibility(View.GONE);
		getContentView().findViewById(R.id.report).setVisibility(View.GONE);
	}
	
	
	/**
	 * Preset for topic pages: copy-link, refresh and report are hidden and the card entry is
	 * shown.
	 */
	public void setTopicStyle() {
		hideCopyLink();
		hideRefresh();
		showShareCard();
		hideReport();
	}
	
	
	/**
	 * setShare hides this entry, so call this after setShare.
	 */
	public void showShareLink() {
		getContentView().findViewById(R.id.share_link).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Forward appears only when SiteConfig enables feeds repeat. setShare hides it again, so call
	 * this afterwards.
	 */
	public void showForward() {
		if(Ioc.get(SiteConfig.class).getFeedsRepeatOpen()){
			getContentView().findViewById(R.id.forward).setVisibility(View.VISIBLE);
			}
	}

	public void setChatShareUrl(String url){
	    this.url = url;
    }
	
	/**
	 * Stores the share and rebuilds the platform row; share.platforms must be non-null. With
	 * platforms equal to ALL, each child is shown; otherwise only the child whose tag equals
	 * platforms stays visible. Each child gets press feedback and a route to onClick. Forward,
	 * share-link, poster and shortcut are then forced hidden, so their show methods must come
	 * later, and setView removes platforms that cannot be used.
	 */
	public void setShare(Share share) {
        this.share = share;
		LinearLayout shareplatV = (LinearLayout)getContentView().findViewById(R.id.shareplat);
		for(int i = 0; i <  shareplatV.getChildCount(); i++){
			View child = shareplatV.getChildAt(i);
			IUtil.touchAlpha(child);

			if (share.platforms.equals("ALL")) {
				child.setVisibility((share.platforms.equals(child.getTag()) || share.platforms.equals("ALL")) ? View.VISIBLE : View.GONE);
			} else {
				child.setVisibility((share.platforms.equals(child.getTag())) ? View.VISIBLE : View.GONE);
			}

			child.setOnClickListener(this);
		}
        shareplatV.findViewById(R.id.forward).setVisibility(View.GONE);
        shareplatV.findViewById(R.id.share_link).setVisibility(View.GONE);
        shareplatV.findViewById(R.id.content).setVisibility(View.GONE);
        shareplatV.findViewById(R.id.shortcut).setVisibility(View.GONE);
		setView();
	}

	// 未配置平台参数或未安装对应客户端时隐藏该平台
	private void setView() {
		// WeChat settings govern both the friend and moments buttons, and QQ settings govern both
		// the QQ and Qzone buttons. A button hidden here reappears only if a later setShare call
		// shows it before setView runs again.
		if (TextUtils.isEmpty(getContentView().getResources().getString(R.string.wx_appid))
				|| TextUtils.isEmpty(getContentView().getResources().getString(R.string.wx_secret))
				|| !AppUtil.uninstallSoftware(mContext, "com.tencent.mm")) {
			wxCircleFriendV.setVisibility(View.GONE);
			wxFriendV.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(getContentView().getResources().getString(R.string.qq_appid))
				|| TextUtils.isEmpty(getContentView().getResources().getString(R.string.qq_secret))
				|| !AppUtil.uninstallSoftware(mContext, "com.tencent.mobileqq")) {
			qqV.setVisibility(View.GONE);
			qzoneV.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(getContentView().getResources().getString(R.string.sina_appid))
				|| TextUtils.isEmpty(getContentView().getResources().getString(R.string.sina_secret))
				|| !AppUtil.uninstallSoftware(mContext, "com.sina.weibo")) {
			sinaV.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Reaches PopupWindow.dismiss directly, bypassing the animated override. Only the exit
	 * animation's end listener calls it.
	 */
	private void superDismiss() {
		super.dismiss();
		
	}
	/**
	 * Dispatches by view id; each action branch forwards to its callback only when one is
	 * registered. Any id not listed falls through to the last branch, which reads the view tag as
	 * a SHARE_MEDIA name and starts a platform share. Unless a branch returns early, the popup is
	 * dismissed afterwards, so the empty cancel branch simply closes it.
	 */
	public void onClick(final View v) {
	

		
		if(v.getId() == R.id.cancel){
			
		}else if(v.getId() == R.id.forward){
			if(callBack != null){
				 callBack.onForward();
			}
		}else if(v.getId() == R.id.share_link){
			if(callBack != null){
				callBack.onShareLink();
			}
		}else if(v.getId() == R.id.refresh){
			if(callBack != null){
				callBack.onRefresh();
			}
		}else if(v.getId() == R.id.give_red_packet){
		    if(onGiveRedPacketListener != null){
		        onGiveRedPacketListener.onGiveRedPacket();
            }
        }else if(v.getId() == R.id.red_packet_record){
            if(onRedPacketRecordListener != null){
                onRedPacketRecordListener.onRedPacketRecord();
            }
        }else if(v.getId() == R.id.publish_commodity){
            if(onPublishCommodityListener != null){
                onPublishCommodityListener.onPublishCommodityListener();
            }
        }else if(v.getId() == R.id.word_of_command){

            // The word-of-command popup is opened with the current share from inside
            // UserApi.afterLogin's callback.
            UserApi.afterLogin(mContext, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    ShareWordOfCommandPopwindow shareWordOfCommandPopwindow = new ShareWordOfCommandPopwindow(mContext,share);
                    shareWordOfCommandPopwindow.show(mContext);
                }
            });

		}else if(v.getId() == R.id.collect){
			// isCollect, from the last checkCollect, chooses add or cancel. Both paths go through
			// UserApi.afterLogin, and the add path reports a collection statistic before sending
			// its request. collectCallBack runs only when the request succeeds; otherwise the
			// server's message is toasted.
			if(!isCollect){
				UserApi.afterLogin(mContext,new UserApi.LoginCallBack() {
					@Override
					public void onLogin() {
						Map<String,Object> data = new HashMap<>();
						data.put("globalId", collect.getId());
						data.put("articleType", 10);
						data.put("type", collect.getType());
						data.put("title", collect.getTitle());
						Statistics.collection(mContext, UserApi.userMap,data);


						Net request = Net.url("https://app.school.example/mag/user/v1/User/userCollectAdd");
						request.param("title", collect.getTitle());
						request.param("pic", collect.getPic());
						request.param("cat_name", collect.getCatName());
						request.param("key", collect.getKey());
						request.param("link", collect.getLink());
						request.param("to_user_id", collect.getUserId());
						request.get(new Task<Result>() {
							@Override
							public void onResult(Result r) {
								if(r.success()){
									Ioc.get(DialogImpl.class).showToastShort(mContext,"收藏成功");
									if(collectCallBack != null){
										collectCallBack.onCollect();
									}
								}else{
									Ioc.get(DialogImpl.class).showToastShort(mContext, r.msg());
								}
							}
						});
					}
				});
			}else{
				UserApi.afterLogin(mContext,new UserApi.LoginCallBack() {
					@Override
					public void onLogin() {
						Net request = Net.url("https://app.school.example/mag/user/v1/User/cancelCollect");
						request.param("key", collect.getKey());
						request.get(new Task<Result>() {
							@Override
							public void onResult(Result r) {
								if(r.success()){
									Ioc.get(DialogImpl.class).showToastShort(mContext,"已取消");
									if(collectCallBack != null){
										collectCallBack.onUnColect();
									}
								}else{
									Ioc.get(DialogImpl.class).showToastShort(mContext,r.msg());
								}
							}
						});
					}
				});
			}
		}else if(v.getId() == R.id.copyurl){
			// Copies share.url as plain text with a null clip label; devices below Honeycomb only
			// get a toast.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager copy = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);   //复制功能  
				ClipData ClipData = android.content.ClipData.newPlainText(null, share.url);
				copy.setPrimaryClip(ClipData);
				Toast.makeText(mContext, "内容已复制到剪贴板", Toast.LENGTH_SHORT).show();
			}else {
				Ioc.get(IDialog.class).showToastShort(mContext, "剪贴板手机不支持");
			}
		}else if(v.getId() == R.id.report){
			if(callBack != null){
				callBack.onReport();
			}
		} else if(v.getId() == R.id.delete){
			if(deleteCallBack != null){
				deleteCallBack.onDelte();
			}
		} else if(v.getId() == R.id.edit){
			if(editCallBack != null){
				editCallBack.onEdit();
			}
		} else if(v.getId() == R.id.manage){
			if(manageCallBack != null){
				manageCallBack.onManage();
			}
		} else if(v.getId() == R.id.forumManage){
			if(forumManageCallBack != null){
				forumManageCallBack.onForumManageCallBack();
			}
		}else if(v.getId() == R.id.share_card){
			if(callBack != null){
				callBack.onCard();
			}
		}else if(v.getId() == R.id.addblack){
			if(addBlackCallBack != null){
				addBlackCallBack.onAdd();
			}
		}else if(v.getId() == R.id.rename){
			if(onRenameCallback != null){
				onRenameCallback.onRename();
			}
		}
		else if(v.getId() == R.id.cancle_attention){
			if(onCancleAttentionCallback != null){
				onCancleAttentionCallback.onCancle();
			}
		}else if(v.getId() == R.id.shortcut){
			if(shortcutCallBack != null){
				shortcutCallBack.callback();
			}
		}else if(v.getId() == R.id.content){//分享海报
			if(postShareCallBack != null){
				postShareCallBack.callback();
			}
		}else if(v.getId() == R.id.share_chat){
			// Logged-in users go to the contact list with the Share serialized into the shareInfo
			// extra; everyone else is sent to the login scheme. fastjson's getJSONObject converts
			// the stored Share bean into a JSONObject, so toString yields its JSON text.
			if(UserApi.checkLogin()){
				if(!TextUtils.isEmpty(url)){
					share.url = url;
				}else{
					share.url = share.toChatUrl;
				}
				Intent intent = new Intent();
				intent.setClass(mContext, ContactsListActivity.class);
				JSONObject json = new JSONObject();
				json.put("share",share);
				JSONObject json2 = new JSONObject();
				intent.putExtra("shareInfo", json.getJSONObject("share").toString());
				mContext.startActivity(intent);
			}else{
				UrlSchemeProxy.login(mContext).go();

			}
		}else{
			try {
			    Bitmap bitmap = null;
				// In image-card mode the card is captured now, shrunk to 720 px wide if it is
				// wider, and stored in share.mBitmap. A null capture, which happens when the card
				// is too large for the heap ceiling, clears any earlier bitmap.
				if(topBoxv.getVisibility() == View.VISIBLE){
					bitmap = getScreen();
					if (bitmap != null){
						if (bitmap.getWidth() > 720) {
							bitmap = setImgSize(bitmap);
						}
					}
					share.mBitmap = bitmap;
				}
				String platom = (String)v.getTag();
				Share share = this.share;
				// When the Weibo client check fails, this returns without sharing. The return also
				// skips the final dismiss(), so the popup stays open.
				if("SINA".equals(platom)){
					if(!AppUtil.uninstallSoftware(mContext, "com.sina.weibo")){
						return;
					}
				}
				// valueOf throws for a null or unknown tag; the catch below absorbs it and the
				// popup is just dismissed.
				SHARE_MEDIA media = SHARE_MEDIA.valueOf(platom);
				UMImage imagelocal = null;
				// Thumbnail choice: the captured bitmap first; then the app icon when both pic and
				// imageurl are empty; otherwise imageurl for image shares (type 1) and pic for the
				// rest.
				if (share.mBitmap != null){
					imagelocal = new UMImage(mContext, share.mBitmap);
				} else {
					if (TextUtils.isEmpty(share.pic) && TextUtils.isEmpty(share.imageurl)) {
						imagelocal = new UMImage(mContext, R.drawable.icon_256x256);
					} else {
						imagelocal = new UMImage(mContext, share.type == 1 ? share.imageurl : share.pic);
					}
				}
				// Image shares send the image alone, using it as its own thumbnail. Every other
				// type sends a link card or a mini-program card.
				if(share.type == 1){
					imagelocal.setThumb(imagelocal);
					new ShareAction(mContext).withMedia(imagelocal).setPlatform(media).setCallback(this).share();
				}else{

					// A WeChat friend share whose wxapplet has both a path and a ghId is sent as a
					// UMMin mini-program card. Its return skips the statistics report below and
					// the final dismiss().
					if (media == SHARE_MEDIA.WEIXIN && share.wxapplet != null && !TextUtils.isEmpty(share.wxapplet.path) && !TextUtils.isEmpty(share.wxapplet.ghId)){
						UMMin umMin = new UMMin(share.url);
						umMin.setThumb(imagelocal);
						umMin.setTitle(share.title);
						// An empty description is replaced on the share object itself with fixed
						// placeholder text, so later shares from this popup keep the placeholder.
						if (TextUtils.isEmpty(share.description)){
							share.description = "点击查看详情";
						}
						umMin.setDescription(share.description);
						umMin.setPath(share.wxapplet.path);
						umMin.setUserName(share.wxapplet.ghId);
						new ShareAction(mContext).withMedia(umMin).setPlatform(media).setCallback(this).share();
						return;
					}else {
						UMWeb web = new UMWeb(share.url);

						web.setThumb(imagelocal);  //缩略图
						if (TextUtils.isEmpty(share.description)){
							share.description = "点击查看详情";
						}
						web.setDescription(share.description);//描述
						web.setTitle(share.title);//标题

						new ShareAction(mContext).withMedia(web).setPlatform(media).setCallback(this).share();
					}
				}


				// The share statistic is reported right after the share starts, before the
				// platform reports success or failure.
				Map<String,Object> data = new HashMap<>();
				data.put("globalId", share.id);
				data.put("articleType", 10);
				data.put("sharePlatform", media.getName());
				data.put("shareLink", share.url);
				data.put("shareTitle", share.title);
				LogUtil.i("share", "sharePlatform: " + media.getName());
				Statistics.share(mContext, UserApi.userMap,data);
			}catch ( Exception e) {
			}
			
		}
		dismiss();
	}

	/**
	 * Card size captured by setTopBoxv's layout listener; both stay 0 until that listener has run.
	 */
	private int imageWidth;
	private int imageHeight;

	/**
	 * Renders the image card into a bitmap sized by imageWidth and imageHeight. A one-row bitmap
	 * gives the bytes per row, and if rows times height reach the heap ceiling, null is returned.
	 * For example, a 960 px ARGB_8888 row takes 3840 bytes, so a 1500 px tall card needs 5,760,000
	 * bytes. The drawn bitmap gets 5dp rounded corners to match the card shape.
	 */
	public Bitmap getScreen() {
		Bitmap bt = Bitmap.createBitmap(imageWidth, 1, Bitmap.Config.ARGB_8888);
		if (bt.getRowBytes() * imageHeight >= getAvailMemory()) {
			return null;
		}
		bt = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bt);
		/** 如果不设置canvas画布为白色，则生成透明 */
		canvas.drawColor(Color.WHITE);

		topViewv.draw(canvas);
		return PhotoUtil.getBimapRound(bt,IUtil.dip2px(mContext, 5));
	}

	/**
	 * @return byte.
	 */
	private long getAvailMemory() {// 虚拟机可用的最大内存
		return Runtime.getRuntime().maxMemory();
	}

	DeleteCallBack deleteCallBack;
	EditCallBack editCallBack;
	ForumManageCallBack forumManageCallBack;
	
	public static interface DeleteCallBack{
		public void onDelte();
	}
	/**
	 * Stores the callback and, only when it is non-null, wires the delete button to onClick and
	 * shows it. A null callback leaves the button's visibility and listener as they were.
	 */
	public void addDelete(DeleteCallBack callBack)
	{
		deleteCallBack = callBack;
		if(deleteCallBack != null)
		{
			View child = getContentView().findViewById(R.id.delete);
			child.setOnClickListener(this);
			child.setVisibility(View.VISIBLE);
		}
	
	
	}

	public static interface EditCallBack{
		public void onEdit();
	}
	/**
	 * Same pattern as addDelete for the edit button.
	 */
	public void addEdit(EditCallBack callBack)
	{
		editCallBack = callBack;
		if(editCallBack != null)
		{
			View child = getContentView().findViewById(R.id.edit);
			child.setOnClickListener(this);
			child.setVisibility(View.VISIBLE);
		}


	}

	public interface ForumManageCallBack{
		public void onForumManageCallBack();
	}

	/**
	 * Same pattern as addDelete for the forum-manage button.
	 */
	public void addForumManage(ForumManageCallBack callBack)
	{
		forumManageCallBack = callBack;
		if(forumManageCallBack != null)
		{
			View child = getContentView().findViewById(R.id.forumManage);
			child.setOnClickListener(this);
			child.setVisibility(View.VISIBLE);
		}


	}
	
	
	/**
	 * A concrete class with empty methods, so callers override only the events they need. onClick
	 * and the share listener methods call it only when it is non-null.
	 */
	public static class CallBack{

		/**
		 * 分享取消或失败(传递平台或错误信息)
		 * @param mess
		 */
		public void onShareCancle(String mess) {}
		public void onShareLink() {}
		public void onForward() {}
		public void onRefresh() {}
		public void onReport() {}
		public void onCard() {}

		/**
		 * 分享成功(传递分享成功的平台)
		 */
		public void onShareSuccess(String platform) {}
	}
	
	
	/**
	 * Called only after the add or cancel request has succeeded.
	 */
	public static interface CollectCallBack{


		public void onCollect();
		public void onUnColect();
	}
	
	/**
	 * Run after a successful share, only when it is non-null and ShareMediaUtil.isUmengMedia
	 * accepts the platform.
	 */
	private OpenTaskCallBack openTaskCallBack;

	public interface OpenTaskCallBack {
		void onOpenTaskCallBack();
	}

	/**
	 * Shows a progress indicator when the host is a MagBaseActivity; the other listener methods
	 * hide it again.
	 */
	@Override
	public void onStart(SHARE_MEDIA share_media) {
		try{
			if(mContext instanceof MagBaseActivity ){
				((MagBaseActivity) mContext).showProgress("分享中");
			}
		}catch(Exception e){

		}

	}

	@Override
	public void onResult(SHARE_MEDIA share_media) {

		try{
			if(mContext instanceof MagBaseActivity ){
				((MagBaseActivity) mContext).hideProgress();
			}
		}catch(Exception e){

		}
		if(share.isInfo){
			OperationHelper.infoShareSuccessCallback(share.title, share.url,share.id);
		}else if(share.isVideo){
			OperationHelper.videoShareSuccessCallback(share.title, share.url,share.id);
		}else{
			OperationHelper.shareSuccessCallback(share.title, share.url,type,contentId);
		}

		if(callBack != null ){
			callBack.onShareSuccess(share_media.toString());
		}

		if(ShareMediaUtil.isUmengMedia(share_media) && openTaskCallBack != null){
			openTaskCallBack.onOpenTaskCallBack();
		}

	}

	@Override
	public void onError(SHARE_MEDIA share_media, Throwable throwable) {
		try{
			if(mContext instanceof MagBaseActivity ){
				((MagBaseActivity) mContext).hideProgress();
			}
			if(callBack != null ){
				callBack.onShareCancle(throwable.getMessage());
			}
		}catch(Exception e){

		}

	}

	@Override
	public void onCancel(SHARE_MEDIA share_media) {

		try{
			if(mContext instanceof MagBaseActivity ){
				((MagBaseActivity) mContext).hideProgress();
			}
			if(callBack != null ){
				callBack.onShareCancle(share_media.toString());
			}
		}catch(Exception e){

		}

	}

	private OnGiveRedPacketListener onGiveRedPacketListener;

	private OnRedPacketRecordListener onRedPacketRecordListener;

    private OnPublishCommodityListener onPublishCommodityListener;

	public void showManage() {
	}

    /**
     * Preset for another user's home page: copy-link and refresh are hidden and the card entry is
     * shown.
     */
    public void setUserHomeOtherUserStyle() {
	    hideCopyLink();
	    showShareCard();
        hideRefresh();
    }

    /**
     * Preset for the user's own home page: manage, blacklist and report are hidden.
     */
    public void setUserHomeSelfStyle() {
	    hideManage();
	    hideBlack();
	    hideReport();
    }

	public static interface OnGiveRedPacketListener {
		void onGiveRedPacket();
	}

	public void setOnGiveRedPacketListener(OnGiveRedPacketListener onGiveRedPacketListener) {
		this.onGiveRedPacketListener = onGiveRedPacketListener;
		getContentView().findViewById(R.id.give_red_packet).setVisibility(View.VISIBLE);
	}

    public static interface OnRedPacketRecordListener {
        void onRedPacketRecord();
    }

    public void setOnRedPacketRecordListener(OnRedPacketRecordListener onRedPacketRecordListener) {
        this.onRedPacketRecordListener = onRedPacketRecordListener;
        getContentView().findViewById(R.id.red_packet_record).setVisibility(View.VISIBLE);
    }

    public static interface OnPublishCommodityListener {
        void onPublishCommodityListener();
    }

    public void setOnPublishCommodityListener(OnPublishCommodityListener onPublishCommodityListener) {
        this.onPublishCommodityListener = onPublishCommodityListener;
        getContentView().findViewById(R.id.publish_commodity).setVisibility(View.VISIBLE);
    }

    /**
     * Records the id and a 1/0 flag used by the generic success report in onResult.
     */
    public void setShowId(boolean b, String id) {
	    this.contentId = id;
	    this.type = b ? 1 : 0;

    }
}
