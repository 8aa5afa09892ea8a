/*
 * Shows a paged list of recommended topics for one circle, topped by two header views: a search
 * hint bar and a row whose two boxes open the full topic list. onCreate sets the layout first and
 * then calls setDataList, which uses the listView field. setDataList adds the headers in their
 * on-screen order before the adapter is attached, and only then starts the first load.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.RecommendTopicListDataView;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.SearchHintDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.SearchHintItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class RecommendTopicListActivity extends MagBaseActivity {

    /**
     * The two type values passed to the topic-list scheme: 0 for the left box (all topics) and 1
     * for the right box, which also passes the current user id.
     */
    private int typeAll =0;
    private int typeMy =1;

    /**
     * Filled from the launching intent and sent unchanged as the circle_ids request parameter of
     * every page request.
     */
    @Extra
    String circleId;

    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataList();
    }


    private void setDataList() {

        getNavigator().setTitle(getResources().getString(R.string.topic_recommend_title));
        listView.setBackgroundResource(R.color.grey_bg);
        SearchHintDataView searchHintDataView = new SearchHintDataView(RecommendTopicListActivity.this);
        listView.addHeaderView(searchHintDataView.getRootView());
        SearchHintItem searchHintItem = new SearchHintItem();
        searchHintItem.setShow(true);
        searchHintItem.setSearch_type("4");
        searchHintItem.setSearch_prompt_words(getResources().getString(R.string.topic_recommend_search_des));
        searchHintDataView.setData(searchHintItem);

        // Inflated with a null parent, so the layout_* attributes on the XML root are not applied;
        // the list supplies the header's layout params instead.
        View itemView = LayoutInflater.from(this).inflate(R.layout.my_all_topic_item, null);
        itemView.findViewById(R.id.left_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.topiclistnew(getActivity()).type(typeAll).go();
            }
        });

        itemView.findViewById(R.id.right_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is wrapped in afterLogin, so the "my topics" list opens only from
                // onLogin. The user id is read from UserPreference inside that callback, so a user
                // who has just logged in gets their own id.
                UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.topiclistnew(getActivity()).type(typeMy).userId(Ioc.get(UserPreference.class).userId).go();
                    }
                });

            }
        });
        listView.addHeaderView(itemView);

        // Each page comes from API.Show.recommendTopicPage, is parsed into IconName items and is
        // drawn by RecommendTopicListDataView. The two set() entries give the text and picture
        // shown when no topics come back.
        IncludeEmptyAdapter adapter = new IncludeEmptyAdapter(this, API.Show.recommendTopicPage, IconName.class, RecommendTopicListDataView.class);
        adapter.param("circle_ids",circleId);
        adapter.set("EMPTY_KEY_HINT", "暂无推荐话题");
        adapter.set("EMPTY_KEY_PIC", R.drawable.exception_empty);
        // Auto-loading is switched on and the adapter attached before any request is made; cache()
        // is called before next() asks for the first page.
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        adapter.cache();
        adapter.next();
    }

}
