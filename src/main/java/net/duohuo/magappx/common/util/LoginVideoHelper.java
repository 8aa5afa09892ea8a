package net.duohuo.magappx.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.model.TabConfig;

/**
 * The looping video behind the sign-in page: login_bg.mp4 of the remote configuration (or of the
 * app's assets), copied once into the app's files to be played from there.
 */
public class LoginVideoHelper {

    private static final String NAME = "login_bg.mp4";

    public static String getLoginbgVideoPath() {
        return new File(Ioc.getApplicationContext().getFilesDir(), NAME).getAbsolutePath();
    }

    public static void copyVideo() {
        File target = new File(getLoginbgVideoPath());
        // Copied only once: an existing file is kept even if the remote configuration brings
        // another video later.
        if (target.exists()) {
            return;
        }
        // The remote file is used only with a remote configuration and when it was unzipped;
        // otherwise the asset is used.
        File remote = new File(TabConfig.getUnZipPath(), "/app/src/main/assets/" + NAME);
        try (InputStream in = TabConfig.isRemoteConfig() && remote.exists() ? new java.io.FileInputStream(remote) : Ioc.getApplicationContext().getAssets().open(NAME);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // A half-written file is removed, so the next call copies again instead of playing a
            // broken video.
            target.delete();
        }
    }
}
