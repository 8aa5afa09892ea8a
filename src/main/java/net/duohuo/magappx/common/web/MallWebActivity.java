/*
 * An activity whose showWindow opens the share pop-up for a given Share, passing itself as the
 * host.
 */
package net.duohuo.magappx.common.web;

import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

public class MallWebActivity extends MagBaseActivity {

    public void showWindow(Share share) {
        SharePopWindow popWindow = new SharePopWindow(this);
        popWindow.setShare(share);
        popWindow.show(this);
    }
}
