/*
 * Shows a paged list of a user's fans and puts the fan count in the title. onCreate decides which
 * user to list, defaulting to the signed-in user, and records whether that user is the viewer.
 * initView waits for a LocationComp callback before it builds the list adapter, so nothing loads
 * until that callback fires. The adapter picks its endpoint from isSelf and sends the user id, a
 * page size of 20 and any coordinates. Each load is reported both to this activity, which updates
 * the title, and to an inner listener that sets the adapter's isSpeicalOpen flag.
 */
package net.duohuo.magappx.chat.activity;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansFollowsDataView;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LocationComp;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindString(R.string.contact_fans)
    String contactFans;

    @Extra(name = "fans_count")
    String fansCount;

    @BindView(R.id.fans_listView)
    MagListView listView;

    @Extra(name = "user_id")
    String user_id;

    @Extra(name = "action_name")
    String action_name;

    /**
     * True when the listed user is the signed-in user. It picks the endpoint and is handed to the
     * adapter under "isSelf".
     */
    boolean isSelf;

    private double lat;
    private double lng;
    private boolean hasGoogleMapKey;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);

        // An empty user_id extra (the proxy turns null into "") means the signed-in user's own
        // list, so isSelf then comes out true.
        if (TextUtils.isEmpty(user_id)) {
            user_id = "" + Ioc.get(UserPreference.class).getUserId();
        }
        // Compared as strings: an extra of "42" and a signed-in id of 42 give "42".equals("42"),
        // so isSelf is true and the own-list endpoint is used.
        isSelf = user_id.equals(""+ Ioc.get(UserPreference.class).getUserId());
        initView();
    }

    private void initView() {

        // The adapter is created only inside this callback, so the list stays empty until
        // LocationComp calls back, even with a null location.
        Ioc.get(LocationComp.class).registLocation(new LocationComp.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                // A null location leaves lat and lng as they were, which is 0.0 on first use.
                if (location != null) {
                    lng = location.getLongitude();
                    lat = location.getLatitude();
                }

                final IncludeEmptyAdapter adapter = new IncludeEmptyAdapter(getActivity(),isSelf ? "https://service.example/mag/user/v1/UserNotify/myFansList" : "https://service.example/mag/user/v3/user/userFansList", FansData.class, FansFollowsDataView.class);
                // Starts as false for every new adapter; the inner listener below may switch it
                // after a load.
                adapter.set("isSpeicalOpen",false);
                // A longitude of exactly 0, including the never-set default, sends neither lat nor
                // lng.
                if (lng != 0) {
                    adapter.param("lng", lng);
                    adapter.param("lat", lat);
                }
                adapter.set("isSelf", isSelf);
                adapter.param("user_id", user_id);
                adapter.param("step", 20);
                adapter.addOnLoadSuccessCallBack(FansActivity.this);
                adapter.setEmptyResId(R.drawable.exception_no_user, "积极发布内容，更容易获得粉丝哦");

                adapter.cache();
                adapter.next();
                adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                    @Override
                    public void onLoadSuccess(Task task, int fromNative) {
                        // The flag changes only on a successful load with fromNative 1. It becomes
                        // true only when user_special_relation equals 1.
                        if(fromNative == 1){
                            if(task.getResult().success()){
                                Integer user_special_relation = SafeJsonUtil.getInteger(task.getResult().json(),"user_special_relation");
                                adapter.set("isSpeicalOpen",(user_special_relation == 1));
                            }
                        }
                    }
                });
                listView.setAdapter(adapter);
            }
        });
    }


    @Override
    public void onLoadSuccess(Task task, int fromNative) {
        // A load with no result leaves the title untouched.
        if (task.getResult() == null)
            return;
        if (fromNative == 1) {
            try {
                // For example, a fans_count of "15" gives the title contactFans + "(15)", and an
                // empty count gives contactFans alone. A parsing exception is swallowed, so the
                // title stays as it was.
                fansCount = task.getResult().json().getString("fans_count");
                if(TextUtils.isEmpty(fansCount)){
                    setTitle(contactFans);
                    return;
                }
                setTitle(contactFans+"("+fansCount+")");
            } catch (Exception e) {
            }
        }
    }

}
