/*
 * Fills a UserReplyActivity's config and bus fields from the Ioc container for the given context;
 * neither event hook does anything.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;

public class UserReplyActivity$$Proxy implements IProxy<UserReplyActivity> {
  @Override
  public void inject(Context context, UserReplyActivity obj) {
    obj.config = Ioc.get(context, SiteConfig.class);
    obj.bus = Ioc.get(context, EventBus.class);
  }

  /**
   * Stays empty because the activity adds its bus listener itself in onStart and removes it in
   * onStop.
   */
  @Override
  public void injectEvent(UserReplyActivity obj) {
  }

  @Override
  public void unInjectEvent(UserReplyActivity obj) {
  }
}
