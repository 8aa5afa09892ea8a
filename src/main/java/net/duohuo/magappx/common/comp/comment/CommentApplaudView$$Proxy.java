/*
 * Implements IProxy for CommentApplaudView: inject passes the applaud, page, share and comment
 * views to IUtil.touchAlpha, so those fields must already be bound when it runs; both event hooks
 * do nothing.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CommentApplaudView$$Proxy implements IProxy<CommentApplaudView> {
   @Override
   public void inject(Context context, CommentApplaudView view) {
      IUtil.touchAlpha(view.applaudsIconV);
      IUtil.touchAlpha(view.pageV);
      IUtil.touchAlpha(view.iconShareV);
      IUtil.touchAlpha(view.commentV);
   }

   @Override
   public void injectEvent(CommentApplaudView view) {
   }

   @Override
   public void unInjectEvent(CommentApplaudView view) {
   }
}
