/*
 * Passes a radius to FrescoImageView.asCircle: listRadius or assemblyRadius from MajiaApplication,
 * or the caller's own value.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.MajiaApplication;

public class PicSetUitl {

    public static void picWithRadius(FrescoImageView view) {
        view.asCircle(MajiaApplication.listRadius);
    }

    public static void assemblyPicWithRadius(FrescoImageView view) {
        view.asCircle(MajiaApplication.assemblyRadius);
    }

    public static void setasCircle(FrescoImageView view, int radius) {
        view.asCircle(radius);
    }
}
