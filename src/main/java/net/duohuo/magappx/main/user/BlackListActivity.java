/*
 * Adds no screen behaviour of its own. Its static initBlackList fetches the blacklist from the
 * server without a progress indicator and stores each entry locally under the signed-in user's id.
 */
package net.duohuo.magappx.main.user;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.BlacklistHelper;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class BlackListActivity extends MagBaseActivity {

    public static void initBlackList() {
        // Returns at once when no one is signed in, so no request is made.
        if (!UserApi.checkLogin()) {
            return;
        }
        // The id is read before the request, so entries are saved under the user who was signed in
        // when the call started.
        final int userId = Ioc.get(UserPreference.class).userId;
        Net net = Net.url(API.Chat.blackAlls);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONArray list = result.getList();
                // A null list is treated as empty; each entry's user_id is saved one by one.
                for (int i = 0; list != null && i < list.size(); i++) {
                    BlacklistHelper.saveBlacklistUser(userId, SafeJsonUtil.getString(list.getJSONObject(i), "user_id"));
                }
            }
        });
    }
}
