/*
 * Shows a horizontal list of nearby users under a header, fetched from a server for the device's
 * position. The constructor inflates the layout, wires the top-blank, header and bottom-blank
 * sub-views, sets a horizontal LinearLayoutManager and records a permission check. bindView only
 * fills the header and the blanks. The list is filled by refreshLocation, which callers must
 * invoke: it gets a location from LocationComp, sends the coordinates, and then either shows the
 * hint box or creates or updates the adapter.
 */
package net.duohuo.magappx.common.dataview;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.common.dataview.model.BaseModuleItem;
import net.duohuo.magappx.common.dataview.model.NearByUserItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.LocationComp;

public class NearbyUserDataView extends DataView<BaseModuleItem> {

    /**
     * These are the two location permissions handed to PermissionsChecker in isRequest.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    @BindView(R.id.location_hint_box)
    LinearLayout locationHintBoxV;
    @BindView(R.id.location_icon)
    ImageView locationIconV;
    @BindView(R.id.location_text)
    TextView locationTextV;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    @BindColor(R.color.text_link)
    int textLink;

    /**
     * Holds the coordinates sent with each request. A null location leaves the values already
     * stored here in place.
     */
    private LocationBean locationBean = new LocationBean();

    /**
     * Null until the first non-empty result creates it; later results reuse it.
     */
    private RecyclerCommonAdapter recyclerCommonAdapter;
    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;

    private int radius;
    private int width;
    private boolean request;

    public NearbyUserDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.location_recyclerview, null);
        setView(view);
        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context, view.findViewById(R.id.bottom_blank));
        // 5dp and 140dp converted to pixels once, in the constructor.
        radius = IUtil.dip2px(context, 5);
        width = IUtil.dip2px(context, 140);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(layout);
        // The permission result is captured only at construction; isRequest can be called again to
        // get the current state.
        request = isRequest();
    }

    @Override
    public void bindView(BaseModuleItem item) {
        topBlankDataView.setData(item.getTop_blank());
        // The bottom blank gets "2" only when an adapter exists and its wrap layout id is 0.
        // Otherwise this bind leaves the bottom blank untouched.
        if (getAdapter() != null && getAdapter().getWrapLayoutId() == 0) {
            bottomBlankDataView.setData("2");
        }
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMore_link(), item.isMore_show(), item.isTitle_show(), false));
    }

    /**
     * Builds a new checker on each call and returns judgePermissions for both location
     * permissions.
     */
    public boolean isRequest() {
        PermissionsChecker checker = new PermissionsChecker(context);
        return checker.judgePermissions(PERMISSIONS);
    }

    /**
     * Takes the device's position into locationBean, then sends its longitude and latitude
     * without a progress dialog. An empty result swaps the list for a hint box; otherwise the
     * list is shown.
     */
    public void refreshLocation() {
        Ioc.get(LocationComp.class).registLocation(new LocationComp.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                // On a null location the request still goes out, with whatever coordinates
                // locationBean already holds.
                if (location != null) {
                    locationBean.setLatitude(location.getLatitude());
                    locationBean.setLongitude(location.getLongitude());
                }
                Net net = Net.url("https://app.school.example/mag/user/v1/UserNotify/userNearbyList");
                net.showProgress(false);
                net.param("lng", locationBean.getLongitude());
                net.param("lat", locationBean.getLatitude());
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On an empty list the hint icon and text are set and the recycler is
                        // hidden. The hint box and the recycler are always toggled as a pair, so
                        // only one of them shows.
                        if (result.getList().isEmpty()) {
                            locationIconV.setImageResource(R.drawable.exception_no_user);
                            locationTextV.setText("定位的附近没有用户哦！");
                            locationHintBoxV.setVisibility(View.VISIBLE);
                            mRecyclerview.setVisibility(View.GONE);
                        } else {
                            locationHintBoxV.setVisibility(View.GONE);
                            mRecyclerview.setVisibility(View.VISIBLE);
                            // The result list is serialized back to JSON and parsed into
                            // NearByUserItem objects.
                            final List<NearByUserItem> items = SafeJsonUtil.parseList(result.getList().toJSONString(), NearByUserItem.class);
                            // The adapter is created and attached once. Later results swap in the
                            // new list and notify a full redraw instead of building a new adapter.
                            if (recyclerCommonAdapter == null) {
                                recyclerCommonAdapter = new RecyclerCommonAdapter<NearByUserItem>(context, R.layout.item_nearby_user, items) {

                                    @Override
                                    protected void convert(RecyclerViewHolder holder, NearByUserItem item, int i) {
                                        holder.setText(R.id.username, item.getName());
                                        holder.loadView(R.id.head, item.getHead(), R.drawable.default_avatar, true);
                                        // The certification badge is hidden when there is no cert
                                        // picture URL and shown otherwise. Both branches set
                                        // visibility because recycled holders would otherwise keep
                                        // the previous row's state.
                                        if (TextUtils.isEmpty(item.getCert_pic_url())) {
                                            holder.getView(R.id.head_tag).setVisibility(View.GONE);
                                        } else {
                                            holder.getView(R.id.head_tag).setVisibility(View.VISIBLE);
                                            holder.loadView(R.id.head_tag, item.getCert_pic_url(), R.color.image_def);
                                        }
                                    }
                                };
                                mRecyclerview.setAdapter(recyclerCommonAdapter);
                            } else {
                                recyclerCommonAdapter.setmDatas(items);
                                recyclerCommonAdapter.notifyDataSetChanged();
                            }

                            // The listener is set again on each non-empty result so it captures
                            // this result's items. That way a click position indexes the same list
                            // the adapter is showing.
                            recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Opens the tapped user's home page by user id.
                                    UrlSchemeProxy.userHome(context).userId(items.get(position).getUser_id()).go();
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Returning false leaves long presses unconsumed.
                                    return false;
                                }
                            });
                        }
                    }
                });
            }
        });
    }
}
