/*
 * Copies three string extras from the activity's launch intent into FansActivity's fields, as the
 * IProxy injection step. For each of fansCount, action_name and user_id, it reads the extra under
 * its plain key. If that key is absent, it falls back to the key passed through
 * StrUtil.camel2Underline. A null or empty result then becomes "", so none of the three fields is
 * null after inject returns. The two event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FansActivity$$Proxy implements IProxy<FansActivity> {
    @Override
    public void inject(Context context, FansActivity activity) {
                    // hasExtra picks the key, so a plain extra that is present but null still wins
                    // over the fallback, and is then turned into "" below.
                    if (activity.getIntent().hasExtra("fans_count")) {
                        activity.fansCount = activity.getIntent().getStringExtra("fans_count");
                    }
                    else {
                        activity.fansCount = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fans_count"));
                    }
                    if (activity.fansCount == null||activity.fansCount.length() == 0) {
                        activity.fansCount = "";
                    }
                    if (activity.getIntent().hasExtra("action_name")) {
                        activity.action_name = activity.getIntent().getStringExtra("action_name");
                    }
                    else {
                        activity.action_name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("action_name"));
                    }
                    if (activity.action_name == null||activity.action_name.length() == 0) {
                        activity.action_name = "";
                    }
                    if (activity.getIntent().hasExtra("user_id")) {
                        activity.user_id = activity.getIntent().getStringExtra("user_id");
                    }
                    else {
                        activity.user_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
                    }
                    if (activity.user_id == null||activity.user_id.length() == 0) {
                        activity.user_id = "";
                    }
    }

    @Override
    public void injectEvent(final FansActivity activity) {
    }

    @Override
    public void unInjectEvent(FansActivity activity) {
        

    }
  
}
