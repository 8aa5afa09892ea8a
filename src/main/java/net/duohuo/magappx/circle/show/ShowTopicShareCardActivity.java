/*
 * Shows a topic share card built from intent extras: a poster image, the title, an optional
 * description and a QR code of the share link. The save button and the three platform buttons are
 * all wired by bindPlat. On each tap, getCard snapshots the laid-out card into a bitmap. That
 * bitmap, with the title and link, goes to ShareHelper for the chosen MAG_SHARE platform.
 */
package net.duohuo.magappx.circle.show;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * 话题的自定义海报卡片：海报、标题和链接的二维码；卡片画成图片后保存或分享
 */
public class ShowTopicShareCardActivity extends MagBaseActivity {

    /**
     * The card container that getCard draws, so whatever it shows at tap time is what gets saved
     * or shared.
     */
    View cardV;

    String shareUrl;
    String shareDes;
    String sharePic;
    String shareTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_topic_share_card_activity);
        setTitle("分享");
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareDes = getIntent().getStringExtra("shareDes");
        sharePic = getIntent().getStringExtra("sharePic");
        shareTitle = getIntent().getStringExtra("shareTitle");
        cardV = findViewById(R.id.topic_card);
        ((FrescoImageView) findViewById(R.id.topic_card_poster)).loadView(sharePic, R.color.image_def);
        ((TextView) findViewById(R.id.topic_card_title)).setText(shareTitle);
        TextView desV = findViewById(R.id.topic_card_des);
        desV.setText(shareDes);
        // The description row collapses when there is no text, so the card and its snapshot get
        // shorter.
        desV.setVisibility(TextUtils.isEmpty(shareDes) ? View.GONE : View.VISIBLE);
        // No QR code is generated for an empty or missing link. The size passed to the encoder is
        // 80 converted by IUtil.dip2px.
        if (!TextUtils.isEmpty(shareUrl)) {
            ((ImageView) findViewById(R.id.topic_card_qrcode)).setImageBitmap(EncodingHandler.createQRImage(shareUrl, IUtil.dip2px(this, 80), null));
        }
        bindPlat(R.id.topic_card_save, MAG_SHARE.SAVE_PIC);
        bindPlat(R.id.topic_card_weixin, MAG_SHARE.WEIXIN);
        bindPlat(R.id.topic_card_circle, MAG_SHARE.WEIXIN_CIRCLE);
        bindPlat(R.id.topic_card_qq, MAG_SHARE.QQ);
    }

    private void bindPlat(int id, final MAG_SHARE plat) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Share is built on every tap, so the bitmap reflects the card as it looks
                // then, including a poster that finished loading late. type is set to 1, and
                // mBitmap is null if the card has no size yet.
                Share share = new Share();
                share.type = 1;
                share.title = shareTitle;
                share.url = shareUrl;
                share.mBitmap = getCard();
                new ShareHelper(getActivity(), share).sharePlat(plat);
            }
        });
    }

    /**
     * 卡片还没排版（宽或高为 0）时返回 null
     */
    public Bitmap getCard() {
        if (cardV.getWidth() == 0 || cardV.getHeight() == 0) {
            return null;
        }
        // The bitmap has the card's current pixel size, and ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(cardV.getWidth(), cardV.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first makes transparent parts of the card come out white in the saved
        // image instead of transparent.
        canvas.drawColor(Color.WHITE);
        cardV.draw(canvas);
        return bitmap;
    }
}
