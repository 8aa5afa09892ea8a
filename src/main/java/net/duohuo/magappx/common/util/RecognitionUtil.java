/*
 * decode(Context, String) fetches the image bytes on a new thread and turns them into a Bitmap for
 * decode(Bitmap), which runs ZXing's MultiFormatReader over the pixels. The outcome is posted back
 * to the main thread. There, an empty result shows a short toast and any decoded text is handed to
 * UrlScheme.toUrl.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.UrlScheme;

/**
 * 识别网页图片中的二维码,识别出的内容按链接打开
 */
public class RecognitionUtil {

    public static void decode(final Context context, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Network access must stay off the main thread, hence the worker; every failure while
        // loading or decoding is swallowed and leaves the text null.
        new Thread(() -> {
            String text = null;
            try {
                byte[] bytes = load(url);
                // Bytes that are not an image make decodeByteArray return null, which
                // decode(Bitmap) maps to null and so to the toast.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                text = decode(bitmap);
            } catch (Exception e) {
            }
            final String result = text;
            // The toast and the navigation touch the UI, so they run on the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (TextUtils.isEmpty(result)) {
                    Ioc.get(IDialog.class).showToastShort(context, "未识别到二维码");
                } else {
                    UrlScheme.toUrl(context, result);
                }
            });
        }).start();
    }

    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one ARGB int per pixel, row by row: a 400×300 bitmap fills 120,000 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // HybridBinarizer turns luminance into black and white before the reader tries its
            // formats; a picture with no code throws, and that yields null.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] load(String url) throws Exception {
        if (url.startsWith("data:")) {
            // For a data: URL, the Base64 payload after the first comma is decoded, so no network
            // request is made.
            return Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
