/*
 * Shows a paged contact list fed by a DataPageAdapter, with a header view above it that holds fan,
 * follow and group counts. onActivityCreated builds the adapter and loads the first page only when
 * a user is logged in. It also registers three event-bus listeners keyed by the class's simple
 * name, and onDestroy unregisters them by that same key. Each loaded page passes first through
 * buildList, which merges the response's sections into one list, and then through onLoadSuccess,
 * which fills the header counts on an action-1 load. On logout the list and the header counts are
 * cleared, and a parent fragment that implements OnMessage is notified.
 */
package net.duohuo.magappx.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.FragmentDisplayActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

@FragmentSchemeName("communication")
public class CommunicationFragment extends TabFragment implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {


    /**
     * Created in setAdapter; the event listeners and both DataPage callbacks call into it, so it
     * must exist before any of them fire.
     */
    DataPageAdapter adapter;
    @BindView(R.id.friend_listView)
    MagListView friendListView;
    /**
     * Shared by setAdapter, the logout listener and onLoadSuccess; each of the last two writes a
     * fresh OptionData into it.
     */
    private FriendSearchHeaderDataView headerDataView;


    public CommunicationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_communicationlist, null);
        // Binding has to happen here, before onActivityCreated, because setAdapter uses
        // friendListView.
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before the login check and the listener registrations, since both call into
        // adapter.
        setAdapter();

        if(getActivity() instanceof FragmentDisplayActivity){
            ((FragmentDisplayActivity)getActivity()).setTitle("通讯录");
        }

        // A logged-out user gets no request here; the loginSuccess listener later starts the load
        // through refresh.
        if (UserApi.checkLogin()) {
            adapter.next();
        }

        // The key is getClass().getSimpleName(), which lets onDestroy unregister the listener;
        // every instance of this class registers under that same key.
        Ioc.get(EventBus.class).registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        Ioc.get(EventBus.class).registerListener("loginOut", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                if(adapter != null){
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    // Resets the header to three zero counts. When the parent implements OnMessage
                    // it is then called, and MessageFragment uses that call to move its pager off
                    // this page.
                    OptionData optionData = new OptionData();
                    optionData.setFans(0);
                    optionData.setFollow(0);
                    optionData.setGroup(0);
                    headerDataView.setData(optionData);
                    if ((getParentFragment()) instanceof OnMessage) {
                        OnMessage listener = (OnMessage) getParentFragment();
                        listener.onMessage();
                    }
                }
                return super.doInUI(event);
            }

        });

        Ioc.get(EventBus.class).registerListener("remark_name_change", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Only repaints the current rows; no new request is made.
                adapter.notifyDataSetChanged();
                return super.doInUI(event);
            }

        });
    }

    private void setAdapter() {
        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/user/v1/UserNotify/searchIndex",
                ConcernedUsers.class, ConcernedUsersDataView.class);
        headerDataView = new FriendSearchHeaderDataView(getActivity());
        friendListView.addHeaderView(headerDataView.getRootView());

        adapter.cache();
        adapter.param("step", 100);
        // This fragment is registered both as the load-success callback and as the builder that
        // turns each Result into list items.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.setDataBuilder(this);
        friendListView.setAutoLoad();
        friendListView.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int action) {
        // A failed result yields null instead of a list.
        if (!result.success()) {
            return null;
        }
        List<ConcernedUsers> datas = new ArrayList<ConcernedUsers>();
        List<ConcernedUsers> data1 = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
        // Action 1 concatenates the official, special and regular lists in that order, and the
        // first item of each non-empty section gets its own top flag. Example: 1 official, 2
        // special and 3 regular users give 6 items, with the flags on items 0, 1 and 3.
        if(action == 1){
            List<ConcernedUsers> offical =  JSON.parseArray(result.get("official_customer_arr").toString(), ConcernedUsers.class);
            if(offical != null && offical.size() > 0){
                offical.get(0).setOfficialTop(true);
                ListUtil.addAll(datas,offical);
            }
            List<ConcernedUsers> sepcialdata =  JSON.parseArray(result.get("special_list").toString(), ConcernedUsers.class);
            if(sepcialdata != null && sepcialdata.size() > 0){
                sepcialdata.get(0).setSpecialTop(true);
                ListUtil.addAll(datas,sepcialdata);
            }
            if(data1 != null && data1.size() > 0){
                data1.get(0).setUserTop(true);
                ListUtil.addAll(datas,data1);
            }


        }else{
            // Any other action appends only the regular list, with no section flags.
            if(data1 != null && data1.size() > 0){
                ListUtil.addAll(datas,data1);
            }

        }
        return datas;
    }


    @Override
    public void onLoadSuccess(Task task, int action) {
        if(task.getResult().success()){
            if(action == 1){
                // Only a successful action-1 load stores friend_count and special_count on the
                // adapter and rebuilds the header counts.
                adapter.set("friend_count", task.getResult().get("friend_count"));
                adapter.set("special_count", task.getResult().get("special_count"));

                OptionData optionData = new OptionData();
                // A missing count becomes 0; a present one is parsed from its string form, so "12"
                // gives 12.
                int fans =  task.getResult().get("fans_count") != null ? Integer.valueOf(task.getResult().get("fans_count").toString()):0;
                int follow =  task.getResult().get("follow_count") != null ? Integer.valueOf(task.getResult().get("follow_count").toString()):0;
                int group =  task.getResult().get("group_count") != null ? Integer.valueOf(task.getResult().get("group_count").toString()):0;
                optionData.setFans(fans);
                optionData.setFollow(follow);
                optionData.setGroup(group);
                headerDataView.setData(optionData);
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener("loginSuccess", getClass().getSimpleName());
        Ioc.get(EventBus.class).unregisterListener("loginOut", getClass().getSimpleName());
        Ioc.get(EventBus.class).unregisterListener("remark_name_change", getClass().getSimpleName());
    }



    /**
     * Implemented by a parent fragment that wants to hear about logout; the logout listener checks
     * getParentFragment for it.
     */
    public interface OnMessage {
        void onMessage();
    }
}
