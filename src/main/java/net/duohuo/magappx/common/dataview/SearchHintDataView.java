/*
 * Shows a search box card with a title row and, when the item allows it, a prompt text; tapping
 * the box opens a search screen chosen by the item's search type. The card style comes from
 * SiteConfig and the title row is delegated to a TitleMoreDataView.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.dataview.model.SearchHintItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class SearchHintDataView extends DataView<SearchHintItem> {

    @BindView(R.id.hint)
    TextView hintV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.friend_search)
    LinearLayout searchBox;
    private TitleMoreDataView titleMoreDataView;


    public SearchHintDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.search_hint_item, null);
        setView(view);
        Ioc.get(SiteConfig.class).buildGlobalCompCardStyleForInfo(searchBox);
        titleMoreDataView = new TitleMoreDataView(context, getRootView().findViewById(R.id.title_more_box));
    }

    @Override
    public void bindView(SearchHintItem item) {
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(),item.getMore_link(),item.getGuide_jump_des(),item.isMore_show(),item.isTitle_show(),false));
        // When not shown the layout is hidden and the hint text keeps whatever it held before.
        layoutV.setVisibility(item.isShow()?View.VISIBLE:View.GONE);
        if (item.isShow()){
            hintV.setText(item.getSearch_prompt_words());
        }
    }
    @OnClick(R.id.friend_search)
    public void searchClick() {
        // search_type is compared as a string: "1" general search, "2" circle search, "3" user
        // search, "4" topic search, and any other value falls back to the general search.
        switch (getData().getSearch_type()){
            case "1":
                UrlSchemeProxy.search(context).go();
                break;
            case "2":
                UrlSchemeProxy.circleSearch(context).go();
                break;
            case "3":
                UrlSchemeProxy.usersearch(context).go();
                break;
            case "4":
                UrlSchemeProxy.topicsearch(context).go();
                break;
            default:
                UrlSchemeProxy.search(context).go();
                break;
        }
    }





}
