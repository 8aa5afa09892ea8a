/*
 * Shows the user's tools in a grid with a "more" button. The tool list is loaded from
 * ConfigService when the view is built, and again whenever a "user_tools_change" event arrives
 * while the host screen is resumed. The event listener is registered on each resume and removed on
 * stop, keyed by this instance's toString. bindUserTools reuses existing grid cells by position,
 * removes surplus ones and appends new ones. The more button opens the tools screen for logged-in
 * users and the login flow otherwise.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.UserToolItem;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.view.FixedGridLayout;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.dataview.ToolDataView;
import net.duohuo.magappx.find.model.ToolItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Accepts any data type; only UserToolItem changes the title.
 */
public class UserToolDataView extends DataView<Object> {
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.grid)
    FixedGridLayout userToolGrid;
    @BindView(R.id.more)
    ImageView moreV;

    /**
     * Replaced wholesale by each load result and may become null, which bindUserTools tolerates.
     */
    List<ToolItem> userTools = new ArrayList<>();

    public UserToolDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.find_tools_box_item, null));
        userToolGrid.setCellHeight(IUtil.dip2px(context, 85));
        // Five columns across the screen minus 24dp; for example, a 1080px-wide screen at density
        // 3 gives (1080 - 72) / 5 = 201px per cell.
        userToolGrid.setCellWidth((IUtil.getDisplayWidth() - IUtil.dip2px(context, 24)) / 5);
        moreV.setVisibility(View.VISIBLE);
        // The first load starts in the constructor, before any event listener exists.
        loadData();
        Ioc.get(ActivityManager.class).registerLifecycle(context, new ActivityManager.CallBack() {
            @Override
            public void onResume(Context context) {
                // Keyed by toString so each instance registers and removes its own listener; a
                // reload on change rebinds the grid.
                Ioc.get(EventBus.class).registerListener("user_tools_change", UserToolDataView.this.toString(), new OnEventListener() {
                    @Override
                    public boolean doInUI(Event eventModel) {
                        loadData();
                        return super.doInUI(eventModel);
                    }
                });

            }

            @Override
            public void onStop(Context context) {
                // Any exception from unregistering is swallowed so onStop never throws.
                try {
                    Ioc.get(EventBus.class).unregisterListener("user_tools_change", UserToolDataView.this.toString());
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public void bindView(Object data) {
        if (data == null) {
            return;
        }
        if (data instanceof UserToolItem) {
            UserToolItem item = (UserToolItem) data;
            title.setText(item.getName());
        }
    }


    /**
     * Asynchronous; the result replaces userTools and rebinds the grid when it arrives.
     */
    public void loadData() {
        Ioc.get(ConfigService.class).loadUserTools(new Task<List<ToolItem>>() {
            @Override
            public void onResult(List<ToolItem> data) {
                userTools = data;
                bindUserTools();
            }
        });
    }

    public void bindUserTools() {
        if (userTools == null) {
            return;
        }
        View view;
        ToolDataView toolDataView;
        ToolItem item;
        // Reuse relies on each child's tag holding its ToolDataView.
        for (int i = 0; i < userToolGrid.getChildCount(); i++) {
            view = userToolGrid.getChildAt(i);
            toolDataView = (ToolDataView) view.getTag();
            if (i < userTools.size()) {
                item = userTools.get(i);
                toolDataView.setData(item);
            } else {
                // Removing shifts later children down one place, so i-- revisits the same index;
                // with 6 children and 4 tools, the children at indices 4 and 5 are both removed.
                userToolGrid.removeView(view);
                i--;
            }
        }
        // Starts after the reused cells; for example, with 2 children and 5 tools, tools 2 to 4
        // get new cells.
        for (int i = userToolGrid.getChildCount(); i < userTools.size(); i++) {
            item = userTools.get(i);
            toolDataView = new ToolDataView(context);
            toolDataView.setData(item);
            userToolGrid.addView(toolDataView.getRootView());
        }
    }

    @OnClick(R.id.more)
    public void moreClick() {
        // Logged-in users open the tools screen; others are sent to log in.
        if (UserApi.checkLogin()) {
            Intent i = new Intent(context, ToolsActivity.class);
            context.startActivity(i);
        } else {
            UrlSchemeProxy.login(context).go();
        }
    }
}
