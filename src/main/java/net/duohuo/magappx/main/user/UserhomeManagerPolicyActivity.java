/*
 * Manages who can see one item, named by the name extra and selected by the type extra. onCreate
 * loads the current state from getUsePrivacy: whether it is open, whether the user may close it,
 * and the privacy level. It then sets the toggle, shows or hides the rows, and marks the matching
 * option. Both the toggle and the five audience rows call setting, which sends is_open, privacy
 * and type to userPrivacySet. The privacy field holds the level last loaded or picked and is
 * shared by both paths.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class UserhomeManagerPolicyActivity extends MagBaseActivity {
    /**
     * Sent as the type parameter on both the load and the save requests.
     */
    @Extra
    String type;

    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.toggle)
    ToggleButton toggleV;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindView(R.id.layout)
    View layout;

    @BindView(R.id.self_see_icon)
    ImageView selfSeeIcon;
    @BindView(R.id.all_see_icon)
    ImageView allSeeIcon;
    @BindView(R.id.fans_see_icon)
    ImageView fansSeeIcon;
    @BindView(R.id.attention_see_icon)
    ImageView attentionSeeIcon;
    @BindView(R.id.eachother_see_icon)
    ImageView eachotherSeeIcon;

    /**
     * Current level: -1 all, 1 self, 2 fans, 3 attention, 4 eachother, matching the rows in
     * setSeeClick. It stays 0 until a response or a tap sets it.
     */
    int privacy;
    /**
     * items and images must list rows and icons in the same order, so the index of a tapped row
     * names its icon.
     */
    @BindViews({R.id.all_see_layout, R.id.self_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout})
    View[] items;
    @BindViews({R.id.all_see_icon, R.id.self_see_icon, R.id.fans_see_icon, R.id.attention_see_icon, R.id.eachother_see_icon})
    ImageView[] images;


    @Extra
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userhome_manager_policy_activity);
        getNavigator().setTitle("管理" + name);
        nameV.setText(name);
        tipsV.setText("哪些人能看到" + name + "信息");

        Net net = Net.url(API.User.getUsePrivacy);
        net.param("type", type);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // is_open 1 checks the toggle; any other value leaves it unchecked.
                    toggleV.setChecked(SafeJsonUtil.getInteger(result.getData(), "is_open") == 1);
                    boolean userCanClose = SafeJsonUtil.getInteger(result.getData(), "user_can_close") == 1;
                    // The option rows hide only when the user may close the setting and it is
                    // closed. For example, user_can_close 1 with is_open 0 hides them, while
                    // user_can_close 0 keeps them shown and hides the toggle row instead.
                    layout.setVisibility(userCanClose && SafeJsonUtil.getInteger(result.getData(), "is_open") != 1 ? View.GONE : View.VISIBLE);
                    findViewById(R.id.toggle_layout).setVisibility(userCanClose ? View.VISIBLE : View.GONE);

                    // The listener is attached after setChecked above, so applying the loaded
                    // state sends no save request.
                    toggleV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            tipsV.setVisibility(b ? View.VISIBLE : View.GONE);
                            layout.setVisibility(b ? View.VISIBLE : View.GONE);
                            // Off is sent as -1, not 0.
                            int open = b ? 1 : -1;
                            // privacy is read when the toggle changes, so it sends the level
                            // loaded below or picked later.
                            setting(open, privacy);
                        }
                    });
                    privacy = SafeJsonUtil.getInteger(result.getData(), "privacy");
                    // Only the matching icon is made visible; the others keep their layout state.
                    // A level outside these five shows no icon.
                    if (privacy == -1) {
                        findViewById(R.id.all_see_icon).setVisibility(View.VISIBLE);
                    } else if (privacy == 1) {
                        findViewById(R.id.self_see_icon).setVisibility(View.VISIBLE);
                    } else if (privacy == 2) {
                        findViewById(R.id.fans_see_icon).setVisibility(View.VISIBLE);
                    } else if (privacy == 3) {
                        findViewById(R.id.attention_see_icon).setVisibility(View.VISIBLE);
                    } else if (privacy == 4) {
                        findViewById(R.id.eachother_see_icon).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.all_see_layout, R.id.self_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout})
    public void setSeeClick(View v) {
        // Finds the tapped row's index in items. It stays -1 for an id not in items, which hides
        // every icon.
        int selectIndex = -1;
        for (int i = 0; i < items.length; i++) {
            if (v.getId() == items[i].getId()) {
                selectIndex = i;
            }
        }
        for (int i = 0; i < images.length; i++) {
            images[i].setVisibility(i == selectIndex ? View.VISIBLE : View.INVISIBLE);
        }

        // For example, tapping fans_see_layout gives index 2, shows only fans_see_icon, sets
        // privacy to 2 and sends is_open 1 with privacy 2.
        switch (v.getId()) {
            case R.id.all_see_layout:
                privacy = -1;
                break;
            case R.id.self_see_layout:
                privacy = 1;
                break;
            case R.id.fans_see_layout:
                privacy = 2;
                break;
            case R.id.attention_see_layout:
                privacy = 3;
                break;
            case R.id.eachother_see_layout:
                privacy = 4;
                break;
        }
        // A row tap always sends is_open 1, whatever the toggle shows.
        setting(1, privacy);
    }

    /**
     * The response is not read; the screen already shows the new state before the request is sent.
     */
    public void setting(int open, int privacy) {
        Net net = Net.url(API.User.userPrivacySet);
        net.param("is_open", open);
        net.param("privacy", privacy);
        net.param("type", type);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
    }

}
