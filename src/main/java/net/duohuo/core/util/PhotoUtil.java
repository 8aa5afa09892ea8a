/*
 * Loads images from files at reduced size, writes bitmaps as JPEG, and draws rounded-corner
 * copies. onPhotoZoom chains a sampled decode, an exact fit and JPEG compression to shrink a photo
 * file in place.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtil {

    public static Bitmap getLocalImage(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample size while the image halved again would still cover both targets. For
        // example, 4000x3000 with a 1000x700 target gives sample 4 (1000x750), because 8 would
        // give 500x375. A zero or negative target decodes at full size.
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static void compressImage(Bitmap bitmap, File file, int quality) {
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogUtil.e("PhotoUtil", e.getMessage());
        }
    }

    /**
     * Overwrites the source file with the fitted JPEG and returns the same File. A failed decode
     * leaves the file untouched.
     */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        File file = new File(path);
        Bitmap bitmap = ImageUtil.zoomBitmap(getLocalImage(file, width, height), width, height);
        compressImage(bitmap, file, quality);
        return file;
    }

    public static Bitmap getBimapRound(Bitmap bitmap, int radius) {
        // Draws the whole bitmap through a shader into a rounded rectangle on a new ARGB_8888
        // bitmap, so the corners outside the radius stay transparent.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return out;
    }
}
