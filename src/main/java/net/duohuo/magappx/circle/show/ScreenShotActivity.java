/*
 * Shows a share card built around a local screenshot, with the app name and an optional QR code,
 * and lets the user share the card as a bitmap to a platform picked from a horizontal row.
 * onCreate loads the image and sizes it to the screen's aspect ratio, builds the QR code, and sets
 * up the platform row through initAdapter. It also registers a one-shot layout listener that
 * records the card box's size in imageWidth and imageHeight. When a platform is tapped, getScreen
 * renders the card box at that recorded size and the bitmap goes to ShareHelper, so a tap before
 * the first layout shares a null bitmap.
 */
package net.duohuo.magappx.circle.show;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.qq.e.R;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;

public class ScreenShotActivity extends MagBaseActivity {

    @BindString(R.string.app_name)
    String appName;

    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;
    
    @BindView(net.duohuo.magapp.R.id.fromApp)
    TextView fromAppV;

    @BindView(net.duohuo.magapp.R.id.qrcode)
    ImageView qrcodeV;

    @BindView(net.duohuo.magapp.R.id.share_card_box)
    LinearLayout shareCardBoxV;

    @BindView(net.duohuo.magapp.R.id.shareplat_recyclerview)
    RecyclerView shareplatRecyclerView;

    /**
     * Local file path from the launching intent; loaded into picV with the image_def color as
     * placeholder.
     */
    @Extra
    String imagePath;
    /**
     * Pixel limit (4000) that getScreen uses to decide whether the rendered card is replaced by a
     * scaled copy.
     */
    private int maxHeight = 4000;
    /**
     * Card box size in pixels. It is set by the layout listener in onCreate and stays 0 until the
     * first layout pass.
     */
    private int imageHeight;
    private int imageWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_screen_shot);
        setTitle("分享");
        fromAppV.setText(appName);
        picV.loadLocalImage(imagePath, net.duohuo.magapp.R.color.image_def);

        // screenRatio is full-screen height over width. From KitKat on, the status bar height is
        // added to the display height, and a reported height above 50 dp or below 18 dp is
        // replaced by 24 dp. Example: a 1080x1920 display with a 63 px status bar gives
        // (1920+63)/1080 ≈ 1.836.
        float screenRatio;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            int statusHeight = IUtil.getStatusHeight();
            if (statusHeight > IUtil.dip2px(this, 50) || statusHeight < IUtil.dip2px(this, 18)) {
                statusHeight = IUtil.dip2px(this, 24);
            }
            screenRatio = ((float) (IUtil.getDisplayHeight() +statusHeight)) / IUtil.getDisplayWidth();
        }else{
            screenRatio = ((float) IUtil.getDisplayHeight()) / IUtil.getDisplayWidth();
        }

        // The picture is fixed at 500 dp high, and its width is the height divided by screenRatio
        // so it keeps the screen's proportions. Example: at density 3 the height is 1500 px, and
        // with ratio 1.836 the width is (int)(1500/1.836) = 816 px.
        ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
        layoutParams.height = IUtil.dip2px(getActivity(),500);
        layoutParams.width = (int) ((layoutParams.height)/screenRatio);

        picV.setLayoutParams(layoutParams);
        SiteConfig siteConfig =   Ioc.get(SiteConfig.class);
        String name =    SafeJsonUtil.getString(SafeJsonUtil.parseJSONObject(siteConfig.appInfo),"app_stu_name");
       // A QR code is built only when the site config has a non-empty app_stu_name. Otherwise the
       // QR code is made INVISIBLE, so it still takes up its space in the card.
       if(!TextUtils.isEmpty(name)) {
           // The QR bitmap is 80 dp on a side and encodes the app_stu_name string taken from
           // siteConfig.appInfo.
           Bitmap qrBitmap = EncodingHandler.createQRImage(name, IUtil.dip2px(this, 80), null);
           qrcodeV.setImageBitmap(qrBitmap);
           qrcodeV.setVisibility(View.VISIBLE);
       }else{
           qrcodeV.setVisibility(View.INVISIBLE);

       }
        initAdapter();
        // The listener removes itself on its first callback, so the size is captured once; later
        // relayouts do not update imageWidth or imageHeight.
        ViewTreeObserver vto = shareCardBoxV.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                shareCardBoxV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                imageWidth = shareCardBoxV.getWidth();
                imageHeight = shareCardBoxV.getHeight();
            }

        });

    }

    /**
     * Builds the share row: the save-picture item first, then the platforms in
     * ShareConfig.platsExcludeLetter, laid out horizontally. Each holder stores its MAG_SHARE in
     * the item view's tag, so the click listener reads the platform from the tapped view instead
     * of indexing the list.
     */
    public void initAdapter() {
        ShareConfig config = ShareConfig.newBuilder(getActivity())
                .appendPlatItem(MAG_SHARE.SAVE_PIC)
                .appendPlatItems(ShareConfig.platsExcludeLetter)
                .build();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareplatRecyclerView.setLayoutManager(llm);
        RecyclerCommonAdapter<MAG_SHARE> adapter = new RecyclerCommonAdapter<MAG_SHARE>(getActivity(),
                net.duohuo.magapp.R.layout.item_dynamic_popup, config.getPlatItems()) {

            @Override
            protected void convert(RecyclerViewHolder holder, MAG_SHARE item, int headPos) {
                holder.setText(net.duohuo.magapp.R.id.des, item.getName());
                holder.setImageResource(butterknife.R.id.icon, item.getResId());
                holder.itemView.setTag(item);
                // Gives the tile the touch-alpha effect from IUtil.
                IUtil.touchAlpha(holder.itemView);
            }
        };


        shareplatRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MAG_SHARE magShare = (MAG_SHARE) holder.itemView.getTag();
                Share share = new Share();
                // A new bitmap is rendered on every tap, so the card is captured as it currently
                // looks. getScreen may return null if the card has not been measured yet.
                share.mBitmap = getScreen();
                share.type = 1;
                ShareHelper shareHelper = new ShareHelper(getActivity(),share);
                shareHelper.sharePlat(magShare);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Draws shareCardBoxV onto a white ARGB_8888 canvas of the recorded size and returns it, or
     * returns null while either dimension is 0. A zero height is re-read from the view, but a zero
     * width is not, so a missing width still gives null.
     */
    public Bitmap getScreen(){
        if(imageHeight == 0) {
            imageHeight = shareCardBoxV.getHeight();
        }
        if(imageHeight != 0 && imageWidth !=0) {
            Bitmap bitmap = Bitmap
                    .createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The white fill goes down first so that areas of the card with no background come out
            // white instead of transparent.
            canvas.drawColor(Color.WHITE);
            shareCardBoxV.draw(canvas);
            if (bitmap!=null && bitmap.getWidth() > maxHeight){
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                // 矩阵缩放
                float scaleWidth = (float) maxHeight / h;
                float scaleHeight = (float) maxHeight / h;
                Matrix matrix = new Matrix();
// 调用矩阵的postScale（）方法来缩放图片
                matrix.postScale(scaleWidth , scaleHeight);
                Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
                // When a scaled copy is made, the original is recycled right away, so the caller
                // only ever holds the bitmap that is returned.
                bitmap.recycle();
                return newbmp;
            }else{
                return bitmap;
            }
        }
                return null;
    }




    /**
     * The cancel button closes the screen without sharing.
     */
    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cancelClick(){
        finish();
    }

}
