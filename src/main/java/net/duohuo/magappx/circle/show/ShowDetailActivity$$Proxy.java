/*
 * Fills the fields of a ShowDetailActivity before it is used. It looks up the UserPreference and
 * EventBus instances through Ioc, then copies five string extras from the launch Intent into the
 * same-named fields. Each extra is read under its exact key first, and only when that key is
 * absent under the key that StrUtil.camel2Underline returns. A null or empty result becomes an
 * empty string, so none of the five fields is left null. No event hooks are bound.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowDetailActivity$$Proxy implements IProxy<ShowDetailActivity> {

	@Override
	public void inject(Context context , final ShowDetailActivity target) {

		target.preference = Ioc.get(context, UserPreference.class);

		target.bus = Ioc.get(context, EventBus.class);
		// hasExtra picks the key. An extra that is present but not a String still yields null
		// here, and the check below turns that null into "".
		if(target.getIntent().hasExtra("id"))
		target.id = target.getIntent().getStringExtra("id");
		else
		target.id = target.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
		if(target.id==null||target.id.length()==0){
			 						 target.id = "";//注入默认值 
		}
		if(target.getIntent().hasExtra("popupComment"))
		target.popupComment = target.getIntent().getStringExtra("popupComment");
		else
		target.popupComment = target.getIntent().getStringExtra(StrUtil.camel2Underline("popupComment"));
		if(target.popupComment==null||target.popupComment.length()==0){
			 						 target.popupComment = "";//注入默认值 
		}
		if(target.getIntent().hasExtra("jumpToComment"))
		target.jumpToComment = target.getIntent().getStringExtra("jumpToComment");
		else
		target.jumpToComment = target.getIntent().getStringExtra(StrUtil.camel2Underline("jumpToComment"));
		if(target.jumpToComment==null||target.jumpToComment.length()==0){
			 						 target.jumpToComment = "";//注入默认值 
		}
		if(target.getIntent().hasExtra("comment_id"))
		target.comment_id = target.getIntent().getStringExtra("comment_id");
		else
		target.comment_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
		if(target.comment_id==null||target.comment_id.length()==0){
			 						 target.comment_id = "";//注入默认值 
		}
		if(target.getIntent().hasExtra("modshowkey"))
		target.modshowkey = target.getIntent().getStringExtra("modshowkey");
		else
		target.modshowkey = target.getIntent().getStringExtra(StrUtil.camel2Underline("modshowkey"));
		if(target.modshowkey==null||target.modshowkey.length()==0){
			 						 target.modshowkey = "";//注入默认值 
		}
	}

	/**
	 * The activity has no annotated event handlers to bind, so injectEvent and its counterpart
	 * unInjectEvent are empty.
	 */
	@Override
	public void injectEvent(final ShowDetailActivity target) {

	}

	@Override
	public void unInjectEvent(final ShowDetailActivity target) {

	}
}
