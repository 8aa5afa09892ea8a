/*
 * Shows a paged list of circles from the all-circle API in the list_activity layout, each row
 * bound by CircleSearchDataView.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.CircleSearchDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 选圈子:所有圈子一行一个,点一行选中
 */
public class AllCircleActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.allCircle, CircleItem.class, CircleSearchDataView.class);
        MagListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
        // Starts loading; without this call the adapter is set but nothing is fetched here.
        adapter.next();
    }
}
