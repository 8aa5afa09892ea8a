/*
 * Shows a paged list of the users someone follows, with the follow count in the title. It reuses
 * the fans layout, row type and data bean. onCreate resolves the listed user, defaulting to the
 * signed-in one, and sets isSelf. The list adapter is built only once LocationComp answers. It
 * chooses the own or other-user follow endpoint from isSelf, marks rows with status "follow", and
 * passes each load to onLoadSuccess for the title and to an inner listener for isSpeicalOpen.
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

public class FollowsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindString(R.string.contact_follow)
    String contactFollow;

    /**
     * Despite its name, this field holds the follow count: onLoadSuccess overwrites it with
     * follow_count.
     */
    @Extra(name = "fans_count")
    String fansCount;

    @BindView(R.id.fans_listView)
    MagListView listView;

    @Extra(name = "user_id")
    String user_id;

    @Extra(name = "action_name")
    String action_name;

    /**
     * True when the listed user is the signed-in user. It selects the endpoint and is passed to
     * the adapter.
     */
    boolean isSelf;

    private double lat;
    private double lng;
    private boolean hasGoogleMapKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);

        // An empty extra falls back to the signed-in user's id, which makes isSelf true on the
        // next line.
        if (TextUtils.isEmpty(user_id)) {
            user_id = "" + Ioc.get(UserPreference.class).getUserId();
        }
        isSelf = user_id.equals(""+ Ioc.get(UserPreference.class).getUserId());
        initView();
    }

    private void initView() {
        // The whole list setup waits for this callback, so no request is sent before a location
        // result, even a null one, arrives.
        Ioc.get(LocationComp.class).registLocation(new LocationComp.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                // A null location keeps the earlier lat and lng, which are 0.0 on first use.
                if (location != null) {
                    lng = location.getLongitude();
                    lat = location.getLatitude();
                }

                final IncludeEmptyAdapter adapter = new IncludeEmptyAdapter(getActivity(),isSelf ? "https://service.example/mag/user/v1/UserNotify/MyFollowsList" : "https://service.example/mag/user/v3/user/userFollowList", FansData.class, FansFollowsDataView.class);
                adapter.set("isSpeicalOpen",false);
                // Coordinates are sent only for a non-zero longitude; the never-set default of 0
                // sends none.
                if (lng != 0) {
                    adapter.param("lng", lng);
                    adapter.param("lat", lat);
                }
                adapter.set("isSelf", isSelf);
                // This is the only adapter setting that differs from the fans screen apart from
                // the endpoint and the empty-state text.
                adapter.set("status", "follow");
                adapter.param("user_id", user_id);
                adapter.param("step", 20);
                adapter.addOnLoadSuccessCallBack(FollowsActivity.this);
                adapter.setEmptyResId(R.drawable.exception_no_user, "暂无关注");

                adapter.cache();
                adapter.next();
                adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                    @Override
                    public void onLoadSuccess(Task task, int fromNative) {
                        // The flag changes only on a successful load with fromNative 1, and it is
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
        // A load with no result is ignored.
        if (task.getResult() == null)
            return;
        if (fromNative == 1) {
            try {
                // For example, a follow_count of "8" gives the title contactFollow + "(8)", and an
                // empty count gives contactFollow alone. A parsing exception leaves the title
                // unchanged.
                fansCount = task.getResult().json().getString("follow_count");
                if(TextUtils.isEmpty(fansCount)){
                    setTitle(contactFollow);
                    return;
                }
                setTitle(contactFollow+"("+fansCount+")");
            } catch (Exception e) {
            }
        }

    }

}
