/*
 * Sets a navigation image by name. When remote config is on and a matching PNG exists in the
 * unzipped package, that file is decoded and shown. Otherwise a drawable of the same name is
 * looked up in the app package.
 */
package net.duohuo.magappx.remote.helper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

import net.duohuo.magappx.common.model.TabConfig;

public class NavibarHelper {

    /**
     * Path inside the unzip directory; for example, the name tab1 resolves to this folder plus
     * tab1.png.
     */
    public static final String remoteDrawableDir = "/app/src/main/res/drawable-xxhdpi/";

    public static void setImageRes(ImageView imageView, String prefix, int position, String suffix) {
        // For example, prefix "tab", position 2 and suffix "_on" give the name "tab2_on".
        setImageRes(imageView, prefix + position + suffix);
    }

    public static void setImageRes(ImageView imageView, String name) {
        if (imageView == null) {
            return;
        }
        if (TabConfig.isRemoteConfig()) {
            File file = new File(TabConfig.getUnZipPath(), remoteDrawableDir + name + ".png");
            if (file.exists()) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                return;
            }
        }
        Context context = imageView.getContext();
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable matches, and the image is then left unchanged.
        if (id != 0) {
            imageView.setImageResource(id);
        }
    }
}
